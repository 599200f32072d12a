package app.di.viewmodel;

import app.common.AnalyticsHelper;
import app.content.repository.ChannelRepository;
import app.channeldata.ChannelDataViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates ChannelDataViewModel from the channel repository and helper; both are checked at
 * construction, and any other class throws.
 */
public final class ChannelViewModelFactory implements c0.a {
    public final ChannelRepository channelDataRepository;
    public final AnalyticsHelper analyticsHelper;

    public ChannelViewModelFactory(ChannelRepository channelDataRepository, AnalyticsHelper analyticsHelper) {
        j.r.c.j_2.e(channelDataRepository, "channelDataRepository");
        j.r.c.j_2.e(analyticsHelper, "analyticsHelper");
        this.channelDataRepository = channelDataRepository;
        this.analyticsHelper = analyticsHelper;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ChannelDataViewModel.class)) {
            return (T) new ChannelDataViewModel(this.channelDataRepository, this.analyticsHelper);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
