package app.di.module;

import io.teldefen.TeldefenApp;

import java.util.Objects;

/**
 * Returns the application singleton rather than a new object; the module reference is only
 * null-checked and never otherwise read.
 */
public final class AppContextProvider implements i.a.a {
    public final LocaleModule localeModule;

    @Override // i.a.a
    public Object get() {
        Objects.requireNonNull(this.localeModule);
        return TeldefenApp.Companion.getInstance();
    }

    public AppContextProvider(LocaleModule localeModule) {
        this.localeModule = localeModule;
    }
}
