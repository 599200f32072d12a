/*
 * Combines two repositories into one detail screen state: the channel from ChannelRepository and
 * the video list from VideoListDataRepository. One function reference per repository is appended
 * to that repository's listener list. Each reads its repository, builds a new
 * ChannelDetailViewState from the current one with copy, and stores it both in the detailState
 * field and in the state flow. Because each callback replaces only its own fields, the channel
 * half and the video half update independently on top of the last published value.
 */
package app.channeldetail;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.content.repository.ChannelRepository;
import app.content.repository.VideoListDataRepository;
import app.navigation.Destination;
import app.viewmodel.BaseViewModel;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChannelDetailViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public final ChannelRepository channelDataRepository;
    public final VideoListDataRepository videoListDataRepository;
    public final AnalyticsHelper analyticsHelper;
    public final Function0<Unit> showDetailDataAction;
    public final Function0<Unit> showVideosDataAction;
    public final MutableStateFlow<ChannelDetailViewState> mutableDetailState;
    public final StateFlow<ChannelDetailViewState> detailStateFlow;
    /**
     * Mirror of the flow's current value; both listeners read it as the base for copy, so it is
     * written together with the flow every time.
     */
    public ChannelDetailViewState detailState;
    public final MutableStateFlow<Destination> mutableNavigationEvent;
    public final StateFlow<Destination> navigationEvent;

    public ChannelDetailViewModel(
            ChannelRepository channelDataRepository,
            VideoListDataRepository videoListDataRepository,
            AnalyticsHelper analyticsHelper
    ) {
        super(AppDispatchers.coroutineContext);

        Intrinsics.checkNotNullParameter(channelDataRepository, "channelDataRepository");
        Intrinsics.checkNotNullParameter(videoListDataRepository, "videoListDataRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.channelDataRepository = channelDataRepository;
        this.videoListDataRepository = videoListDataRepository;
        this.analyticsHelper = analyticsHelper;
        final class ShowDetailData extends FunctionReferenceImpl implements Function0 {

            @Override
            public Object invoke() {
                ChannelDetailViewModel viewModel = (ChannelDetailViewModel) this.receiver;
                Channel channel = viewModel.channelDataRepository.channel;
                // Mask 120 keeps the four video fields from the current state and takes the three
                // channel fields from the arguments: a present channel gives loading false, the
                // channel and error false, while a null one gives loading false, channel null and
                // error true.
                ChannelDetailViewState newState = (channel == null) ? null : ChannelDetailViewState.copy(viewModel.detailState, false, channel, false, false, null, false, false, 120);
                if (newState == null) {
                    newState = ChannelDetailViewState.copy(viewModel.detailState, false, null, true, false, null, false, false, 120);
                }
                viewModel.detailState = newState;
                viewModel.mutableDetailState.setValue(newState);
                return Unit.INSTANCE;
            }

            public ShowDetailData(ChannelDetailViewModel viewModel) {
                super(0, viewModel, ChannelDetailViewModel.class, "showDetailData", "showDetailData()V", 0);
            }
        }
        this.showDetailDataAction = new ShowDetailData(this);
        final class ShowVideosData extends FunctionReferenceImpl implements Function0 {

            @Override
            public Object invoke() {
                ChannelDetailViewModel viewModel = (ChannelDetailViewModel) this.receiver;
                List<Video> videos = viewModel.videoListDataRepository.videos;
                // Mask 71 keeps the channel fields and the pagination flag and replaces loading,
                // videos and error: a present list clears the error, while a null list is stored
                // as EmptyList with hasVideosError true, so videos never holds null.
                ChannelDetailViewState newState = (videos == null) ? null : ChannelDetailViewState.copy(viewModel.detailState, false, null, false, false, videos, false, false, 71);
                if (newState == null) {
                    newState = ChannelDetailViewState.copy(viewModel.detailState, false, null, false, false, EmptyList.INSTANCE, true, false, 71);
                }
                viewModel.detailState = newState;
                viewModel.mutableDetailState.setValue(newState);
                return Unit.INSTANCE;
            }

            public ShowVideosData(ChannelDetailViewModel viewModel) {
                super(0, viewModel, ChannelDetailViewModel.class, "showVideosData", "showVideosData()V", 0);
            }
        }
        this.showVideosDataAction = new ShowVideosData(this);
        // videos is passed as null, but mask 127 swaps it for EmptyList so the non-null check in
        // the state constructor passes; the same object goes into detailState, so the first
        // callback copies from it.
        this.mutableDetailState = StateFlowKt.MutableStateFlow((detailState = new ChannelDetailViewState(
                false,
                null,
                false,
                false,
                null,
                false,
                false,
                127
        )));
        this.detailStateFlow = mutableDetailState;
        this.mutableNavigationEvent = StateFlowKt.MutableStateFlow(null);
        this.navigationEvent = mutableNavigationEvent;
        // Registration comes after every field is set, so a callback arriving at once sees
        // initialised flows. Each repository's list is replaced by a copy with the action
        // appended.
        List newListeners = CollectionsKt.plus(channelDataRepository.listeners, showDetailDataAction);
        Intrinsics.checkNotNullParameter(newListeners, "<set-?>");
        channelDataRepository.listeners = newListeners;
        List newVideoListeners = CollectionsKt.plus(videoListDataRepository.listeners, showVideosDataAction);
        Intrinsics.checkNotNullParameter(newVideoListeners, "<set-?>");
        videoListDataRepository.listeners = newVideoListeners;
    }

    /**
     * Resetting to null lets a later navigation to an equal Destination reach collectors again,
     * since a state flow ignores a value equal to its current one.
     */
    public final void clearNavigationEvent() {
        mutableNavigationEvent.setValue(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
