package io.teldefen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.teldefen.ui.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activities a test started; ServerRule destroys them after the test. */
val started = mutableListOf<ActivityController<*>>()

/**
 * Registered before setup, so an activity whose setup throws is still destroyed by the rule.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

/** Opens the app as a user does: the launcher activity from the manifest, then what it starts. */
fun launchApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // The launcher activity starts MainActivity itself. That intent is taken from the
    // started-intent queue and started here.
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
    return start(MainActivity::class.java, shadowOf(app).nextStartedActivity)
}

/** Runs the main looper until [done] holds; the API answers on other threads. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Main looper work runs only when idled, so each pass drains posted tasks before checking.
        // waitFor { true } is a single drain.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The deadline is checked after done(), so a condition that holds on the last pass still
        // passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The texts on screen: toolbar titles and visible text views, in layout order. */
fun texts(view: View): List<String> = when {
    // Hidden views add nothing. Blank texts are dropped and repeats are kept once, at first
    // position, so take(n) counts distinct texts.
    !view.isShown -> emptyList()
    // A toolbar title is read from the toolbar itself, not from a child view.
    view is CollapsingToolbarLayout -> listOfNotNull(view.title?.toString()) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is Toolbar -> listOfNotNull(view.title?.toString()) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}.filter { it.isNotBlank() }.distinct()

/** The first view under [root] that shows [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Scrolls [list] until a row showing [text] is laid out, and returns that row. */
fun RecyclerView.row(text: String): View {
    // Steps one position at a time and checks every laid out child, so the row can be found before
    // its own position is reached.
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        waitFor { true }
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.withText(text) != null }?.let { return it }
    }
    // Throws instead of returning null, so callers use the row without a null check.
    error("no row shows $text")
}
