package app.viewmodel;

import g.p.a0;

import k.a.b0;
import k.a.p;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class BaseViewModel extends a0 implements b0 {
    public final j.p.f context;
    public final CoroutineExceptionHandler exceptionHandler;
    public p job;

    // The job is created lazily and recreated after the view model is cleared.
    @Override
    public j.p.f c() {
        // Layers the job and then the exception handler over the context given at construction.
        return this.context.plus(this.job == null ? this.job = d.a.a.b_2.f(null, 1, null) : this.job).plus(this.exceptionHandler);
    }

    public BaseViewModel(j.p.f viewModelContext) {
        super();
        this.context = viewModelContext;
        this.exceptionHandler = new ExceptionHandler(CoroutineExceptionHandler.a.m);
    }

    @Override
    public void e() {
        p currentJob = this.job;
        if (currentJob != null) {
            d.a.a.b_2.x(currentJob, null, 1, null);
        }

        // Clearing the field makes the next c() build a new job instead of reusing this one.
        this.job = null;
    }
}
