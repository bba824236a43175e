/*
 * Stateless helpers that open links and store pages, show short toasts and check runtime
 * permissions, each on the activity or context passed in.
 */
package pl.weldevo.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat

object Utils {

    /**
     * With a null activity nothing happens.
     */
    fun openLink(activity: Activity?, url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the store page of the package, in the browser when no store app handles it.
     */
    fun openMarketLink(activity: Activity, packageName: String) {
        // The market: scheme goes first. When no installed app handles it, startActivity throws
        // ActivityNotFoundException and the web store address for the same package opens instead.
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            openLink(activity, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun showShortToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null activity counts as not granted.
     */
    fun isPermissionGranted(activity: Activity?, permission: String): Boolean =
        activity != null &&
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
