/*
 * Navigate-up listener for an app bar configuration that always returns false, reporting that it
 * did not handle the up navigation.
 */
package app.channeldetail;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class ConstantFalseCondition implements AppBarConfiguration.OnNavigateUpListener {
    public ConstantFalseCondition(Function0 supplier) {}

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
