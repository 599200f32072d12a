package app.ui.list.callbacks;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Up navigation listener that always reports up as not handled.
 */
public final class FalseCondition implements AppBarConfiguration.OnNavigateUpListener {
    // The given function is not kept; navigating up is never handled here.
    public FalseCondition(Function0 function0) {
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
