/*
 * Abstract binding for a screen topped by an app bar and toolbar inside a coordinator layout, with
 * a title text view. A subclass passes the views in, and the constructor keeps them as public
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int TARGET_MIN_SDK;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    static {
        TARGET_MIN_SDK = 0;
    }

    /**
     * Each stored reference is final, so a subclass cannot replace a view after construction.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
        CoordinatorLayout coordinatorLayout, TextView titleText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
