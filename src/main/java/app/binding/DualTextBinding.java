/*
 * Abstract binding exposing two text views, primary and secondary, which a subclass passes in from
 * its mapped views; it stores them and adds no behavior.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
