/*
 * Yields the ViewModelStore of the owner returned by the wrapped function, looking it up on every
 * call. A result that is not a ViewModelStoreOwner makes the cast throw ClassCastException.
 */
package io.teldefen.ui.appupdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        final ViewModelStore store = ((ViewModelStoreOwner)provider.invoke()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
