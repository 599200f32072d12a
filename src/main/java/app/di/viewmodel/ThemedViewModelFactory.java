package app.di.viewmodel;

import app.theme.ThemeDelegate;
import app.theme.ThemeDelegateViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates ThemeDelegateViewModel only; each model created shares the single delegate passed to
 * this factory.
 */
public final class ThemedViewModelFactory implements c0.a {
    public final ThemeDelegate themedActivityDelegate;

    public ThemedViewModelFactory(ThemeDelegate themedActivityDelegate) {
        j.r.c.j_2.e(themedActivityDelegate, "themedActivityDelegate");
        this.themedActivityDelegate = themedActivityDelegate;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ThemeDelegateViewModel.class)) {
            return (T) new ThemeDelegateViewModel(this.themedActivityDelegate);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
