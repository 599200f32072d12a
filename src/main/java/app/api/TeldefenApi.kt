/*
 * Fetches app update info, catalogs, lists, channels and a channel's video pages over HTTPS, then
 * decodes each JSON body into shared network DTOs. Each public fetch method builds an ApiEndpoint,
 * sometimes with page, size or channel query pairs, and hands it to performRequest. That method
 * opens a fresh CIO client with timeout, user-agent and language-header setup, reads the body as a
 * string and closes the client. The shared Json instance in the companion then decodes the string.
 */
package app.api

import app.common.AppInfo
import io.ktor.client.engine.cio.CIO
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.UserAgent
import io.ktor.client.features.defaultRequest
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.teldefen.shared.model.network.AppUpdateDto
import io.teldefen.shared.model.network.CatalogEnvelopeDto
import io.teldefen.shared.model.network.ChannelDto
import io.teldefen.shared.model.network.ListEnvelopeDto
import io.teldefen.shared.model.network.PageDto
import io.teldefen.shared.model.network.VideoDto
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.serialization.json.Json

/**
 * The instance itself is passed to UserAgentConfig and LanguageHeaderConfig, so acceptLanguage and
 * platform shape the headers of every request.
 */
class TeldefenApi(
    @JvmField val acceptLanguage: String,
    @JvmField val platform: AppInfo
) {
    companion object {
        @JvmField val protocol = URLProtocol.HTTPS

        // The teldefen.api.url system property (for example http://127.0.0.1:8080), when set,
        // replaces the scheme, host and port of every request URL.
        @JvmStatic
        fun withBaseUrl(url: Url): Url = System.getProperty("teldefen.api.url")?.let { Url(it) }
            ?.let { url.copy(protocol = it.protocol, host = it.host, specifiedPort = it.specifiedPort) } ?: url

        /**
         * ignoreUnknownKeys lets the server add fields without breaking decoding; prettyPrint
         * affects only encoding, so it has no effect on these calls.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
        }
    }

    suspend fun fetchAppUpdate(): AppUpdateDto {
        val body = performRequest(ApiEndpoint.LatestAppVersionEndpoint.INSTANCE)
        // A body that does not match the DTO makes decodeFromString throw, and the exception
        // reaches the caller.
        return json.decodeFromString(AppUpdateDto.serializer(), body)
    }

    suspend fun fetchCatalog(
        slug: String,
        page: Int?,
        size: Int?
    ): CatalogEnvelopeDto {
        // A null page or size leaves that parameter out; for example, page=2 with size=null sends
        // only page=2.
        val queryParams = mutableListOf<Pair<String, Any?>>()
        page?.let { queryParams.add("page" to it) }
        size?.let { queryParams.add("size" to it) }

        val body = performRequest(ApiEndpoint.CatalogEndpoint(slug, queryParams))
        return json.decodeFromString(CatalogEnvelopeDto.serializer(), body)
    }

    suspend fun fetchList(
        slug: String,
        page: Int?,
        size: Int?
    ): ListEnvelopeDto {

        val queryParams = mutableListOf<Pair<String, Any?>>()
        page?.let { queryParams.add("page" to it) }
        size?.let { queryParams.add("size" to it) }

        val body = performRequest(ApiEndpoint.ListEndpoint(slug, queryParams))
        return json.decodeFromString(ListEnvelopeDto.serializer(), body)
    }

    suspend fun fetchChannel(
        id: String
    ): ChannelDto {
        val body = performRequest(ApiEndpoint.ChannelEndpoint(id))
        return json.decodeFromString(ChannelDto.serializer(), body)
    }

    suspend fun fetchVideoList(id: String, page: Int? = null, size: Int? = null): PageDto<VideoDto> {
        val queryParams = mutableListOf<Pair<String, Any?>>()
        page?.let { queryParams.add("page" to it) }
        size?.let { queryParams.add("size" to it) }
        // channelId is always added, after any paging pairs.
        queryParams.add("channelId" to id)

        val body = performRequest(ApiEndpoint.VideoListEndpoint(queryParams))
        // PageDto is generic, so its serializer is built from the element serializer.
        return json.decodeFromString(PageDto.serializer(VideoDto.serializer()), body)
    }

    private suspend fun performRequest(endpoint: ApiEndpoint): String {
        // A new client is built for every call, so connections are not reused between requests.
        val client = HttpClient(CIO) {
            install(HttpTimeout, TimeoutConfig.INSTANCE)

            install(UserAgent, UserAgentConfig(this@TeldefenApi))

            defaultRequest(LanguageHeaderConfig(this@TeldefenApi))
        }
        // The client is closed once the response body has been read
        return client.use { it.get<String>(endpoint.buildUrl()) }
    }
}
