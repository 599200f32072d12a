/*
 * Theme choices, each tied to a lower-case string key. The companion turns a key back into its
 * constant by scanning every value.
 */
package io.teldefen.shared.model.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public enum Theme {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
    BATTERY_SAVER("battery_saver");

    public static final Companion Companion = new Companion(null);
    private final String key;

    Theme(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares keys with null-safe equality, so fromKey("dark") gives DARK. Passing "DARK",
         * null or any unmatched string throws NoSuchElementException.
         */
        public final Theme fromKey(String key) {
            for (Theme theme : values()) {
                if (Intrinsics.areEqual(theme.getKey(), key)) {
                    return theme;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
