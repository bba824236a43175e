// Stand-in for the air-quality API behind AirQualityService (GET latest?coordinates=lat,lon&order_by=&limit=),
// which is not reachable here. It answers the `latest` JSON shape: stations near the requested
// coordinates, each with PM10, PM2.5, CO and NO2 measurements computed from the station's place.
package standin.airquality

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Serves a computed `latest` answer on a local port. It returns 422 unless `coordinates` holds two
 * numbers. Otherwise it builds 2 to 5 stations, capped by `limit`, from a seed of the rounded
 * coordinates, so the same place always gives the same readings. Unlike the real API, `order_by`
 * is ignored.
 */
class AirQualityServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The base URL to give AirQualityService (setting `airquality.api.url`). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v2/"

    init {
        server.createContext("/v2/latest") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .associate { it[0] to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            val place = query["coordinates"].orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
            val (status, answer) = if (place.size != 2) 422 to mapOf("detail" to "coordinates: expected latitude,longitude")
            else 200 to latest(place[0], place[1], query["limit"]?.toIntOrNull() ?: 100)
            val body = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun latest(lat: Double, lon: Double, limit: Int): Map<String, Any> {
        val seed = abs((lat * 100).roundToInt() * 31 + (lon * 100).roundToInt() * 17)
        val updated = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).toOffsetDateTime().toString()
        fun measurement(parameter: String, value: Double) = mapOf(
            "parameter" to parameter, "value" to (value * 10).roundToInt() / 10.0, "lastUpdated" to updated,
            "unit" to "µg/m³", "sourceName" to "stand-in"
        )
        // Stations lie further and further north-east of the requested place, nearest first.
        val results = (0 until (2 + seed % 4).coerceAtMost(limit)).map { i ->
            val stationLat = lat + 0.01 * (i + 1)
            val stationLon = lon + 0.005 * (i + 1)
            val s = abs((stationLat * 1000).roundToInt() * 7 + (stationLon * 1000).roundToInt() * 3)
            mapOf(
                "location" to "Station ${i + 1}, Street ${s % 90 + 1}",
                "city" to "City %.1f %.1f".format(Locale.US, lat, lon),
                "country" to "ZZ",
                "coordinates" to mapOf("latitude" to stationLat, "longitude" to stationLon),
                "measurements" to listOf(
                    measurement("pm10", (s * 3 % 1700) / 10.0), measurement("pm25", (s * 7 % 1200) / 10.0),
                    measurement("co", (s * 13 % 23000).toDouble()), measurement("no2", (s * 11 % 4200) / 10.0)
                )
            )
        }
        return mapOf("meta" to mapOf("name" to "openaq-api", "page" to 1, "limit" to limit, "found" to results.size), "results" to results)
    }
}

