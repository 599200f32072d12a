/*
 * Mutable static slot for a SettingsManager, null until some code assigns it.
 */
package app.ui.common;

import app.settings.storage.SettingsManager;

public final class TrackerHolder {
    public static SettingsManager tracker;
}
