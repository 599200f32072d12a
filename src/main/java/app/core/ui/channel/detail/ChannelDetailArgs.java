/*
 * Carries the channel detail screen's single string argument, read from a Bundle and compared by
 * value.
 */
package app.core.ui.channel.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

/**
 * Navigation arguments for the channel detail screen; id is required and non-null.
 */
public final class ChannelDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String id;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ChannelDetailArgs(String id) {
        this.id = id;
    }

    /**
     * Sets the bundle's class loader, then tells a missing key from a null value: no "id" key
     * throws the missing-argument error, "id" mapped to null throws the non-null error, and "id" =
     * "abc" gives ChannelDetailArgs(id=abc).
     */
    public static final ChannelDetailArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        bundle.setClassLoader(ChannelDetailArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            if (id != null) {
                return new ChannelDetailArgs(id);
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChannelDetailArgs) && Objects.equals(this.id, ((ChannelDetailArgs) obj).id);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, matching equals, which compares only id.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelDetailArgs(id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
