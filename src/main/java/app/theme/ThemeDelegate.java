package app.theme;

import io.teldefen.shared.model.domain.Theme;

/**
 * Exposes the current theme both as a flow of changes and as a single current value.
 */
public interface ThemeDelegate {
    k.a.z1.b_2<Theme> getThemeFlow();

    Theme getTheme();
}
