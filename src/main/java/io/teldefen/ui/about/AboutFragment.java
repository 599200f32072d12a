package io.teldefen.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.common.AnalyticsHelper;
import app.common.AppInfo;
import app.core.base.common.AppSettings;
import app.viewmodel.platform.PlatformViewModel;
import app.binding.AppBarBinding;
import app.core.di.AppModule;
import app.di.module.ComponentHolder;
import app.core.di.DaggerAppComponent;
import app.core.di.FragmentComponent;
import app.di.viewmodel.PlatformAnalyticsViewModelFactory;
import app.about.ui.AboutInsetsListener;
import app.about.ui.AboutTitleObserver;
import app.core.ui.about.FallbackNavigateUpListener;
import app.about.ui.FalseSupplier;

import io.teldefen.TeldefenApp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutFragment extends Fragment {

    public PlatformAnalyticsViewModelFactory viewModelFactory;

    public AppBarBinding binding;
    public static final int ZERO = 0;
    /**
     * The factory field is still null when this initializer runs, so it is handed over through a
     * provider that reads the field only when invoked.
     */
    public final Lazy viewModel = g.h.b.e.r(
        this, Reflection.getOrCreateKotlinClass(PlatformViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)),
        new ViewModelFactoryProvider()
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Build the shared component once, then supply the view model factory from it.
        FragmentComponent component = ComponentHolder.fragmentComponent;
        // The holder is static and shared with other fragments; only a caller that finds it empty
        // reads the locale and builds the graph.
        if (component == null) {
            AppModule appModule = new AppModule(
                AppSettings.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).getLocale());
            DaggerAppComponent appComponent = new DaggerAppComponent(appModule, null);
            component = new DaggerAppComponent.FragmentComponentImpl(appComponent.appComponent, null);
            ComponentHolder.fragmentComponent = component;
        }
        // Assumes the holder holds a FragmentComponentImpl; any other implementation fails here
        // with ClassCastException.
        DaggerAppComponent.FragmentComponentImpl componentImpl = (DaggerAppComponent.FragmentComponentImpl) component;
        AppInfo platform = componentImpl.appComponent.platformProvider.get();
        AnalyticsHelper analyticsHelper = componentImpl.appComponent.analyticsHelperProvider.get();
        viewModelFactory = new PlatformAnalyticsViewModelFactory(platform, analyticsHelper);
        // Set before super.onCreate so later view model lookups find the factory.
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
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
            .setFallbackOnNavigateUpListener(new FallbackNavigateUpListener(FalseSupplier.INSTANCE))
            .build();
        // Up from a destination with nowhere to go is passed to the fallback listener built on
        // FalseSupplier.INSTANCE.
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);

        d.a.a.b_2.a0(binding.coordinatorLayout, new AboutInsetsListener(this));

        binding.appVersion.setText(new AppInfo(view.getContext()).versionName);
        final PlatformViewModel viewModel = (PlatformViewModel) this.viewModel.getValue();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack observers.
        FlowLiveDataConversions.asLiveData(viewModel.getText()).observe(getViewLifecycleOwner(), new AboutTitleObserver(this));
        // For versionName 1.4.2 and versionCode 42 the state becomes "1.4.2 (42)".
        viewModel.getTextState().setValue(viewModel.getPlatform().versionName + " (" + viewModel.getPlatform().versionCode + ")");
        // Runs on every view creation, so a recreated view logs the screen again.
        viewModel.getAnalyticsHelper().logScreenView("about", "screen_about");
    }

    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Reads the field at call time; before onCreate this returns null.
            return viewModelFactory;
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }
}
