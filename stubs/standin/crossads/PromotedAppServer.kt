// Stand-in for the cross-promotion service behind PromotedAppViewModel (GET <url>?package=...),
// which is not reachable here. It promotes another app of its list than the one asking, with an
// icon path it also serves.
package standin.crossads

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class PromotedAppServer(private val apps: List<String>, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The service address to give PromotedAppViewModel (setting `promoted.app.url`). */
    val url: String get() = "http://127.0.0.1:${server.address.port}/promoted"

    init {
        server.createContext("/promoted") { exchange ->
            val asking = exchange.requestURI.rawQuery.orEmpty().split('&')
                .map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "package" }
                ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()
            val promoted = apps.firstOrNull { it != asking }
            val body = (if (promoted == null) "null"
            else "{\"promotePackageName\":\"$promoted\",\"iconLink\":\"icons/$promoted.png\"}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/icons") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
