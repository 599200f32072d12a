/*
 * Models a request to open a URL as a closed family with the single case NavigateToUrl, which
 * holds a non-null url string. Equality and hash follow the url alone, so two requests for the
 * same address compare equal and a state flow holding one will not re-emit the other.
 */
package app.urlnav;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlNavigation {
    public UrlNavigation(DefaultConstructorMarker marker) {
    }

    public UrlNavigation() {
    }

    public static final class NavigateToUrl extends UrlNavigation {
        public final String url;

        public NavigateToUrl(
                String url
        ) {
            super(null);
            // A null url fails here, before the field is assigned.
            Intrinsics.checkNotNullParameter(url, "url");

            this.url = url;
        }

        @Override
        public boolean equals(
                Object obj
        ) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToUrl)) {
                return false;
            }
            NavigateToUrl navigateToUrl = (NavigateToUrl) obj;
            if (!Intrinsics.areEqual(url, navigateToUrl.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToUrl(url=" + url + ')';
        }
    }
}
