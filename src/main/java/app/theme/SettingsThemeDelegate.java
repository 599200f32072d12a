package app.theme;

import app.settings.storage.SettingsManager;

import io.teldefen.shared.model.domain.Theme;

import j.r.c.k_2;

import k.a.z1.e;

/**
 * Theme delegate backed by the stored settings.
 */
public final class SettingsThemeDelegate implements ThemeDelegate {
    public final SettingsManager settingsRepository;
    public final j.c themeFlow;

    public SettingsThemeDelegate(SettingsManager settingsRepository) {
        this.settingsRepository = settingsRepository;
        // Maps the stored theme setting to a theme flow, or an empty flow when there is no setting
        final class ThemeFlowInitializer extends k_2 implements j.r.b.a {
            @Override
            public Object c() {
                e<String> settingFlow = SettingsThemeDelegate.this.settingsRepository.themeSetting.flow();
                Object flow;
                if (settingFlow == null) {
                    flow = null;
                } else {
                    SettingsThemeDelegate delegate = SettingsThemeDelegate.this;
                    flow = new ThemeSettingFlow(settingFlow, delegate);
                }
                // Falls back to an empty flow so callers always get a non-null flow.
                return flow == null ? k.a.z1.a.m_2 : flow;
            }

            public ThemeFlowInitializer() {
                super(0);
            }
        }
        // The flow is built lazily on first access, so the settings flow is not read until someone
        // asks for it.
        themeFlow = d.a.a.b_2.J0(new ThemeFlowInitializer());
    }

    @Override
    public k.a.z1.b_2<Theme> getThemeFlow() {
        return (k.a.z1.b_2) themeFlow.getValue();
    }

    @Override
    public Theme getTheme() {
        // Reads the stored value directly, without going through the flow.
        return settingsRepository.getTheme();
    }
}
