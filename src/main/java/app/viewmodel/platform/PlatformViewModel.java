/*
 * Holds an AppInfo and an analytics helper, and exposes a text state that starts as null.
 * Coroutines run on the app context, which BaseViewModel extends with its job and handler.
 */
package app.viewmodel.platform;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.common.AppInfo;
import app.viewmodel.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlatformViewModel extends BaseViewModel {
    public final AppInfo platform;
    public final AnalyticsHelper analyticsHelper;
    public final MutableStateFlow<String> textState;
    public final StateFlow<String> text;

    public PlatformViewModel(AppInfo platform, AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        this.platform = platform;
        this.analyticsHelper = analyticsHelper;
        // Starts as null. Only writes through textState change what text reports.
        this.textState = StateFlowKt.MutableStateFlow(null);
        // text and textState are one object; text is declared only under the wider type StateFlow.
        this.text = this.textState;
    }
}
