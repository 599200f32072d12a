/*
 * A zero-argument Kotlin function that always yields Boolean.FALSE. It holds no state, so the
 * shared INSTANCE serves every caller.
 */
package app.settings.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnFalseFunction extends Lambda implements Function0 {

    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    public ReturnFalseFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
