/*
 * Keeps the title TextView and ImageView of a video card as final fields; the card view passed to
 * the constructor is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView videoCardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
  }
}
