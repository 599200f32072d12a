package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope {
    public final CoroutineContext context;
    public final CoroutineExceptionHandler exceptionHandler;
    public CompletableJob job;

    // The job is created lazily and recreated after the view model is cleared.
    @Override
    public CoroutineContext getCoroutineContext() {
        // Layers the job and then the exception handler over the context given at construction.
        return this.context.plus(this.job == null ? this.job = JobKt.Job((Job) null) : this.job).plus(this.exceptionHandler);
    }

    public BaseViewModel(CoroutineContext viewModelContext) {
        super();
        this.context = viewModelContext;
        this.exceptionHandler = new ExceptionHandler(CoroutineExceptionHandler.Key);
    }

    @Override
    public void onCleared() {
        CompletableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel((java.util.concurrent.CancellationException) null);
        }

        // Clearing the field makes the next getCoroutineContext() build a new job instead of reusing this one.
        this.job = null;
    }
}
