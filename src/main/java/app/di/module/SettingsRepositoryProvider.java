/*
 * Builds a SettingsManager from the context and the settings storage supplied by its two
 * providers. Each get fetches both first, then null-checks the module, the context and the
 * storage, and creates a new manager.
 */
package app.di.module;

import android.content.Context;

import app.core.shared.domain.settings.SettingsStorage;
import app.settings.storage.SettingsManager;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepositoryProvider implements Provider {
    public final LocaleModule localeModule;
    public final Provider<Context> contextProvider;
    public final Provider<SettingsStorage> settingsStorageProvider;

    @Override // javax.inject.Provider
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        // Whether the storage is shared depends on the provider passed in; AppComponent passes its
        // DoubleCheck-wrapped storage provider, so the manager uses the component's single
        // storage.
        SettingsStorage settingsStorage = this.settingsStorageProvider.get();
        Objects.requireNonNull(localeModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        return new SettingsManager(context, settingsStorage);
    }

    public SettingsRepositoryProvider(LocaleModule localeModule, Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
        this.settingsStorageProvider = settingsStorageProvider;
    }
}
