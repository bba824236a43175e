/*
 * Gson-mapped description of a measured parameter; every field is nullable with a null default, so
 * absent JSON keys stay null.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Parameter(
    @SerializedName("displayName")
    @Expose
    var displayName: String? = null,

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("units")
    @Expose
    var units: String? = null
)
