/*
 * Creates SettingsViewModel instances over a settings storage and an analytics helper, both
 * null-checked at construction; other classes are rejected with IllegalArgumentException.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.core.shared.domain.settings.SettingsStorage;
import app.settings.state.SettingsViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;
    public final SettingsStorage settingsStorage;

    /**
     * The storage is used as given; the caller decides whether it is the component's shared
     * storage.
     */
    public SettingsViewModelFactory(SettingsStorage settingsStorage, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.settingsStorage = settingsStorage;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            // Every view model from this factory shares the same storage and helper objects.
            return (T) new SettingsViewModel(this.settingsStorage, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
