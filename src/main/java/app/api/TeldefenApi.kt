package app.api

import app.common.AppInfo
import b.a.a.a.h_2
import b.a.a.a.i_2
import b.a.a.a.n0
import b.a.a.a.w0
import b.a.c.g0
import io.teldefen.shared.model.network.AppUpdateDto
import io.teldefen.shared.model.network.CatalogEnvelopeDto
import io.teldefen.shared.model.network.ChannelDto
import io.teldefen.shared.model.network.ListEnvelopeDto
import io.teldefen.shared.model.network.PageDto
import io.teldefen.shared.model.network.VideoDto
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.serialization.json.Json

internal class TeldefenApi(
    private val acceptLanguage: String,
    private val platform: AppInfo
) {
    companion object {
        private val defaultSettings = g0.c

        private val json = Json {
            // Fields the DTOs don't declare are skipped, so extra keys in a response don't fail
            // decoding. Lenient mode also accepts input that strict JSON parsing would reject.
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
        }
    }

    suspend fun fetchAppUpdate(): AppUpdateDto {
        val body = performRequest(ApiEndpoint.LatestAppVersionEndpoint)
        return json.decodeFromString(AppUpdateDto.serializer(), body)
    }

    suspend fun fetchCatalog(
        slug: String,
        page: Int?,
        size: Int?
    ): CatalogEnvelopeDto {
        val queryParams = mutableListOf<Pair<String, Any?>>()
        // A null page or size leaves the parameter out entirely rather than sending an empty
        // value.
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

    suspend fun fetchVideoList(id: String, page: Int?, size: Int?): PageDto<VideoDto> {
        val queryParams = mutableListOf<Pair<String, Any?>>()
        page?.let { queryParams.add("page" to it) }
        size?.let { queryParams.add("size" to it) }
        // channelId is always sent, after any paging parameters, even when page and size are both
        // null.
        queryParams.add("channelId" to id)

        val body = performRequest(ApiEndpoint.VideoListEndpoint(queryParams))
        return json.decodeFromString(PageDto.serializer(VideoDto.serializer()), body)
    }

    private suspend fun performRequest(endpoint: ApiEndpoint): String {
        // Every call builds its own client with this configuration, so no connection or settings
        // carry over between requests.
        val client = HttpClient {
            install(n0) {
                // All values are in milliseconds: 10 s for the request, 5 s to connect and 20 s on
                // the socket.
                requestTimeoutMillis = 10000
                connectTimeoutMillis = 5000
                socketTimeoutMillis = 20000
            }

            install(w0) {
                userAgent(platform.packageName)
            }

            install(h_2, i_2 {
                // A null or blank incoming value falls back to the platform locale. Otherwise the
                // trimmed acceptLanguage is used, and the incoming value is not kept.
                replaceWith { value: String? ->
                    if (value.isNullOrBlank()) platform.locale else acceptLanguage.trim()
                }
            })
        }
        // The client is closed once the response body has been read
        return client.use { it.get(endpoint.buildUrl()) }
    }
}
