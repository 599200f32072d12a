/*
 * Immutable serializable record of an available app update: its version name, changelog, whether
 * the update is forced, and where to get it.
 */
package io.teldefen.shared.model.domain;

import java.io.Serializable;

public final class AppUpdate implements Serializable {

    private final String versionName;
    private final String changelog;
    private final boolean isForcedUpdate;
    private final String updateUrl;

    /**
     * Stores the arguments as given, with no null or format checks, so any string field may be
     * null.
     */
    public AppUpdate(
            String versionName,
            String changelog,
            boolean isForcedUpdate,
            String updateUrl
    ) {
        this.versionName = versionName;
        this.changelog = changelog;
        this.isForcedUpdate = isForcedUpdate;
        this.updateUrl = updateUrl;
    }

    public final String getChangelog() {
        return changelog;
    }

    public final boolean isForcedUpdate() {
        return isForcedUpdate;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final String getVersionName() {
        return versionName;
    }
}
