/*
 * Room calls these static converters to store values it cannot keep directly as text and to read
 * them back. LocalDateTime is stored as its ISO text, and a string list is stored as a Gson JSON
 * array. Null dates stay null in both directions.
 */
package pl.weldevo.compass.feature.youtube.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime

class YoutubeConverters {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toDate(string: String?): LocalDateTime? {
            return string?.let {
                LocalDateTime.parse(string)
            }
        }

        @TypeConverter
        @JvmStatic
        fun toDateString(time: LocalDateTime?): String? {
            return time?.toString()
        }


        @TypeConverter
        @JvmStatic
        fun toJsonListString(data: List<String>): String {
            return Gson().toJson(data)
        }

        @TypeConverter
        @JvmStatic
        fun toListString(json: String): List<String> {
            // TypeToken keeps the List<String> element type, which a plain class literal would
            // lose to erasure.
            val type = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(json, type)
        }
    }
}
