/*
 * Contract for reading the app theme, either once or as a flow.
 */
package app.theme;

import io.teldefen.shared.model.domain.Theme;

import kotlinx.coroutines.flow.Flow;

public interface ThemeDelegate {
    Flow<Theme> getThemeFlow();

    Theme getTheme();
}
