/*
 * Holds the image and title views of a thumbnail card for a subclass and passes the component,
 * root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;

    /**
     * The parameter order is image, title, card, while ThumbnailItemBinding's slots are card 1,
     * image 2, title 3, so the caller reorders them.
     */
    public ThumbnailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleView
            , CardView thumbnailCardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
