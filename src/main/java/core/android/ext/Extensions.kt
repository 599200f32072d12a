/*
 * Extension functions that set the app's night mode from a Theme, route a view's window insets to
 * a callback along with the padding and margin it started with, and open links either outside the
 * app or in a custom tab. Each works on its receiver alone and keeps no state here.
 */
package core.android.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.common.ApplyInsetsListener
import app.ui.common.InitialMargin
import app.ui.common.InitialPadding
import app.ui.common.InsetsOnAttachListener
import io.teldefen.shared.model.domain.Theme

fun AppCompatActivity.applyTheme(theme: Theme) {
    // setDefaultNightMode is process-wide, so the chosen mode applies to every AppCompat activity,
    // not just this receiver.
    AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            Theme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            Theme.BATTERY_SAVER -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
    )
}

/**
 * Hands the view's insets, with the padding and margin it had before any insets, to block on
 * every insets pass.
 */
fun View.applyInsets(block: (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit) {
    val padding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    // Layout params without margins count as zero margins.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val margin = InitialMargin(
        params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0
    )
    ViewCompat.setOnApplyWindowInsetsListener(this, ApplyInsetsListener(block, padding, margin))
    // An attached view asks for insets at once; otherwise InsetsOnAttachListener is registered for
    // the attach event.
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(InsetsOnAttachListener())
}

/**
 * Opens an external link in the browser app, any other in a custom tab inside the app.
 */
fun Context.openUrl(url: String, isExternal: Boolean) {
    val uri = Uri.parse(url)
    if (isExternal) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } else {
        CustomTabsIntent.Builder().build().launchUrl(this, uri)
    }
}
