package app.main.ui.home

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.ui.common.InitialMargin
import app.ui.common.InitialPadding

/**
 * Pads the root view by the left and right system bar insets; app bars and lists handle the top
 * and bottom insets themselves.
 */
object MainInsetsListener : (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit {

    /**
     * Left and right are recomputed from the initial padding each time, so repeated insets do not
     * accumulate; top and bottom keep their current values.
     */
    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding, initialMargin: InitialMargin) {
        // For example, an initial left padding of 16 with a 48 left inset gives a left padding of
        // 64.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            initialPadding.left + systemBars.left,
            view.paddingTop,
            initialPadding.right + systemBars.right,
            view.paddingBottom
        )
    }
}
