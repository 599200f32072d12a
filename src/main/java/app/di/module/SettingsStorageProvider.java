/*
 * Creates a new PreferencesSettingsStorage over the supplied context on every get, after
 * null-checking the locale module and the context; the locale itself is not used.
 */
package app.di.module;

import android.content.Context;

import app.settings.storage.PreferencesSettingsStorage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStorageProvider implements Provider {
    public final LocaleModule localeModule;
    public final Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(localeModule);
        Intrinsics.checkNotNullParameter(context, "context");
        // There is no caching here: two gets give two storage objects unless the caller wraps this
        // provider, as AppComponent does with DoubleCheck.
        return new PreferencesSettingsStorage(context);
    }

    public SettingsStorageProvider(LocaleModule localeModule, Provider<Context> contextProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
    }
}
