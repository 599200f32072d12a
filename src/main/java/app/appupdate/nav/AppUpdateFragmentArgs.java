/*
 * Wraps the single required AppUpdate argument of the update screen and rebuilds it from a
 * navigation Bundle. fromBundle first checks that the "appUpdate" key exists, then that AppUpdate
 * can be carried in a Bundle, then that the stored value is non-null. Each failure throws its own
 * exception, and only after all three checks pass is the constructor called. equals, hashCode and
 * toString all depend on appUpdate alone, so two instances holding equal updates compare equal.
 */
package app.appupdate.nav;

import android.os.Bundle;
import android.os.Parcelable;

import io.teldefen.shared.model.domain.AppUpdate;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments for update screen <br></br>
 *
 * [appUpdate] update information
 */
public final class AppUpdateFragmentArgs implements NavArgs {

    /**
     * Stateless holder that fromBundle only null-checks.
     */
    public static final Companion Companion = new Companion(null);
    public final AppUpdate appUpdate;

    public AppUpdateFragmentArgs(AppUpdate appUpdate) {
        // Rejects null with an exception naming the parameter, so appUpdate is never null after
        // construction, which hashCode relies on.
        Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");
        this.appUpdate = appUpdate;
    }

    public final AppUpdate getAppUpdate() {
        return this.appUpdate;
    }

    public static final AppUpdateFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs this class loader to rebuild an AppUpdate stored as Parcelable or
        // Serializable when it is read.
        bundle.setClassLoader(AppUpdateFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("appUpdate")) {
            AppUpdate appUpdate;
            Class<AppUpdate> cls = AppUpdate.class;
            // Runtime type check: a type that is neither Parcelable nor Serializable fails with
            // UnsupportedOperationException instead of being read.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                appUpdate = (AppUpdate) bundle.get("appUpdate");
                // A key that is present but holds null is rejected separately from a missing key.
                if (appUpdate == null) {
                    throw new IllegalArgumentException("Argument \"appUpdate\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(cls.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return new AppUpdateFragmentArgs(appUpdate);
        } else {
            // Missing key: there is no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"appUpdate\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateFragmentArgs)) {
            return false;
        }
        AppUpdateFragmentArgs other = (AppUpdateFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.appUpdate, other.appUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.appUpdate.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AppUpdateFragmentArgs(appUpdate=");
        builder.append(this.appUpdate);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
