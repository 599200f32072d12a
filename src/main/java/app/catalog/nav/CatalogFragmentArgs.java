/*
 * Holds the one navigation argument, a non-null slug that defaults to "home", and rebuilds it from
 * a Bundle. fromBundle reads the "slug" key when it is present and falls back to the default when
 * it is absent. Both constructors reject a null slug. Equality, hashing and toString depend only
 * on slug.
 */
package app.catalog.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CatalogFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final String slug;


    public CatalogFragmentArgs() {
        String defaultSlug = "home";
        Intrinsics.checkNotNullParameter(defaultSlug, "slug");
        this.slug = defaultSlug;
    }

    /**
     * A key that is present but holds null throws IllegalArgumentException instead of taking the
     * default. For example, a bundle without "slug" gives slug "home", and one with "slug" set to
     * "shoes" gives "shoes".
     */
    public static final CatalogFragmentArgs fromBundle(Bundle bundle) {
        String defaultSlug = "home";
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read, so the bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(CatalogFragmentArgs.class.getClassLoader());
        String slug;
        if (bundle.containsKey("slug")) {
            slug = bundle.getString("slug");
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
        }else {
            slug = defaultSlug;
        }
        return new CatalogFragmentArgs(slug);
    }

    public CatalogFragmentArgs(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogFragmentArgs)) {
            return false;
        }
        CatalogFragmentArgs other = (CatalogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.slug.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CatalogFragmentArgs(slug=");
        builder.append(this.slug);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
