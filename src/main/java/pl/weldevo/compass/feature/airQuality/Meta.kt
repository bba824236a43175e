/*
 * Gson model of response metadata, describing the source along with paging counts; fields stay
 * null when the JSON lacks them.
 */
package pl.weldevo.compass.feature.airQuality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("license")
    @Expose
    var license: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    /**
     * Paging numbers are boxed Ints, so a missing value reads as null rather than 0.
     */
    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("limit")
    @Expose
    var limit: Int? = null

    @SerializedName("found")
    @Expose
    var found: Int? = null

}
