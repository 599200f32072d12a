/*
 * Exposes the channel held by ChannelRepository as a three-way screen state: empty before any data
 * arrives, loaded with the channel, or an error when the repository has none. The constructor
 * appends a showData function reference to the repository's listeners, so each time the repository
 * calls them the state flow is recomputed from repository.channel. A separate navigation flow of
 * Destination values starts as null.
 */
package app.channeldata;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.content.repository.ChannelRepository;
import app.navigation.Destination;
import app.viewmodel.BaseViewModel;

import io.teldefen.shared.model.domain.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChannelDataViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public final ChannelRepository repository;
    public final AnalyticsHelper analyticsHelper;
    public final Function0<Unit> showDataAction;
    public final MutableStateFlow<Destination> mutableNavigationEvent;
    public final StateFlow<Destination> navigationEvent;
    public final MutableStateFlow<ChannelDataState> mutableChannelState;
    public final StateFlow<ChannelDataState> channelState;

    public ChannelDataViewModel(ChannelRepository repository,
                         AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);

        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

        this.repository = repository;
        this.analyticsHelper = analyticsHelper;

        // Function reference bound to this view model; its receiver field is the instance passed
        // to the constructor below.
        final class ShowData extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                ChannelDataViewModel viewModel = (ChannelDataViewModel) this.receiver;
                Channel channel = viewModel.repository.channel;

                // result serves only as a null marker: a missing channel gives ErrorState with no
                // message, otherwise LoadedState wraps the channel. For example, if the
                // repository's channel is null at callback time, the state moves from EmptyState
                // to ErrorState.
                Unit result = channel == null ? null : Unit.INSTANCE;
                viewModel.mutableChannelState.setValue((result != null) ?
                        new ChannelDataState.LoadedState(channel)
                        : new ChannelDataState.ErrorState(null));
                return Unit.INSTANCE;
            }

            public ShowData(ChannelDataViewModel viewModel) {
                super(0, viewModel, ChannelDataViewModel.class, "showData", "showData()V", 0);
            }
        }
        showDataAction = new ShowData(this);
        mutableNavigationEvent = StateFlowKt.MutableStateFlow(null);
        navigationEvent = mutableNavigationEvent;
        // EmptyState is the value observers see until the repository first invokes the listener.
        this.mutableChannelState = StateFlowKt.MutableStateFlow(ChannelDataState.EmptyState.INSTANCE);
        this.channelState = mutableChannelState;

        // The listener is added last, after both flows exist, so a callback cannot reach an unset
        // state field. The repository's list is replaced by a copy holding the new action at its
        // end.
        List listeners = CollectionsKt.plus(repository.listeners, showDataAction);
        Intrinsics.checkNotNullParameter(listeners, "<set-?>");
        repository.listeners = listeners;
    }

    /**
     * Closed set of screen states; LoadedState requires a non-null channel, and ErrorState keeps
     * no field for the message it is given.
     */
    public abstract static class ChannelDataState {
        public ChannelDataState(DefaultConstructorMarker marker) {
        }

        public ChannelDataState() {
        }

        public static final class LoadedState extends ChannelDataState {
            public final Channel channel;

            public LoadedState(
                    Channel channel
            ) {
                super(null);
                Intrinsics.checkNotNullParameter(channel, "channel");

                this.channel = channel;
            }
        }

        public static final class ErrorState extends ChannelDataState {
            public ErrorState(String message) {
                super(null);
            }
        }

        public static final class EmptyState extends ChannelDataState {
            public static final EmptyState INSTANCE = new EmptyState();

            public EmptyState() {
                super(null);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
