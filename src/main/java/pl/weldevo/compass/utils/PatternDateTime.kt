/*
 * Date-format pattern strings using the letter syntax of Java date formatters.
 */
package pl.weldevo.compass.utils

const val PATTERN_DAY_MONTH_YEAR = "dd MMMM yyyy"

//local date time
const val PATTERN_DAY_MONTH_YEAR_HOUR_MINUTE_DASH = "dd-MM-yyyy, HH:mm"
const val PATTERN_MONTH_YEAR = "LL-y"
