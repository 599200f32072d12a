/*
 * Up-navigation listener that never handles navigate up. The constructor drops its function
 * argument, and onNavigateUp always returns false, which reports that up navigation was not
 * handled.
 */
package app.ui.privacy;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Always answers false; the wrapped function is not kept.
 */
public final class FalseNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {

    public FalseNavigateUpListener(Function0 function) {}

    @Override
    public final boolean onNavigateUp() {
        Boolean result = Boolean.FALSE;
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return result;
    }
}
