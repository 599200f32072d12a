/*
 * Shows a paged list for the slug navigation argument. onCreate builds the chain of mappers,
 * repository and view model factory from the static ComponentHolder.component, which it creates
 * when it is null. onCreateView inflates the binding, and onViewCreated then wires the toolbar,
 * insets and RecyclerView, observes the view model's state and navigation flows, and asks for a
 * reload only when the slug changes. The view model, the navigation arguments and the
 * LoadMoreAdapter are lazies set up in the constructor, so each is resolved at its first read in
 * the lifecycle. The static component is shared with DetailFragment, and this fragment clears it
 * when the activity is finishing.
 */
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
import app.di.module.Injector;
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
import app.ui.list.callbacks.FalseCondition;
import app.ui.list.callbacks.InsetsListener;
import app.ui.list.callbacks.ListFragmentArgs;
import app.ui.list.callbacks.ListStateObserver;
import app.ui.list.callbacks.FalseSupplier;
import app.ui.list.callbacks.NavigationObserver;
import app.ui.list.callbacks.PagingScrollListener;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;

import io.teldefen.TeldefenApp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;
import java.util.Objects;

/**
 * Fragment showing a paged list identified by a slug argument. Dependencies are wired by hand in onCreate
 * before the superclass runs, so the view model factory exists before any view model lookup.
 */
public final class ListFragment extends Fragment {
    /**
     * Read through getViewModel; the store comes from this fragment, so the instance outlives a
     * destroyed view but not the fragment's store.
     */
    public final Lazy viewModel;
    /**
     * Assigned once per onCreate and null before that.
     */
    public RepositoryViewModelFactory viewModelFactory;
    /**
     * Parses ListFragmentArgs from the arguments Bundle on first getValue; only its slug is used,
     * in onViewCreated.
     */
    public final androidx.navigation.NavArgsLazy navArgs;
    public final ConcatAdapter adapter;
    public final Lazy loadMoreAdapter;
    /**
     * Set in onCreateView; each use in onViewCreated checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public VideoListBinding binding;

    /**
     * Only builds lazies, so the arguments, the factory and the store are not touched before the
     * fragment is attached and created.
     */
    public ListFragment() {
        // Supplies the view model factory lazily. It fails if the factory is read before onCreate has
        // assigned it.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The field is read at each invoke, so the producer returns whatever factory the
                // latest onCreate assigned.
                RepositoryViewModelFactory factory = ListFragment.this.viewModelFactory;
                if (factory == null) {
                    // The helper throws UninitializedPropertyAccessException, so the throw on the
                    // next line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // ViewModelLazy calls the store provider and the factory producer only on its first read,
        // then caches the view model.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ListPageViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
        // Reflection turns ListFragmentArgs into a KClass; NavArgsLazy gets the Bundle through
        // ArgumentsProvider when first read.
        this.navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ListFragmentArgs.class), new ArgumentsProvider(this));
        // The LoadMoreAdapter is created lazily, on the first call to getLoadMoreAdapter.
        this.loadMoreAdapter = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
        // With isolateViewTypes false the child adapters share one view type space, so two
        // children must not use the same view type id for different layouts.
        this.adapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build());
    }

    /**
     * The first call creates the view model, so it must come after onCreate; later calls return
     * the cached instance.
     */
    public final ListPageViewModel getViewModel() {
        return (ListPageViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Reuses the static component when present; otherwise it builds one from the locale
        // resolved by the settings storage of the application's shared instance and stores it for
        // later screens.
        Injector component = ComponentHolder.component;
        if (component == null) {
            LocaleModule localeModule = new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(localeModule, null);
            Intrinsics.checkNotNullExpressionValue(appComponent, "builder()\n            .appModule(\n                AppModule(\n                    AppSettings.getInstance(TeldefenApp.sharedInstance).getLocale()\n                )\n            )\n            .build()");
            // The stored Injector is this AppComponentImpl, built from the new component's self
            // reference; the cast below depends on the holder holding this type.
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // Throws ClassCastException if any other Injector implementation has been stored in the
        // holder.
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        EmptyModule emptyModule = appComponentImpl.emptyModule;
        TeldefenApi teldefenApi = appComponentImpl.outerComponent.apiProvider.get();
        // The list mapper chain is built by hand: for categories, channels and videos each, an
        // item mapper is paired with a new SortMapper and PageableMapper inside a PageMapper.
        ViewTypeMapper viewTypeMapper = new ViewTypeMapper();
        ContentTypeMapper contentTypeMapper = new ContentTypeMapper();
        CategoryMapper categoryMapper = appComponentImpl.createCategoryMapper();
        SortMapper sortMapper = new SortMapper();
        PageableMapper pageableMapper = appComponentImpl.createPageableMapper();
        // Each check throws on a null argument, so a mapper the component fails to provide stops
        // onCreate before the PageMapper is built.
        Intrinsics.checkNotNullParameter(categoryMapper, "toCategory");
        Intrinsics.checkNotNullParameter(sortMapper, "toSort");
        Intrinsics.checkNotNullParameter(pageableMapper, "toPageable");
        PageMapper pagedCategory = new PageMapper<>(categoryMapper, sortMapper, pageableMapper);
        ChannelMapper channelMapper = appComponentImpl.createChannelMapper();
        SortMapper channelSortMapper = new SortMapper();
        PageableMapper channelPageableMapper = appComponentImpl.createPageableMapper();
        Intrinsics.checkNotNullParameter(channelMapper, "toChannel");
        Intrinsics.checkNotNullParameter(channelSortMapper, "toSort");
        Intrinsics.checkNotNullParameter(channelPageableMapper, "toPageable");
        PageMapper pagedChannel = new PageMapper<>(channelMapper, channelSortMapper, channelPageableMapper);
        VideoMapper videoMapper = appComponentImpl.createVideoMapper();
        SortMapper videoSortMapper = new SortMapper();
        PageableMapper videoPageableMapper = appComponentImpl.createPageableMapper();
        Intrinsics.checkNotNullParameter(videoMapper, "toVideo");
        Intrinsics.checkNotNullParameter(videoSortMapper, "toSort");
        Intrinsics.checkNotNullParameter(videoPageableMapper, "toPageable");
        PageMapper pagedVideo = new PageMapper<>(videoMapper, videoSortMapper, videoPageableMapper);
        Intrinsics.checkNotNullParameter(viewTypeMapper, "toViewType");
        Intrinsics.checkNotNullParameter(contentTypeMapper, "toContentType");
        Intrinsics.checkNotNullParameter(pagedCategory, "toPagedCategory");
        Intrinsics.checkNotNullParameter(pagedChannel, "toPagedChannel");
        Intrinsics.checkNotNullParameter(pagedVideo, "toPagedVideo");
        // Joins the view type and content type mappers with the three paged mappers into the one
        // mapper ListRepository uses on list envelopes from the API.
        ListEnvelopeMapper listEnvelopeMapper = new ListEnvelopeMapper(viewTypeMapper, contentTypeMapper, pagedCategory, pagedChannel, pagedVideo);
        Objects.requireNonNull(emptyModule);
        Intrinsics.checkNotNullParameter(teldefenApi, "api");
        Intrinsics.checkNotNullParameter(listEnvelopeMapper, "listEnvelopeDtoToListEnvelope");
        // A new repository is built on every onCreate, paired with the API from the outer
        // component's provider.
        ListRepository listRepository = new ListRepository(teldefenApi, listEnvelopeMapper);
        AnalyticsHelper analyticsHelper = appComponentImpl.outerComponent.analyticsHelperProvider.get();
        Intrinsics.checkNotNullParameter(listRepository, "repository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        // Must be assigned before super.onCreate, because the superclass may restore state that looks up
        // the view model through this factory.
        this.viewModelFactory = new RepositoryViewModelFactory(listRepository, analyticsHelper);
        super.onCreate(bundle);
    }

    /**
     * The first call creates the adapter through AdapterFactory, and later calls return that same
     * instance for this fragment.
     */
    public final LoadMoreAdapter getLoadMoreAdapter() {
        return (LoadMoreAdapter) this.loadMoreAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view is not added to the container here; the fragment
        // manager adds the returned root.
        VideoListBinding binding = (VideoListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, io.teldefen.R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Kept for onViewCreated, which reaches the toolbar, the layouts and the list through it.
        this.binding = binding;
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        // The shared component is dropped only when the whole activity is finishing, so the next
        // creation rebuilds it; a configuration change keeps it.
        if (requireActivity().isFinishing()) {
            ComponentHolder.component = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // Throws IllegalStateException when this fragment is not hosted inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        androidx.navigation.NavGraph navGraph = navController.getGraph();
        Intrinsics.checkNotNullExpressionValue(navGraph, "navController.graph");
        FalseSupplier fallback = FalseSupplier.INSTANCE;
        FalseCondition navigateUpListener = new FalseCondition(fallback);
        // Built from the graph, the configuration treats the graph's start destination as top
        // level, so there the toolbar shows no up button; the fallback listener is asked when
        // navigateUp has nowhere to go.
        androidx.navigation.ui.AppBarConfiguration configuration = new androidx.navigation.ui.AppBarConfiguration.Builder(navGraph).setFallbackOnNavigateUpListener(navigateUpListener).build();
        Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        VideoListBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialToolbar toolbar = toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // From here on the nav controller drives the toolbar's title and up icon on each
        // destination change.
        androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, navController, configuration);
        VideoListBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Blanks the title that setupWithNavController may have taken from the current
        // destination's label.
        titleBinding.toolbar.setTitle("");
        VideoListBinding insetsBinding = this.binding;
        if (insetsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = insetsBinding.coordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.coordinatorLayout");
        // Window insets on the coordinator layout go to InsetsListener, which is handed this
        // fragment.
        core.android.ext.ExtensionsKt.applyInsets(coordinatorLayout, new InsetsListener(this));
        VideoListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout manager may be null or of another type; then the cast is skipped and the list
        // gets neither adapter nor scroll listener.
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Makes the app bar's lifted state follow the scroll of the view with the
            // root_recycler_view id.
            appBarBinding.appBarLayout.setLiftOnScrollTargetViewId(io.teldefen.R.id.root_recycler_view);
            VideoListBinding recyclerBinding = this.binding;
            if (recyclerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = recyclerBinding.rootRecyclerView;
            recyclerView.setAdapter(this.adapter);
            // PagingScrollListener is handed this fragment and the layout manager found above.
            recyclerView.addOnScrollListener(new PagingScrollListener(this, linearLayoutManager));
        }
        // asLiveData collects the flow while an observer is active; binding the observers to the
        // view lifecycle removes them when the view is destroyed, so a recreated view does not add
        // a second pair.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().state).observe(getViewLifecycleOwner(), new ListStateObserver(this));
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().navigationEvent).observe(getViewLifecycleOwner(), new NavigationObserver(this));
        ListPageViewModel viewModel = getViewModel();
        // This is the first navArgs read, so missing arguments throw here through
        // ArgumentsProvider; the slug must be non-null.
        String slug = ((ListFragmentArgs) this.navArgs.getValue()).slug;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(slug, "slug");
        ListRepository repository = viewModel.repository;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(slug, "slug");
        int slugChanged;
        // The slug counts as changed when the repository holds none yet or holds a different one,
        // and is then stored. Example: a first onViewCreated with news stores it and reloads; a
        // later one with news again on the same view model finds it equal and skips the reload.
        if (repository.slug != null && Intrinsics.areEqual(repository.getSlug(), slug)) {
            slugChanged = 0;
        } else {
            repository.slug = slug;
            slugChanged = 1;
        }
        // Reloads only on a change while no load is running; a slug change during a load stores
        // the new slug but starts no refresh here.
        if (slugChanged != 0 && !viewModel.repository.loading) {
            // Publishes Loading(false) before the job starts, so observers see the loading state
            // before any result.
            viewModel.mutableListState.setValue(new ListPageViewModel.ListPageState.Loading(false));
            new ListPageRefreshDataJob(viewModel).launch();
        }
        // For slug news this passes list/news to the analytics helper along with screen_list.
        viewModel.analyticsHelper.setUserProperty(Intrinsics.stringPlus("list/", slug), "screen_list");
    }
}
