/*
 * Gives ViewModelLazy the store of whatever owner the wrapped producer returns, resolved at each
 * invoke instead of at construction.
 */
package io.teldefen.ui.base.list;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
