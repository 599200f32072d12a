package app.appupdate.nav;

import android.os.Bundle;
import android.os.Parcelable;

import io.teldefen.shared.model.domain.AppUpdate;

import j.r.c.f;
import j.r.c.j_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments for update screen <br></br>
 *
 * [appUpdate] update information
 */
public final class AppUpdateFragmentArgs implements g.r.d_2 {

    /**
     * Holder for the static factory; it has no state.
     */
    public static final Companion Companion = new Companion(null);
    public final AppUpdate appUpdate;

    /**
     * The update information is required and never null.
     */
    public AppUpdateFragmentArgs(AppUpdate appUpdate) {
        j_2.e(appUpdate, "appUpdate");
        this.appUpdate = appUpdate;
    }

    /**
     * Builds the arguments from a navigation bundle. A missing key or a null value throws
     * IllegalArgumentException; a type that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException.
     */
    public static final AppUpdateFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        j_2.e(bundle, "bundle");
        // The class loader must be set before reading so the bundled AppUpdate can be restored.
        bundle.setClassLoader(AppUpdateFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("appUpdate")) {
            AppUpdate appUpdate;
            Class<AppUpdate> cls = AppUpdate.class;
            // Only Parcelable or Serializable values can be read back from a Bundle.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                appUpdate = (AppUpdate) bundle.get("appUpdate");
                if (appUpdate == null) {
                    throw new IllegalArgumentException("Argument \"appUpdate\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(j_2.j(cls.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return new AppUpdateFragmentArgs(appUpdate);
        } else {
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
        if (!j_2.a(this.appUpdate, other.appUpdate)) {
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
        StringBuilder builder = d.b.a.a.a.d("AppUpdateFragmentArgs(appUpdate=");
        builder.append(this.appUpdate);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(f marker) {
        }
    }
}
