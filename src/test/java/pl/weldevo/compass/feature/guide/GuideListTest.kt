/*
 * Checks initializeGuideList, which builds the guide entries from resources given the hemisphere
 * as a nullable Boolean: null for unknown, true for north, false for south. Unknown gives both
 * watch methods first in a list longer than 10, with only the first entry open. A known hemisphere
 * gives only its own watch method first and leaves out the other hemisphere's star.
 */
package pl.weldevo.compass.feature.guide

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideListTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun unknownHemisphereListsBothWatchMethodsFirstInALongList() {
        val list = initializeGuideList(resources, null)
        // GuideRecyclerView shows the clock on row 1 only when the list has more than 10 items.
        assertTrue(list.size > 10)
        assertEquals(resources.getString(R.string.guide_clock_north_title), list[0].title)
        assertEquals(resources.getString(R.string.guide_clock_south_title), list[1].title)
        assertTrue(list[0].isOpen)
        assertFalse(list.drop(1).any { it.isOpen })
    }

    @Test
    fun knownHemisphereListsItsOwnWatchMethodOnly() {
        // Both known hemispheres give lists of equal size, no more than 10. North leaves out the
        // Southern Cross entry and south leaves out the North Star entry.
        val north = initializeGuideList(resources, true)
        val south = initializeGuideList(resources, false)
        assertTrue(north.size <= 10)
        assertEquals(north.size, south.size)
        assertEquals(resources.getString(R.string.guide_clock_north_title), north[0].title)
        assertEquals(resources.getString(R.string.guide_clock_south_title), south[0].title)
        assertFalse(north.any { it.title == resources.getString(R.string.guide_southern_cross_title) })
        assertFalse(south.any { it.title == resources.getString(R.string.guide_north_star_title) })
    }
}
