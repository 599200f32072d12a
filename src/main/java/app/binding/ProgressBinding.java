/*
 * Abstract base for a binding over a progress bar layout; its constructor hands the component,
 * root view and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int TARGET_MIN_SDK;
    static {
        TARGET_MIN_SDK = 0;
    }

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
