package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.urlnav.UrlNavigationViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates UrlNavigationViewModel only; every other requested class throws
 * IllegalArgumentException.
 */
public final class AnalyticsOnlyViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;

    public AnalyticsOnlyViewModelFactory(AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(UrlNavigationViewModel.class)) {
            return (T) new UrlNavigationViewModel(this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
