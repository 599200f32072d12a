package platform.util.log

import android.util.Log

/**
 * One tag for every log line, so logcat can filter the app's output by it.
 */
private const val TAG = "Teldefen"

/**
 * The app's logger: writes the message at error level. A null message is logged as "null".
 */
fun logError(message: String?) {
    Log.e(TAG, message.toString())
}
