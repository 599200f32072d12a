/*
 * Shows app version information. onCreate builds or reuses the shared injector in
 * ComponentHolder.component and turns its platform and analytics providers into a
 * PlatformAnalyticsViewModelFactory. The lazy viewModel field later reads that factory through
 * ViewModelFactoryProvider. onCreateView inflates the AppBarBinding. onViewCreated wires the
 * toolbar to navigation, applies insets, fills in the version label and starts observing the view
 * model's text flow. The order matters: the factory must be set in onCreate before the view model
 * is first resolved in onViewCreated, and binding is only usable after onCreateView.
 */
package io.teldefen.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.common.AnalyticsHelper;
import app.common.AppInfo;
import app.common.SettingsStorageProvider;
import app.viewmodel.platform.PlatformViewModel;
import app.binding.AppBarBinding;
import app.di.module.LocaleModule;
import app.di.module.ComponentHolder;
import app.di.module.AppComponent;
import app.di.module.Injector;
import app.di.viewmodel.PlatformAnalyticsViewModelFactory;
import app.about.ui.AboutInsetsListener;
import app.about.ui.AboutTitleObserver;
import app.about.ui.ReturnFalseProvider;
import app.about.ui.FalseSupplier;

import core.android.ext.ExtensionsKt;

import io.teldefen.TeldefenApp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutFragment extends Fragment {

    /**
     * Stays null until onCreate assigns it, so resolving the view model before that would hand
     * ViewModelLazy a null factory.
     */
    public PlatformAnalyticsViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreateView; onViewCreated reads its toolbar, coordinatorLayout and appVersion
     * views, so it must run after inflation.
     */
    public AppBarBinding binding;
    /**
     * Resolved on the first getValue call, from this fragment's ViewModelStore, using whatever
     * factory ViewModelFactoryProvider returns at that moment. Later calls return the same cached
     * instance.
     */
    public final Lazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(PlatformViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)),
        new ViewModelFactoryProvider()
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Build the shared component once, then supply the view model factory from it.
        Injector component = ComponentHolder.component;
        if (component == null) {
            // Reached only while no component exists yet; the locale comes from the settings
            // storage of the app's shared instance.
            LocaleModule appModule = new LocaleModule(
                SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(appModule, null);
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // Assumes the holder holds an AppComponentImpl; any other implementation fails here
        // with ClassCastException.
        AppComponent.AppComponentImpl componentImpl = (AppComponent.AppComponentImpl) component;
        AppInfo platform = componentImpl.outerComponent.platformProvider.get();
        AnalyticsHelper analyticsHelper = componentImpl.outerComponent.analyticsHelperProvider.get();
        viewModelFactory = new PlatformAnalyticsViewModelFactory(platform, analyticsHelper);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = AppBarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = NavHostFragment.findNavController(this);
        // Builder(graph) treats the graph's start destination as the top-level destination. The
        // fallback listener is consulted when the nav controller cannot navigate up itself.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
            .setFallbackOnNavigateUpListener(new ReturnFalseProvider(FalseSupplier.INSTANCE))
            .build();
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);

        ExtensionsKt.applyInsets(binding.coordinatorLayout, new AboutInsetsListener(this));

        // Reads the version from a new AppInfo built from the view's context, not from the
        // injected platform the view model holds.
        binding.appVersion.setText(new AppInfo(view.getContext()).versionName);
        // First access creates the view model here, which is why viewModelFactory has to be set in
        // onCreate.
        final PlatformViewModel viewModel = (PlatformViewModel) this.viewModel.getValue();
        // Bound to the view lifecycle owner, so observation stops when the view is destroyed, even
        // if the fragment itself survives.
        FlowLiveDataConversions.asLiveData(viewModel.text).observe(getViewLifecycleOwner(), new AboutTitleObserver(this));
        // Combines name and code, e.g. versionName 1.2 and versionCode 12 give "1.2 (12)".
        viewModel.textState.setValue(viewModel.platform.versionName + " (" + viewModel.platform.versionCode + ")");
        // Runs on every view creation, so recreating the view sets the same property again.
        viewModel.analyticsHelper.setUserProperty("about", "screen_about");
    }

    /**
     * Reads the field when invoked rather than capturing it at construction, so the lazy view
     * model gets the factory assigned later in onCreate.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return viewModelFactory;
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }
}
