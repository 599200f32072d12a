/*
 * Builds ChannelDetailViewModel instances from a channel repository, a video list repository and
 * an analytics helper. All three are null-checked once in the constructor and passed unchanged to
 * each new view model. Any class to which ChannelDetailViewModel cannot be assigned is rejected
 * with an IllegalArgumentException.
 */
package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ChannelRepository;
import app.content.repository.VideoListDataRepository;
import app.channeldetail.ChannelDetailViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelVideoViewModelFactory implements ViewModelProvider.Factory {
    public final ChannelRepository channelDataRepository;
    public final AnalyticsHelper analyticsHelper;
    public final VideoListDataRepository videoListDataRepository;

    /**
     * The parameter order (channel, video list, helper) differs from the field declaration order
     * but matches the view model's constructor arguments.
     */
    public ChannelVideoViewModelFactory(ChannelRepository channelDataRepository, VideoListDataRepository videoListDataRepository, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(channelDataRepository, "channelDataRepository");
        Intrinsics.checkNotNullParameter(videoListDataRepository, "videoListDataRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.channelDataRepository = channelDataRepository;
        this.videoListDataRepository = videoListDataRepository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ChannelDetailViewModel.class)) {
            // Every view model from this factory shares the same three dependency objects.
            return (T) new ChannelDetailViewModel(this.channelDataRepository, this.videoListDataRepository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
