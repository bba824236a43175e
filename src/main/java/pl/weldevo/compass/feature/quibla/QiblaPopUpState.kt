/*
 * Maps the Qibla pop-up state to one Int for shared preferences: NotShowed stores its counter
 * directly, while the three fixed states use -1, -2 and -3.
 */
package pl.weldevo.compass.feature.quibla

sealed class QiblaPopUpState(val preferencesCode: Int) {
    data class NotShowed(val counter: Int) : QiblaPopUpState(counter)
    object LaterVersion : QiblaPopUpState(-1)
    object DontShowAgainVersion : QiblaPopUpState(-2)
    object Disabled : QiblaPopUpState(-3)

    companion object {
        fun toSharedPreferencesCode(qiblaPopUpState: QiblaPopUpState) = qiblaPopUpState.preferencesCode
        /**
         * Only -1, -2 and -3 map back to fixed states; any other code, for example 4, becomes
         * NotShowed(4).
         */
        fun fromSharedPreferencesCode(preferencesCode: Int) = when(preferencesCode) {
            -1 -> LaterVersion
            -2 -> DontShowAgainVersion
            -3 -> Disabled
            else -> NotShowed(preferencesCode)
        }
    }
}
