/*
 * Shows a popup menu anchored to the given view that offers two choices: open the point's address
 * in a maps app, or share the address as plain text. Either choice first logs an analytics event
 * through the view model. Each branch catches ActivityNotFoundException, so if no app can take the
 * intent the menu just closes without a crash.
 */
package pl.weldevo.compass.feature.listLocation.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel
import pl.weldevo.compass.utils.FirebaseEvent

@SuppressLint("NonConstantResourceId")
fun openMaps(
    location: LocationPoint,
    view: View,
    context: Context,
    locationViewModel: ListLocationViewModel
) {
    // The wrapper applies the PopupMenu style to the menu without changing the caller's context.
    val wrapper = ContextThemeWrapper(context, R.style.PopupMenu)
    val popupMenu = PopupMenu(wrapper, view);
    popupMenu.inflate(R.menu.menu_list_location);
    popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
        when (item?.itemId) {
            R.id.openMaps -> {
                try {
                    // The event is sent before startActivity, so it is logged even when no maps
                    // app opens.
                    locationViewModel.sendToFirebaseAnalytics(FirebaseEvent.OPEN_GOOGLE_MAPS_LIST_FRAGMENT)
                    // geo:0,0 with a q parameter asks the maps app to search for the text.
                    // Uri.encode percent-encodes spaces and commas, so a full address stays one
                    // query value.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=${Uri.encode(location.address)}")
                    )
                    // Limits the intent to that one package; if it is not installed, startActivity
                    // throws and the exception is swallowed below.
                    intent.setPackage("com.google.android.apps.maps")
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent; ignore
                }
                // true marks the item as handled; unknown item ids return false.
                true
            }
            R.id.shareLocation -> {
                locationViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_SHARE_LOCATION_LIST)
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, location.address)
                    type = "text/plain"
                }
                // A chooser with no title makes the user pick the target app each time.
                val shareIntent = Intent.createChooser(sendIntent, null)
                try {
                    context.startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent; ignore
                }
                true
            }
            else ->
                false
        }
    }
    popupMenu.show()
}
