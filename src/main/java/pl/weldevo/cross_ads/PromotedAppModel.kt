package pl.weldevo.cross_ads

import androidx.annotation.DrawableRes

/**
 * The app promoted in place of an ad: its store package and its icon.
 */
data class PromotedAppModel(
    val promotePackageName: String,
    val iconLink: String?
) {
    companion object {
        /**
         * Shown when no promoted app could be fetched.
         */
        @DrawableRes
        val defaultPromotedAppIconResId: Int = android.R.drawable.sym_def_app_icon
    }
}
