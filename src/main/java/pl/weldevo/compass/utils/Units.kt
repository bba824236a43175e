/*
 * Unit suffixes shown after weather and distance values, all metric.
 */
package pl.weldevo.compass.utils

const val TEMPERATURE = "°C"
const val PERCENT = "%"
const val PRESSURE_HPA = "hPa"
const val SPEED_KM_H = "km/h"
const val HEIGHT_M = "m"
const val DISTANCE_KM = "km"
const val PRECIPITATION_MM = "mm"
