/*
 * Selection states for the settings screen's pickers: one variant for the language row and one for
 * the theme row, each wrapping the chosen SettingsRow.Picker. Both variants use value equality on
 * the wrapped row, so two selections of the same kind holding equal rows are equal and share a
 * hash code.
 */
package app.settings.state;

import io.teldefen.shared.model.domain.SettingsRow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsSelection {
    /**
     * The constructor used by the nested variants; the marker argument is ignored.
     */
    public SettingsSelection(DefaultConstructorMarker marker) { }

    public SettingsSelection() { }

    public static final class LanguageSelector extends SettingsSelection {
        public final SettingsRow.Picker settingsRow;

        public LanguageSelector(SettingsRow.Picker settingsRow) {
            super(null);
            Intrinsics.checkNotNullParameter(settingsRow, "settingsRow");

            this.settingsRow = settingsRow;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check also rejects null and ThemeSelector, so a language selection
            // and a theme selection of the same row are never equal.
            if (!(obj instanceof LanguageSelector)) {
                return false;
            }
            LanguageSelector languageSelector = (LanguageSelector) obj;
            if (!Intrinsics.areEqual(this.settingsRow, languageSelector.settingsRow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only the row.
            return this.settingsRow.hashCode();
        }

        @Override
        public String toString() {
            return "LanguageSelector(settingsRow=" + this.settingsRow + ')';
        }
    }

    public static final class ThemeSelector extends SettingsSelection {
        public final SettingsRow.Picker settingsRow;

        public ThemeSelector(SettingsRow.Picker settingsRow) {
            super(null);
            Intrinsics.checkNotNullParameter(settingsRow, "settingsRow");

            this.settingsRow = settingsRow;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same rule as in LanguageSelector: only another ThemeSelector holding an equal row
            // matches.
            if (!(obj instanceof ThemeSelector)) {
                return false;
            }
            ThemeSelector themeSelector = (ThemeSelector) obj;
            if (!Intrinsics.areEqual(this.settingsRow, themeSelector.settingsRow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the row, so equal theme selections hash alike.
            return this.settingsRow.hashCode();
        }

        @Override
        public String toString() {
            return "ThemeSelector(settingsRow=" + this.settingsRow + ')';
        }
    }
}
