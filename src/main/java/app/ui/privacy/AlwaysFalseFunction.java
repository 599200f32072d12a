/*
 * Provides one shared zero-argument Kotlin function whose invoke always returns Boolean.FALSE. The
 * arity 0 is passed to Lambda.
 */
package app.ui.privacy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A function without arguments that always returns false.
 */
public final class AlwaysFalseFunction extends Lambda implements Function0 {

    public static final AlwaysFalseFunction instance = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
