/*
 * Shows the privacy policy text with three phrases made tappable, under a toolbar driven by the
 * navigation controller. onCreate builds the view model factory from the shared injection
 * component. onViewCreated then sets up the toolbar, insets, link spans and an observer of the
 * view model's navigation events. getViewModel reads that factory, so onCreate has to run before
 * the view is created.
 */
package io.teldefen.ui.privacy;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.binding.ToolbarBinding;
import app.common.AnalyticsHelper;
import app.common.SettingsStorageProvider;
import app.di.module.AppComponent;
import app.di.module.ComponentHolder;
import app.di.module.Injector;
import app.di.module.LocaleModule;
import app.di.viewmodel.AnalyticsOnlyViewModelFactory;
import app.ui.privacy.AlwaysFalseFunction;
import app.ui.privacy.AppWebsiteLinkSpan;
import app.ui.privacy.FalseNavigateUpListener;
import app.ui.privacy.GoogleLinkSpan;
import app.ui.privacy.PrivacyEventObserver;
import app.ui.privacy.WindowInsetsListener;
import app.ui.privacy.YouTubeLinkSpan;
import app.urlnav.UrlNavigationViewModel;

import core.android.ext.ExtensionsKt;

import io.teldefen.R;
import io.teldefen.TeldefenApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the privacy policy; the three linked phrases open their pages through the view model.
 */
public final class PrivacyPolicyFragment extends Fragment {

    /**
     * Assigned in onCreate and read by getViewModel; it is null until onCreate runs.
     */
    public AnalyticsOnlyViewModelFactory viewModelFactory;

    public ToolbarBinding binding;

    /**
     * A new provider is made on every call, but it is backed by this fragment's ViewModelStore.
     * Every call therefore returns the same UrlNavigationViewModel for the fragment's lifetime,
     * and the factory is used only on the first call.
     */
    public final UrlNavigationViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(UrlNavigationViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Build the shared component once, then supply the view model factory from it.
        Injector component = ComponentHolder.component;
        // ComponentHolder.component is static and shared. When it is still empty, it is built here
        // from the locale resolved in stored settings, and later calls reuse it.
        if (component == null) {
            LocaleModule appModule = new LocaleModule(
                SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale());
            AppComponent appComponent = new AppComponent(appModule, null);
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // Whatever the holder contains is treated as AppComponentImpl; any other Injector stored
        // there makes this cast throw ClassCastException.
        AppComponent.AppComponentImpl componentImpl = (AppComponent.AppComponentImpl) component;
        AnalyticsHelper analyticsHelper = componentImpl.outerComponent.analyticsHelperProvider.get();
        viewModelFactory = new AnalyticsOnlyViewModelFactory(analyticsHelper);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = NavHostFragment.findNavController(this);
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and this screen gets an up arrow. The fallback listener is consulted when navigateUp has
        // no destination to go up to.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
            .setFallbackOnNavigateUpListener(new FalseNavigateUpListener(AlwaysFalseFunction.instance))
            .build();
        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);

        ExtensionsKt.applyInsets(binding.coordinatorLayout, new WindowInsetsListener(this));

        // The linked phrases are looked up in the policy text, so each translation marks its own.
        SpannableString policy = new SpannableString(getString(R.string.privacy_policy));
        setLink(policy, getString(R.string.privacy_link_website), new AppWebsiteLinkSpan(this));
        setLink(policy, getString(R.string.privacy_link_google), new GoogleLinkSpan(this));
        setLink(policy, getString(R.string.privacy_link_youtube), new YouTubeLinkSpan(this));
        binding.titleText.setText(policy);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // the spans would not respond.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());

        UrlNavigationViewModel viewModel = getViewModel();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // a recreated view starts with one fresh observer.
        FlowLiveDataConversions.asLiveData(viewModel.navigationEvent).observe(getViewLifecycleOwner(), new PrivacyEventObserver(this));
        viewModel.analyticsHelper.setUserProperty("privacy", "screen_privacy");
    }

    /**
     * Links only the first occurrence of the phrase, and the phrase has to appear in the text. In
     * "Read our website." the phrase "website" covers 9 to 16 with the end exclusive.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
     */
    private static void setLink(SpannableString text, String phrase, ClickableSpan span) {
        int start = text.toString().indexOf(phrase);
        text.setSpan(span, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
