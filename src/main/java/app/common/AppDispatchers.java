package app.common;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {

    /** Coroutine context the view models run on. */
    public static final CoroutineContext coroutineContext;

    static {
        // SettingsViewModel hands this context to its base class.
        coroutineContext = Dispatchers.getMain();
    }
}
