/*
 * Copies the version name, changelog, force-update flag and update URL from the network update
 * record into the domain update record, field for field.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.AppUpdate;
import io.teldefen.shared.model.network.AppUpdateDto;

public final class AppUpdateMapper implements Mapper<AppUpdateDto, AppUpdate> {
    @Override
    public AppUpdate map(@NonNull AppUpdateDto from) {
        return new AppUpdate(from.getVersionName(), from.getChangelog(), from.isForceUpdate(), from.getUpdateUrl());
    }
}
