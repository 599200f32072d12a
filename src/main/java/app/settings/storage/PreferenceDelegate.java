/*
 * A string property delegate over SharedPreferences that keeps no cached copy: each get reads the
 * key directly and each set commits it synchronously. A read made right after a set therefore sees
 * the new value.
 */
package app.settings.storage;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Reads and writes the string saved in the shared preferences under a given [name].
 * [defaultValue] is returned when no value is stored.
 */
public final class PreferenceDelegate implements ReadWriteProperty<Object, String> {

    /**
     * Lazy, so the preferences are opened only on the first get or set.
     */
    public final Lazy<SharedPreferences> preferences;
    public final String name;
    public final String defaultValue;

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        // The default value is not null-checked, so with a null default a missing key reads as
        // null.
        return this.preferences.getValue().getString(this.name, this.defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences preferences = this.preferences.getValue();
        SharedPreferences.Editor editor = preferences.edit();

        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(this.name, value);
        // commit blocks until the write finishes, and its boolean result is dropped.
        editor.commit();
    }

    public PreferenceDelegate(Lazy<? extends SharedPreferences> preferences, String name, String defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");

        this.preferences = (Lazy<SharedPreferences>) preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
