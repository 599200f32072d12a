package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ContentRepository;
import app.settings.state.SettingsViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates SettingsViewModel from the storage and helper; a null for either fails at construction,
 * and other classes are rejected.
 */
public final class SettingsViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;
    public final ContentRepository settingsStorage;

    public SettingsViewModelFactory(ContentRepository settingsStorage, AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(settingsStorage, "settingsStorage");
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.settingsStorage = settingsStorage;
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(this.settingsStorage, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
