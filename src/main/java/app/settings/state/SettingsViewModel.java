package app.settings.state;

import io.teldefen.shared.model.domain.SettingsItem;
import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.shared.model.domain.SettingsValueItem;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.core.shared.domain.settings.SettingsStorage;
import app.viewmodel.BaseViewModel;

import j.o.h_2;
import j.r.c.f;
import j.r.c.j_2;

import java.util.List;

import k.a.z1.e;
import k.a.z1.g_2;

/**
 * Holds the settings rows and the open picker selection for the settings screen.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final SettingsStorage settingsStorage;
    public final AnalyticsHelper analyticsHelper;

    public final k.a.z1.d_2<List<SettingsRow>> rowsState;
    public final e<List<SettingsRow>> rows;
    public final k.a.z1.d_2<SettingsSelection> selectionState;
    public final e<SettingsSelection> selection;
    public final String currentLocale;
    public final String currentTheme;

    public SettingsViewModel(SettingsStorage settingsStorage, AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        j_2.e(settingsStorage, "settingsStorage");
        j_2.e(analyticsHelper, "analyticsHelper");

        this.settingsStorage = settingsStorage;
        this.analyticsHelper = analyticsHelper;
        k.a.z1.d_2<List<SettingsRow>> rowsFlow = g_2.a(h_2.m);
        this.rowsState = rowsFlow;
        // The read-only view is the same object as the mutable state, so values written to
        // rowsState reach observers of rows.
        this.rows = rowsFlow;
        // The selection starts as null until a picker is chosen.
        k.a.z1.d_2<SettingsSelection> selectionFlow = g_2.a(null);
        this.selectionState = selectionFlow;
        this.selection = selectionFlow;
        // Read once at construction. Later storage changes are not reflected in these two fields.
        this.currentLocale = settingsStorage.getLocale();
        this.currentTheme = settingsStorage.getTheme();
    }

    /**
     * Rebuilds the whole list from storage on each call, in the order general header, locale
     * picker, divider, appearance header, theme picker, divider. The option values are the strings
     * written to storage. "system" equals the default PreferencesSettingsStorage returns for an
     * unset key, so an unset preference shows as that option.
     */
    public final void buildRows() {
        rowsState.setValue(j.o.e.l(new SettingsRow[]{new SettingsRow.Header("settings_general"),
                new SettingsRow.Picker("LOCALE",
                        new SettingsItem("settings_locale", settingsStorage.getLocale()),
                        j.o.e.l(new SettingsValueItem[]{new SettingsValueItem("settings_locale_fa", "fa"),
                                new SettingsValueItem("settings_locale_en", "en"),
                                new SettingsValueItem("settings_locale_system_default", "system")})),
                SettingsRow.Divider.INSTANCE,
                new SettingsRow.Header("settings_appearance"),
                new SettingsRow.Picker("THEME",
                        new SettingsItem("settings_theme", settingsStorage.getTheme()),
                        j.o.e.l(new SettingsValueItem[]{new SettingsValueItem("settings_theme_light", "light"),
                                new SettingsValueItem("settings_theme_dark", "dark"),
                                new SettingsValueItem("settings_theme_system_default", "system")})),
                SettingsRow.Divider.INSTANCE}));
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(f marker) {}
    }
}
