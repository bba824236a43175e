/*
 * Turns values Room cannot store in a column into strings and back: LocalDateTime as its ISO-8601
 * text, and Current, Forecast, Location and lists of Result as JSON written and read by Gson. Room
 * calls the to-db method of a pair when writing and the matching from-db method when reading, so
 * both halves of a pair must use the same format. A new Gson instance is built on every call, so
 * no state is shared between conversions.
 */
package pl.weldevo.compass.data.roommodels.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import pl.weldevo.compass.data.roommodels.Current
import pl.weldevo.compass.data.roommodels.Forecast
import pl.weldevo.compass.data.roommodels.Location
import pl.weldevo.compass.data.roommodels.Result

class Converters {

    @TypeConverter
    fun toDate(dateString: String?): LocalDateTime? =
        dateString?.let(LocalDateTime::parse)

    @TypeConverter
    fun toDateString(date: LocalDateTime?): String? = date?.toString()

    @TypeConverter
    fun fromCurrentToDb(
        optionValues: Current
    ): String {
        val gson = Gson()
        // For a plain class the token resolves to Current itself, and the same token pattern is
        // used in all the JSON methods.
        val type = object : TypeToken<Current>() {}.type
        val json = gson.toJson(optionValues, type)
        return json
    }

    @TypeConverter
    fun fromDbToCurrent(
        optionValuesString: String?
    ): Current {
        val gson = Gson()
        val type = object : TypeToken<Current>() {}.type
        return gson.fromJson<Current>(optionValuesString, type)
    }


    @TypeConverter
    fun fromDbToForecast(
        optionValuesString: String?
    ): Forecast {
        val gson = Gson()
        val type = object : TypeToken<Forecast>() {}.type
        return gson.fromJson<Forecast>(optionValuesString, type)
    }

    @TypeConverter
    fun fromDbToListDescription(
        optionValuesString: String?
    ): List<Result> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type Result at runtime, so Gson
        // builds Result objects for the list entries instead of generic maps.
        val type = object : TypeToken<List<Result>>() {}.type
        return gson.fromJson<List<Result>>(optionValuesString, type)
    }

    @TypeConverter
    fun fromDbToLocation(
        optionValuesString: String?
    ): Location {
        val gson = Gson()
        val type = object : TypeToken<Location>() {}.type
        return gson.fromJson<Location>(optionValuesString, type)
    }

    @TypeConverter
    fun fromForecastToDb(
        optionValues: Forecast
    ): String {
        val gson = Gson()
        val type = object : TypeToken<Forecast>() {}.type
        val json = gson.toJson(optionValues, type)
        return json
    }

    @TypeConverter
    fun fromListDescriptionToDb(
        optionValues: List<Result>
    ): String {
        val gson = Gson()
        val type = object : TypeToken<List<Result>>() {}.type
        val json = gson.toJson(optionValues, type)
        return json
    }

    @TypeConverter
    fun fromLocationToDb(
        optionValues: Location
    ): String {
        val gson = Gson()
        val type = object : TypeToken<Location>() {}.type
        val json = gson.toJson(optionValues, type)
        return json
    }
}
