/*
 * Holds the pending update action as a state flow that starts at null and exposes it read-only
 * through action. Its coroutines run on the app context, which BaseViewModel extends with its job
 * and exception handler.
 */
package app.appupdate;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.viewmodel.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UpdateViewModel extends BaseViewModel {
    public final AnalyticsHelper analyticsHelper;
    public final MutableStateFlow<UpdateAction> actionState;
    public final StateFlow<UpdateAction> action;

    public final void clearAction() {
        // Resets to null. A state flow skips a value equal to its current one, so clearing is what
        // lets the same action, such as Cancel.INSTANCE, be emitted again.
        this.actionState.setValue(null);
    }

    public UpdateViewModel(AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        this.analyticsHelper = analyticsHelper;
        this.actionState = StateFlowKt.MutableStateFlow(null);
        this.action = this.actionState;
    }
}
