package app.di.module;

import android.content.Context;

import app.common.AppInfo;

import java.util.Objects;

/**
 * Builds app info from the supplied context; the locale module is required non-null but otherwise
 * unused here.
 */
public final class PlatformProvider implements i.a.a {
    public final LocaleModule localeModule;
    public final i.a.a<Context> contextProvider;

    @Override // i.a.a
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        j.r.c.j_2.e(context, "context");
        return new AppInfo(context);
    }

    public PlatformProvider(LocaleModule localeModule, i.a.a<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
