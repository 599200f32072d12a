package app.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.shared.domain.settings.SettingsStorage;

import j.r.c.f;
import j.r.c.j_2;
import j.r.c.k_2;
import j.r.c.m;
import j.r.c.u;
import j.r.c.v;
import j.v.h_2;

import java.util.Objects;

import k.a.z1.g_2;

/**
 * Provides access to the underlying [SharedPreferences] and keeps the flows up to date.
 */
public final class PreferencesSettingsStorage implements SettingsStorage {
    public final Context context;
    public final j.c<SharedPreferences> preferences;

    public final k.a.z1.d_2<String> localeFlow;
    public final k.a.z1.d_2<String> themeFlow;

    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final PreferenceDelegate localeDelegate;
    public final PreferenceDelegate themeDelegate;

    public static final h_2<Object>[] properties;
    public static final Companion Companion;

    @Override
    public String getTheme() {
        return themeDelegate.a(this, properties[1]);
    }
    @Override
    public k.a.z1.e<String> observeLocale() {
        // Reading the locale here opens the preferences and registers the change listener. The
        // observer then starts from the stored value even if no change event has fired yet.
        localeFlow.setValue(getLocale());
        return localeFlow;
    }
    @Override
    public void setLocale(String locale) {
        localeDelegate.b(this, properties[0], locale);
    }
    @Override
    public k.a.z1.e<String> observeTheme() {
        // Same as observeLocale: this opens the preferences and seeds the flow before returning
        // it.
        themeFlow.setValue(getTheme());
        return themeFlow;
    }
    @Override
    public void setTheme(String theme) {
        themeDelegate.b(this, properties[1], theme);
    }
    @Override
    public String getLocale() {
        return localeDelegate.a(this, properties[0]);
    }

    public static final class Companion {
        public Companion(f marker) {}
    }

    public PreferencesSettingsStorage(Context context) {
        j_2.e(context, "context");
        this.context = context;

        // Opens the preferences on first use and starts listening for changes.
        final class PreferencesProvider extends k_2 implements j.r.b.a {
            @Override
            public Object c() {
                // The listener is registered when the preferences are opened. Change events reach
                // the flows only after something has first read or written a setting.
                SharedPreferences preferences = PreferencesSettingsStorage.this.context.getSharedPreferences("teldefen", 0);
                // SharedPreferences keeps its listeners weakly. Holding the listener in a field
                // keeps it reachable for as long as this storage lives.
                preferences.registerOnSharedPreferenceChangeListener(PreferencesSettingsStorage.this.preferenceListener);
                return preferences;
            }

            public PreferencesProvider() {
                super(0);
            }
        }

        this.preferences = d.a.a.b_2.J0(new PreferencesProvider());
        this.localeFlow = g_2.a(null);
        this.themeFlow = g_2.a(null);
        // The provider reads this field when it runs, so it must be assigned before the first
        // settings read or write.
        this.preferenceListener = new PreferenceChangeListener(this);
        // Both delegates share one preferences holder. Each returns "system" when its key has
        // never been stored.
        this.localeDelegate = new PreferenceDelegate(this.preferences, "locale", "system");
        this.themeDelegate = new PreferenceDelegate(this.preferences, "theme", "system");
    }

    static {
        // Index 0 is locale and index 1 is theme. The getters and setters pick properties by these
        // indexes, so the order must stay.
        h_2[] props = new h_2[2];
        m localeProperty = new m(u.a(PreferencesSettingsStorage.class), "locale", "getLocale()Ljava/lang/String;");
        v reflection = u.a;
        Objects.requireNonNull(reflection);
        props[0] = localeProperty;
        m themeProperty = new m(u.a(PreferencesSettingsStorage.class), "theme", "getTheme()Ljava/lang/String;");
        Objects.requireNonNull(reflection);
        props[1] = themeProperty;

        properties = props;
        Companion = new Companion(null);
    }
}
