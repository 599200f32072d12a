// A stand-in for the app's API server (https://api.showcase.example/api/v2/...), which can't be
// had. It serves the five GET endpoints the app calls from a JSON data file (see
// sample-data.json), pages the lists as the real server would, and records every request so tests
// can see what reached it. Point the app at it with -Dteldefen.api.url=http://127.0.0.1:<port>.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves [data] on 127.0.0.1:[port] (0 picks a free port). The data's shape:
 * - `defaultPageSize`: size used when a request has no `size` (a catalog may set its own `pageSize`);
 * - `latestVersion`: an AppUpdateDto, or absent/null for none;
 * - `channels`: ChannelDto objects; `videos`: VideoDto objects (each with its `channelId`);
 * - `catalogs`: slug -> {title, pageSize?, blocks: [CatalogDto]};
 * - `lists`: slug -> {title, description, viewType, contentType, categories | channelIds | videoIds}.
 * Blocks and lists name channels and videos by id (`channelIds`, `videoIds`); the server puts the
 * objects in. The text `{base}` in the data becomes the server's own address (http://127.0.0.1:port).
 */
class ApiServer(@Volatile var data: JsonObject, port: Int = 0) {
    constructor(dataFile: File, port: Int = 0) : this(Json.parseToJsonElement(dataFile.readText()).jsonObject, port)

    /** One request as it reached the server. */
    class Request(val method: String, val path: String, val query: String?, val headers: Map<String, List<String>>) {
        val pathAndQuery get() = if (query == null) path else "$path?$query"
        val userAgent get() = header("User-Agent")
        val acceptLanguage get() = header("Accept-Language")
        fun header(name: String) = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
        override fun toString() = "$method $pathAndQuery"
    }

    /** Every request received, oldest first. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start() = server.start()
    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        requests.add(Request(exchange.requestMethod, uri.rawPath, uri.rawQuery, exchange.requestHeaders.toMap()))
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val path = uri.path.removePrefix("/api/v2/")
        val body: JsonElement? = if (exchange.requestMethod != "GET" || path == uri.path) null else when {
            path == "appversion/latest" -> latestVersion(exchange.requestHeaders.getFirst("User-Agent").orEmpty())
            path.startsWith("page/") -> catalog(path.removePrefix("page/"), query)
            path.startsWith("list/") -> list(path.removePrefix("list/"), query)
            path.startsWith("channel/") -> channels()[path.removePrefix("channel/")]
            path == "videos" -> videos(query)
            else -> null
        }
        val bytes = body?.toString()?.replace("{base}", baseUrl)?.toByteArray()
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // None when the data has no latest version or the app already runs it: the User-Agent is
    // "Showcase/{versionName}-{versionCode} (...)".
    private fun latestVersion(userAgent: String): JsonElement? {
        val latest = data["latestVersion"] as? JsonObject ?: return null
        return latest.takeUnless { userAgent.startsWith("Showcase/${latest.string("versionName")}-") }
    }

    private fun catalog(slug: String, query: Map<String, String>): JsonElement? {
        val catalog = data.obj("catalogs")[slug]?.jsonObject ?: return null
        val blocks = catalog.getValue("blocks").jsonArray.map { expand(it.jsonObject) }
        return buildJsonObject {
            put("title", catalog.getValue("title"))
            put("collections", page(blocks, query, catalog["pageSize"]?.jsonPrimitive?.int))
        }
    }

    private fun list(slug: String, query: Map<String, String>): JsonElement? {
        val list = data.obj("lists")[slug]?.jsonObject ?: return null
        val key = mapOf("category_list" to "categories", "channel_list" to "channels", "video_list" to "videos")[list.string("contentType")]
        return buildJsonObject {
            for (field in listOf("title", "description", "viewType", "contentType")) put(field, list[field] ?: JsonNull)
            for (field in listOf("categories", "channels", "videos")) {
                put(field, if (field == key) page(items(list, field).orEmpty(), query) else JsonNull)
            }
        }
    }

    private fun videos(query: Map<String, String>): JsonElement? {
        val channelId = query["channelId"]
        if (channelId != null && channelId !in channels()) return null
        val videos = data.getValue("videos").jsonArray.filter { channelId == null || it.jsonObject.string("channelId") == channelId }
        return page(videos, query)
    }

    private fun channels() = data.getValue("channels").jsonArray.associateBy { it.jsonObject.string("id") }
    private fun videosById() = data.getValue("videos").jsonArray.associateBy { it.jsonObject.string("id") }

    // The objects of `field` ("categories", "channels" or "videos"), given inline or by ids.
    private fun items(source: JsonObject, field: String): List<JsonElement>? {
        val ids = source[field.removeSuffix("s") + "Ids"]?.jsonArray ?: return source[field]?.jsonArray
        val byId = if (field == "channels") channels() else videosById()
        return ids.map { byId.getValue(it.jsonPrimitive.content) }
    }

    private fun expand(block: JsonObject) = JsonObject(block.filterKeys { !it.endsWith("Ids") } +
        listOf("channels", "videos").mapNotNull { field -> items(block, field)?.let { field to JsonArray(it) } })

    // A PageDto of `all`, cut by the request's page (0-based, default 0) and size.
    private fun page(all: List<JsonElement>, query: Map<String, String>, defaultSize: Int? = null): JsonObject {
        val size = query["size"]?.toIntOrNull() ?: defaultSize ?: data.getValue("defaultPageSize").jsonPrimitive.int
        val number = query["page"]?.toIntOrNull() ?: 0
        val content = all.drop(number * size).take(size)
        val totalPages = (all.size + size - 1) / size
        val sort = buildJsonObject { put("sorted", false); put("unsorted", true); put("empty", true) }
        return buildJsonObject {
            put("content", JsonArray(content))
            put("pageable", buildJsonObject {
                put("sort", sort); put("pageNumber", number); put("pageSize", size); put("offset", number * size)
                put("paged", true); put("unpaged", false)
            })
            put("totalPages", totalPages); put("totalElements", all.size); put("last", number >= totalPages - 1)
            put("sort", sort); put("numberOfElements", content.size); put("first", number == 0)
            put("size", size); put("number", number); put("empty", content.isEmpty())
        }
    }

    private fun JsonObject.obj(key: String) = this[key]?.jsonObject ?: JsonObject(emptyMap())
    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.content

    companion object {
        /** The sample data, relative to the project directory (where Maven runs the tests). */
        val SAMPLE_DATA = File("stubs/api-server/sample-data.json")
    }
}

/** Runs the server standalone: `main(port = 8080, data file = the sample data)`. */
fun main(args: Array<String>) {
    val server = ApiServer(args.getOrNull(1)?.let(::File) ?: ApiServer.SAMPLE_DATA, args.getOrNull(0)?.toInt() ?: 8080)
    server.start()
    println("Stand-in API server on ${server.baseUrl}/api/v2/ (run the app with -Dteldefen.api.url=${server.baseUrl})")
}
