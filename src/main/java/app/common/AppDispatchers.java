package app.common;

import j.p.f;

import k.a.a2.m;
import k.a.k0;

public final class AppDispatchers {

    /** Coroutine context the view models run on. */
    public static final f coroutineContext;

    static {
        k0 dispatcher = k0.a;
        // SettingsViewModel hands this context to its base class.
        coroutineContext = m.c;
    }
}
