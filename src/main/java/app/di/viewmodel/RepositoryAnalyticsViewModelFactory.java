/*
 * Creates ContentViewModel instances over a catalog repository and an analytics helper;
 * AppComponentImpl.inject builds one factory per catalog fragment, with a new repository and the
 * shared helper.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.CatalogRepository;
import app.viewmodel.ContentViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryAnalyticsViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;
    public final CatalogRepository repository;

    public RepositoryAnalyticsViewModelFactory(CatalogRepository repository, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.repository = repository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ContentViewModel.class)) {
            // Each call builds a new ContentViewModel, but all of them use the one repository held
            // here.
            return (T) new ContentViewModel(this.repository, this.analyticsHelper);
        }
        // Reached for any class to which ContentViewModel cannot be assigned.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
