/*
 * Adapts a no-argument Kotlin function into a view click listener. Each click checks that the
 * stored function is not null, then runs it once.
 */
package app.settings.adapters;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RowClickListener implements View.OnClickListener {

    public final Function0 onRowItemClicked;

    public RowClickListener(Function0 onRowItemClicked) {
        this.onRowItemClicked = onRowItemClicked;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.onRowItemClicked;
        Intrinsics.checkNotNullParameter(action, "$onRowItemClicked");
        action.invoke();
    }
}
