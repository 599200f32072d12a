package app.di.module;

import android.content.Context;

import app.settings.storage.PreferencesSettingsStorage;

import java.util.Objects;

/**
 * Creates preferences-backed storage for the given context; each get() makes a new instance unless
 * the caller caches it.
 */
public final class SettingsStorageProvider implements i.a.a {
    public final LocaleModule localeModule;
    public final i.a.a<Context> contextProvider;

    @Override // i.a.a
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        j.r.c.j_2.e(context, "context");
        return new PreferencesSettingsStorage(context);
    }

    public SettingsStorageProvider(LocaleModule localeModule, i.a.a<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
