package app.di.viewmodel;

import app.appupdate.AppUpdateRepository;
import app.appupdate2.AppUpdateViewModel;
import g.p.a0;
import g.p.c0;

/**
 * Creates AppUpdateViewModel only; despite the class name, it holds the app update repository and
 * no channel data.
 */
public final class ChannelRepositoryViewModelFactory implements c0.a {
    public final AppUpdateRepository repository;

    public ChannelRepositoryViewModelFactory(AppUpdateRepository repository) {
        j.r.c.j_2.e(repository, "repository");
        this.repository = repository;
    }

    @Override // g.p.c0.a
    public <T extends a0> T a(Class<T> modelClass) {
        j.r.c.j_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(AppUpdateViewModel.class)) {
            return (T) new AppUpdateViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
