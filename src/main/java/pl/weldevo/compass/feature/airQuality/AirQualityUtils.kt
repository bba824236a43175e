/*
 * Turns raw air measurements into one overall quality label and a matching display color.
 * getAirQualityPair sorts each pm10, pm25, co and no2 reading into a quality class using that
 * parameter's own threshold table. It gathers the resulting localized label strings, reduces them
 * to the worst one in getAirQuality, and maps that label to a color resource in getColor. Labels
 * are compared as strings fetched from the Context, so the whole chain must use one Context and
 * locale for the matches to succeed.
 */
package pl.weldevo.compass.feature.airQuality

import android.content.Context

import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.Measurement

/**
 * Holds no state; all logic sits in the companion object, so callers use
 * AirQualityUtils.getAirQualityPair(...) without creating an instance.
 */
class AirQualityUtils {

    companion object {

        /**
         * Parameter names are matched exactly and case-sensitively, and any other parameter is
         * skipped. Several readings of the same parameter each add a label, so the worst of them
         * decides the result.
         */
        fun getAirQualityPair(measurements: List<Measurement>, context: Context): Pair<String, Int> {

            // Gets one label per recognised reading; a reading whose value is null adds an empty
            // string, which matches no class later and so has no effect.
            val list = mutableListOf<String>()

            measurements.forEach {
                if (it.parameter == "pm10") {
                    list.add(qualityClassForPm10(it.value, context))
                }
                if (it.parameter == "pm25") {
                    list.add(qualityClassForPm25(it.value, context))
                }
                if (it.parameter == "co") {
                    list.add(qualityClassForCo(it.value, context))
                }
                if (it.parameter == "no2") {
                    list.add(qualityClassForNo2(it.value, context))
                }
            }

            // For example, pm10 at 45.0 gives Satisfactory and no2 at 160.0 gives Poor, so the
            // overall result is Poor. With no recognised readings the list is empty and the result
            // is Good.
            val airQuality = getAirQuality(list, context)

            // The color is derived from the chosen label, so it always agrees with the returned
            // text.
            val color = getColor(airQuality, context)

            return Pair(airQuality, color)
        }

        // The worst quality class found in the list determines the overall result
        fun getAirQuality(list: MutableList<String>, context: Context): String {
            // Checks run from Severe down to Satisfactory, so the first match is the worst label
            // present. An empty list, or one holding only empty strings, falls through to Good.
            return when {
                list.contains(context.getString(R.string.AQMeasurementQualityClassSevere)) -> {
                    context.getString(R.string.AQMeasurementQualityClassSevere)
                }
                list.contains(context.getString(R.string.AQMeasurementQualityClassVeryPoor)) -> {
                    context.getString(R.string.AQMeasurementQualityClassVeryPoor)
                }
                list.contains(context.getString(R.string.AQMeasurementQualityClassPoor)) -> {
                    context.getString(R.string.AQMeasurementQualityClassPoor)
                }
                list.contains(context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)) -> {
                    context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)
                }
                list.contains(context.getString(R.string.AQMeasurementQualityClassSatisfactory)) -> {
                    context.getString(R.string.AQMeasurementQualityClassSatisfactory)
                }
                else -> {
                    context.getString(R.string.AQMeasurementQualityClassGood)
                }
            }
        }

        /**
         * Maps a label back to its color resource by comparing it with the same localized strings.
         * Any string that matches none of the first five labels, including an empty one, gets the
         * Severe color.
         */
        fun getColor(quality: String, context: Context): Int {
            return when {
                quality == context.getString(R.string.AQMeasurementQualityClassGood) -> {
                    context.resources.getColor(R.color.AQMeasurementQualityClassGood)
                }
                quality == context.getString(R.string.AQMeasurementQualityClassSatisfactory) -> {
                    context.resources.getColor(R.color.AQMeasurementQualityClassSatisfactory)
                }
                quality == context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted) -> {
                    context.resources.getColor(R.color.AQMeasurementQualityClassModeratelyPolluted)
                }
                quality == context.getString(R.string.AQMeasurementQualityClassPoor) -> {
                    context.resources.getColor(R.color.AQMeasurementQualityClassPoor)
                }
                quality == context.getString(R.string.AQMeasurementQualityClassVeryPoor) -> {
                    context.resources.getColor(R.color.AQMeasurementQualityClassVeryPoor)
                }
                else -> context.resources.getColor(R.color.AQMeasurementQualityClassSevere)
            }
        }


        /**
         * Bounds are inclusive upper limits checked in ascending order: 20.0 is Good, 20.1 is
         * Satisfactory, 150.0 is Very poor, and anything above 150.0 is Severe. A null value
         * returns an empty string instead of a label.
         */
        fun qualityClassForPm10(value: Double?, context: Context): String {
            value?.let {
                return when {
                    value <= 20.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassGood)
                    }
                    value <= 50.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassSatisfactory)
                    }
                    value <= 80.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)
                    }
                    value <= 110.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassPoor)
                    }
                    value <= 150.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassVeryPoor)
                    }
                    else -> {
                        context.getString(R.string.AQMeasurementQualityClassSevere)
                    }
                }
            } ?: return ""
        }

        /**
         * Same inclusive, ascending scheme as pm10 with tighter limits: 35.0 is Satisfactory while
         * 35.5 is Moderately polluted. A null value gives an empty string.
         */
        fun qualityClassForPm25(value: Double?, context: Context): String {
            value?.let {
                return when {
                    value <= 13.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassGood)
                    }
                    value <= 35.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassSatisfactory)
                    }
                    value <= 55.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)
                    }
                    value <= 75.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassPoor)
                    }
                    value <= 110.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassVeryPoor)
                    }
                    else -> {
                        context.getString(R.string.AQMeasurementQualityClassSevere)
                    }
                }
            } ?: return ""
        }

        /**
         * Same inclusive, ascending scheme: 100.0 is Satisfactory, 400.0 is still Very poor, and
         * only values above 400.0 are Severe. A null value gives an empty string.
         */
        fun qualityClassForNo2(value: Double?, context: Context): String {
            value?.let {
                return when {
                    value <= 40.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassGood)
                    }
                    value <= 100.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassSatisfactory)
                    }
                    value <= 150.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)
                    }
                    value <= 200.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassPoor)
                    }
                    value <= 400.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassVeryPoor)
                    }
                    else -> {
                        context.getString(R.string.AQMeasurementQualityClassSevere)
                    }
                }
            } ?: return ""
        }

        /**
         * Limits run in the thousands, far above the other tables, so a value on the wrong scale
         * would land in the wrong class. For example, 7000.0 is Satisfactory and 7000.5 is
         * Moderately polluted.
         */
        fun qualityClassForCo(value: Double?, context: Context): String {
            value?.let {
                return when {
                    value <= 3000.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassGood)
                    }
                    value <= 7000.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassSatisfactory)
                    }
                    value <= 11000.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassModeratelyPolluted)
                    }
                    value <= 15000.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassPoor)
                    }
                    value <= 21000.0 -> {
                        context.getString(R.string.AQMeasurementQualityClassVeryPoor)
                    }
                    else -> {
                        context.getString(R.string.AQMeasurementQualityClassSevere)
                    }
                }
            } ?: return ""
        }
    }


}
