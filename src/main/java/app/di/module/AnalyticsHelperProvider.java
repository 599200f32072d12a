package app.di.module;

import android.content.Context;

import app.di.core.api.RemoteApi;
import app.common.AppInfo;

import java.util.Objects;

/**
 * Builds the remote API from the locale's language code and app info; the context is fetched
 * before the module check runs.
 */
public final class AnalyticsHelperProvider implements i.a.a {
    public final LocaleModule localeModule;
    public final i.a.a<Context> contextProvider;

    @Override // i.a.a
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        j.r.c.j_2.e(context, "context");
        Object companion = RemoteApi.Companion;
        // Only the language part of the locale is passed on, so two locales that differ only by
        // country yield the same API setup.
        String language = localeModule.locale.getLanguage();
        j.r.c.j_2.d(language, "locale.language");
        AppInfo appInfo = new AppInfo(context);
        return new RemoteApi(language, appInfo);
    }

    public AnalyticsHelperProvider(LocaleModule localeModule, i.a.a<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
