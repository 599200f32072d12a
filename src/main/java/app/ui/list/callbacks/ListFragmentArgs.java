/*
 * Typed navigation arguments for the list screen, holding a single slug string. fromBundle reads
 * them from a Bundle and rejects a missing or null slug. Equality, hashing and toString all depend
 * on slug alone.
 */
package app.ui.list.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class ListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String slug;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ListFragmentArgs(String slug) {
        this.slug = slug;
    }

    public static final ListFragmentArgs fromBundle(Bundle bundle) {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        // The class loader is set before any value is read, so the bundle unparcels its contents
        // with this app's classes.
        bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail with different IllegalArgumentException messages;
        // any non-null string, including an empty one, is accepted.
        if (bundle.containsKey("slug")) {
            String slug = bundle.getString("slug");
            if (slug != null) {
                return new ListFragmentArgs(slug);
            }
            throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their slugs are equal by Objects.equals.
            return (obj instanceof ListFragmentArgs) && Objects.equals(this.slug, ((ListFragmentArgs) obj).slug);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only slug, which keeps it consistent with equals.
        return this.slug.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ListFragmentArgs(slug=");
        builder.append(this.slug);
        builder.append(')');
        return builder.toString();
    }
}
