/*
 * Coroutine exception handler that logs only the exception's message. The stack trace and
 * exception type are not recorded, and a null message is passed on as it is.
 */
package app.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import platform.util.log.LogKt;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        LogKt.logError(exception.getMessage());
    }

    public ExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
