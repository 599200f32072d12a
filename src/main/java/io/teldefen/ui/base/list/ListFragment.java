package io.teldefen.ui.base.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoListBinding;
import app.di.module.AppComponent;
import app.di.module.AppComponent2;
import app.di.module.ComponentHolder;
import app.di.module.EmptyModule;
import app.di.module.LocaleModule;
import app.di.viewmodel.RepositoryViewModelFactory;
import app.api.TeldefenApi;
import app.data.mapper.CategoryMapper;
import app.data.mapper.ChannelMapper;
import app.data.mapper.ContentTypeMapper;
import app.data.mapper.ListEnvelopeMapper;
import app.data.mapper.PageMapper;
import app.data.mapper.PageableMapper;
import app.data.mapper.SortMapper;
import app.data.mapper.VideoMapper;
import app.data.mapper.ViewTypeMapper;
import app.content.repository.ListRepository;
import app.viewmodel.ListPageRefreshDataJob;
import app.viewmodel.ListPageViewModel;
import app.common.AnalyticsHelper;
import app.common.SettingsStorageProvider;
import app.catalog.adapter.LoadMoreAdapter;
import app.core.ui.base.list.FallbackNavigateUpListener;
import app.ui.list.callbacks.InsetsListener;
import app.ui.list.callbacks.ListFragmentArgs;
import app.ui.list.callbacks.ListStateObserver;
import app.core.ui.base.list.NavigateUpFallback;
import app.ui.list.callbacks.NavigationObserver;
import app.ui.list.callbacks.PagingScrollListener;

import com.google.android.material.appbar.MaterialToolbar;

import g.m.b.m;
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
 * Fragment showing a paged list identified by a slug argument. Dependencies are wired by hand in P
 * before the superclass runs, so the view model factory exists before any view model lookup.
 */
public final class ListFragment extends m {
    public static final int DEFAULT_VALUE = 0;
    public final c viewModel;
    public RepositoryViewModelFactory viewModelFactory;
    public final g.r.e navArgs;
    public final h_2 adapter;
    public final c listConfig;
    public VideoListBinding binding;

    public ListFragment() {
        // Supplies the view model factory lazily. It fails if the factory is read before P has
        // assigned it.
        final class ViewModelFactoryProducer extends k_2 implements a {
            @Override
            public Object c() {
                RepositoryViewModelFactory factory = ListFragment.this.viewModelFactory;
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
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        ListFragment$FragmentProvider producer = new ListFragment$FragmentProvider(this);
        // The view model is resolved lazily from this fragment's own ViewModelStore, so it lives
        // as long as the fragment's store and not the activity's.
        this.viewModel = g.h.b.e.r(this, u.a(ListPageViewModel.class), new ListFragment$ViewModelStoreProvider(producer), factoryProducer);
        this.navArgs = new g.r.e<>(u.a(ListFragmentArgs.class), new ListFragment$ArgumentsProvider(this));
        // The LoadMoreAdapter is created lazily, on the first call to getListConfig.
        this.listConfig = d.a.a.b_2.J0(ListFragment$AdapterFactory.INSTANCE);
        this.adapter = new h_2(new h_2.a(false, 1));
    }

    public final ListPageViewModel getViewModel() {
        return (ListPageViewModel) this.viewModel.getValue();
    }

    @Override
    public void P(Bundle bundle) {
        // The shared component is built on first use and cached in ComponentHolder. Any screen
        // that finds it null rebuilds it with the locale currently stored in settings.
        AppComponent2 component = ComponentHolder.component;
        if (component == null) {
            LocaleModule localeModule = new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).getLocale());
            AppComponent appComponent = new AppComponent(localeModule, null);
            j_2.d(appComponent, "builder()\n            .appModule(\n                AppModule(\n                    AppSettings.getInstance(TeldefenApp.sharedInstance).getLocale()\n                )\n            )\n            .build()");
            component = new AppComponent.AppComponentImpl(appComponent.component, null);
            ComponentHolder.component = component;
        }
        // This cast assumes the holder only ever holds an AppComponentImpl. Both creation paths
        // shown here store exactly that type.
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        EmptyModule emptyModule = appComponentImpl.emptyModule;
        TeldefenApi teldefenApi = appComponentImpl.outerComponent.apiProvider.get();
        ViewTypeMapper viewTypeMapper = new ViewTypeMapper();
        ContentTypeMapper contentTypeMapper = new ContentTypeMapper();
        CategoryMapper createCategory = appComponentImpl.createCategory();
        SortMapper sortMapper = new SortMapper();
        PageableMapper createSortMapper = appComponentImpl.createSortMapper();
        j_2.e(createCategory, "toCategory");
        j_2.e(sortMapper, "toSort");
        j_2.e(createSortMapper, "toPageable");
        // Category, channel and video pages each get their own PageMapper with a fresh SortMapper
        // and PageableMapper, so the three share no mapper instances.
        PageMapper pagedCategory = new PageMapper<>(createCategory, sortMapper, createSortMapper);
        ChannelMapper channelMapper = appComponentImpl.createChannelDtoMapper();
        SortMapper channelSortMapper = new SortMapper();
        PageableMapper channelPageableMapper = appComponentImpl.createSortMapper();
        j_2.e(channelMapper, "toChannel");
        j_2.e(channelSortMapper, "toSort");
        j_2.e(channelPageableMapper, "toPageable");
        PageMapper pagedChannel = new PageMapper<>(channelMapper, channelSortMapper, channelPageableMapper);
        VideoMapper videoMapper = appComponentImpl.createThumbnailsMapper();
        SortMapper videoSortMapper = new SortMapper();
        PageableMapper videoPageableMapper = appComponentImpl.createSortMapper();
        j_2.e(videoMapper, "toVideo");
        j_2.e(videoSortMapper, "toSort");
        j_2.e(videoPageableMapper, "toPageable");
        PageMapper pagedVideo = new PageMapper<>(videoMapper, videoSortMapper, videoPageableMapper);
        j_2.e(viewTypeMapper, "toViewType");
        j_2.e(contentTypeMapper, "toContentType");
        j_2.e(pagedCategory, "toPagedCategory");
        j_2.e(pagedChannel, "toPagedChannel");
        j_2.e(pagedVideo, "toPagedVideo");
        ListEnvelopeMapper listEnvelopeMapper = new ListEnvelopeMapper(viewTypeMapper, contentTypeMapper, pagedCategory, pagedChannel, pagedVideo);
        Objects.requireNonNull(emptyModule);
        j_2.e(teldefenApi, "api");
        j_2.e(listEnvelopeMapper, "listEnvelopeDtoToListEnvelope");
        ListRepository listRepository = new ListRepository(teldefenApi, listEnvelopeMapper);
        AnalyticsHelper analyticsHelper = appComponentImpl.outerComponent.analyticsHelperProvider.get();
        j_2.e(listRepository, "repository");
        j_2.e(analyticsHelper, "analyticsHelper");
        // Must be assigned before super.P, because the superclass may restore state that looks up
        // the view model through this factory.
        this.viewModelFactory = new RepositoryViewModelFactory(listRepository, analyticsHelper);
        super.P(bundle);
    }

    public final LoadMoreAdapter getListConfig() {
        return (LoadMoreAdapter) this.listConfig.getValue();
    }

    @Override
    public View T(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.e(layoutInflater, "inflater");
        // Static reads that keep the binding classes initialised before inflation
        int staticInit = VideoListBinding.m;
        g.k.b_2 defaultComponent = g.k.d_2.a;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        VideoListBinding inflate = (VideoListBinding) ViewDataBinding.inflateInternal(layoutInflater, io.teldefen.R.layout.fragment_list, viewGroup, false, null);
        j_2.d(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            View root = inflate.g_3;
            j_2.d(root, "binding.root");
            return root;
        }
        j_2.k("binding");
        throw null;
    }

    @Override
    public void U() {
        // The cached component is cleared only when the activity is really finishing. A
        // configuration change keeps it, so the next screen reuses the same graph.
        if (r0().isFinishing()) {
            ComponentHolder.component = null;
        }
        // Marks the superclass callback as invoked, which the fragment base class checks after the
        // call.
        this.Q = true;
    }

    @Override
    public void l0(View view, Bundle bundle) {
        j_2.e(view, "view");
        j_2.f(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        j_2.b(navController, "NavHostFragment.findNavController(this)");
        g.r.m startDestination = navController.e();
        j_2.d(startDestination, "navController.graph");
        NavigateUpFallback fallback = NavigateUpFallback.INSTANCE;
        HashSet topLevelDestinations = new HashSet<>();
        g.r.o graph;
        // Descend through nested graphs to the actual start destination
        for (; startDestination instanceof g.r.o; startDestination = graph.o(graph.v)) {
            graph = (g.r.o) startDestination;
        }
        topLevelDestinations.add(startDestination.o);
        FallbackNavigateUpListener navigateUpListener = new FallbackNavigateUpListener(fallback);
        g.r.z.b_2 configuration = new g.r.z.b_2(topLevelDestinations, null, navigateUpListener, null);
        j_2.b(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        VideoListBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            j_2.k("binding");
            throw null;
        }
        MaterialToolbar toolbar = toolbarBinding.toolbar;
        j_2.d(toolbar, "binding.toolbar");
        g.r.z.d_2.a(toolbar, navController, configuration);
        VideoListBinding titleBinding = this.binding;
        if (titleBinding == null) {
            j_2.k("binding");
            throw null;
        }
        // Clears the title that the toolbar setup fills in from the destination label.
        titleBinding.toolbar.setTitle("");
        VideoListBinding insetsBinding = this.binding;
        if (insetsBinding == null) {
            j_2.k("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = insetsBinding.coordinatorLayout;
        j_2.d(coordinatorLayout, "binding.coordinatorLayout");
        d.a.a.b_2.a0(coordinatorLayout, new InsetsListener(this));
        VideoListBinding listBinding = this.binding;
        if (listBinding == null) {
            j_2.k("binding");
            throw null;
        }
        // Paging and lift-on-scroll are set up only when the list uses a LinearLayoutManager.
        // Otherwise no adapter is attached at all.
        RecyclerView.LayoutManager layoutManager = listBinding.rootRecyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            VideoListBinding appBarBinding = this.binding;
            if (appBarBinding == null) {
                j_2.k("binding");
                throw null;
            }
            appBarBinding.appBarLayout.setLiftOnScrollTargetViewId(io.teldefen.R.id.root_recycler_view);
            VideoListBinding recyclerBinding = this.binding;
            if (recyclerBinding == null) {
                j_2.k("binding");
                throw null;
            }
            RecyclerView recyclerView = recyclerBinding.rootRecyclerView;
            recyclerView.setAdapter(this.adapter);
            // The scroll listener needs the layout manager to find the last visible position when
            // it triggers the next page.
            recyclerView.h(new PagingScrollListener(this, linearLayoutManager));
        }
        // State and navigation are observed with the view lifecycle, so the observers detach when
        // the view is destroyed and are not duplicated across view recreation.
        g.p.g_2.a(getViewModel().state, null, 0L, 3).d(F(), new ListStateObserver(this));
        g.p.g_2.a(getViewModel().navigationEvent, null, 0L, 3).d(F(), new NavigationObserver(this));
        ListPageViewModel viewModel = getViewModel();
        String slug = ((ListFragmentArgs) this.navArgs.getValue()).slug;
        Objects.requireNonNull(viewModel);
        j_2.e(slug, "slug");
        ListRepository repository = viewModel.repository;
        Objects.requireNonNull(repository);
        j_2.e(slug, "slug");
        int slugChanged;
        // A refresh is triggered only when the slug differs from the one the repository already
        // holds, or when none has been set yet. Returning to the same list keeps its loaded data.
        if (repository.slug != null && j_2.a(repository.getSlug(), slug)) {
            slugChanged = 0;
        } else {
            repository.slug = slug;
            slugChanged = 1;
        }
        // When a load is already in flight, the new slug is still recorded but no second job is
        // started.
        if (slugChanged != 0 && !viewModel.repository.isLoading) {
            // The Loading state is published before the job is launched, so observers never see
            // stale content while it starts.
            viewModel.mutableState.setValue(new ListPageViewModel.State.Loading(false));
            d.a.a.b_2.H0(viewModel, null, null, new ListPageRefreshDataJob(viewModel, null), 3, null);
        }
        // The screen property is recorded every time the view is created, even when no reload
        // happens. For example, slug "news" gives "list/news".
        viewModel.analyticsHelper.setUserProperty(j_2.j("list/", slug), "screen_list");
    }
}
