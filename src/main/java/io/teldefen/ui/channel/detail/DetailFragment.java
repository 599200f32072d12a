/*
 * Shows one channel's details above its video list, keyed by the id navigation argument. onCreate
 * takes the channel repository from the static ComponentHolder.component, builds a
 * VideoListDataRepository from the API and a video mapper, and creates the view model factory.
 * onCreateView inflates the binding, hands it the view model and enables the options menu.
 * onViewCreated sizes the app bar from the screen width, wires toolbar, insets and list, observes
 * the detail state and navigation flows, and starts the detail and video refreshes only when their
 * repositories take a new id. The status bar color goes back to 0 when the view is destroyed.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChannelDetailBinding;
import app.di.module.AppComponent;
import app.di.module.Injector;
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
import app.channeldetail.RefreshDetailDataJobKt;
import app.channeldetail.RefreshVideosDataJobKt;
import app.common.AnalyticsHelper;
import app.common.SettingsStorageProvider;
import app.channeldetail.AppBarOffsetListener;
import app.core.ui.channel.detail.ChannelDetailArgs;
import app.channeldetail.ChannelDetailNavigator;
import app.channeldetail.ChannelDetailObserver;
import app.channeldetail.ChannelLinkClickListener;
import app.channeldetail.FalseSupplier;
import app.channeldetail.ConstantFalseCondition;
import app.channeldetail.WindowInsetsHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import core.android.ext.ExtensionsKt;

import io.teldefen.TeldefenApp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

import java.util.Objects;

/**
 * Channel detail screen that shows channel data above that channel's video list, keyed by the id
 * argument. Its dependencies are wired in onCreate before the superclass runs.
 */
public final class DetailFragment extends Fragment {

    /**
     * Created on the first getViewModel call, which onCreateView makes; held in this fragment's
     * ViewModelStore.
     */
    public final Lazy viewModel;
    /**
     * Null until onCreate assigns it.
     */
    public ChannelVideoViewModelFactory viewModelFactory;
    /**
     * Built on first read through AdapterFactory.
     */
    public final Lazy loadMoreAdapter;
    /**
     * Set in onCreateView; every use in onViewCreated throws UninitializedPropertyAccessException
     * while it is null.
     */
    public ChannelDetailBinding binding;
    /**
     * The DEFAULT config isolates view types per child adapter, so children may reuse view type
     * ids, unlike the list screen's shared setup.
     */
    public final ConcatAdapter adapter;
    /**
     * Yields ChannelDetailArgs parsed from the arguments Bundle; onViewCreated reads its id.
     */
    public final NavArgsLazy navArgs;

    /**
     * Only lazies are built here; none is resolved before the fragment is created.
     */
    public DetailFragment() {
        // Fails if the view model is requested before onCreate has set the factory.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Read at each invoke, so it returns the factory from the latest onCreate.
                ChannelVideoViewModelFactory factory = DetailFragment.this.viewModelFactory;
                if (factory == null) {
                    // The helper throws UninitializedPropertyAccessException, so the throw that
                    // follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        Function0 factoryProducer = new ViewModelFactoryProducer();
        Function0 ownerProducer = new FragmentProvider(this);

        // The view model is scoped to this fragment's store and made by the factory onCreate sets.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChannelDetailArgs.class), new ArgumentsProvider(this));
        this.adapter = new ConcatAdapter(ConcatAdapter.Config.DEFAULT);
        this.loadMoreAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    public final ChannelDetailViewModel getViewModel() {
        return (ChannelDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Reuses the static component when present, otherwise builds it from the locale in
        // settings storage and stores it for other screens.
        Injector component = ComponentHolder.component;
        if (component == null) {
            LocaleModule localeModule = new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(localeModule, null);
            Intrinsics.checkNotNullExpressionValue(appComponent, "builder()\n            .appModule(\n                AppModule(\n                    AppSettings.getInstance(TeldefenApp.sharedInstance).getLocale()\n                )\n            )\n            .build()");
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // Throws ClassCastException if the holder contains another Injector implementation.
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        EmptyModule factoryModule = appComponentImpl.emptyModule;
        // The channel repository comes ready-made from the component, while the video repository
        // is assembled below from the API and a video mapper.
        ChannelRepository channelRepository = appComponentImpl.createChannelRepository();
        EmptyModule emptyModule = appComponentImpl.emptyModule;
        TeldefenApi teldefenApi = appComponentImpl.outerComponent.apiProvider.get();
        VideoMapper videoMapper = appComponentImpl.createVideoMapper();
        Objects.requireNonNull(emptyModule);
        Intrinsics.checkNotNullParameter(teldefenApi, "api");
        Intrinsics.checkNotNullParameter(videoMapper, "videoDtoToVideo");
        // A new instance per onCreate; onViewCreated later stores the channel id in it.
        VideoListDataRepository videoListDataRepository = new VideoListDataRepository(teldefenApi, videoMapper);
        AnalyticsHelper analyticsHelper = appComponentImpl.outerComponent.analyticsHelperProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(channelRepository, "repository");
        Intrinsics.checkNotNullParameter(videoListDataRepository, "videoListDataRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        // Must be set before super.onCreate, because state restoration may request the view model.
        this.viewModelFactory = new ChannelVideoViewModelFactory(channelRepository, videoListDataRepository, analyticsHelper);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ChannelDetailBinding binding = (ChannelDetailBinding) DataBindingUtil.inflate(layoutInflater, io.teldefen.R.layout.fragment_detail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (binding != null) {
            // Hands the view model to the binding as variable 5; calling getViewModel here creates
            // the view model if it does not exist, which needs the factory from onCreate.
            binding.setVariable(5, getViewModel());
            // Enables the options menu, so onCreateOptionsMenu is called to inflate the channel menu.
            setHasOptionsMenu(true);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Passing null sets status bar color 0, which is fully transparent, on API 23 and above.
        setStatusBarColor(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppCompatActivity activity;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // Throws IllegalStateException when this fragment is not inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        FalseSupplier fallback = FalseSupplier.INSTANCE;
        ConstantFalseCondition navigateUpListener = new ConstantFalseCondition(fallback);
        // With the graph as argument, the start destination counts as top level; the fallback
        // listener is asked when navigateUp has nowhere to go.
        AppBarConfiguration conf = new AppBarConfiguration.Builder(navController.getGraph()).setFallbackOnNavigateUpListener(navigateUpListener).build();
        Intrinsics.checkExpressionValueIsNotNull(conf, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        FragmentActivity hostActivity = getActivity();
        // Only an AppCompatActivity host makes the toolbar its support action bar, which places
        // the options menu in it; any other host skips this step.
        if (hostActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ChannelDetailBinding actionBarBinding = this.binding;
            if (actionBarBinding != null) {
                MaterialToolbar supportToolbar = actionBarBinding.toolbar;
                activity.setSupportActionBar(supportToolbar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ChannelDetailBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            MaterialToolbar materialToolbar = toolbarBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            // Runs after setSupportActionBar, and from then on the nav controller sets the toolbar
            // title and up icon on destination changes.
            NavigationUI.setupWithNavController(materialToolbar, navController, conf);
            ChannelDetailBinding titleBinding = this.binding;
            if (titleBinding != null) {
                // Blanks the title that the destination's label may have set.
                titleBinding.toolbar.setTitle("");
                // The app bar height is the screen width divided by the banner_ratio string
                // resource, rounded by roundToInt. For example, 1080 px at ratio 2.0 gives 540. A ratio
                // resource that is not numeric throws NumberFormatException.
                float screenWidth = getResources().getDisplayMetrics().widthPixels;
                String bannerRatio = getResources().getString(io.teldefen.R.string.banner_ratio);
                Intrinsics.checkNotNullExpressionValue(bannerRatio, "resources.getString(R.string.banner_ratio)");
                int bannerHeight = MathKt.roundToInt(screenWidth / Float.parseFloat(bannerRatio));
                ChannelDetailBinding appBarBinding = this.binding;
                if (appBarBinding != null) {
                    AppBarLayout appBarLayout = appBarBinding.appBarLayout;
                    // Sets the height on the existing layout params, so the first layout of the
                    // app bar uses the computed banner height.
                    appBarLayout.getLayoutParams().height = bannerHeight;
                    // AppBarOffsetListener is called on each vertical offset change as this app
                    // bar collapses or expands, and holds both the fragment and the layout.
                    appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, appBarLayout));
                    ChannelDetailBinding insetsBinding = this.binding;
                    if (insetsBinding != null) {
                        CoordinatorLayout coordinatorLayout = insetsBinding.coordinatorLayout;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.coordinatorLayout");
                        // Window insets on the coordinator layout go to WindowInsetsHandler,
                        // handed this fragment.
                        ExtensionsKt.applyInsets(coordinatorLayout, new WindowInsetsHandler(this));
                        ChannelDetailBinding listBinding = this.binding;
                        if (listBinding != null) {
                            // The adapter is attached only for a LinearLayoutManager or a
                            // subclass; any other layout manager leaves the list without an
                            // adapter, and no scroll listener is added here.
                            if (listBinding.videosList.getLayoutManager() instanceof LinearLayoutManager) {
                                ChannelDetailBinding recyclerBinding = this.binding;
                                if (recyclerBinding != null) {
                                    recyclerBinding.videosList.setAdapter(this.adapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            ChannelDetailViewModel viewModel = getViewModel();
                            // Observers are bound to the view lifecycle, so they are removed with
                            // the view and not doubled when it is recreated.
                            FlowLiveDataConversions.asLiveData(viewModel.detailStateFlow).observe(getViewLifecycleOwner(), new ChannelDetailObserver(this));

                            // ChannelDetailNavigator receives the view model as well as this
                            // fragment.
                            FlowLiveDataConversions.asLiveData(viewModel.navigationEvent).observe(getViewLifecycleOwner(), new ChannelDetailNavigator(this, viewModel));
                            ChannelDetailViewModel channelViewModel = getViewModel();
                            // First navArgs read; the id must be non-null, or the check below
                            // throws.
                            String channelId = ((ChannelDetailArgs) this.navArgs.getValue()).id;
                            Objects.requireNonNull(channelViewModel);
                            Intrinsics.checkNotNullParameter(channelId, "id");
                            // When updateChannelId returns true, the current state is copied with
                            // true as its first argument, stored in both detailState and the
                            // mutable state, and the detail refresh is launched.
                            if (channelViewModel.channelDataRepository.updateChannelId(channelId)) {
                                ChannelDetailViewState loadingState = ChannelDetailViewState.copy(channelViewModel.detailState, true, null, false, false, null, false, false, 122);
                                channelViewModel.detailState = loadingState;
                                channelViewModel.mutableDetailState.setValue(loadingState);
                                RefreshDetailDataJobKt.launchRefreshDetailData(channelViewModel);
                            }
                            VideoListDataRepository videoListDataRepository = channelViewModel.videoListDataRepository;
                            Objects.requireNonNull(videoListDataRepository);
                            Intrinsics.checkNotNullParameter(channelId, "slug");
                            // The id counts as new when none is stored or a different one is, and
                            // is then stored. Example: opening channel abc on a new view model
                            // stores abc and refreshes videos; a second onViewCreated with abc
                            // leaves it and skips the refresh.
                            String currentChannelId = videoListDataRepository.channelId;
                            boolean channelChanged = true;
                            if (currentChannelId != null && Intrinsics.areEqual(currentChannelId, channelId)) {
                                channelChanged = false;
                            } else {
                                videoListDataRepository.channelId = channelId;
                            }
                            if (channelChanged) {
                                // Copies detailState as the step above left it, with true as the
                                // fourth argument, and publishes it before the video refresh
                                // starts; this refresh does not depend on updateChannelId.
                                ChannelDetailViewState refreshingState = ChannelDetailViewState.copy(channelViewModel.detailState, false, null, false, true, null, false, false, 87);
                                channelViewModel.detailState = refreshingState;
                                channelViewModel.mutableDetailState.setValue(refreshingState);
                                RefreshVideosDataJobKt.launchRefreshVideosData(channelViewModel);
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("channel/");
                            sb.append(channelId);
                            // For id abc this passes channel/abc to the analytics helper along
                            // with screen_channel_detail.
                            channelViewModel.analyticsHelper.setUserProperty(sb.toString(), "screen_channel_detail");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets the host window's status bar color, where null means 0; it does nothing when the
     * fragment has no activity or below API 23.
     */
    public final void setStatusBarColor(Integer color) {
        Window window;
        Activity activity = getActivity();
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(io.teldefen.R.menu.menu_channel_detail, menu);
        MenuItem openInYoutubeItem = menu.findItem(io.teldefen.R.id.open_in_youtube);
        View actionView = openInYoutubeItem.getActionView();
        // Clicks on the action view go to ChannelLinkClickListener, which holds this fragment.
        actionView.setOnClickListener(new ChannelLinkClickListener(this));
    }
}
