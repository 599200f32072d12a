package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ListRepository;
import app.viewmodel.ListPageViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates ListPageViewModel only; the repository and helper are checked at construction, so
 * failures surface before any model request.
 */
public final class RepositoryViewModelFactory implements c0.a {
    public final AnalyticsHelper analyticsHelper;
    public final ListRepository repository;

    public RepositoryViewModelFactory(ListRepository repository, AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(repository, "repository");
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.repository = repository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ListPageViewModel.class)) {
            return (T) new ListPageViewModel(this.repository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
