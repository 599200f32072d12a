package app.di.module;

import android.content.Context;

import app.content.repository.ContentRepository;
import app.settings.storage.SettingsManager;

import java.util.Objects;

/**
 * Builds the settings manager from a context and the storage provider; both dependencies are
 * resolved before either is null-checked.
 */
public final class SettingsRepositoryProvider implements i.a.a {
    public final LocaleModule localeModule;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<ContentRepository> settingsStorageProvider;

    @Override // i.a.a
    public Object get() {
        LocaleModule localeModule = this.localeModule;
        Context context = this.contextProvider.get();
        ContentRepository contentRepository = this.settingsStorageProvider.get();
        Objects.requireNonNull(localeModule);
        j.r.c.j_2.e(context, "context");
        // The label names the value being checked; a null storage fails here rather than inside
        // the manager.
        j.r.c.j_2.e(contentRepository, "settingsStorage");
        return new SettingsManager(context, contentRepository);
    }

    public SettingsRepositoryProvider(LocaleModule localeModule, i.a.a<Context> contextProvider, i.a.a<ContentRepository> settingsStorageProvider) {
        this.localeModule = localeModule;
        this.contextProvider = contextProvider;
        this.settingsStorageProvider = settingsStorageProvider;
    }
}
