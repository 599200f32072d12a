/*
 * Shows an update prompt whose content comes from the app update in the navigation arguments.
 * onCreate builds or reuses the shared injector, creates an AnalyticsViewModelFactory for the lazy
 * UpdateViewModel, and registers a back-press callback with the activity; onDestroy removes that
 * callback. The callback finishes the activity when the update is forced and otherwise navigates
 * up. onViewCreated applies insets, observes the view model's action flow and attaches the update
 * and dismiss button listeners.
 */
package io.teldefen.ui.appupdate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.common.AnalyticsHelper;
import app.common.SettingsStorageProvider;
import app.appupdate.UpdateViewModel;
import app.binding.AppUpdateBinding;
import app.di.module.LocaleModule;
import app.di.module.ComponentHolder;
import app.di.module.AppComponent;
import app.di.module.Injector;
import app.di.viewmodel.AnalyticsViewModelFactory;
import app.appupdate.nav.AppUpdateFragmentArgs;
import app.appupdate.nav.AppUpdateStateObserver;
import app.appupdate.nav.LaterClickListener;
import app.appupdate.nav.TopMarginApplier;
import app.appupdate.nav.UpdateClickListener;

import core.android.ext.ExtensionsKt;

import io.teldefen.TeldefenApp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUpdateFragment extends Fragment {

    /**
     * Null until onCreate; the lazy view model reads it through ViewModelFactoryProvider on first
     * access.
     */
    public AnalyticsViewModelFactory viewModelFactory;

    public AppUpdateBinding binding;
    public final Lazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(UpdateViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)),
        new ViewModelFactoryProvider());
    /**
     * Parses AppUpdateFragmentArgs from the fragment's arguments on first access and caches the
     * result. ArgumentsProvider throws IllegalStateException if the fragment has none.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AppUpdateFragmentArgs.class),
        new ArgumentsProvider(this));
    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) viewModel.getValue();
    }

    public final AppUpdateFragmentArgs getNavArgs() {
        return (AppUpdateFragmentArgs) navArgs.getValue();
    }

    /**
     * Created enabled, so once registered it takes every back press while it is registered,
     * replacing the default back behaviour.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // For a forced update, back closes the whole activity rather than leaving the prompt;
            // with no attached activity it does nothing.
            if (AppUpdateFragment.this.getNavArgs().getAppUpdate().isForcedUpdate()) {
                final Activity activity = AppUpdateFragment.this.getActivity();
                if (activity != null) activity.finish();
            } else {
                // For an optional update, back just pops this destination.
                NavHostFragment.findNavController(AppUpdateFragment.this).navigateUp();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Build the shared component once, then supply the view model factory from it.
        Injector component = ComponentHolder.component;
        if (component == null) {
            LocaleModule appModule = new LocaleModule(
                SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(appModule, null);
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // Assumes the holder holds an AppComponentImpl; any other implementation fails here
        // with ClassCastException.
        AppComponent.AppComponentImpl componentImpl = (AppComponent.AppComponentImpl) component;
        AnalyticsHelper analyticsHelper = componentImpl.outerComponent.analyticsHelperProvider.get();
        viewModelFactory = new AnalyticsViewModelFactory(analyticsHelper);
        super.onCreate(savedInstanceState);
        final ComponentActivity activity = this.getActivity();
        if (activity != null) {
            // Registered without a lifecycle owner, so the dispatcher keeps the callback until
            // remove() in onDestroy.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(backPressedCallback);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = AppUpdateBinding.inflate(inflater, container, false);
        // Binds the app update from the navigation arguments; this is the first read of navArgs
        // and throws if the fragment has no arguments.
        binding.setAppUpdate(getNavArgs().getAppUpdate());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from onCreate. Without it the dispatcher would keep routing back
        // presses to a destroyed fragment.
        backPressedCallback.remove();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Insets are handled by TopMarginApplier on the root view.
        ExtensionsKt.applyInsets(binding.getRoot(), TopMarginApplier.INSTANCE);
        // First access creates the view model, so the factory from onCreate must already exist.
        // Observation follows the view lifecycle, not the fragment's.
        FlowLiveDataConversions.asLiveData(getViewModel().action).observe(getViewLifecycleOwner(), new AppUpdateStateObserver(this));
        binding.updateButton.setOnClickListener(new UpdateClickListener(this));
        binding.dismissButton.setOnClickListener(new LaterClickListener(this));
    }

    /**
     * Reads viewModelFactory at call time, so the value assigned in onCreate is the one
     * ViewModelLazy receives.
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
