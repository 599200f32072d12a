package app.settings.handlers;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Up-navigation listener that always reports the event as unhandled.
 */
public final class AlwaysFalsePredicate implements AppBarConfiguration.OnNavigateUpListener {

    // The given fallback is not consulted; navigating up is never handled here
    public AlwaysFalsePredicate(Function0 fallback) {
    }

    @Override
    public final boolean onNavigateUp() {
        Boolean result = Boolean.FALSE;
        Intrinsics.checkNotNull(result, "invoke(...)");
        return result.booleanValue();
    }
}
