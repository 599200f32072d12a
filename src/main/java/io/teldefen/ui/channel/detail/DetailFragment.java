package io.teldefen.ui.channel.detail;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChannelDetailBinding;
import app.di.module.AppComponent;
import app.di.module.AppComponent2;
import app.di.module.ComponentHolder;
import app.di.module.EmptyModule;
import app.di.module.LocaleModule;
import app.di.viewmodel.ChannelVideoViewModelFactory;
import app.api.TeldefenApi;
import app.data.mapper.VideoMapper;
import app.content.repository.ChannelRepository;
import app.content.repository.VideoListDataRepository;
import app.channeldetail.ChannelDetailViewModel;
import app.channeldetail.ChannelDetailViewState;
import app.core.shared.presentation.channel.LoadChannelJob;
import app.core.shared.presentation.channel.RefreshChannelJob;
import app.common.AnalyticsHelper;
import app.common.SettingsStorageProvider;
import app.channeldetail2.AppBarOffsetListener;
import app.core.ui.channel.detail.ChannelDetailArgs;
import app.channeldetail2.ChannelDetailNavigator;
import app.channeldetail2.ChannelDetailObserver;
import app.channeldetail2.ChannelLinkClickListener;
import app.core.ui.channel.detail.DetailNavigateUpFallback;
import app.core.ui.channel.detail.DetailNavigateUpListener;
import app.channeldetail2.WindowInsetsHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import g.m.b.m;
import g.m.b.n;
import g.p.g_2;
import g.r.o;
import g.t.c.h_2;

import io.teldefen.TeldefenApp;

import j.c;
import j.r.b.a;
import j.r.c.j_2;
import j.r.c.k_2;
import j.r.c.u;

import java.util.HashSet;
import java.util.Objects;

/**
 * Channel detail screen that shows channel data above that channel's video list, keyed by the id
 * argument. Its dependencies are wired in P before the superclass runs.
 */
public final class DetailFragment extends m {

    public static final int DEFAULT_VALUE = 0;

    public final c viewModel$delegate;
    public ChannelVideoViewModelFactory viewModelFactory;
    public final c listConfig$delegate;
    public ChannelDetailBinding binding;
    public final h_2 adapter;
    public final g.r.e navArgs$delegate;

    public DetailFragment() {
        // Fails if the view model is requested before P has set the factory.
        final class ViewModelFactoryProducer extends k_2 implements a {
            @Override
            public Object c() {
                ChannelVideoViewModelFactory factory = DetailFragment.this.viewModelFactory;
                if (factory == null) {
                    j_2.k("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        m fragment = this;
        a producer = new ViewModelFactoryProducer();
        a producer2 = new DetailFragment$FragmentProvider(fragment);

        // The view model is scoped to this fragment's own store.
        this.viewModel$delegate = g.h.b.e.r(this, u.a(ChannelDetailViewModel.class), new DetailFragment$ViewModelStoreProvider(producer2), producer);
        this.navArgs$delegate = new g.r.e<>(u.a(ChannelDetailArgs.class), new DetailFragment$ArgumentsProvider(fragment));
        this.adapter = new h_2(new h_2.a(true, 1));
        this.listConfig$delegate = d.a.a.b_2.J0(DetailFragment$AdapterFactory.INSTANCE);
    }

    public final ChannelDetailViewModel getViewModel() {
        return (ChannelDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override // g.m.b.m
    public void P(Bundle bundle) {
        // Builds the shared component on first use and caches it for other screens, using the
        // locale currently stored in settings.
        AppComponent2 component = ComponentHolder.component;
        if (component == null) {
            LocaleModule localeModule = new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).getLocale());
            AppComponent appComponent = new AppComponent(localeModule, null);
            j_2.d(appComponent, "builder()\n            .appModule(\n                AppModule(\n                    AppSettings.getInstance(TeldefenApp.sharedInstance).getLocale()\n                )\n            )\n            .build()");
            component = new AppComponent.AppComponentImpl(appComponent.component, null);
            ComponentHolder.component = component;
        }
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        EmptyModule factoryModule = appComponentImpl.emptyModule;
        ChannelRepository channelRepository = appComponentImpl.createChannelRepository();
        EmptyModule emptyModule = appComponentImpl.emptyModule;
        TeldefenApi teldefenApi = appComponentImpl.outerComponent.apiProvider.get();
        VideoMapper videoMapper = appComponentImpl.createThumbnailsMapper();
        Objects.requireNonNull(emptyModule);
        j_2.e(teldefenApi, "api");
        j_2.e(videoMapper, "videoDtoToVideo");
        VideoListDataRepository videoListDataRepository = new VideoListDataRepository(teldefenApi, videoMapper);
        AnalyticsHelper analyticsHelper = appComponentImpl.outerComponent.analyticsHelperProvider.get();
        Objects.requireNonNull(factoryModule);
        j_2.e(channelRepository, "repository");
        j_2.e(videoListDataRepository, "videoListDataRepository");
        j_2.e(analyticsHelper, "analyticsHelper");
        // Must be set before super.P, because state restoration may request the view model.
        this.viewModelFactory = new ChannelVideoViewModelFactory(channelRepository, videoListDataRepository, analyticsHelper);
        super.P(bundle);
    }

    @Override // g.m.b.m
    public View T(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.e(layoutInflater, "inflater");
        // Static reads that keep the binding classes initialised before inflation
        int staticInit = ChannelDetailBinding.m;
        g.k.b_2 defaultComponent = g.k.d_2.a;
        ChannelDetailBinding binding = (ChannelDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, io.teldefen.R.layout.fragment_detail, viewGroup, false, null);
        j_2.d(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (binding != null) {
            // Binds the view model into layout variable slot 5. Layout expressions read it from
            // there.
            binding.l(5, getViewModel());
            // Enables the options menu, so S is called to inflate the channel menu.
            z0(true);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.g_3;
                j_2.d(root, "binding.root");
                return root;
            }
            j_2.k("binding");
            throw null;
        }
        j_2.k("binding");
        throw null;
    }

    @Override // g.m.b.m
    public void V() {
        // Passing null resets the status bar colour to 0 when the view goes away, undoing any
        // colour the app bar listener set.
        setStatusBarColor(null);
        this.Q = true;
    }

    @Override // g.m.b.m
    public void l0(View view, Bundle bundle) {
        g.b.c.h_2 activity;
        j_2.e(view, "view");
        j_2.f(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        j_2.b(navController, "NavHostFragment.findNavController(this)");
        g.r.m startDestination = navController.e();
        j_2.d(startDestination, "navController.graph");
        DetailNavigateUpFallback fallback = DetailNavigateUpFallback.INSTANCE;
        HashSet topLevelDestinations = new HashSet<>();
        o graph;
        // Descend through nested graphs to the actual start destination
        for (; startDestination instanceof o; startDestination = graph.o(graph.v)) {
            graph = (o) startDestination;
        }
        topLevelDestinations.add(startDestination.o);
        DetailNavigateUpListener navigateUpListener = new DetailNavigateUpListener(fallback);
        g.r.z.b_2 conf = new g.r.z.b_2(topLevelDestinations, null, navigateUpListener, null);
        j_2.b(conf, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        n hostActivity = j();
        if (hostActivity instanceof g.b.c.h_2) {
            activity = (g.b.c.h_2) hostActivity;
        } else {
            activity = null;
        }
        // The toolbar becomes the action bar only when the host activity is the expected activity
        // type. Otherwise only the navigation setup is applied.
        if (activity != null) {
            ChannelDetailBinding channelDetailBinding = this.binding;
            if (channelDetailBinding != null) {
                MaterialToolbar supportToolbar = channelDetailBinding.toolbar;
                activity.r().y(supportToolbar);
            } else {
                j_2.k("binding");
                throw null;
            }
        }
        ChannelDetailBinding channelDetailBinding2 = this.binding;
        if (channelDetailBinding2 != null) {
            MaterialToolbar materialToolbar = channelDetailBinding2.toolbar;
            j_2.d(materialToolbar, "binding.toolbar");
            g.r.z.d_2.a(materialToolbar, navController, conf);
            ChannelDetailBinding channelDetailBinding3 = this.binding;
            if (channelDetailBinding3 != null) {
                channelDetailBinding3.toolbar.setTitle("");
                // The app bar height is the screen width divided by the banner_ratio string
                // resource, rounded by e1. For example, 1080 px at ratio 2.0 gives 540. A ratio
                // resource that is not numeric throws NumberFormatException.
                float screenWidth = A().getDisplayMetrics().widthPixels;
                String string = A().getString(io.teldefen.R.string.banner_ratio);
                j_2.d(string, "resources.getString(R.string.banner_ratio)");
                int bannerHeight = d.a.a.b_2.e1(screenWidth / Float.parseFloat(string));
                ChannelDetailBinding channelDetailBinding4 = this.binding;
                if (channelDetailBinding4 != null) {
                    AppBarLayout appBarLayout = channelDetailBinding4.appBarLayout;
                    appBarLayout.getLayoutParams().height = bannerHeight;
                    appBarLayout.a(new AppBarOffsetListener(this, appBarLayout));
                    ChannelDetailBinding channelDetailBinding5 = this.binding;
                    if (channelDetailBinding5 != null) {
                        CoordinatorLayout coordinatorLayout = channelDetailBinding5.coordinatorLayout;
                        j_2.d(coordinatorLayout, "binding.coordinatorLayout");
                        d.a.a.b_2.a0(coordinatorLayout, new WindowInsetsHandler(this));
                        ChannelDetailBinding channelDetailBinding6 = this.binding;
                        if (channelDetailBinding6 != null) {
                            // The adapter is attached only when the list uses a
                            // LinearLayoutManager.
                            if (channelDetailBinding6.videosRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                ChannelDetailBinding channelDetailBinding7 = this.binding;
                                if (channelDetailBinding7 != null) {
                                    channelDetailBinding7.videosRecyclerView.setAdapter(this.adapter);
                                } else {
                                    j_2.k("binding");
                                    throw null;
                                }
                            }
                            ChannelDetailViewModel viewModel = getViewModel();
                            g_2.a(viewModel.detailStateFlow, null, 0L, 3).d(F(), new ChannelDetailObserver(this));

                            g_2.a(viewModel.navigationEvent, null, 0L, 3).d(F(), new ChannelDetailNavigator(this, viewModel));
                            ChannelDetailViewModel viewModel2 = getViewModel();
                            String channelId = ((ChannelDetailArgs) this.navArgs$delegate.getValue()).id;
                            Objects.requireNonNull(viewModel2);
                            j_2.e(channelId, "id");
                            // The channel is reloaded only when updateChannelId reports a change.
                            // Before the job is launched, the loading flag is set and published.
                            if (viewModel2.channelDataRepository.updateChannelId(channelId)) {
                                // 122 is the copy$default bitmask of the fields left unchanged.
                                // Only the first field is overridden, with true.
                                ChannelDetailViewState loadingState = ChannelDetailViewState.copy$default(viewModel2.detailState, true, null, false, false, null, false, false, 122);
                                viewModel2.detailState = loadingState;
                                viewModel2.mutableDetailState.setValue(loadingState);
                                d.a.a.b_2.H0(viewModel2, null, null, new LoadChannelJob(viewModel2, null), 3, null);
                            }
                            VideoListDataRepository videoListDataRepository = viewModel2.videoListDataRepository;
                            Objects.requireNonNull(videoListDataRepository);
                            j_2.e(channelId, "slug");
                            String currentChannelId = videoListDataRepository.channelId;
                            boolean channelChanged = true;
                            // The video list keeps its own id copy and refreshes only when that id
                            // is new or unset. This happens independently of the channel reload
                            // above.
                            if (currentChannelId != null && j_2.a(currentChannelId, channelId)) {
                                channelChanged = false;
                            } else {
                                videoListDataRepository.channelId = channelId;
                            }
                            if (channelChanged) {
                                // Mask 87 overrides only the first and fourth fields: it clears
                                // loading and sets refreshing.
                                ChannelDetailViewState refreshingState = ChannelDetailViewState.copy$default(viewModel2.detailState, false, null, false, true, null, false, false, 87);
                                viewModel2.detailState = refreshingState;
                                viewModel2.mutableDetailState.setValue(refreshingState);
                                d.a.a.b_2.H0(viewModel2, null, null, new RefreshChannelJob(viewModel2, null), 3, null);
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("channel/");
                            sb.append(channelId);
                            // Recorded on every view creation. For example, id "42" gives
                            // "channel/42".
                            viewModel2.analyticsHelper.setUserProperty(sb.toString(), "screen_channel_detail");
                            return;
                        }
                        j_2.k("binding");
                        throw null;
                    }
                    j_2.k("binding");
                    throw null;
                }
                j_2.k("binding");
                throw null;
            }
            j_2.k("binding");
            throw null;
        }
        j_2.k("binding");
        throw null;
    }

    /**
     * Sets the status bar colour from the host activity's window; null means 0. It does nothing
     * when the fragment is detached or the API level is below 23.
     */
    public final void setStatusBarColor(Integer color) {
        Window window;
        Activity activity = j();
        if (activity == null) {
            window = null;
        } else {
            window = activity.getWindow();
        }
        if (window != null && Build.VERSION.SDK_INT >= 23) {
            int statusBarColor = 0;
            if (color != null) {
                statusBarColor = color.intValue();
            }
            window.setStatusBarColor(statusBarColor);
        }
    }

    @Override // g.m.b.m
    public void S(Menu menu, MenuInflater menuInflater) {
        j_2.e(menu, "menu");
        j_2.e(menuInflater, "inflater");
        menuInflater.inflate(io.teldefen.R.menu.menu_channel_detail, menu);
        MenuItem openInYoutubeItem = menu.findItem(io.teldefen.R.id.open_in_youtube);
        // The menu item uses a custom action view, so the click is handled on the view and not
        // through onOptionsItemSelected. The layout must define an action view, or this call
        // throws.
        View actionView = openInYoutubeItem.getActionView();
        actionView.setOnClickListener(new ChannelLinkClickListener(this));
    }
}
