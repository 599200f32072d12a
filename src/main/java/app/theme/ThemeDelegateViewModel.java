/*
 * Exposes a ThemeDelegate through a lifecycle ViewModel, forwarding both theme calls unchanged to
 * the wrapped delegate so the delegate is held for the view model's lifetime.
 */
package app.theme;

import androidx.lifecycle.ViewModel;

import io.teldefen.shared.model.domain.Theme;

import kotlinx.coroutines.flow.Flow;

public final class ThemeDelegateViewModel extends ViewModel implements ThemeDelegate {
    public final ThemeDelegate themedActivityDelegate;

    public ThemeDelegateViewModel(ThemeDelegate themedActivityDelegate) {
        super();
        this.themedActivityDelegate = themedActivityDelegate;
    }

    @Override
    public Flow<Theme> getThemeFlow() {
        return themedActivityDelegate.getThemeFlow();
    }

    @Override
    public Theme getTheme() {
        return themedActivityDelegate.getTheme();
    }
}
