package app.di.module;

import android.content.Context;

import app.di.core.api.RemoteApi;
import app.common.AnalyticsHelper;
import app.common.AppInfo;
import app.data.mapper.CategoryMapper;
import app.data.mapper.ChannelBannersMapper;
import app.data.mapper.ChannelMapper;
import app.data.mapper.MoreInfoMapper;
import app.data.mapper.MoreInfoTypeMapper;
import app.data.mapper.PageableMapper;
import app.data.mapper.SortMapper;
import app.data.mapper.StatisticsMapper;
import app.data.mapper.ThumbnailMapper;
import app.data.mapper.ThumbnailsMapper;
import app.data.mapper.VideoMapper;
import app.content.repository.ChannelRepository;
import app.content.repository.ContentRepository;
import app.settings.storage.SettingsManager;
import app.di.viewmodel.ThemedViewModelFactory;
import app.theme.SettingsThemeDelegate;

import java.util.Objects;

/**
 * Wires the app-level providers once per component; construction order matters because later
 * providers take earlier fields.
 */
public final class AppComponent {
    public final AppComponent self;
    public i.a.a<AnalyticsHelper> analyticsHelperProvider;
    public i.a.a<RemoteApi> apiProvider;
    public i.a.a<Context> contextProvider;
    public i.a.a<AppInfo> platformProvider;
    public i.a.a<SettingsManager> settingsRepositoryProvider;
    public i.a.a<ContentRepository> settingsStorageProvider;

    public AppComponent(LocaleModule localeModule, Builder builder) {
        this.self = this;
        i.a.a contextProvider = new AppContextProvider(localeModule);
        // Read only for its class-initialization side effect; the value itself is not used.
        Object uninitialized = h.a.a.a;
        // Wrapping in h.a.a is skipped if the provider already is one, so no provider is
        // double-wrapped.
        if (!(contextProvider instanceof h.a.a)) {
            contextProvider = new h.a.a<>(contextProvider);
        }
        this.contextProvider = contextProvider;
        // Must follow the context field assignment, since this provider captures
        // this.contextProvider at construction.
        i.a.a apiProvider = new AnalyticsHelperProvider(localeModule, this.contextProvider);
        if (!(apiProvider instanceof h.a.a)) {
            apiProvider = new h.a.a<>(apiProvider);
        }
        this.apiProvider = apiProvider;
        // Named and stored as the analytics helper provider, though it is built from
        // LocaleModuleProvider.
        i.a.a analyticsHelperProvider = new LocaleModuleProvider(localeModule);
        if (!(analyticsHelperProvider instanceof h.a.a)) {
            analyticsHelperProvider = new h.a.a<>(analyticsHelperProvider);
        }
        this.analyticsHelperProvider = analyticsHelperProvider;
        i.a.a settingsStorageProvider = new SettingsStorageProvider(localeModule, this.contextProvider);
        if (!(settingsStorageProvider instanceof h.a.a)) {
            settingsStorageProvider = new h.a.a<>(settingsStorageProvider);
        }
        this.settingsStorageProvider = settingsStorageProvider;
        // Takes the local wrapped storage provider, so it shares the same wrapped instance as the
        // field set just above.
        i.a.a settingsRepositoryProvider = new SettingsRepositoryProvider(localeModule, this.contextProvider, settingsStorageProvider);
        if (!(settingsRepositoryProvider instanceof h.a.a)) {
            settingsRepositoryProvider = new h.a.a<>(settingsRepositoryProvider);
        }
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        i.a.a platformProvider = new PlatformProvider(localeModule, this.contextProvider);
        if (!(platformProvider instanceof h.a.a)) {
            platformProvider = new h.a.a<>(platformProvider);
        }
        this.platformProvider = platformProvider;
    }

    /**
     * Builds mappers and repositories on demand; mappers are created fresh per call while shared
     * services come from the outer component.
     */
    public static final class AppComponentImpl implements Injector {
        public final EmptyModule emptyModule;
        public final AppComponent outerComponent;

        public AppComponentImpl(AppComponent appComponent, Builder builder) {
            this.outerComponent = appComponent;
            this.emptyModule = new EmptyModule();
        }

        public final CategoryMapper createCategory() {
            MoreInfoMapper createTypeMapper = createTypeMapper();
            j.r.c.j_2.e(createTypeMapper, "toMoreInfo");
            return new CategoryMapper(createTypeMapper);
        }

        /**
         * Each call gets a new repository and mapper chain, but the API instance comes from the
         * shared outer provider.
         */
        public final ChannelRepository create() {
            EmptyModule emptyModule = this.emptyModule;
            RemoteApi api = this.outerComponent.apiProvider.get();
            ChannelMapper createChannelDtoMapper = createChannelDtoMapper();
            Objects.requireNonNull(emptyModule);
            j.r.c.j_2.e(api, "api");
            j.r.c.j_2.e(createChannelDtoMapper, "channelDtoToChannel");
            return new ChannelRepository(api, createChannelDtoMapper);
        }

        public final PageableMapper sortMapper() {
            SortMapper sortMapper = new SortMapper();
            j.r.c.j_2.e(sortMapper, "toSort");
            return new PageableMapper(sortMapper);
        }

        /**
         * Builds a full channel mapper graph, including a category mapper that itself creates a
         * new type mapper.
         */
        public final ChannelMapper createChannelDtoMapper() {
            ChannelBannersMapper channelBannersMapper = new ChannelBannersMapper();
            ThumbnailMapper thumbnailMapper = new ThumbnailMapper();
            j.r.c.j_2.e(thumbnailMapper, "toThumbnail");
            ThumbnailsMapper thumbnailsMapper = new ThumbnailsMapper(thumbnailMapper);
            StatisticsMapper statisticsMapper = new StatisticsMapper();
            CategoryMapper createCategory = createCategory();
            j.r.c.j_2.e(channelBannersMapper, "toChannelBanners");
            j.r.c.j_2.e(thumbnailsMapper, "toThumbnails");
            j.r.c.j_2.e(statisticsMapper, "toStatistics");
            j.r.c.j_2.e(createCategory, "toCategory");
            return new ChannelMapper(channelBannersMapper, thumbnailsMapper, statisticsMapper, createCategory);
        }

        public final VideoMapper createThumbnailsMapper() {
            ThumbnailMapper thumbnailMapper = new ThumbnailMapper();
            j.r.c.j_2.e(thumbnailMapper, "toThumbnail");
            ThumbnailsMapper thumbnailsMapper = new ThumbnailsMapper(thumbnailMapper);
            j.r.c.j_2.e(thumbnailsMapper, "toThumbnails");
            return new VideoMapper(thumbnailsMapper);
        }

        /**
         * The settings manager comes from the shared provider, so every factory built here wraps
         * the same manager when that provider caches.
         */
        public final ThemedViewModelFactory createActivityDelegate() {
            EmptyModule emptyModule = this.emptyModule;
            SettingsManager settingsManager = this.outerComponent.settingsRepositoryProvider.get();
            Objects.requireNonNull(emptyModule);
            j.r.c.j_2.e(settingsManager, "settingsRepository");
            SettingsThemeDelegate settingsThemeDelegate = new SettingsThemeDelegate(settingsManager);
            Objects.requireNonNull(emptyModule);
            j.r.c.j_2.e(settingsThemeDelegate, "themedActivityDelegate");
            return new ThemedViewModelFactory(settingsThemeDelegate);
        }

        public final MoreInfoMapper createTypeMapper() {
            MoreInfoTypeMapper moreInfoTypeMapper = new MoreInfoTypeMapper();
            j.r.c.j_2.e(moreInfoTypeMapper, "toType");
            return new MoreInfoMapper(moreInfoTypeMapper);
        }
    }
}
