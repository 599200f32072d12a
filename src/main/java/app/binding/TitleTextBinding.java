/*
 * Exposes two TextViews, titleView and textView, of the inflated viewholder_catalog_text layout as
 * final fields. A subclass maps and supplies the views; inflate() goes through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public abstract class TitleTextBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView textView;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.textView = textView;
  }

  /**
   * The generic return is cast to TitleTextBinding, so a layout bound to another type throws
   * ClassCastException.
   */
  public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.viewholder_catalog_text, root, attachToRoot);
  }
}
