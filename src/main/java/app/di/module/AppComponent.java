/*
 * Builds the application-wide object graph. The constructor creates one provider per shared
 * service and wraps each in Dagger's DoubleCheck, so the first get builds the object and every
 * later get returns that same instance. Providers are created in dependency order: the context
 * comes first, because the API, settings storage, settings manager and platform info all read it,
 * and the storage comes before the settings manager that consumes it. AppComponentImpl serves
 * injection requests. It takes the API client, analytics helper and settings manager from these
 * shared providers and builds mappers, repositories and factories anew on each call.
 */
package app.di.module;

import android.content.Context;

import app.api.TeldefenApi;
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
import app.content.repository.CatalogRepository;
import app.core.shared.domain.settings.SettingsStorage;
import app.data.mapper.BannerImagesMapper;
import app.data.mapper.BannerMapper;
import app.data.mapper.CatalogMapper;
import app.data.mapper.ContentTypeMapper;
import app.data.mapper.ViewTypeMapper;
import app.di.viewmodel.RepositoryAnalyticsViewModelFactory;
import app.settings.storage.SettingsManager;
import app.di.viewmodel.ThemedViewModelFactory;
import app.theme.SettingsThemeDelegate;

import dagger.internal.DoubleCheck;

import io.teldefen.ui.base.catalog.CatalogFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponent {
    /**
     * Points back at this same component; it is set first in the constructor and never changes.
     */
    public final AppComponent self;
    public Provider<AnalyticsHelper> analyticsHelperProvider;
    public Provider<TeldefenApi> apiProvider;
    public Provider<Context> contextProvider;
    public Provider<AppInfo> platformProvider;
    public Provider<SettingsManager> settingsRepositoryProvider;
    public Provider<SettingsStorage> settingsStorageProvider;

    /**
     * Every provider receives the locale module; the builder argument is not read.
     */
    public AppComponent(LocaleModule localeModule, Builder builder) {
        this.self = this;
        // Must be created and stored before the other providers, because they capture
        // this.contextProvider when they are constructed and would otherwise capture null.
        Provider contextProvider = new AppContextProvider(localeModule);
        // Wrapping in DoubleCheck is skipped if the provider already is one, so no provider is
        // double-wrapped.
        if (!(contextProvider instanceof DoubleCheck)) {
            contextProvider = DoubleCheck.provider(contextProvider);
        }
        this.contextProvider = contextProvider;
        // Once wrapped below, the API client is built on the first get, and that one instance is
        // shared by every later caller.
        Provider apiProvider = new ApiProvider(localeModule, this.contextProvider);
        if (!(apiProvider instanceof DoubleCheck)) {
            apiProvider = DoubleCheck.provider(apiProvider);
        }
        this.apiProvider = apiProvider;
        // Named and stored as the analytics helper provider, though it is built from
        // AnalyticsTrackerProvider.
        Provider analyticsHelperProvider = new AnalyticsTrackerProvider(localeModule);
        if (!(analyticsHelperProvider instanceof DoubleCheck)) {
            analyticsHelperProvider = DoubleCheck.provider(analyticsHelperProvider);
        }
        this.analyticsHelperProvider = analyticsHelperProvider;
        Provider settingsStorageProvider = new SettingsStorageProvider(localeModule, this.contextProvider);
        if (!(settingsStorageProvider instanceof DoubleCheck)) {
            settingsStorageProvider = DoubleCheck.provider(settingsStorageProvider);
        }
        this.settingsStorageProvider = settingsStorageProvider;
        // Takes the local settingsStorageProvider after it was wrapped above, so the settings
        // manager and any direct storage consumer share one storage instance; the unwrapped
        // provider would give the manager its own new storage.
        Provider settingsRepositoryProvider = new SettingsRepositoryProvider(localeModule, this.contextProvider, settingsStorageProvider);
        if (!(settingsRepositoryProvider instanceof DoubleCheck)) {
            settingsRepositoryProvider = DoubleCheck.provider(settingsRepositoryProvider);
        }
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        // Yields the component's single AppInfo; ApiProvider builds its own AppInfo, so the two
        // are distinct objects.
        Provider platformProvider = new PlatformProvider(localeModule, this.contextProvider);
        if (!(platformProvider instanceof DoubleCheck)) {
            platformProvider = DoubleCheck.provider(platformProvider);
        }
        this.platformProvider = platformProvider;
    }

    /**
     * Dagger's builder type; nothing reads it, so callers pass null.
     */
    public static final class Builder {}

    /**
     * Shared services come from the outer component's providers, while each create method and each
     * inject call builds fresh mappers and repositories.
     */
    public static final class AppComponentImpl implements Injector {
        public final EmptyModule emptyModule;
        public final AppComponent outerComponent;

        public AppComponentImpl(AppComponent appComponent, Builder builder) {
            this.outerComponent = appComponent;
            this.emptyModule = new EmptyModule();
        }

        /**
         * Gives the catalog screen a factory over a new catalog repository; the API and the
         * analytics helper are the shared ones.
         */
        @Override
        public void inject(CatalogFragment fragment) {
            // If nothing has requested them yet, this call builds the context and the API client;
            // later calls reuse them.
            TeldefenApi api = this.outerComponent.apiProvider.get();
            // Each create call builds new instances, so one injection makes four separate
            // MoreInfoMapper objects: one passed directly, one in the category mapper, one in the
            // channel mapper's category mapper and one in the banner mapper.
            CatalogMapper catalogMapper = new CatalogMapper(new ViewTypeMapper(), new ContentTypeMapper(), createMoreInfoMapper(), createCategoryMapper(), createChannelMapper(), new BannerMapper(new BannerImagesMapper(), createMoreInfoMapper()), createVideoMapper());
            // Only the repository is new for each fragment; the analytics helper comes from the
            // shared provider, so every catalog screen uses one helper instance.
            fragment.viewModelFactory = new RepositoryAnalyticsViewModelFactory(new CatalogRepository(api, catalogMapper), this.outerComponent.analyticsHelperProvider.get());
        }

        /**
         * Builds a category mapper over a new MoreInfoMapper; createChannelMapper also calls this
         * method.
         */
        public final CategoryMapper createCategoryMapper() {
            MoreInfoMapper moreInfoMapper = createMoreInfoMapper();
            Intrinsics.checkNotNullParameter(moreInfoMapper, "toMoreInfo");
            return new CategoryMapper(moreInfoMapper);
        }

        /**
         * Combines the shared API client with a new channel mapper; the EmptyModule is only
         * null-checked.
         */
        public final ChannelRepository createChannelRepository() {
            EmptyModule emptyModule = this.emptyModule;
            TeldefenApi api = this.outerComponent.apiProvider.get();
            ChannelMapper channelMapper = createChannelMapper();
            Objects.requireNonNull(emptyModule);
            Intrinsics.checkNotNullParameter(api, "api");
            Intrinsics.checkNotNullParameter(channelMapper, "channelDtoToChannel");
            return new ChannelRepository(api, channelMapper);
        }

        public final PageableMapper createPageableMapper() {
            SortMapper sortMapper = new SortMapper();
            Intrinsics.checkNotNullParameter(sortMapper, "toSort");
            return new PageableMapper(sortMapper);
        }

        /**
         * Assembles the channel mapper from four new sub-mappers; ThumbnailsMapper wraps a
         * ThumbnailMapper, and the category mapper brings its own MoreInfoMapper.
         */
        public final ChannelMapper createChannelMapper() {
            ChannelBannersMapper channelBannersMapper = new ChannelBannersMapper();
            ThumbnailMapper thumbnailMapper = new ThumbnailMapper();
            Intrinsics.checkNotNullParameter(thumbnailMapper, "toThumbnail");
            ThumbnailsMapper thumbnailsMapper = new ThumbnailsMapper(thumbnailMapper);
            StatisticsMapper statisticsMapper = new StatisticsMapper();
            CategoryMapper categoryMapper = createCategoryMapper();
            Intrinsics.checkNotNullParameter(channelBannersMapper, "toChannelBanners");
            Intrinsics.checkNotNullParameter(thumbnailsMapper, "toThumbnails");
            Intrinsics.checkNotNullParameter(statisticsMapper, "toStatistics");
            Intrinsics.checkNotNullParameter(categoryMapper, "toCategory");
            return new ChannelMapper(channelBannersMapper, thumbnailsMapper, statisticsMapper, categoryMapper);
        }

        /**
         * Builds its own ThumbnailMapper and ThumbnailsMapper chain, separate from the one in
         * createChannelMapper.
         */
        public final VideoMapper createVideoMapper() {
            ThumbnailMapper thumbnailMapper = new ThumbnailMapper();
            Intrinsics.checkNotNullParameter(thumbnailMapper, "toThumbnail");
            ThumbnailsMapper thumbnailsMapper = new ThumbnailsMapper(thumbnailMapper);
            Intrinsics.checkNotNullParameter(thumbnailsMapper, "toThumbnails");
            return new VideoMapper(thumbnailsMapper);
        }

        /**
         * The settings manager is the shared one, so every factory built here wraps the same
         * settings instance, while the delegate and the factory are new on each call.
         */
        public final ThemedViewModelFactory createThemedViewModelFactory() {
            EmptyModule emptyModule = this.emptyModule;
            SettingsManager settingsManager = this.outerComponent.settingsRepositoryProvider.get();
            Objects.requireNonNull(emptyModule);
            Intrinsics.checkNotNullParameter(settingsManager, "settingsRepository");
            SettingsThemeDelegate settingsThemeDelegate = new SettingsThemeDelegate(settingsManager);
            Objects.requireNonNull(emptyModule);
            Intrinsics.checkNotNullParameter(settingsThemeDelegate, "themedActivityDelegate");
            return new ThemedViewModelFactory(settingsThemeDelegate);
        }

        /**
         * Leaf of the mapper graph: a MoreInfoMapper over a new MoreInfoTypeMapper, with no shared
         * state.
         */
        public final MoreInfoMapper createMoreInfoMapper() {
            MoreInfoTypeMapper moreInfoTypeMapper = new MoreInfoTypeMapper();
            Intrinsics.checkNotNullParameter(moreInfoTypeMapper, "toType");
            return new MoreInfoMapper(moreInfoTypeMapper);
        }
    }
}
