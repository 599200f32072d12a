package app.settings.storage;

import android.content.SharedPreferences;

import j.r.c.j_2;
import j.v.h_2;

/**
 * Reads and writes the string saved in the shared preferences under a given [name].
 * [defaultValue] is returned when no value is stored.
 */
public final class PreferenceDelegate implements j.s.b_2<Object, String> {

    public final j.c<SharedPreferences> preferences;
    public final String name;
    public final String defaultValue;

    @Override
    public String a(Object thisRef, h_2<?> property) {
        j_2.e(thisRef, "thisRef");
        j_2.e(property, "property");

        // The default is returned only when the key is absent. A value of another type stored
        // under the same name makes getString throw ClassCastException.
        return this.preferences.getValue().getString(this.name, this.defaultValue);
    }

    @Override
    public void b(Object thisRef, h_2<?> property, String value) {
        j_2.e(thisRef, "thisRef");
        j_2.e(property, "property");
        SharedPreferences preferences = this.preferences.getValue();
        SharedPreferences.Editor editor = preferences.edit();

        j_2.d(editor, "editor");
        // Passing null removes the key, so the next read returns the default.
        editor.putString(this.name, value);
        // commit writes synchronously and blocks the caller until the write finishes. Registered
        // change listeners are notified of the write.
        editor.commit();
    }

    public PreferenceDelegate(j.c<? extends SharedPreferences> preferences, String name, String defaultValue) {
        j_2.e(preferences, "preferences");
        j_2.e(name, "name");

        this.preferences = (j.c<SharedPreferences>) preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
