package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.common.AppInfo;
import app.viewmodel.platform.PlatformViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Builds only PlatformViewModel; asking for any other class throws, so callers must request that
 * type or a supertype of it.
 */
public final class PlatformAnalyticsViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;
    public final AppInfo platform;

    public PlatformAnalyticsViewModelFactory(AppInfo platform, AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(platform, "platform");
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.platform = platform;
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        // isAssignableFrom accepts the exact class or any supertype of it, so requesting a base
        // type also yields this model.
        if (modelClass.isAssignableFrom(PlatformViewModel.class)) {
            return (T) new PlatformViewModel(this.platform, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
