/*
 * Abstract binding for a video list screen: a collapsing app bar and toolbar over two lists, plus
 * a progress bar and an error layout with text. rootRecyclerView is an auto-fitting grid and
 * videoRecyclerView is a plain RecyclerView. The class only stores the views a subclass maps and
 * passes the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.helper.AutoFitGridRecyclerView;

public abstract class VideoListBinding extends ViewDataBinding {
    public static final int TARGET_MIN_SDK;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout errorLayout;
    public final TextView errorTextView;
    public final ProgressBar progressBar;
    /**
     * Typed as AutoFitGridRecyclerView, so the view mapped into this position must be that class
     * or the cast in VideoListBindingImpl fails.
     */
    public final AutoFitGridRecyclerView rootRecyclerView;
    public final MaterialToolbar toolbar;
    public final RecyclerView videoRecyclerView;

    static {
        TARGET_MIN_SDK = 0;
    }

    /**
     * Nine views in a fixed order; VideoListBindingImpl's argument list must follow it exactly.
     */
    public VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        CoordinatorLayout coordinatorLayout, LinearLayout errorLayout, TextView errorTextView,
        ProgressBar progressBar, AutoFitGridRecyclerView rootRecyclerView, MaterialToolbar toolbar,
        RecyclerView videoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.progressBar = progressBar;
        this.rootRecyclerView = rootRecyclerView;
        this.toolbar = toolbar;
        this.videoRecyclerView = videoRecyclerView;
    }
}
