/*
 * Turns a pending app update from AppUpdateRepository into a navigation event for the UI. The
 * constructor registers a callable reference to publishAppUpdateData with the repository's
 * listener list. When the repository calls it, the current update, if any, is wrapped in
 * ToUpdateScreen and placed in a state flow that observers read through updateEvent.
 * checkForAppUpdate only starts the check, and its result comes back through that listener.
 */
package app.appupdate;

import app.common.AppDispatchers;
import app.viewmodel.BaseViewModel;

import io.teldefen.shared.model.domain.AppUpdate;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppUpdateViewModel extends BaseViewModel {
    public final AppUpdateRepository appUpdateRepository;
    public final Function0<Unit> publishAppUpdateAction;
    public final MutableStateFlow<AppUpdateNavigation> mutableUpdateEvent;
    public final StateFlow<AppUpdateNavigation> updateEvent;

    public AppUpdateViewModel(
            AppUpdateRepository appUpdateRepository
    ) {
        super(AppDispatchers.coroutineContext);

        Intrinsics.checkNotNullParameter(appUpdateRepository, "appUpdateRepository");

        this.appUpdateRepository = appUpdateRepository;

        // Bound function reference whose receiver is this view model; invoke casts the receiver
        // back to reach the repository and the event flow.
        final class PublishAppUpdateData extends FunctionReferenceImpl implements Function0 {

            @Override
            public Object invoke() {
                AppUpdateViewModel viewModel = (AppUpdateViewModel) this.receiver;
                AppUpdate it = viewModel.appUpdateRepository.getAppUpdate();
                // A null update leaves the last published event in place rather than clearing it.
                if (it != null) {
                    viewModel.mutableUpdateEvent.setValue(new AppUpdateNavigation.ToUpdateScreen(it));
                }
                return Unit.INSTANCE;
            }

            public PublishAppUpdateData(AppUpdateViewModel viewModel) {
                super(0, viewModel, AppUpdateViewModel.class, "publishAppUpdateData", "publishAppUpdateData()V", 0);
            }
        }
        this.publishAppUpdateAction = new PublishAppUpdateData(this);
        mutableUpdateEvent = StateFlowKt.MutableStateFlow(null);
        this.updateEvent = mutableUpdateEvent;

        // plus builds a new list with the action appended, and the repository's list is replaced
        // with it, so listeners registered earlier are kept.
        List listeners = CollectionsKt.plus(appUpdateRepository.getListeners(), publishAppUpdateAction);
        Intrinsics.checkNotNullParameter(listeners, "<set-?>");
        appUpdateRepository.setListeners(listeners);
    }

    /**
     * Asks the repository for the latest app update; a found update is published as an event.
     */
    public final void checkForAppUpdate() {
        CheckForUpdatesJobKt.launchCheckForUpdates(this);
    }
}
