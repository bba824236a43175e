// Stand-in for the weather API behind WeathersService (GET forecast.json?key=&q=lat,lon&days=&lang=),
// which is not reachable here. It answers the forecast JSON shape the weather models read, computed
// from q (the place), days and lang; moon phases follow the synodic month.
package standin.weather

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Serves forecast.json on a local port. It returns 400 with error 1006 unless `q` holds two
 * numbers. Otherwise `forecast` derives current weather, 1 to 14 days and 24 hours a day from a
 * seed of the rounded coordinates.
 */
class WeatherApiServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The base URL to give WeathersService (setting `weather.api.url`). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v1/"

    init {
        server.createContext("/v1/forecast.json") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .associate { it[0] to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            // Unlike WeatherAPI, `key` is never checked, so a missing key still gets 200. `q` must
            // be latitude,longitude: a city name gets the 400.
            val place = query["q"].orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
            val (status, answer) = if (place.size != 2) 400 to mapOf("error" to mapOf("code" to 1006, "message" to "No matching location found."))
            else 200 to forecast(place[0], place[1], query["days"]?.toIntOrNull() ?: 1, query["lang"].orEmpty())
            val body = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private val texts = mapOf(
        1000 to ("Sunny" to "Słonecznie"), 1003 to ("Partly cloudy" to "Częściowe zachmurzenie"),
        1006 to ("Cloudy" to "Pochmurno"), 1063 to ("Patchy rain possible" to "Możliwe przelotne opady deszczu"),
        1066 to ("Patchy snow possible" to "Możliwe przelotne opady śniegu"), 1135 to ("Fog" to "Mgła"),
        1087 to ("Thundery outbreaks possible" to "Możliwe burze")
    )
    private val codes = texts.keys.toList()
    private val directions = listOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")

    private fun round1(value: Double) = (value * 10).roundToInt() / 10.0

    /**
     * Only lang=pl gives translated texts; any other lang gives English.
     */
    private fun condition(code: Int, lang: String, night: Boolean) = mapOf(
        "text" to texts.getValue(code).let { if (lang == "pl") it.second else it.first },
        "icon" to "//cdn.weatherapi.com/weather/64x64/${if (night) "night" else "day"}/$code.png",
        "code" to code
    )

    /** Moon age in days since a known new moon (2000-01-06 18:14 UTC). */
    private fun moonAge(date: LocalDate): Double {
        val days = Duration.between(LocalDateTime.of(2000, 1, 6, 18, 14), date.atTime(12, 0)).toMinutes() / 1440.0
        return ((days % SYNODIC) + SYNODIC) % SYNODIC
    }

    private fun astro(date: LocalDate): Map<String, Any> {
        val age = moonAge(date)
        val name = listOf("New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent")[((age / SYNODIC * 8) + 0.5).toInt() % 8]
        val rise = LocalTime.of(6, 0).plusMinutes((age * 50).toLong())
        val time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
        return mapOf(
            "moonrise" to time.format(rise), "moonset" to time.format(rise.plusMinutes(745)), "moon_phase" to name,
            "moon_illumination" to ((1 - cos(2 * Math.PI * age / SYNODIC)) / 2 * 100).roundToInt().toString()
        )
    }

    private fun forecast(lat: Double, lon: Double, days: Int, lang: String): Map<String, Any> {
        val seed = abs((lat * 100).roundToInt() * 31 + (lon * 100).roundToInt() * 17)
        // WeatherAPI gives the place's own zone in tz_id and its local times; here every place
        // takes the JVM's default zone.
        val zone = ZoneId.systemDefault()
        val now = LocalDateTime.now(zone)
        val base = 30 - abs(lat) * 0.5
        val forecastDays = (0 until days.coerceIn(1, 14)).map { i ->
            val date = now.toLocalDate().plusDays(i.toLong())
            val max = round1(base + (seed + i * 5) % 6)
            val min = round1(max - 8 - i % 3)
            val code = codes[(seed + i) % codes.size]
            mapOf(
                "date" to date.toString(),
                "date_epoch" to date.atStartOfDay(zone).toEpochSecond(),
                "day" to mapOf(
                    "maxtemp_c" to max, "mintemp_c" to min, "avgtemp_c" to round1((max + min) / 2),
                    "maxwind_kph" to (5.0 + (seed + i * 3) % 25), "totalprecip_mm" to ((seed + i * 7) % 50) / 10.0,
                    "condition" to condition(code, lang, false)
                ),
                "astro" to astro(date),
                "hour" to (0 until 24).map { h ->
                    val time = date.atTime(h, 0)
                    mapOf(
                        "time_epoch" to time.atZone(zone).toEpochSecond(),
                        "time" to time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                        "temp_c" to round1(min + (max - min) * (1 - abs(h - 14) / 14.0)),
                        "condition" to condition(code, lang, h < 6 || h >= 20),
                        "wind_dir" to directions[(seed + h / 6) % directions.size],
                        "pressure_mb" to (1000.0 + (seed + i) % 30), "humidity" to 40 + (seed + h) % 50, "cloud" to (seed * (h + 1)) % 101
                    )
                }
            )
        }
        return mapOf(
            "location" to mapOf(
                "name" to "Place %.2f %.2f".format(Locale.US, lat, lon), "region" to "", "country" to "Stand-in",
                "lat" to lat, "lon" to lon, "tz_id" to zone.id, "localtime_epoch" to now.atZone(zone).toEpochSecond(),
                "localtime" to now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm"))
            ),
            "current" to mapOf(
                "temp_c" to round1(base + seed % 7 - 3), "condition" to condition(codes[seed % codes.size], lang, now.hour < 6 || now.hour >= 20),
                "wind_kph" to (3.0 + seed % 20), "wind_dir" to directions[seed % directions.size],
                "pressure_mb" to (1000.0 + seed % 30), "humidity" to 40 + seed % 50, "cloud" to seed % 101
            ),
            "forecast" to mapOf("forecastday" to forecastDays)
        )
    }

    private companion object {
        const val SYNODIC = 29.530588853
    }
}

