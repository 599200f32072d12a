/*
 * Converts a network category into a domain category, using its slug as the identifier and mapping
 * its action through the injected more-info mapper.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.shared.model.network.CategoryDto;
import io.teldefen.shared.model.network.MoreInfoDto;

public final class CategoryMapper implements Mapper<CategoryDto, Category> {

    public final Mapper<MoreInfoDto, MoreInfo> moreInfoMapper;

    public CategoryMapper(@NonNull Mapper<? super MoreInfoDto, MoreInfo> moreInfoMapper) {
        this.moreInfoMapper = (Mapper<MoreInfoDto, MoreInfo>) moreInfoMapper;
    }

    @Override
    public Category map(@NonNull CategoryDto from) {
        // The slug fills both the first and the third constructor arguments, so they always hold
        // the same value; a null slug gives null in both.
        String categoryId = from.getSlug();

        return new Category(
                categoryId,
                from.getTitle(),
                categoryId,
                from.getIconUrl(),
                moreInfoMapper.map(from.getAction())
        );
    }
}
