/*
 * Holds the locale that the providers receive; the constructor rejects a null locale.
 */
package app.di.module;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleModule {

    public final Locale locale;

    public LocaleModule(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }
}
