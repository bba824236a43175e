/*
 * Runs the saved locations screen inside the full app, with the platform Geocoder shadowed by
 * AddressGeocoder so every address is a predictable text built from the coordinates. Each test
 * seeds a GPS fix and named points into the database at start and reaches the listLocation
 * destination through the main screen's popup menu. It then works the rows, the add and edit
 * dialog tagged AdLocationToListDialog, the delete dialog, the long-press edit menu and the row
 * popup. Icons are compared by the fill colour of their GradientDrawable, under native graphics
 * mode.
 */
package pl.weldevo.compass.feature.listLocation

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.fragment.MainFragment
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel

/** The geocoder's answer: a street named after the coordinates. */
@Implements(Geocoder::class)
class AddressGeocoder {
    /**
     * Replaces Geocoder.getFromLocation in this class's tests. It ignores maxResults and returns
     * one address line, so 52.23, 21.01 becomes Street at 52.23,21.01.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Street at $latitude,$longitude") })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedLocationsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /** Starts with a GPS fix in the database (the geocoder answers through AddressGeocoder) and [names] saved. */
    private fun start(vararg names: String) {
        // The block inserts into the app's database. Every point shares the fix's coordinates, and
        // its address is its name plus street, for example Shop street.
        activity = App.start(paid = true) {
            locationModelDao().insert(LocationModel(latitude = 52.23, longitude = 21.01))
            names.forEach { locationPointDao().insert(LocationPoint(it, 52.23, 21.01, "$it street")) }
        }
    }

    private fun mainPopup(item: Int) {
        // After the icon's click, the fragment's popup field holds the menu, and the item is run
        // by its id.
        App.view<View>(activity, R.id.iconMenuLocation).performClick()
        (App.fragment(activity) as MainFragment).popup!!.menu.performIdentifierAction(item, 0)
        App.idle()
    }

    private fun openList() {
        mainPopup(R.id.listMyLocation)
        assertTrue(App.waitFor { App.destination(activity) == "listLocation" })
    }

    private fun rows(): RecyclerView = App.view(activity, R.id.listLocationRecyclerView)

    /**
     * Reads only the rows the RecyclerView currently has as laid-out children.
     */
    private fun shownNames() = (0 until rows().childCount).map { rows().getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }

    /**
     * first throws if no laid-out row has that name.
     */
    private fun row(name: String) = (0 until rows().childCount).map { rows().getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.name).text.toString() == name }

    private fun dialog(host: Fragment): View {
        lateinit var dialog: DialogFragment
        // The dialog is looked up under both the child and the parent fragment manager of the
        // host, and it counts only once its view exists.
        assertTrue(App.waitFor {
            (host.childFragmentManager.findFragmentByTag("AdLocationToListDialog")
                ?: host.parentFragmentManager.findFragmentByTag("AdLocationToListDialog"))
                ?.let { dialog = it as DialogFragment; it.view != null } == true
        })
        return dialog.requireView()
    }

    /**
     * The expected colour is the fill of the drawable resource itself, and iconColour reads the
     * same from a row's icon. Both must be GradientDrawables with a colour set, or the cast or the
     * !! throws.
     */
    private fun colour(drawable: Int) = (app.getDrawable(drawable) as GradientDrawable).color!!.defaultColor

    private fun iconColour(row: View) = (row.findViewById<ImageView>(R.id.icon).drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun addingTwoPointsListsBothWithTheirIcons() {
        start()
        // First point from the main screen's popup, named with the preset button.
        assertTrue(App.waitFor { ViewModelProvider(activity)[MainViewModel::class.java].isLocationAvailable })
        mainPopup(R.id.addLocation)
        dialog(App.fragment(activity)).apply {
            // The school preset names the point School and gives it the school icon.
            findViewById<View>(R.id.schoolButton).performClick()
            findViewById<View>(R.id.addLocationButton).performClick()
        }
        App.idle()
        openList()
        assertTrue(App.waitFor { shownNames() == listOf("School") })
        // Second point: the list's empty state is gone, so from the main popup again with a typed name.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the main screen before the second point is added.
        assertTrue(App.waitFor { App.destination(activity) == "mainFragment" })
        mainPopup(R.id.addLocation)
        dialog(App.fragment(activity)).apply {
            findViewById<EditText>(R.id.locationName).setText("Cabin")
            findViewById<View>(R.id.addLocationButton).performClick()
        }
        openList()
        // Names are sorted because the test does not fix the row order. iconsLoaded waits until
        // every laid-out row has its drawable.
        assertTrue(App.waitFor { shownNames().sorted() == listOf("Cabin", "School") && iconsLoaded() })
        // The address comes from AddressGeocoder for the fix's coordinates, not from anything
        // typed.
        assertEquals("Street at 52.23,21.01", row("School").findViewById<TextView>(R.id.address).text.toString())
        assertEquals(colour(R.drawable.icn_school_location), iconColour(row("School")))
        assertEquals(colour(R.drawable.icn_custom_location), iconColour(row("Cabin")))
    }

    private fun iconsLoaded() = (0 until rows().childCount).all { rows().getChildAt(it).findViewById<ImageView>(R.id.icon).drawable != null }

    @Test
    fun emptyStateShowsTheAddressAndAnEmptyNameIsSavedAsTyped() {
        start()
        openList()
        // The layout shows the empty state from the start: the address tells that the location came.
        assertTrue(App.waitFor { App.view<TextView>(activity, R.id.text3).text.toString() == "Street at 52.23,21.01" })
        // The list shows its empty layout while no points are saved.
        assertEquals(View.VISIBLE, App.view<View>(activity, R.id.emptyLayout).visibility)
        // The add button inside the empty layout opens the same dialog.
        App.view<View>(activity, R.id.addLocationButton).performClick()
        // The dialog saves the field as it is: no name check, the point gets the custom icon.
        dialog(App.fragment(activity)).findViewById<View>(R.id.addLocationButton).performClick()
        // A point saved with an empty name shows an empty string and gets the custom icon, and the
        // empty layout goes away.
        assertTrue(App.waitFor { shownNames() == listOf("") && iconsLoaded() })
        assertEquals(View.GONE, App.view<View>(activity, R.id.emptyLayout).visibility)
        assertEquals(colour(R.drawable.icn_custom_location), iconColour(rows().getChildAt(0)))
    }

    @Test
    fun editingAPointReplacesIt() {
        start("House", "Work")
        openList()
        assertTrue(App.waitFor { shownNames().size == 2 })
        // A long press opens the row's edit menu with its edit and delete buttons.
        row("House").performLongClick()
        App.view<View>(activity, R.id.editButton).performClick()
        dialog(App.fragment(activity)).apply {
            // The dialog opens titled edit_location with the current name. Choosing the car preset
            // renames the point, so House is replaced by Car and Work stays.
            assertEquals(app.getString(R.string.edit_location), findViewById<TextView>(R.id.titleText).text.toString())
            assertEquals("House", findViewById<EditText>(R.id.locationName).text.toString())
            findViewById<View>(R.id.carButton).performClick()
            findViewById<View>(R.id.addLocationButton).performClick()
        }
        assertTrue(App.waitFor { shownNames().sorted() == listOf("Car", "Work") })
        // Saving also closes the edit menu.
        assertEquals(View.GONE, App.view<View>(activity, R.id.editButton).visibility)
    }

    @Test
    fun deletingAPointRemovesIt() {
        start("House", "Work")
        openList()
        assertTrue(App.waitFor { shownNames().size == 2 })
        row("Work").performLongClick()
        App.view<View>(activity, R.id.deleteButton).performClick()
        lateinit var delete: DialogFragment
        // The delete dialog is found as the DialogFragment whose view contains a backButton.
        assertTrue(App.waitFor {
            App.fragment(activity).parentFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.view?.findViewById<View>(R.id.backButton) != null }?.also { delete = it } != null
        })
        // Pressing delete inside the dialog removes Work and leaves House.
        delete.requireView().findViewById<View>(R.id.deleteButton).performClick()
        assertTrue(App.waitFor { shownNames() == listOf("House") })
    }

    /** Starts with House listed, opens the dialog of the row's [button] and rotates the screen. */
    private fun rotateWithRowDialogOpen(button: Int) {
        start("House")
        openList()
        assertTrue(App.waitFor { shownNames() == listOf("House") })
        row("House").performLongClick()
        App.view<View>(activity, button).performClick()
        dialog(App.fragment(activity))
        // App.recreate returns the new activity, and the field is replaced so later lookups use
        // it.
        activity = App.recreate()
        assertEquals("listLocation", App.destination(activity))
    }

    @Test
    fun rotatingWithTheDeleteDialogOpenKeepsTheList() {
        // Only the checks inside rotateWithRowDialogOpen apply: the screen is recreated with the
        // delete dialog open and stays on listLocation.
        rotateWithRowDialogOpen(R.id.deleteButton)
    }

    @Test
    fun rotatingWithTheEditDialogOpenClosesItAndKeepsThePoint() {
        rotateWithRowDialogOpen(R.id.editButton)
        // After recreation no fragment with the edit dialog's tag remains, and the point keeps its
        // name.
        assertNull(App.fragment(activity).parentFragmentManager.findFragmentByTag("AdLocationToListDialog"))
        assertTrue(App.waitFor { shownNames() == listOf("House") })
    }

    @Test
    fun systemBackClosesTheEditMenuFirst() {
        start("House")
        openList()
        assertTrue(App.waitFor { shownNames() == listOf("House") })
        row("House").performLongClick()
        // The first Back only closes the edit menu and stays on listLocation. The second Back
        // leaves for the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        assertEquals(View.GONE, App.view<View>(activity, R.id.editButton).visibility)
        assertEquals("listLocation", App.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(App.waitFor { App.destination(activity) == "mainFragment" })
    }

    private fun rowMenu(name: String, position: Int) {
        // A plain click opens the row's popup window. The ListView in its content is found and the
        // item at the given position is clicked.
        row(name).performClick()
        App.idle()
        val list = findList(shadowOf(app).latestPopupWindow.contentView)!!
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        App.idle()
    }

    /**
     * Searches the view tree depth-first and returns the first ListView found, or null if there is
     * none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun openInMapsAndShareSendTheIntentsTheCodeBuilds() {
        start("Shop")
        openList()
        assertTrue(App.waitFor { shownNames() == listOf("Shop") })
        val shadowApp = shadowOf(app)
        rowMenu("Shop", 0)
        // Position 0 opens a geo URI at 0,0 with the point's address as the URL-encoded query,
        // sent to the maps app package.
        shadowApp.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("geo:0,0?q=Shop%20street", it.dataString)
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
        // Position 1 opens a chooser that wraps a plain-text send of the point's address.
        rowMenu("Shop", 1)
        shadowApp.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("text/plain", send.type)
            assertEquals("Shop street", send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
