/*
 * Loads one channel by id, maps it to the domain model and then calls each listener.
 * updateChannelId stores a new id and reports whether it changed, without loading anything.
 */
package app.content.repository

import app.api.TeldefenApi
import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.network.ChannelDto
import platform.util.log.logError

class ChannelRepository(
    private val api: TeldefenApi,
    private val channelMapper: Mapper<ChannelDto, Channel>,
) {
    @JvmField
    var channel: Channel? = null

    var loading = false

    var channelId: String? = null

    @JvmField
    var listeners: List<() -> Unit> = emptyList()

    suspend fun load() {
        // With no id set, load returns without touching loading, channel or listeners.
        if (this.channelId == null) return
        this.loading = true
        try {
            api.fetchChannel(channelId!!)
        } catch (err: Throwable) {
            logError(err.message)
            loading = false
            throw err
        }.let {
            channel = channelMapper.map(it)
        }
        loading = false
        listeners.forEach { it() }
    }

    fun updateChannelId(id: String): Boolean {
        // Returns false only when the same id is already stored; for example, with "a" stored, "a"
        // gives false, while "b" is stored and gives true.
        if (this.channelId != null) if (this.channelId == id) return false
        this.channelId = id
        return true
    }
}
