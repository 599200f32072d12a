/*
 * Supplies a new AnalyticsTracker on each get call; the locale module is only null-checked and has
 * no part in building the tracker.
 */
package app.di.module;

import app.ui.common.AnalyticsTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsTrackerProvider implements Provider {
    public final LocaleModule localeModule;

    @Override // javax.inject.Provider
    public Object get() {
        Objects.requireNonNull(this.localeModule);
        return new AnalyticsTracker();
    }

    public AnalyticsTrackerProvider(LocaleModule localeModule) {
        this.localeModule = localeModule;
    }
}
