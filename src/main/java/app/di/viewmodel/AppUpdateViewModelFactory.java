/*
 * Hands its repository to every AppUpdateViewModel it creates, so they all share one repository
 * object; the null check happens once, at construction.
 */
package app.di.viewmodel;

import app.appupdate.AppUpdateRepository;
import app.appupdate.AppUpdateViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates AppUpdateViewModel only, from the app update repository.
 */
public final class AppUpdateViewModelFactory implements ViewModelProvider.Factory {
    public final AppUpdateRepository repository;

    public AppUpdateViewModelFactory(AppUpdateRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for AppUpdateViewModel or any of its supertypes, such as ViewModel; any unrelated
        // class reaches the exception below.
        if (modelClass.isAssignableFrom(AppUpdateViewModel.class)) {
            return (T) new AppUpdateViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
