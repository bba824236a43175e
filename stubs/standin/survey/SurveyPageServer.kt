// Stand-in for the survey page server that SurveyFragment's WebView opens
// (GET /survey-webview?packageName=&appVersion=&platform=&locale=), which is not reachable here.
// The page asks one question and reports through the app's bridge, window.Android.postMessage(json).
package standin.survey

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class SurveyPageServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The address to give SurveyFragment (setting `survey.url`). */
    val surveyUrl: String get() = "http://127.0.0.1:${server.address.port}/survey-webview"

    init {
        server.createContext("/survey-webview") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .associate { it[0] to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            val body = page(query["packageName"].orEmpty(), query["locale"].orEmpty()).toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** The survey number follows the app asking; each button posts one bridge message. */
    private fun page(packageName: String, locale: String): String {
        val survey = Math.floorMod(packageName.hashCode(), 1000)
        fun button(label: String, message: String) =
            "<button onclick='window.Android.postMessage(JSON.stringify($message))'>$label</button>"
        return """<!DOCTYPE html>
<html lang="$locale"><body>
<p>How do you like $packageName?</p>
${button("Good", """{"action":"ANSWER","survey":$survey,"question":1}""")}
${button("Send", """{"action":"SUBMIT","survey":$survey}""")}
${button("Close", """{"action":"EXIT","survey":$survey}""")}
<script>window.Android.postMessage(JSON.stringify({"action":"OPEN","survey":$survey}))</script>
</body></html>"""
    }
}
