/*
 * Creates ChannelDataViewModel instances from one channel repository and one analytics helper,
 * both null-checked at construction; requests for other classes fail with
 * IllegalArgumentException.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ChannelRepository;
import app.channeldata.ChannelDataViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewModelFactory implements ViewModelProvider.Factory {
    public final ChannelRepository channelDataRepository;
    public final AnalyticsHelper analyticsHelper;

    /**
     * Both arguments are kept by reference, so every view model made here uses these exact
     * objects.
     */
    public ChannelViewModelFactory(ChannelRepository channelDataRepository, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(channelDataRepository, "channelDataRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.channelDataRepository = channelDataRepository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Passes when modelClass is ChannelDataViewModel or one of its supertypes, so asking for
        // ViewModel.class also yields a ChannelDataViewModel.
        if (modelClass.isAssignableFrom(ChannelDataViewModel.class)) {
            return (T) new ChannelDataViewModel(this.channelDataRepository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
