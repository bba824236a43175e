/*
 * Drives the card manager through the whole app: from the main screen to the menu, then its
 * card_manager preference, then chooseWidgetFragment with its chosen and not-chosen lists. A
 * subscriber reorders cards by dragging, removes some and adds others, and the result must appear
 * on the main screen after two system Backs. For a free user, removing changes nothing and a
 * subscribe prompt is shown. Rows are read by scrolling to each one, so that off-screen rows are
 * bound before their titles are taken.
 */
package pl.weldevo.compass.feature.choosewidget

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.menu.MenuFragment

@RunWith(RobolectricTestRunner::class)
class CardManagerTest {

    /** From the main screen: the menu, then its card manager entry. */
    private fun openCardManager(activity: MainActivity) {
        // Navigates with the action id instead of a click. App.idle lets the transition finish
        // before the menu fragment is looked up.
        App.nav(activity).navigate(R.id.action_mainFragment_to_menuFragment)
        App.idle()
        // The preference screen is a child fragment of the current destination, and single() fails
        // unless exactly one is found.
        val menu = App.fragment(activity).childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        menu.findPreference<Preference>("card_manager")!!.performClick()
        App.idle()
        assertEquals("chooseWidgetFragment", App.destination(activity))
    }

    /** The title of each row, scrolling the list to bring it into view. */
    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        // A row only has a view holder while it is laid out, so each position is scrolled to and
        // the looper drained before its title is read.
        list.scrollToPosition(it)
        App.idle()
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
    }

    /** Presses the row's drag handle and moves the finger down past the next row. */
    private fun dragDownOneRow(list: RecyclerView, from: Int) {
        list.scrollToPosition(from)
        App.idle()
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        val handle = row.findViewById<View>(R.id.dragAndDropButton)
        val r = Rect()
        handle.getDrawingRect(r)
        // The handle's bounds are turned into the list's coordinates, so touch events sent to the
        // list land on the handle's centre.
        list.offsetDescendantRectToMyCoords(handle, r)
        val x = r.exactCenterX()
        val y = r.exactCenterY()
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        App.idle()
        // The finger moves 1.3 row heights in four equal steps, which carries the row past the
        // next one. For a 100 px row, the steps are 32.5 px and the finger ends 130 px lower.
        val distance = row.height * 1.3f
        for (step in 1..4) {
            // Each move keeps the same down time and advances 20 ms per step. The looper is
            // drained after each move so the list can react to it.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y + distance * step / 4, 0))
            App.idle()
        }
        // The up event at the final position ends the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y + distance, 0))
        App.idle()
    }

    @Test
    fun aSubscribersEditsReachTheMainScreenAfterBack() {
        val activity = App.start(paid = true)
        openCardManager(activity)
        val chosen = activity.findViewById<RecyclerView>(R.id.recyclerChooseWidget)
        val other = activity.findViewById<RecyclerView>(R.id.recyclerNotSelectedWidget)
        // Waits until the chosen list has laid out rows before reading it.
        App.waitFor { chosen.childCount > 0 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.subscribeButton).visibility)
        // Relies on the stored default order starting with Sunrise, Sunset, Altitude. The
        // remaining titles are kept to build the expected list.
        assertEquals(listOf("Sunrise", "Sunset", "Altitude"), titles(chosen).take(3))
        val rest = titles(chosen).drop(3)

        // Sunset dragged above Sunrise, Altitude removed (it goes last among the others),
        // Pressure and Humidity added (each goes last among the chosen).
        dragDownOneRow(chosen, 0)
        // Dragging row 0 down one row swaps Sunrise and Sunset. Removing Altitude then appends it
        // at the end of the other list.
        clickRow(chosen, "Altitude", R.id.removeButton)
        assertEquals("Altitude", titles(other).last())
        clickRow(other, "Pressure", R.id.addButton)
        clickRow(other, "Humidity", R.id.addButton)
        // The expected order is the swapped pair, then the untouched rest, then the two added
        // cards in the order they were added.
        val edited = listOf("Sunset", "Sunrise") + rest + listOf("Pressure", "Humidity")
        assertEquals(edited, titles(chosen))

        // System Back to the settings, then to the main screen, which shows the saved cards.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        // The second Back leaves the menu for the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        assertEquals("mainFragment", App.destination(activity))
        val main = activity.findViewById<RecyclerView>(R.id.infoRecyclerView)
        // The main list is polled until its titles match, because it may still be rebuilding after
        // the return.
        App.waitFor { titles(main) == edited }
        assertEquals(edited, titles(main))
    }

    private fun clickRow(list: RecyclerView, title: String, button: Int) {
        // Finds the row's position by scrolling through the whole list, so the title must be
        // present in it.
        val position = titles(list).indexOf(title)
        list.scrollToPosition(position)
        App.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(button).performClick()
        App.idle()
    }

    @Test
    fun aFreeUserSeesTheSubscribePromptAndCannotRemove() {
        val activity = App.start(paid = false)
        // An unpaid start can land on the subscribe screen first. Its close button returns to the
        // main screen before the menu is opened.
        if (App.destination(activity) == "subscribe") {
            activity.findViewById<View>(R.id.closeButton).performClick()
            App.idle()
        }
        openCardManager(activity)
        val chosen = activity.findViewById<RecyclerView>(R.id.recyclerChooseWidget)
        App.waitFor { chosen.childCount > 0 }
        val before = titles(chosen)

        // Removing as a free user leaves the chosen list exactly as before.
        clickRow(chosen, "Speed", R.id.removeButton)
        assertEquals(before, titles(chosen))

        val subscribe = activity.findViewById<View>(R.id.subscribeButton)
        // Both the prompt button and its text show for a free user, and the button leads to
        // subscribe.
        assertEquals(View.VISIBLE, subscribe.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subscribeText).visibility)
        subscribe.performClick()
        App.idle()
        assertEquals("subscribe", App.destination(activity))
    }
}
