/*
 * Holds the app bar, coordinator, recycler view and toolbar of a collapsing-toolbar list screen
 * for a subclass, and passes the component, root and field count to ViewDataBinding. The static
 * inflate builds the binding for R.layout.fragment_settings, and the caller chooses whether the
 * view is attached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.R;

public abstract class RootRecyclerBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameters run app bar, collapsing layout, coordinator, recycler, toolbar; a subclass
     * must pass its mapped slots in this order, not in slot order.
     */
    public RootRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingToolbarLayout
            , CoordinatorLayout coordinatorLayout
            , RecyclerView recyclerView
            , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static RootRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding class the library has for the layout and casts it to
        // this type; with attachToRoot false the view is created but not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
    }
}
