/*
 * Abstract binding for a list screen with a collapsing app bar, a recycler view, a progress bar
 * and an error layout with its text. The constructor only stores the views a subclass maps. The
 * static inflate helper inflates the catalog fragment layout through DataBindingUtil, which
 * returns the generated binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.R;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int TARGET_MIN_SDK;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout errorLayout;
    public final TextView errorTextView;
    public final ProgressBar progressBar;
    public final RecyclerView rootRecyclerView;
    public final MaterialToolbar toolbar;

    static {
        TARGET_MIN_SDK = 0;
    }

    /**
     * Arguments are stored in the order given, so a subclass must pass its mapped views in exactly
     * this sequence.
     */
    public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        CoordinatorLayout coordinatorLayout, LinearLayout errorLayout, TextView errorTextView,
        ProgressBar progressBar, RecyclerView rootRecyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.progressBar = progressBar;
        this.rootRecyclerView = rootRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The binding generated for R.layout.fragment_catalog must be a ListContentBinding, or the
     * implicit cast on return throws ClassCastException. attachToRoot keeps LayoutInflater's
     * meaning and adds the inflated view to root when true.
     */
    public static ListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_catalog, root, attachToRoot);
    }
}
