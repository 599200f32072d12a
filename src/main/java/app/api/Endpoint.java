/*
 * Holds a request path and its list of name-value query pairs, which ApiEndpoint.buildUrl reads to
 * build a URL.
 */
package app.api;

import java.util.List;

import kotlin.Pair;

public class Endpoint {
    public final String path;
    public final List<Pair<String, Object>> queryItems;

    public Endpoint(String path, List<? extends Pair<String, ? extends Object>> queryItems) {
        this.path = path;
        // The unchecked cast only widens the wildcard type; the list itself is stored as passed.
        this.queryItems = (List<Pair<String, Object>>) (List) queryItems;
    }
}
