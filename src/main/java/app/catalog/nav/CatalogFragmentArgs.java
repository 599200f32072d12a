package app.catalog.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Navigation arguments for the catalog screen; slug is never null and equality and hashing depend
 * on it alone.
 */
public final class CatalogFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final String slug;


    /**
     * No-argument form yields the same default slug "home" that fromBundle uses when the key is
     * absent.
     */
    public CatalogFragmentArgs() {
        String invoke = "home";
        Intrinsics.checkNotNullParameter(invoke, "slug");
        this.slug = invoke;
    }

    /**
     * Missing "slug" key falls back to "home", but a key present with a null value is rejected
     * rather than defaulted.
     */
    public static final CatalogFragmentArgs fromBundle(Bundle bundle) {
        String invoke = "home";
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set the class loader before reading so the bundle can unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(CatalogFragmentArgs.class.getClassLoader());
        String str;
        if (bundle.containsKey("slug")) {
            str = bundle.getString("slug");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
        }else {
            str = invoke;
        }
        return new CatalogFragmentArgs(str);
    }

    public CatalogFragmentArgs(String slug2) {
        Intrinsics.checkNotNullParameter(slug2, "slug");
        this.slug = slug2;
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
        // Consistent with equals: two instances with the same slug hash alike.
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
