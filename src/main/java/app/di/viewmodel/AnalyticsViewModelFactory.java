/*
 * Creates UpdateViewModel instances that share one analytics helper, and throws
 * IllegalArgumentException for any class it cannot supply.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.appupdate.UpdateViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;

    public AnalyticsViewModelFactory(AnalyticsHelper analyticsHelper) {
        // A null helper is rejected here rather than when the first view model is created.
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(UpdateViewModel.class)) {
            // Each create call returns a new view model; only the helper is shared between them.
            return (T) new UpdateViewModel(this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
