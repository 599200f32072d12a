/*
 * A ViewModel factory that can create only UrlNavigationViewModel, passing each new instance the
 * analytics helper it was constructed with; any other requested class is rejected.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.urlnav.UrlNavigationViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsOnlyViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;

    public AnalyticsOnlyViewModelFactory(AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class passes this
        // check and returns a UrlNavigationViewModel.
        if (modelClass.isAssignableFrom(UrlNavigationViewModel.class)) {
            return (T) new UrlNavigationViewModel(this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
