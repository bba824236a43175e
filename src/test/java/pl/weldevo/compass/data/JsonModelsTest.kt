/*
 * Parses sample weather and air-quality JSON with Moshi and checks that nested fields land in the
 * right model classes. Each test reads one document through an adapter for the top-level class. It
 * then asserts a few deep fields, which also proves that every level above them parsed.
 */
package pl.weldevo.compass.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.WeathersModelRemote

/** The JSON shapes the Moshi converter of ApiModule reads. */
class JsonModelsTest {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
     * respecting constructor defaults and nullable types.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun weatherForecastParses() {
        val json = """{"location":{"name":"Warsaw","region":"","country":"Poland","lat":52.25,"lon":21.0,
            "tz_id":"Europe/Warsaw","localtime_epoch":1700000000,"localtime":"2023-11-14 23:13"},
            "current":{"temp_c":4.0,"condition":{"text":"Clear","icon":"//x/night/113.png","code":1000},
            "wind_kph":11.2,"wind_dir":"SW","pressure_mb":1012.0,"humidity":81,"cloud":0},
            "forecast":{"forecastday":[{"date":"2023-11-14","date_epoch":1699920000,
            "day":{"maxtemp_c":7.1,"mintemp_c":2.3,"avgtemp_c":4.6,"maxwind_kph":15.1,"totalprecip_mm":0.4,
            "condition":{"text":"Cloudy","icon":"//x/day/119.png","code":1006}},
            "astro":{"moonrise":"07:12 AM","moonset":"04:01 PM","moon_phase":"New Moon","moon_illumination":2},
            "hour":[{"time_epoch":1699916400,"time":"2023-11-14 00:00","temp_c":3.2,
            "condition":{"text":"Clear","icon":"//x/night/113.png","code":1000},"wind_dir":"S",
            "pressure_mb":1013.0,"humidity":85,"cloud":5}]}]}}"""
        val model = moshi.adapter(WeathersModelRemote::class.java).fromJson(json)!!
        assertEquals("Warsaw", model.location?.name)
        assertEquals(1000, model.current?.condition?.code)
        // single() fails unless exactly one forecast day and one hour are present, so it also
        // checks that the lists were read whole.
        val day = model.forecast!!.forecastday.single()
        // The JSON holds moon_illumination as the number 2, yet the model yields the string "2".
        // This shows that the number is read into a text field.
        assertEquals("2", day.astro.moon_illumination)
        // A delta of 0.0 demands exactly the double parsed from 3.2.
        assertEquals(3.2, day.hour.single().temp_c, 0.0)
    }

    @Test
    fun airQualityLatestParses() {
        val json = """{"meta":{"found":1},"results":[{"location":"Station","city":"Warsaw","country":"PL",
            "coordinates":{"latitude":52.2,"longitude":21.0},
            "measurements":[{"parameter":"pm25","value":12.5,"unit":"µg/m³","lastUpdated":"2023-11-14T22:00:00Z","sourceName":"GIOS"}]}]}"""
        // Only the coordinates and the single measurement's value are checked. The other fields
        // need only parse without error.
        val airQ = moshi.adapter(AirQ::class.java).fromJson(json)!!
        val result = airQ.results!!.single()
        assertEquals(52.2, result.coordinates?.latitude)
        assertEquals(12.5, result.measurements!!.single().value)
    }
}
