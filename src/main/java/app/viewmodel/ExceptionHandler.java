package app.viewmodel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends j.p.a implements CoroutineExceptionHandler {
    @Override
    public void handleException(j.p.f context, Throwable exception) {
        // Only the message is passed on, and it can be null. The throwable itself and the context
        // are dropped.
        d.a.a.b_2.M0(exception.getMessage(), null, null, 6);
    }

    public ExceptionHandler(CoroutineExceptionHandler.a key) {
        super(key);
    }
}
