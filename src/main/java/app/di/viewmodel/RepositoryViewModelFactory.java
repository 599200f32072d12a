/*
 * Creates ListPageViewModel instances from a list repository and an analytics helper, both held
 * for the factory's lifetime; both must be non-null at construction.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ListRepository;
import app.viewmodel.ListPageViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;
    public final ListRepository repository;

    public RepositoryViewModelFactory(ListRepository repository, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.repository = repository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A request for ListPageViewModel or a supertype such as ViewModel passes; any other class
        // falls through to the exception, and each passing call builds a new view model over the
        // shared repository.
        if (modelClass.isAssignableFrom(ListPageViewModel.class)) {
            return (T) new ListPageViewModel(this.repository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
