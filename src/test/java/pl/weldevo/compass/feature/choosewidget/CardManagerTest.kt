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
        App.nav(activity).navigate(R.id.action_mainFragment_to_menuFragment)
        App.idle()
        val menu = App.fragment(activity).childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        menu.findPreference<Preference>("card_manager")!!.performClick()
        App.idle()
        assertEquals("chooseWidgetFragment", App.destination(activity))
    }

    /** The title of each row, scrolling the list to bring it into view. */
    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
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
        list.offsetDescendantRectToMyCoords(handle, r)
        val x = r.exactCenterX()
        val y = r.exactCenterY()
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        App.idle()
        val distance = row.height * 1.3f
        for (step in 1..4) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y + distance * step / 4, 0))
            App.idle()
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y + distance, 0))
        App.idle()
    }

    @Test
    fun draggingReordersTheCardsTheMainScreenShows() {
        val activity = App.start(paid = true)
        openCardManager(activity)
        val chosen = activity.findViewById<RecyclerView>(R.id.recyclerChooseWidget)
        App.waitFor { chosen.childCount > 0 }
        val before = titles(chosen)
        assertEquals(5, before.size)

        dragDownOneRow(chosen, 0)
        val reordered = listOf(before[1], before[0]) + before.drop(2)
        assertEquals(reordered, titles(chosen))

        // Leaving the card manager saves the order; the main screen shows it.
        activity.findViewById<View>(R.id.backImageView).performClick()
        App.idle()
        App.nav(activity).navigateUp()
        App.idle()
        assertEquals("mainFragment", App.destination(activity))
        val main = activity.findViewById<RecyclerView>(R.id.infoRecyclerView)
        App.waitFor { titles(main) == reordered }
        assertEquals(reordered, titles(main))
    }

    private fun clickRow(list: RecyclerView, title: String, button: Int) {
        val position = titles(list).indexOf(title)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(button).performClick()
        App.idle()
    }

    @Test
    fun aSubscriberRemovesACardAndAddsItBack() {
        val activity = App.start(paid = true)
        openCardManager(activity)
        val chosen = activity.findViewById<RecyclerView>(R.id.recyclerChooseWidget)
        val other = activity.findViewById<RecyclerView>(R.id.recyclerNotSelectedWidget)
        App.waitFor { chosen.childCount > 0 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.subscribeButton).visibility)

        val before = titles(chosen)

        clickRow(chosen, "Speed", R.id.removeButton)
        assertEquals(before - "Speed", titles(chosen))
        assertEquals("Speed", titles(other).last())

        clickRow(other, "Speed", R.id.addButton)
        assertEquals(before - "Speed" + "Speed", titles(chosen))
        assertEquals(false, "Speed" in titles(other))
    }

    @Test
    fun aFreeUserSeesTheSubscribePromptAndCannotRemove() {
        val activity = App.start(paid = false)
        if (App.destination(activity) == "subscribe") {
            activity.findViewById<View>(R.id.closeButton).performClick()
            App.idle()
        }
        openCardManager(activity)
        val chosen = activity.findViewById<RecyclerView>(R.id.recyclerChooseWidget)
        App.waitFor { chosen.childCount > 0 }
        val before = titles(chosen)

        clickRow(chosen, "Speed", R.id.removeButton)
        assertEquals(before, titles(chosen))

        val subscribe = activity.findViewById<View>(R.id.subscribeButton)
        assertEquals(View.VISIBLE, subscribe.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subscribeText).visibility)
        subscribe.performClick()
        App.idle()
        assertEquals("subscribe", App.destination(activity))
    }
}
