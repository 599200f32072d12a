/*
 * Shared zero-argument Kotlin function that always returns Boolean.FALSE, reused through its
 * single INSTANCE.
 */
package app.channeldetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
