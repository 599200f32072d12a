/*
 * Binds a Banner into the slider banner layout by loading the banner's standard image URL into the
 * binding's image view. The layout id is fixed. Clicks go through whatever Function2 was assigned
 * to onItemClick.
 */
package app.catalog.ui.item;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.catalog.adapter.BaseListAdapter;

import app.binding.BannerBaseBinding;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Banner;
import io.teldefen.shared.model.domain.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItem extends BaseListAdapter {

    public final int layoutId = R.layout.viewholder_catalog_slider_banner_item;
    /**
     * Null until assigned. getOnItemClick returns it with an unchecked cast, so the assigned
     * function must accept a Banner and an Integer.
     */
    public Function2 onItemClick;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }


    /**
     * Position is unused. A null banner or binding throws before any view changes.
     */
    @Override
    public void bindItem(Identifiable identifiable, int position, ViewDataBinding viewDataBinding) {
        Banner banner = (Banner) identifiable;
        BannerBaseBinding binding = (BannerBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(banner, "model");
        Intrinsics.checkNotNullParameter(binding, "dataBinding");
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.bannerImageView");
        BindingAdapters.setImageUrl(imageView, banner.getImages().getStandard());
    }

    @Override
    public Function2<Banner, Integer, Unit> getOnItemClick() {
        return (Function2<Banner, Integer, Unit>) this.onItemClick;
    }

}
