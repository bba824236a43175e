package pl.weldevo.compass.feature.mooncalculator

/** Holds the point a sun calculation is made for; the one caller uses nothing further. */
class SunKalc(val lat: Double, val lng: Double)
