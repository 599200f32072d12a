/*
 * Drives a catalog screen by exposing navigation requests and view state as state flows. It turns
 * item, channel and video clicks into Destination values plus analytics events, and switches the
 * repository to a new slug on request. On construction it appends a callback to the repository's
 * listeners, which republishes the repository's title, catalogs and selected index as Content.
 */
package app.viewmodel;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.content.repository.CatalogRepository;
import app.navigation.Destination;

import io.teldefen.shared.model.domain.Catalog;
import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentViewModel extends BaseViewModel {
    public final CatalogRepository repository;
    public final AnalyticsHelper analyticsHelper;
    public final Function0<Unit> showDataCallback;
    public boolean loaded;
    /**
     * Latest requested destination, null until a click sets one. A state flow drops a value equal
     * to its current one, so requesting the same destination again emits nothing new.
     */
    public final MutableStateFlow<Destination> navigationState;
    public final StateFlow<Destination> navigation;
    public final MutableStateFlow<ViewState> viewState;
    public final StateFlow<ViewState> state;
    private static final String ACTION_CLICKED = "Clicked";
    public static final ContentViewModel.Companion Companion = new ContentViewModel.Companion((DefaultConstructorMarker)null);

    public final void onItemClicked(String eventName, MoreInfo moreInfo) {
        // With a null moreInfo or a null value nothing happens, not even the analytics event.
        if (moreInfo != null) {
            String value;
            if ((value = moreInfo.getValue()) != null) {
                // Dispatches on the position of the type within MoreInfo.Type.
                switch(moreInfo.getType().ordinal()) {
                    // Ordinals 0 to 3 map to ListPage, Catalog, Link and ChannelDetail. Ordinal 4
                    // only logs the id, and any other ordinal changes nothing. In every case with
                    // a value, the click is still tracked below.
                    case 0:
                        this.navigationState.setValue(new Destination.ListPage(value));
                        break;
                    case 1:
                        this.navigationState.setValue(new Destination.Catalog(value));
                        break;
                    case 2:
                        this.navigationState.setValue(new Destination.Link(moreInfo.getValue(), moreInfo.isExternal()));
                        break;
                    case 3:
                        this.navigationState.setValue(new Destination.ChannelDetail(moreInfo.getValue()));
                        break;
                    case 4:
                        String id = moreInfo.getValue();
                        platform.util.log.LogKt.logError(Intrinsics.stringPlus("Video: ", id));
                }

                this.analyticsHelper.trackEvent(eventName, ACTION_CLICKED);
            }
        }

    }

    /**
     * Loads the catalog of slug unless it is the one already loaded. The screen property is
     * recorded every time.
     */
    public final void installCatalog(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        // Compares against the repository's current slug, so a repeat call with the same slug
        // neither resets the state nor starts a job. Example: with "home" loaded,
        // installCatalog("home") only records the screen property.
        if (!Intrinsics.areEqual(this.repository.slug, slug)) {
            // Setting the slug first makes getShowBackButton reflect the new catalog at once. The
            // view state then returns to Loading before the refresh job is launched.
            this.repository.slug = slug;
            this.viewState.setValue(new ViewState.Loading(false));
            new CatalogRefreshDataJob(this).launch();
        }
        // The property value is the slug prefixed with catalog/, for example catalog/news.
        this.analyticsHelper.setUserProperty(Intrinsics.stringPlus("catalog/", slug), "screen_catalog");
    }

    /**
     * True for every catalog except the start catalog "home".
     */
    public final boolean getShowBackButton() {
        return !Intrinsics.areEqual(this.repository.slug, "home");
    }

    public final void openChannel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.navigationState.setValue(new Destination.ChannelDetail(id));
        this.analyticsHelper.trackEvent("Channel in catalog", ACTION_CLICKED);
    }

    public final void playVideo(Video video, String label) {
        Intrinsics.checkNotNullParameter(video, "video");
        // No channel is attached here, so the destination carries only the video.
        this.navigationState.setValue(new Destination.VideoPlayer(video, null));
        // The event name is "Video " followed by the label, and a null label is appended as the
        // text null.
        this.analyticsHelper.trackEvent(Intrinsics.stringPlus("Video ", label), ACTION_CLICKED);
    }

    public ContentViewModel(CatalogRepository repository, AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        this.repository = repository;
        this.analyticsHelper = analyticsHelper;
        this.navigationState = StateFlowKt.MutableStateFlow(null);
        this.navigation = this.navigationState;
        this.viewState = StateFlowKt.MutableStateFlow(new ViewState.Loading(false));
        this.state = this.viewState;
        // Publishes the repository's current data as content.
        this.showDataCallback = () -> {
            CatalogRepository source = this.repository;
            this.viewState.setValue(new ViewState.Content(source.title, source.catalogs, source.selectedIndex));
            return Unit.INSTANCE;
        };
        // The callback must be assigned before this line, or null would be registered. plus
        // returns a new list, which replaces the repository's listeners rather than altering the
        // old list.
        List listeners = CollectionsKt.plus(this.repository.listeners, this.showDataCallback);
        this.repository.listeners = listeners;
    }

    public abstract static class ViewState {
        public ViewState() {
        }

        public ViewState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loading extends ViewState {
            public final boolean isLoading;

            public Loading(boolean isLoading) {
                super((DefaultConstructorMarker)null);
                this.isLoading = isLoading;
            }
        }

        public static final class Error extends ViewState {
            public Error(String message) {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Content extends ViewState {
            public final String title;
            public final List<Catalog> data;
            public final int selectedIndex;

            public Content(String title, List<Catalog> data, int selectedIndex) {
                super((DefaultConstructorMarker)null);
                this.title = title;
                this.data = data;
                this.selectedIndex = selectedIndex;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
