/*
 * The settings screen's view model, running on the main dispatcher. It exposes the rows to display
 * and the current picker selection as read-only StateFlows backed by mutable flows. buildRows
 * fills the rows from the locale and theme currently in storage. The locale and theme values are
 * also captured once when the model is constructed.
 */
package app.settings.state;

import io.teldefen.shared.model.domain.SettingsItem;
import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.shared.model.domain.SettingsValueItem;

import app.common.AnalyticsHelper;
import app.common.AppDispatchers;
import app.core.shared.domain.settings.SettingsStorage;
import app.viewmodel.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends BaseViewModel {

    public final SettingsStorage settingsStorage;
    public final AnalyticsHelper analyticsHelper;

    public final MutableStateFlow<List<SettingsRow>> rowsState;
    /**
     * The same object as rowsState, exposed under the read-only type; it holds an empty list until
     * buildRows runs.
     */
    public final StateFlow<List<SettingsRow>> rows;
    public final MutableStateFlow<SettingsSelection> selectionState;
    public final StateFlow<SettingsSelection> selection;
    public final String currentLocale;
    public final String currentTheme;

    public SettingsViewModel(SettingsStorage settingsStorage, AnalyticsHelper analyticsHelper) {
        super(AppDispatchers.coroutineContext);
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

        this.settingsStorage = settingsStorage;
        this.analyticsHelper = analyticsHelper;
        MutableStateFlow<List<SettingsRow>> rowsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.rowsState = rowsFlow;
        this.rows = rowsFlow;
        // Starts as null, meaning no picker has been chosen yet.
        MutableStateFlow<SettingsSelection> selectionFlow = StateFlowKt.MutableStateFlow(null);
        this.selectionState = selectionFlow;
        this.selection = selectionFlow;
        // Read once at construction; the fields are final, so they keep those values even after
        // the storage changes.
        this.currentLocale = settingsStorage.getLocale();
        this.currentTheme = settingsStorage.getTheme();
    }

    /**
     * Replaces the whole row list with a single setValue. The order is: general header, locale
     * picker, divider, appearance header, theme picker, divider. Each picker's current value is
     * read from storage at call time rather than from currentLocale or currentTheme, so calling
     * again picks up changes. The locale options offer the values fa, en and system, and the theme
     * options offer light, dark and system.
     */
    public final void buildRows() {
        rowsState.setValue(CollectionsKt.listOf(new SettingsRow[]{new SettingsRow.Header("settings_general"),
                new SettingsRow.Picker("LOCALE",
                        new SettingsItem("settings_locale", settingsStorage.getLocale()),
                        CollectionsKt.listOf(new SettingsValueItem[]{new SettingsValueItem("settings_locale_fa", "fa"),
                                new SettingsValueItem("settings_locale_en", "en"),
                                new SettingsValueItem("settings_locale_system_default", "system")})),
                SettingsRow.Divider.INSTANCE,
                new SettingsRow.Header("settings_appearance"),
                new SettingsRow.Picker("THEME",
                        new SettingsItem("settings_theme", settingsStorage.getTheme()),
                        CollectionsKt.listOf(new SettingsValueItem[]{new SettingsValueItem("settings_theme_light", "light"),
                                new SettingsValueItem("settings_theme_dark", "dark"),
                                new SettingsValueItem("settings_theme_system_default", "system")})),
                SettingsRow.Divider.INSTANCE}));
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
