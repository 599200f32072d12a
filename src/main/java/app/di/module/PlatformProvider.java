/*
 * Builds an AppInfo from the supplied context on each get, after null-checking the locale module
 * and the context; AppComponent wraps this provider so only the first result is kept.
 */
package app.di.module;

import android.content.Context;

import app.common.AppInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformProvider implements Provider {
    public final LocaleModule localeModule;
    public final Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        // The context is fetched before the null checks, so a failure in the context provider
        // surfaces before the module check runs.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppInfo(context);
    }

    public PlatformProvider(LocaleModule localeModule, Provider<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
