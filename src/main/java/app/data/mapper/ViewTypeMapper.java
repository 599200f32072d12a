/*
 * Maps a block type to the view type of the same name; valueOf throws IllegalArgumentException
 * when no such constant exists.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.BlockType;
import io.teldefen.shared.model.domain.ViewType;

public final class ViewTypeMapper implements Mapper<BlockType, ViewType> {
    @Override
    public ViewType map(@NonNull BlockType from) {
        return ViewType.valueOf(from.name());
    }
}
