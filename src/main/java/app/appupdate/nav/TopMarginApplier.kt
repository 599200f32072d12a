package app.appupdate.nav

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import app.ui.common.InitialMargin
import app.ui.common.InitialPadding

/**
 * Applies the top system bar inset plus the initial top margin to a view's top margin.
 */
object TopMarginApplier : (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit {

    /**
     * Only the top margin changes; left, right and bottom keep their current values, and the top
     * is recomputed from the initial margin each time, so repeated insets do not accumulate.
     */
    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding, initialMargin: InitialMargin) {
        // The cast throws if the view's parent does not supply margin layout params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // 7 = status bars | navigation bars | caption bar, i.e. the system bars
        val top = insets.getInsets(7).top
        params.setMargins(params.leftMargin, top + initialMargin.top, params.rightMargin, params.bottomMargin)
    }
}
