/*
 * Supplies the app theme from the settings manager. getTheme resolves the current theme on each
 * call. getThemeFlow exposes a flow that is built once, on first access, from the stored theme
 * setting.
 */
package app.theme;

import app.settings.storage.SettingsManager;

import io.teldefen.shared.model.domain.Theme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsThemeDelegate implements ThemeDelegate {
    public final SettingsManager settingsRepository;
    public final Lazy themeFlow;

    public SettingsThemeDelegate(SettingsManager settingsRepository) {
        this.settingsRepository = settingsRepository;
        // Maps the stored theme setting to a theme flow, or an empty flow when there is no setting
        final class ThemeFlowInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                StateFlow<String> settingFlow = SettingsThemeDelegate.this.settingsRepository.getSettingsStorage().observeTheme();
                Object flow;
                // When storage offers no setting flow, an empty flow is returned, so collectors
                // complete without receiving any theme.
                if (settingFlow == null) {
                    flow = null;
                } else {
                    SettingsThemeDelegate delegate = SettingsThemeDelegate.this;
                    flow = new ThemeMapFlow(settingFlow, delegate);
                }
                return flow == null ? FlowKt.emptyFlow() : flow;
            }

            public ThemeFlowInitializer() {
                super(0);
            }
        }
        // kotlin.lazy defaults to synchronized initialisation, so concurrent first calls to
        // getThemeFlow still build a single flow.
        themeFlow = LazyKt.lazy(new ThemeFlowInitializer());
    }

    @Override
    public Flow<Theme> getThemeFlow() {
        return (Flow) themeFlow.getValue();
    }

    @Override
    public Theme getTheme() {
        return settingsRepository.resolveTheme();
    }
}
