/*
 * Holds the banner's image view for a subclass and passes the component, root view and
 * observed-field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
