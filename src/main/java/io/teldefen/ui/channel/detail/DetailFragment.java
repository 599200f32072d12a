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
import app.channeldetail2.AppBarOffsetListener;
import app.core.ui.channel.detail.ChannelDetailArgs;
import app.channeldetail2.ChannelDetailNavigator;
import app.channeldetail2.ChannelDetailObserver;
import app.channeldetail2.ChannelLinkClickListener;
import app.channeldetail2.FalseSupplier;
import app.channeldetail2.ConstantFalseCondition;
import app.channeldetail2.WindowInsetsHandler;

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
 * argument. Its dependencies are wired in P before the superclass runs.
 */
public final class DetailFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy viewModel$delegate;
    public ChannelVideoViewModelFactory viewModelFactory;
    public final Lazy listConfig$delegate;
    public ChannelDetailBinding binding;
    public final ConcatAdapter adapter;
    public final NavArgsLazy navArgs$delegate;

    public DetailFragment() {
        // Fails if the view model is requested before P has set the factory.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ChannelVideoViewModelFactory factory = DetailFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        Fragment fragment = this;
        Function0 producer = new ViewModelFactoryProducer();
        Function0 producer2 = new FragmentProvider(fragment);

        // The view model is scoped to this fragment's own store.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), new ViewModelStoreProvider(producer2), producer);
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChannelDetailArgs.class), new ArgumentsProvider(fragment));
        this.adapter = new ConcatAdapter(ConcatAdapter.Config.DEFAULT);
        this.listConfig$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    public final ChannelDetailViewModel getViewModel() {
        return (ChannelDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override // g.m.b.m
    public void onCreate(Bundle bundle) {
        // Builds the shared component on first use and caches it for other screens, using the
        // locale currently stored in settings.
        Injector component = ComponentHolder.component;
        if (component == null) {
            LocaleModule localeModule = new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(localeModule, null);
            Intrinsics.checkNotNullExpressionValue(appComponent, "builder()\n            .appModule(\n                AppModule(\n                    AppSettings.getInstance(TeldefenApp.sharedInstance).getLocale()\n                )\n            )\n            .build()");
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        EmptyModule factoryModule = appComponentImpl.emptyModule;
        ChannelRepository channelRepository = appComponentImpl.create();
        EmptyModule emptyModule = appComponentImpl.emptyModule;
        TeldefenApi teldefenApi = appComponentImpl.outerComponent.apiProvider.get();
        VideoMapper videoMapper = appComponentImpl.createThumbnailsMapper();
        Objects.requireNonNull(emptyModule);
        Intrinsics.checkNotNullParameter(teldefenApi, "api");
        Intrinsics.checkNotNullParameter(videoMapper, "videoDtoToVideo");
        VideoListDataRepository videoListDataRepository = new VideoListDataRepository(teldefenApi, videoMapper);
        AnalyticsHelper analyticsHelper = appComponentImpl.outerComponent.analyticsHelperProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(channelRepository, "repository");
        Intrinsics.checkNotNullParameter(videoListDataRepository, "videoListDataRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        // Must be set before super.P, because state restoration may request the view model.
        this.viewModelFactory = new ChannelVideoViewModelFactory(channelRepository, videoListDataRepository, analyticsHelper);
        super.onCreate(bundle);
    }

    @Override // g.m.b.m
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ChannelDetailBinding binding = (ChannelDetailBinding) DataBindingUtil.inflate(layoutInflater, io.teldefen.R.layout.fragment_detail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (binding != null) {
            // Binds the view model into layout variable slot 5. Layout expressions read it from
            // there.
            binding.setVariable(5, getViewModel());
            // Enables the options menu, so S is called to inflate the channel menu.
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

    @Override // g.m.b.m
    public void onDestroyView() {
        // Passing null resets the status bar colour to 0 when the view goes away, undoing any
        // colour the app bar listener set.
        setStatusBarColor(null);
        super.onDestroyView();
    }

    @Override // g.m.b.m
    public void onViewCreated(View view, Bundle bundle) {
        AppCompatActivity activity;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        FalseSupplier fallback = FalseSupplier.INSTANCE;
        ConstantFalseCondition navigateUpListener = new ConstantFalseCondition(fallback);
        AppBarConfiguration conf = new AppBarConfiguration.Builder(navController.getGraph()).setFallbackOnNavigateUpListener(navigateUpListener).build();
        Intrinsics.checkExpressionValueIsNotNull(conf, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) hostActivity;
        } else {
            activity = null;
        }
        // The toolbar becomes the action bar only when the host activity is the expected activity
        // type. Otherwise only the navigation setup is applied.
        if (activity != null) {
            ChannelDetailBinding channelDetailBinding = this.binding;
            if (channelDetailBinding != null) {
                MaterialToolbar supportToolbar = channelDetailBinding.toolbar;
                activity.setSupportActionBar(supportToolbar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ChannelDetailBinding channelDetailBinding2 = this.binding;
        if (channelDetailBinding2 != null) {
            MaterialToolbar materialToolbar = channelDetailBinding2.toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            NavigationUI.setupWithNavController(materialToolbar, navController, conf);
            ChannelDetailBinding channelDetailBinding3 = this.binding;
            if (channelDetailBinding3 != null) {
                channelDetailBinding3.toolbar.setTitle("");
                // The app bar height is the screen width divided by the banner_ratio string
                // resource, rounded by e1. For example, 1080 px at ratio 2.0 gives 540. A ratio
                // resource that is not numeric throws NumberFormatException.
                float screenWidth = getResources().getDisplayMetrics().widthPixels;
                String string = getResources().getString(io.teldefen.R.string.banner_ratio);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.banner_ratio)");
                int bannerHeight = MathKt.roundToInt(screenWidth / Float.parseFloat(string));
                ChannelDetailBinding channelDetailBinding4 = this.binding;
                if (channelDetailBinding4 != null) {
                    AppBarLayout appBarLayout = channelDetailBinding4.appBarLayout;
                    appBarLayout.getLayoutParams().height = bannerHeight;
                    appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, appBarLayout));
                    ChannelDetailBinding channelDetailBinding5 = this.binding;
                    if (channelDetailBinding5 != null) {
                        CoordinatorLayout coordinatorLayout = channelDetailBinding5.coordinatorLayout;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.coordinatorLayout");
                        ExtensionsKt.applyInsets(coordinatorLayout, new WindowInsetsHandler(this));
                        ChannelDetailBinding channelDetailBinding6 = this.binding;
                        if (channelDetailBinding6 != null) {
                            // The adapter is attached only when the list uses a
                            // LinearLayoutManager.
                            if (channelDetailBinding6.videosList.getLayoutManager() instanceof LinearLayoutManager) {
                                ChannelDetailBinding channelDetailBinding7 = this.binding;
                                if (channelDetailBinding7 != null) {
                                    channelDetailBinding7.videosList.setAdapter(this.adapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            ChannelDetailViewModel viewModel = getViewModel();
                            FlowLiveDataConversions.asLiveData(viewModel.detailStateFlow).observe(getViewLifecycleOwner(), new ChannelDetailObserver(this));

                            FlowLiveDataConversions.asLiveData(viewModel.navigationEvent).observe(getViewLifecycleOwner(), new ChannelDetailNavigator(this, viewModel));
                            ChannelDetailViewModel viewModel2 = getViewModel();
                            String channelId = ((ChannelDetailArgs) this.navArgs$delegate.getValue()).id;
                            Objects.requireNonNull(viewModel2);
                            Intrinsics.checkNotNullParameter(channelId, "id");
                            // The channel is reloaded only when updateChannelId reports a change.
                            // Before the job is launched, the loading flag is set and published.
                            if (viewModel2.channelDataRepository.updateChannelId(channelId)) {
                                // 122 is the copy$default bitmask of the fields left unchanged.
                                // Only the first field is overridden, with true.
                                ChannelDetailViewState loadingState = ChannelDetailViewState.copy(viewModel2.detailState, true, null, false, false, null, false, false, 122);
                                viewModel2.detailState = loadingState;
                                viewModel2.mutableDetailState.setValue(loadingState);
                                RefreshDetailDataJobKt.launchRefreshDetailData(viewModel2);
                            }
                            VideoListDataRepository videoListDataRepository = viewModel2.videoListDataRepository;
                            Objects.requireNonNull(videoListDataRepository);
                            Intrinsics.checkNotNullParameter(channelId, "slug");
                            String currentChannelId = videoListDataRepository.channelId;
                            boolean channelChanged = true;
                            // The video list keeps its own id copy and refreshes only when that id
                            // is new or unset. This happens independently of the channel reload
                            // above.
                            if (currentChannelId != null && Intrinsics.areEqual(currentChannelId, channelId)) {
                                channelChanged = false;
                            } else {
                                videoListDataRepository.channelId = channelId;
                            }
                            if (channelChanged) {
                                // Mask 87 overrides only the first and fourth fields: it clears
                                // loading and sets refreshing.
                                ChannelDetailViewState refreshingState = ChannelDetailViewState.copy(viewModel2.detailState, false, null, false, true, null, false, false, 87);
                                viewModel2.detailState = refreshingState;
                                viewModel2.mutableDetailState.setValue(refreshingState);
                                RefreshVideosDataJobKt.launchRefreshVideosData(viewModel2);
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("channel/");
                            sb.append(channelId);
                            // Recorded on every view creation. For example, id "42" gives
                            // "channel/42".
                            viewModel2.analyticsHelper.setUserProperty(sb.toString(), "screen_channel_detail");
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
     * Sets the status bar colour from the host activity's window; null means 0. It does nothing
     * when the fragment is detached or the API level is below 23.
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

    @Override // g.m.b.m
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(io.teldefen.R.menu.menu_channel_detail, menu);
        MenuItem openInYoutubeItem = menu.findItem(io.teldefen.R.id.open_in_youtube);
        // The menu item uses a custom action view, so the click is handled on the view and not
        // through onOptionsItemSelected. The layout must define an action view, or this call
        // throws.
        View actionView = openInYoutubeItem.getActionView();
        actionView.setOnClickListener(new ChannelLinkClickListener(this));
    }
}
