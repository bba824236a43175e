/*
 * Maps one sensor record from JSON into nested Kotlin data classes through Gson. Each property is
 * bound to its JSON key by @SerializedName and marked with @Expose, for Gson instances that skip
 * fields without that annotation. Nested JSON objects such as coverage, latest and summary become
 * inner classes, and timestamps become pairs of local and utc strings that are kept as text and
 * not parsed. Every property is a nullable var that defaults to null, so a key missing from the
 * JSON stays null, and readers must null-check at each level.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can call before it sets the fields it finds in the JSON.
 */
data class SensorResult(
    @Expose
    @SerializedName("coverage")
    var coverage: Coverage? = null,
    @Expose
    @SerializedName("datetimeFirst")
    var datetimeFirst: DatetimeFirst? = null,
    @Expose
    @SerializedName("datetimeLast")
    var datetimeLast: DatetimeLast? = null,
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("latest")
    var latest: Latest? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("parameter")
    var parameter: Parameter? = null,
    @Expose
    @SerializedName("summary")
    var summary: Summary? = null
) {
    /**
     * Counts and percentages are stored exactly as received; nothing here checks that
     * observedCount matches expectedCount or that the percentages stay within any range.
     */
    data class Coverage(
        @Expose
        @SerializedName("datetimeFrom")
        var datetimeFrom: DatetimeFrom? = null,
        @Expose
        @SerializedName("datetimeTo")
        var datetimeTo: DatetimeTo? = null,
        @Expose
        @SerializedName("expectedCount")
        var expectedCount: Int? = null,
        @Expose
        @SerializedName("expectedInterval")
        var expectedInterval: String? = null,
        @Expose
        @SerializedName("observedCount")
        var observedCount: Int? = null,
        @Expose
        @SerializedName("observedInterval")
        var observedInterval: String? = null,
        @Expose
        @SerializedName("percentComplete")
        var percentComplete: Double? = null,
        @Expose
        @SerializedName("percentCoverage")
        var percentCoverage: Double? = null
    ) {
        /**
         * DatetimeFrom, DatetimeTo, DatetimeFirst, DatetimeLast and Latest.Datetime have the same
         * shape but are separate types, so a value of one cannot be passed where another is
         * expected without copying its fields.
         */
        data class DatetimeFrom(
            @Expose
            @SerializedName("local")
            var local: String? = null,
            @Expose
            @SerializedName("utc")
            var utc: String? = null
        )

        data class DatetimeTo(
            @Expose
            @SerializedName("local")
            var local: String? = null,
            @Expose
            @SerializedName("utc")
            var utc: String? = null
        )
    }

    data class DatetimeFirst(
        @Expose
        @SerializedName("local")
        var local: String? = null,
        @Expose
        @SerializedName("utc")
        var utc: String? = null
    )

    data class DatetimeLast(
        @Expose
        @SerializedName("local")
        var local: String? = null,
        @Expose
        @SerializedName("utc")
        var utc: String? = null
    )

    /**
     * value is a Double, so a JSON integer such as 7 is read as 7.0, and a missing or null value
     * stays null.
     */
    data class Latest(
        @Expose
        @SerializedName("coordinates")
        var coordinates: Coordinates? = null,
        @Expose
        @SerializedName("datetime")
        var datetime: Datetime? = null,
        @Expose
        @SerializedName("value")
        var value: Double? = null
    ) {
        data class Datetime(
            @Expose
            @SerializedName("local")
            var local: String? = null,
            @Expose
            @SerializedName("utc")
            var utc: String? = null
        )
    }

    /**
     * units is free text taken from the JSON, and nothing in this class converts latest.value or
     * the summary figures according to it.
     */
    data class Parameter(
        @Expose
        @SerializedName("displayName")
        var displayName: String? = null,
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("units")
        var units: String? = null
    )

    /**
     * The Any? fields accept whatever JSON type arrives. With Gson's default handling, a number
     * such as 12.5 becomes a Double, a string stays a String, an object becomes a map, and null
     * stays null. Callers must therefore check the type before treating these fields as numbers,
     * unlike avg, max and min, which are typed Double?.
     */
    data class Summary(
        @Expose
        @SerializedName("avg")
        var avg: Double? = null,
        @Expose
        @SerializedName("max")
        var max: Double? = null,
        @Expose
        @SerializedName("median")
        var median: Any? = null,
        @Expose
        @SerializedName("min")
        var min: Double? = null,
        @Expose
        @SerializedName("q02")
        var q02: Any? = null,
        @Expose
        @SerializedName("q25")
        var q25: Any? = null,
        @Expose
        @SerializedName("q75")
        var q75: Any? = null,
        @Expose
        @SerializedName("q98")
        var q98: Any? = null,
        @Expose
        @SerializedName("sd")
        var sd: Any? = null
    )
}
