/*
 * A contract for reporting named events with a parameter string and for setting user properties.
 */
package app.common;

public interface AnalyticsHelper {
    void trackEvent(String name, String params);
    void setUserProperty(String name, String value);
}
