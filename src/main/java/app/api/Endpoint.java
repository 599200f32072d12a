package app.api;

import java.util.List;

public class Endpoint {
    public final String path;
    /**
     * Each pair is a query parameter name and its value; values are turned into text with
     * toString.
     */
    public final List<j.f<String, Object>> queryItems;

    public Endpoint(String path, List<? extends j.f<String, ? extends Object>> queryItems) {
        this.path = path;
        this.queryItems = (List<j.f<String, Object>>) (List) queryItems;
    }
}
