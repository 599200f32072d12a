package app.di.module;

import java.util.Locale;

public final class LocaleModule {

    public final Locale locale;

    /**
     * Rejects a null locale at construction, so every provider built from this module can read
     * locale without a further check.
     */
    public LocaleModule(Locale locale) {
        j.r.c.j_2.e(locale, "locale");
        this.locale = locale;
    }
}
