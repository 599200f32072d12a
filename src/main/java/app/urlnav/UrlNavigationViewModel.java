/*
 * Holds a nullable UrlNavigation event for the UI: the mutable flow starts at null and is exposed
 * read-only as navigationEvent, which is the same flow object. It runs on the AppDispatchers
 * coroutine context handed to BaseViewModel, as the other view models here do.
 */
package app.urlnav;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UrlNavigationViewModel extends BaseViewModel {
    public static final Factory Companion = new Factory(null);
    public final AnalyticsHelper analyticsHelper;
    public final MutableStateFlow<UrlNavigation> mutableNavigationEvent;
    public final StateFlow<UrlNavigation> navigationEvent;

    public UrlNavigationViewModel(
            AnalyticsHelper analyticsHelper
    ) {
        super(AppDispatchers.coroutineContext);

        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

        this.analyticsHelper = analyticsHelper;
        // null is the starting value, before any request has been placed in the flow.
        this.mutableNavigationEvent = StateFlowKt.MutableStateFlow(null);
        this.navigationEvent = mutableNavigationEvent;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
