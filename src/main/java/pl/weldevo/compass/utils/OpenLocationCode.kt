package pl.weldevo.compass.utils

/** Plus codes from Google's Open Location Code library. */
typealias OpenLocationCode = com.google.openlocationcode.OpenLocationCode
