/*
 * A stateless zero-argument Kotlin function object, usable wherever a constant false result is
 * expected; the arity passed to Lambda is 0.
 */
package app.about.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    /**
     * A shared stateless instance. invoke() always returns Boolean.FALSE.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier() {
        super(0);
    }
}
