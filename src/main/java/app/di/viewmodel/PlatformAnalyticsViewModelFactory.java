/*
 * Creates PlatformViewModel instances from one AppInfo and one analytics helper; both are
 * null-checked in the constructor and handed to each new view model.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.common.AppInfo;
import app.viewmodel.platform.PlatformViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformAnalyticsViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsHelper analyticsHelper;
    public final AppInfo platform;

    /**
     * Takes the platform info first, matching the argument order of PlatformViewModel.
     */
    public PlatformAnalyticsViewModelFactory(AppInfo platform, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.platform = platform;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any class to which PlatformViewModel cannot be assigned, such as another view model
        // type, reaches the IllegalArgumentException.
        if (modelClass.isAssignableFrom(PlatformViewModel.class)) {
            return (T) new PlatformViewModel(this.platform, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
