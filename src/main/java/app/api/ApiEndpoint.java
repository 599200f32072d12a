/*
 * Models API request targets as value objects and turns each into a full request URL. Each nested
 * subclass fixes a path under a prefix such as page/, list/, videos or channel/ and passes its
 * query pairs up to Endpoint through one of two constructors. buildUrl reads the inherited path
 * and queryItems, puts api/v2 in front, encodes each segment and hands the result to
 * TeldefenApi.withBaseUrl. Most subclasses also compare and hash by value, so equal requests match
 * in sets and maps.
 */
package app.api;

import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLProtocol;
import io.ktor.http.Url;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public abstract class ApiEndpoint extends Endpoint {
    // Bit 2 of defaults selects an empty query list.
    public ApiEndpoint(String path, List queryItems, int defaults) {
        // ChannelEndpoint and LatestAppVersionEndpoint call this with a null list and 2, so
        // buildUrl sees an empty list for them.
        super(path, (defaults & 2) != 0 ? CollectionsKt.emptyList() : null);
    }

    // Builds the request URL from the base path, the endpoint path and the query items.
    public final Url buildUrl() {
        URLProtocol protocol = TeldefenApi.protocol;
        ParametersBuilder parameters = new ParametersBuilder();
        // Starts from the fixed prefix segments [api, v2], copied into a mutable list so the
        // endpoint's segments can be appended.
        List<String> pathSegments = CollectionsKt.toMutableList(StringsKt.split("api/v2", new String[]{"/"}, false, 0));
        List<String> endpointSegments = StringsKt.split(this.path, new String[]{"/"}, false, 0);
        pathSegments.addAll(endpointSegments);
        // For path channel/42 the list is [api, v2, channel, 42], which joins to
        // /api/v2/channel/42; each segment is encoded on its own, so only the joining slashes
        // appear literally, and limit -1 means the list is never truncated.
        String encodedPath = CollectionsKt.joinToString(pathSegments, "/", "/", "", -1, "...", CodecsKt::encodeURLPath);
        // Each pair becomes one parameter holding the value's toString; append adds rather than
        // replaces, so repeated names yield repeated parameters in list order.
        for (Pair<String, Object> pair : this.queryItems) {
            parameters.append(pair.getFirst(), pair.getSecond().toString());
        }
        Parameters builtParameters = parameters.build();
        // The host is fixed and the port is 0, unless the teldefen.api.url property replaces them.
        return TeldefenApi.withBaseUrl(new Url(protocol, "api.showcase.example", 0, encodedPath, builtParameters, "", null, null, false));
    }

    /**
     * Subclasses reach this overload by passing null as the marker, which keeps their query list
     * as given.
     */
    public ApiEndpoint(String path, List queryItems, DefaultConstructorMarker marker) {
        super(path, queryItems);
    }

    /**
     * Request for page/{slug}; two instances are equal when slug and query list are both equal.
     */
    public static final class CatalogEndpoint extends ApiEndpoint {
        public final String slug;
        public final List<Pair<String, Object>> queryItems;

        public CatalogEndpoint(String slug, List<? extends Pair<String, ? extends Object>> queryItems) {
            super("page/" + slug, queryItems, null);
            this.slug = slug;
            // Keeps the same list reference that Endpoint holds, for equality, hashing and
            // toString; the cast only changes the static type.
            this.queryItems = (List<Pair<String, Object>>) (List) queryItems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CatalogEndpoint)) {
                return false;
            }
            CatalogEndpoint other = (CatalogEndpoint) o;
            if (!Objects.equals(slug, other.slug)) {
                return false;
            }
            if (!Objects.equals(queryItems, other.queryItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as 31 times the slug hash plus the list hash, over the same fields equals
            // compares, so equal endpoints hash alike.
            int result = slug.hashCode() * 31;
            return queryItems.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Catalog(slug=").append(slug).append(", queryItems=").append(queryItems)
                    .append(')').toString();
        }
    }

    /**
     * Same shape as CatalogEndpoint, but the path is list/{slug} and toString starts with List(.
     */
    public static final class ListEndpoint extends ApiEndpoint {
        public final String slug;
        public final List<Pair<String, Object>> queryItems;

        public ListEndpoint(String slug, List<? extends Pair<String, ? extends Object>> queryItems) {
            super("list/" + slug, queryItems, null);
            this.slug = slug;
            this.queryItems = (List<Pair<String, Object>>) (List) queryItems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListEndpoint)) {
                return false;
            }
            ListEndpoint other = (ListEndpoint) o;
            if (!Objects.equals(slug, other.slug)) {
                return false;
            }
            if (!Objects.equals(queryItems, other.queryItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = slug.hashCode() * 31;
            return queryItems.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("List(slug=").append(slug).append(", queryItems=").append(queryItems)
                    .append(')').toString();
        }
    }

    /**
     * Request for videos; the no-argument form uses an empty query list, and equality depends on
     * the query list alone.
     */
    public static final class VideoListEndpoint extends ApiEndpoint {
        public final List<Pair<String, Object>> queryItems;

        public VideoListEndpoint() {
            super("videos", CollectionsKt.emptyList(), null);
            queryItems = CollectionsKt.emptyList();
        }

        public VideoListEndpoint(List<? extends Pair<String, ? extends Object>> queryItems) {
            super("videos", queryItems, null);
            this.queryItems = (List<Pair<String, Object>>) (List) queryItems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoListEndpoint)) {
                return false;
            }
            VideoListEndpoint other = (VideoListEndpoint) o;
            if (!Objects.equals(queryItems, other.queryItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return queryItems.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("VideoList(queryItems=").append(queryItems).append(')').toString();
        }
    }

    /**
     * Request for channel/{id} with no query items; equality and hash follow id alone.
     */
    public static final class ChannelEndpoint extends ApiEndpoint {
        public final String id;

        public ChannelEndpoint(String id) {
            super("channel/" + id, null, 2);
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChannelEndpoint)) {
                return false;
            }
            ChannelEndpoint other = (ChannelEndpoint) o;
            if (!Objects.equals(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Channel(id=").append(id).append(')').toString();
        }
    }

    /**
     * Request for appversion/latest with no query items; it keeps Object identity equality, so
     * INSTANCE is the value to reuse.
     */
    public static final class LatestAppVersionEndpoint extends ApiEndpoint {
        public static final LatestAppVersionEndpoint INSTANCE = new LatestAppVersionEndpoint();

        public LatestAppVersionEndpoint() {
            super("appversion/latest", null, 2);
        }
    }
}
