/*
 * Sends a view click to the listener's onMoreInfoClick with the MoreInfo captured at construction.
 * The clicked view is ignored, and the same MoreInfo goes out on every click. The listener is
 * null-checked only when a click happens, not when the object is built.
 */
package app.catalog.ui.item;

import android.view.View;

import io.teldefen.shared.model.domain.MoreInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final CatalogSliderAdapter.CatalogItemClickListener clickListener;
    public final MoreInfo moreInfo;

    public ItemClickListener(CatalogSliderAdapter.CatalogItemClickListener catalogItemClickListener, MoreInfo moreInfo) {

        this.clickListener = catalogItemClickListener;
        this.moreInfo = moreInfo;
    }

    @Override
    public final void onClick(View view) {
        CatalogSliderAdapter.CatalogItemClickListener clickListener = this.clickListener;
        MoreInfo moreInfo = this.moreInfo;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        clickListener.onMoreInfoClick(moreInfo);
    }
}
