/*
 * Gson model for a place: name, region, country, latitude and longitude, time zone id, and local
 * time given both as an epoch number and as a string.
 */
package pl.weldevo.compass.data.roommodels

import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("name")
    val name: String,

    @SerializedName("region")
    val region:String,

    @SerializedName("country")
    val country:String,

    @SerializedName("lat")
    val lat:Double,

    @SerializedName("lon")
    val lon:Double,

    @SerializedName("tz_id")
    val tz_id:String,

    @SerializedName("localtime_epoch")
    val localtime_epoch:Int,

    @SerializedName("localtime")
    val localtime:String
)
