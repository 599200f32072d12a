package app.theme;

import g.p.a0;

import io.teldefen.shared.model.domain.Theme;

/**
 * View model that forwards every theme call to the wrapped delegate, so it holds no theme state of
 * its own.
 */
public final class ThemeDelegateViewModel extends a0 implements ThemeDelegate {
    public final ThemeDelegate themedActivityDelegate;

    public ThemeDelegateViewModel(ThemeDelegate themedActivityDelegate) {
        super();
        this.themedActivityDelegate = themedActivityDelegate;
    }

    @Override
    public k.a.z1.b_2<Theme> getThemeFlow() {
        return themedActivityDelegate.getThemeFlow();
    }

    @Override
    public Theme getTheme() {
        return themedActivityDelegate.getTheme();
    }
}
