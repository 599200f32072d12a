package app.appupdate;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.viewmodel.BaseViewModel;

import k.a.z1.d_2;
import k.a.z1.e;
import k.a.z1.g_2;

public final class UpdateViewModel extends BaseViewModel {
    public final AnalyticsHelper analyticsHelper;
    public final d_2<UpdateAction> actionState;
    public final e<UpdateAction> action;

    /**
     * Returns the state to null, its starting value, so observers no longer see the last action as
     * pending.
     */
    public final void clearAction() {
        this.actionState.setValue(null);
    }

    public UpdateViewModel(AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        this.analyticsHelper = analyticsHelper;
        this.actionState = g_2.a(null);
        // action and actionState are the same object, declared under different types.
        this.action = this.actionState;
    }
}
