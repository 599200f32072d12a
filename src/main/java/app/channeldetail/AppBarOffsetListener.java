/*
 * Drives the channel detail header's collapse animation from the app bar's vertical offset. Each
 * callback turns the offset into a collapsed fraction. The header pieces fade and shrink by the
 * complement of that fraction, while the toolbar title fades in by the fraction itself, so the two
 * stay in step.
 */
package app.channeldetail;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.appbar.AppBarLayout;

import io.teldefen.R;
import io.teldefen.ui.channel.detail.DetailFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DetailFragment fragment;
    public final AppBarLayout appBarLayout;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // Fraction of the app bar that is collapsed
        float percentage = (float) Math.abs(offset) / layout.getTotalScrollRange();
        TextView titleText = fragment.binding.subscribersTitle;
        // At fraction 0.25, remaining is 0.75: the subscribers title is 75% opaque and the back
        // and menu backgrounds are drawn at 75% scale.
        float remaining = 1 - percentage;
        titleText.setAlpha(remaining);
        View backgroundView = fragment.binding.backButtonBackground;
        backgroundView.setScaleX(remaining);
        backgroundView.setScaleY(remaining);
        backgroundView.setTranslationY(Math.abs(offset));
        View menuItemBackground = fragment.binding.menuItemBackground;
        menuItemBackground.setScaleX(remaining);
        menuItemBackground.setScaleY(remaining);
        menuItemBackground.setTranslationY(Math.abs(offset));
        fragment.binding.cardView.setTranslationY(fragment.binding.subscribersTitle.getMeasuredHeight() * percentage);
        // Toolbar title alpha runs from 0 to 255 with the fraction; half collapsed gives (int)(0.5
        // * 255) = 127.
        int color = ColorUtils.setAlphaComponent(ContextCompat.getColor(appBarLayout.getContext(), R.color.primaryTextColor),
                (int) (percentage * 255));
        fragment.binding.toolbar.setTitleTextColor(color);
    }

    public AppBarOffsetListener(DetailFragment fragment, AppBarLayout appBarLayout) {
        this.fragment = fragment;
        this.appBarLayout = appBarLayout;
    }
}
