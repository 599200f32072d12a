/*
 * Exposes the message view and the dismiss and update buttons of the inflated fragment_app_update
 * layout as final fields. An AppUpdate value is handed over through the abstract setAppUpdate(),
 * which a concrete subclass implements. inflate() has DataBindingUtil build the layout together
 * with its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.teldefen.shared.model.domain.AppUpdate;

import io.teldefen.R;

public abstract class AppUpdateBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button updateButton;

  /**
   * Left null by this class's constructor; it is public and not final.
   */
  public AppUpdate mAppUpdate;

  /**
   * Several views are accepted without being kept.
   */
  public AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView, TextView changelogTitle, Button dismissButton,
      TextView subTitle, TextView titleView, Button updateButton, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.dismissButton = dismissButton;
    this.updateButton = updateButton;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; the annotation
   * allows null.
   */
  public abstract void setAppUpdate(@Nullable AppUpdate AppUpdate);

  public static AppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return of DataBindingUtil.inflate is cast to AppUpdateBinding, so a binding of
    // another type throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_app_update, root, attachToRoot);
  }
}
