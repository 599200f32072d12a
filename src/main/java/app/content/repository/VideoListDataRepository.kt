/*
 * Fetches one channel's video list, replaces the held videos with the mapped page content and
 * notifies listeners; channelId must be set before load is called.
 */
package app.content.repository

import app.api.ApiError
import app.api.TeldefenApi
import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.Video
import io.teldefen.shared.model.network.VideoDto
import platform.util.log.logError

/**
 * Loads the video list of a channel and notifies [listeners] once the videos are loaded.
 */
class VideoListDataRepository(private val api: TeldefenApi, private val videoMapper: Mapper<VideoDto, Video>){
    lateinit var channelId: String
    @JvmField
    val videos: MutableList<Video> = mutableListOf()
    @JvmField
    var listeners: List<() -> Unit> = emptyList()

    suspend fun load() {
        // Without a channelId there is nothing to request, so load throws ApiError before videos
        // is touched.
        if (!::channelId.isInitialized) throw ApiError()
        // Clearing happens before the fetch, so a failed request leaves videos empty rather than
        // holding the previous channel's list.
        videos.clear()
        val response = try {
            api.fetchVideoList(channelId)
        } catch (e: Throwable) {
            logError(e.message)
            throw e
        }
        val totalPages = response.totalPages
        val pageNumber = response.pageable.pageNumber
        videos.addAll(response.content.map { videoMapper.map(it) })
        listeners.forEach { it() }
    }

}
