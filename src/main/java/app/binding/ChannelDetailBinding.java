/*
 * Abstract holder for the channel detail screen binding. It keeps the ChannelDetailViewState
 * variable in mState and final references to each view of the layout that code or binding
 * expressions touch. ChannelDetailBindingImpl supplies the views from its mapped bindings array
 * and reads mState in executeBindings; this class adds no behavior beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import app.channeldetail.ChannelDetailViewState;

public abstract class ChannelDetailBinding extends ViewDataBinding {
    public static final int TARGET_MIN_SDK;
    /**
     * Holds the last state handed to setVariable with id 3. It is read once per executeBindings
     * pass and may be null, in which case every derived value falls back to false, zero or null.
     */
    public ChannelDetailViewState mState;
    public final AppBarLayout appBarLayout;
    public final View backButtonBackground;
    public final CardView cardView;
    public final ImageView channelAvatar;
    public final TextView categoriesTitle;
    public final ChipGroup channelCategories;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView description;
    public final TextView descriptionTitle;
    public final LinearLayout errorLayout;
    public final View menuItemBackground;
    public final NestedScrollView nestedScrollView;
    public final TextView subscribersCount;
    public final TextView subscribersTitle;
    public final MaterialToolbar toolbar;
    public final TextView videosCount;
    public final RecyclerView videosList;
    public final TextView videosTitle;
    public final TextView viewsCount;

    static {
        TARGET_MIN_SDK = 0;
    }

    /**
     * Parameter order differs from field order: cardView comes before backButtonBackground. A
     * subclass must therefore pass its mapped views in exactly this sequence. Each reference is
     * stored as given and, being final, never reassigned.
     */
    public ChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CardView cardView, View backButtonBackground,
        ImageView channelAvatar, TextView categoriesTitle, ChipGroup channelCategories,
        CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
        TextView description, TextView descriptionTitle, LinearLayout errorLayout, View
        menuItemBackground, NestedScrollView nestedScrollView, TextView subscribersCount,
        TextView subscribersTitle, MaterialToolbar toolbar, TextView videosCount,
        RecyclerView videosList, TextView videosTitle, TextView viewsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.backButtonBackground = backButtonBackground;
        this.channelAvatar = channelAvatar;
        this.categoriesTitle = categoriesTitle;
        this.channelCategories = channelCategories;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.errorLayout = errorLayout;
        this.menuItemBackground = menuItemBackground;
        this.nestedScrollView = nestedScrollView;
        this.subscribersCount = subscribersCount;
        this.subscribersTitle = subscribersTitle;
        this.toolbar = toolbar;
        this.videosCount = videosCount;
        this.videosList = videosList;
        this.videosTitle = videosTitle;
        this.viewsCount = viewsCount;
    }
}
