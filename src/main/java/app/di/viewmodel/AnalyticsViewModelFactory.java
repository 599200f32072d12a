package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.appupdate.UpdateViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates UpdateViewModel only; any other requested class throws IllegalArgumentException instead
 * of returning null.
 */
public final class AnalyticsViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;

    public AnalyticsViewModelFactory(AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(UpdateViewModel.class)) {
            return (T) new UpdateViewModel(this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
