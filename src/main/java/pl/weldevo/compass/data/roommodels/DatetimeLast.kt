/*
 * Gson-mapped pair of timestamps, with the local and UTC values kept as unparsed strings that are
 * nullable.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatetimeLast(
    @Expose
    @SerializedName("local")
    var local: String? = null,
    @Expose
    @SerializedName("utc")
    var utc: String? = null
)
