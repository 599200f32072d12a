/*
 * Fetches the app update through the API, maps it into appUpdate, then calls each listener; a
 * failed fetch is logged and rethrown, leaving appUpdate unchanged and no listener called.
 */
package app.appupdate

import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.AppUpdate
import io.teldefen.shared.model.network.AppUpdateDto
import app.api.TeldefenApi
import platform.util.log.logError

class AppUpdateRepository(private val api: TeldefenApi, private val appUpdateMapper: Mapper<AppUpdateDto, AppUpdate>) {
    var appUpdate: AppUpdate? = null
    var listeners: List<() -> Unit> = emptyList()

    suspend fun load() {
        val response = try {
            api.fetchAppUpdate()
        } catch (e: Throwable) {
            logError(e.message)
            throw e
        }
        appUpdate = appUpdateMapper.map(response)
        listeners.forEach { it() }
    }
}
