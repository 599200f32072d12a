/*
 * Builds the API client from the locale's language code and an AppInfo made from the supplied
 * context, after null-checking the module and the context.
 */
package app.di.module;

import android.content.Context;

import app.api.TeldefenApi;
import app.common.AppInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApiProvider implements Provider {
    public final LocaleModule localeModule;
    public final Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the language part of the locale reaches the client: a German-in-Germany locale
        // yields "de" and the country is dropped.
        String language = localeModule.locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        // This is a fresh AppInfo, a separate object from the one PlatformProvider builds.
        AppInfo appInfo = new AppInfo(context);
        return new TeldefenApi(language, appInfo);
    }

    public ApiProvider(LocaleModule localeModule, Provider<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
