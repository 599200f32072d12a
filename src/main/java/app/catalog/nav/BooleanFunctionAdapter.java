/*
 * Lets a Kotlin no-argument function that returns a Boolean act as the navigate-up listener of an
 * AppBarConfiguration.
 */
package app.catalog.nav;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionAdapter implements AppBarConfiguration.OnNavigateUpListener {

    public final Function0 function;

    public BooleanFunctionAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final boolean onNavigateUp() {
        Object functionCall = this.function.invoke();
        Intrinsics.checkExpressionValueIsNotNull(functionCall, "invoke(...)");
        // A null result fails the check above, and a non-Boolean result throws ClassCastException.
        return (Boolean) functionCall;
    }
}
