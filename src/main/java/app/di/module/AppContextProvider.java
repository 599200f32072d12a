/*
 * Returns the application's shared instance as the graph's Context, whatever it holds at call
 * time; the locale module is only null-checked.
 */
package app.di.module;

import io.teldefen.TeldefenApp;

import java.util.Objects;

import javax.inject.Provider;

public final class AppContextProvider implements Provider {
    public final LocaleModule localeModule;

    @Override // javax.inject.Provider
    public Object get() {
        Objects.requireNonNull(this.localeModule);
        return TeldefenApp.Companion.getSharedInstance();
    }

    public AppContextProvider(LocaleModule localeModule) {
        this.localeModule = localeModule;
    }
}
