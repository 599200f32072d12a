/*
 * Settings storage backed by one private preferences file. The locale and the theme are each kept
 * under their own key, with "system" as the default, and each is mirrored in a StateFlow. Getters
 * and setters go through PreferenceDelegate. The observe methods refresh their flow from storage
 * before returning it, and the change listener keeps it current afterwards. The file is opened
 * lazily and the listener is registered at that moment, so change events arrive only after the
 * first read or write.
 */
package app.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.shared.domain.settings.SettingsStorage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Provides access to the underlying [SharedPreferences] and keeps the flows up to date.
 */
public final class PreferencesSettingsStorage implements SettingsStorage {
    public final Context context;
    public final Lazy<SharedPreferences> preferences;

    /**
     * Both flows start as null and are filled only by an observe call or a change event.
     */
    public final MutableStateFlow<String> localeFlow;
    public final MutableStateFlow<String> themeFlow;

    /**
     * Held in a field because SharedPreferences keeps its listeners weakly; a listener with no
     * other reference could be collected and stop firing.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final PreferenceDelegate localeDelegate;
    public final PreferenceDelegate themeDelegate;

    /**
     * Property references passed to the delegates: index 0 is locale and index 1 is theme.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;

    @Override
    public String getTheme() {
        return themeDelegate.getValue(this, properties[1]);
    }
    @Override
    public StateFlow<String> observeLocale() {
        // Refreshing before returning means a new observer starts from the stored value rather
        // than from null or a stale value.
        localeFlow.setValue(getLocale());
        return localeFlow;
    }
    @Override
    public void setLocale(String locale) {
        // Setting opens the preferences first, so the listener is registered before the commit and
        // hears the change.
        localeDelegate.setValue(this, properties[0], locale);
    }
    @Override
    public StateFlow<String> observeTheme() {
        themeFlow.setValue(getTheme());
        return themeFlow;
    }
    @Override
    public void setTheme(String theme) {
        themeDelegate.setValue(this, properties[1], theme);
    }
    @Override
    public String getLocale() {
        return localeDelegate.getValue(this, properties[0]);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public PreferencesSettingsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Opens the preferences on first use and starts listening for changes.
        final class PreferencesProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Opened in private mode. The listener field is read at call time rather than at
                // construction, which works because this runs only after the constructor has
                // assigned preferenceListener.
                SharedPreferences preferences = PreferencesSettingsStorage.this.context.getSharedPreferences("teldefen", Context.MODE_PRIVATE);
                preferences.registerOnSharedPreferenceChangeListener(PreferencesSettingsStorage.this.preferenceListener);
                return preferences;
            }

            public PreferencesProvider() {
                super(0);
            }
        }

        this.preferences = LazyKt.lazy(new PreferencesProvider());
        this.localeFlow = StateFlowKt.MutableStateFlow(null);
        this.themeFlow = StateFlowKt.MutableStateFlow(null);
        this.preferenceListener = new PreferenceChangeListener(this);
        // Both delegates share one lazy preferences instance, so the file is opened and the
        // listener registered once.
        this.localeDelegate = new PreferenceDelegate(this.preferences, "locale", "system");
        this.themeDelegate = new PreferenceDelegate(this.preferences, "theme", "system");
    }

    static {
        KProperty[] props = new KProperty[2];
        MutablePropertyReference1Impl localeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesSettingsStorage.class), "locale", "getLocale()Ljava/lang/String;");
        props[0] = localeProperty;
        MutablePropertyReference1Impl themeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesSettingsStorage.class), "theme", "getTheme()Ljava/lang/String;");
        props[1] = themeProperty;

        properties = props;
        Companion = new Companion(null);
    }
}
