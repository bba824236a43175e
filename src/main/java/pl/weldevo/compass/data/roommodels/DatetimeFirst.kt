/*
 * Gson-mapped pair of timestamps holding the local and UTC forms as raw strings, with no date
 * parsing done here.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatetimeFirst(
    @Expose
    @SerializedName("local")
    var local: String? = null,
    @Expose
    @SerializedName("utc")
    var utc: String? = null
)
