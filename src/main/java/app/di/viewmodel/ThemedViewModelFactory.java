/*
 * Creates ThemeDelegateViewModel instances around one theme delegate;
 * AppComponentImpl.createThemedViewModelFactory supplies a SettingsThemeDelegate over the shared
 * settings manager.
 */
package app.di.viewmodel;

import app.theme.ThemeDelegate;
import app.theme.ThemeDelegateViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedViewModelFactory implements ViewModelProvider.Factory {
    public final ThemeDelegate themedActivityDelegate;

    public ThemedViewModelFactory(ThemeDelegate themedActivityDelegate) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        this.themedActivityDelegate = themedActivityDelegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // ThemeDelegateViewModel or any supertype passes; all view models made here share the one
        // delegate, and any other class throws.
        if (modelClass.isAssignableFrom(ThemeDelegateViewModel.class)) {
            return (T) new ThemeDelegateViewModel(this.themedActivityDelegate);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
