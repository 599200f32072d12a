package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.CatalogRepository;
import app.viewmodel.ContentViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates ContentViewModel from the stored repository and helper; both are checked non-null at
 * construction, and other classes are rejected.
 */
public final class RepositoryAnalyticsViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;
    public final CatalogRepository repository;

    public RepositoryAnalyticsViewModelFactory(CatalogRepository repository, AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(repository, "repository");
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.repository = repository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ContentViewModel.class)) {
            return (T) new ContentViewModel(this.repository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
