package app.about.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnFalseProvider implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public final boolean onNavigateUp() {
        Boolean result = Boolean.FALSE;
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return result;
    }

    /**
     * onNavigateUp() always returns false, whatever function is passed to this constructor.
     */
    public ReturnFalseProvider(Function0 fallback) {}
}
