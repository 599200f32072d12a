/*
 * Holds the image, title and subtitle views of a channel item for a subclass and passes the
 * component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;


    /**
     * The arguments run card, image, title, subtitle; a subclass must pass its mapped views in
     * this order, because swapping the two TextViews still compiles but crosses title and
     * subtitle.
     */
    public ChannelBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView channelCardView
            , ImageView imageView
            , TextView titleView
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
