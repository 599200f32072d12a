/*
 * Holds an icon ImageView and a TextView as final fields, which a subclass supplies after mapping
 * its inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.textView = textView;
  }
}
