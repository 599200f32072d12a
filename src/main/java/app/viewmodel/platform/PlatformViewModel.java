package app.viewmodel.platform;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.common.AppInfo;
import app.viewmodel.BaseViewModel;

import k.a.z1.d_2;
import k.a.z1.e;
import k.a.z1.g_2;

public final class PlatformViewModel extends BaseViewModel {
    public final AppInfo platform;
    public final AnalyticsHelper analyticsHelper;
    public final d_2<String> textState;
    public final e<String> text;

    public PlatformViewModel(AppInfo platform, AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        this.platform = platform;
        this.analyticsHelper = analyticsHelper;
        // Starts at null, so observers see no text until one is set.
        this.textState = g_2.a(null);
        // text and textState are one object; text is declared only under the wider type e.
        this.text = this.textState;
    }
}
