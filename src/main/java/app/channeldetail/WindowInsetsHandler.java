/*
 * Applies system bar insets to the channel detail layout. The app bar gets the top system bar
 * inset added to its initial top padding. The scroll view's bottom padding is set to the bottom
 * system bar inset.
 */
package app.channeldetail;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.ui.common.InitialPadding;

import io.teldefen.ui.channel.detail.DetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class WindowInsetsHandler extends Lambda implements Function4 {
    public final DetailFragment fragment;

    @Override
    public Object invoke(Object view, Object insets, Object padding, Object margin) {
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insets;
        InitialPadding initialPadding = (InitialPadding) padding;
        // System bar insets: top for the app bar, bottom for the scroll view
        View appBarLayout = fragment.binding.appBarLayout;
        // Adding the saved initial padding rather than the current one keeps repeated inset
        // dispatches from stacking; for example, an inset of 24 plus an initial 8 gives 32 on
        // every pass.
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top + initialPadding.top;
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(),
                appBarLayout.getPaddingBottom());
        View scrollView = fragment.binding.nestedScrollView;
        int bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(),
                bottom);
        return Unit.INSTANCE;
    }

    public WindowInsetsHandler(DetailFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
