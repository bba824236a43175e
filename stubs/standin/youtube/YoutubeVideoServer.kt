// Stand-in for the video list server behind YoutubeApi (GET /api/v1/youtube?packageName=...), which
// is not reachable here. It answers the YoutubeRemote JSON shape, built from the request's packageName.
package standin.youtube

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class YoutubeVideoServer(port: Int = 8089) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The base URL to give YoutubeApi (setting `youtube.api.url`). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/v1/youtube") { exchange ->
            val packageName = exchange.requestURI.rawQuery.orEmpty().split('&')
                .map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "packageName" }
                ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()
            val body = Gson().toJson(payload(packageName)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun video(id: String, title: String, createdAt: String, tags: List<String>, pinned: Boolean, hit: Boolean) =
        mapOf(
            "id" to id, "title" to title, "channelTitle" to "Channel", "createdAt" to createdAt,
            "updatedAt" to createdAt, "tags" to tags, "pinned" to pinned, "hit" to hit,
            "thumbnails" to mapOf(
                "default" to mapOf("url" to "http://127.0.0.1/$id/default.jpg", "width" to 120, "height" to 90),
                "high" to mapOf("url" to "http://127.0.0.1/$id/high.jpg", "width" to 480, "height" to 360)
            )
        )

    private fun payload(packageName: String) = mapOf(
        "packageName" to packageName,
        "tagKeys" to listOf(mapOf("id" to "topic", "title" to "Topic", "order" to 1)),
        "tags" to listOf(
            mapOf("id" to "calibration", "title" to "Calibration", "tagKeyId" to "topic"),
            mapOf("id" to "navigation", "title" to "Navigation", "tagKeyId" to "topic")
        ),
        "videos" to listOf(
            video("vid-calibrate", "Calibrating $packageName", "2024-01-10T09:00:00Z", listOf("calibration"), true, false),
            video("vid-north", "Finding north", "2024-03-02T09:00:00Z", listOf("navigation"), false, true),
            video("vid-basics", "Compass basics", "2024-02-15T09:00:00Z", listOf("calibration", "navigation"), false, false)
        )
    )
}
