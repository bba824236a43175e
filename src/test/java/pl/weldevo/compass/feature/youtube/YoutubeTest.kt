/*
 * Publishes a video catalogue as JSON under PhUtils.YOUTUBE_VIDEOS_CONFIG in Premium's remote
 * values, starts a paid app, clears the YouTube database and opens the list from the main screen's
 * icon. The Compose UI is then driven through semantics nodes. nodes() walks the view tree to each
 * Compose root and flattens its unmerged semantics tree. The other helpers find targets by text,
 * by nearest clickable ancestor or by position, and click invokes OnClick directly. The test walks
 * the filters, likes, tag choice, player, search and cached videos, checking stored settings
 * through settings().
 */
package pl.weldevo.compass.feature.youtube

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.zipoapps.premiumhelper.Premium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabase
import pl.weldevo.compass.utils.PhUtils

/**
 * A video list published as PremiumHelper's remote config value `youtube_videos` reaches the list
 * that the main screen's YouTube icon opens.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeTest {

    /**
     * Assigned in start() once the app runs, and used by settings() and the final video count.
     */
    private lateinit var db: YoutubeDatabase

    @After
    fun tearDown() = App.close()

    /**
     * Builds one video in the map shape of the published JSON; thumbnail URLs point at the local
     * host.
     */
    private fun video(id: String, title: String, createdAt: String, tags: List<String>, pinned: Boolean, hit: Boolean) =
        mapOf(
            "id" to id, "title" to title, "channelTitle" to "Channel", "createdAt" to createdAt,
            "updatedAt" to createdAt, "tags" to tags, "pinned" to pinned, "hit" to hit,
            "thumbnails" to mapOf("default" to mapOf("url" to "http://127.0.0.1:9/$id.jpg", "width" to 120, "height" to 90))
        )

    /**
     * One tag key with two tags. vid-calibrate is pinned, vid-north is the only hit and vid-basics
     * carries both tags, so each filter below leaves a different subset.
     */
    private val published = mapOf(
        "tagKeys" to listOf(mapOf("id" to "topic", "title" to "Topic", "order" to 1)),
        "tags" to listOf(
            mapOf("id" to "calibration", "title" to "Calibration", "tagKeyId" to "topic"),
            mapOf("id" to "navigation", "title" to "Navigation", "tagKeyId" to "topic")
        ),
        "videos" to listOf(
            video("vid-calibrate", "Calibrating", "2024-01-10T09:00:00Z", listOf("calibration"), true, false),
            video("vid-north", "Finding north", "2024-03-02T09:00:00Z", listOf("navigation"), false, true),
            video("vid-basics", "Compass basics", "2024-02-15T09:00:00Z", listOf("calibration", "navigation"), false, false)
        )
    )

    private fun start(): MainActivity {
        // The config value is set before App.start so the app reads this catalogue.
        Premium.getConfiguration().remoteValues[PhUtils.YOUTUBE_VIDEOS_CONFIG] = Gson().toJson(published)
        val activity = App.start(paid = true)
        db = YoutubeDatabase.getDatabase(activity.application)
        // Tables are cleared after start so likes, tags and history from earlier tests do not
        // carry over; the list then fills from the published config.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        openList(activity)
        return activity
    }

    /** A tap on the main screen's YouTube icon. */
    private fun openList(activity: MainActivity) {
        App.view<View>(activity, R.id.youtube).performClick()
        App.idle()
        assertEquals("youtubeFragment", App.destination(activity))
        assertTrue(App.waitFor { "Finding north" in texts(activity) })
    }

    /**
     * Compose roots implement ViewRootForTest, and measureAndLayoutForTest settles layout so the
     * bounds read later are current. Other view groups are searched recursively, and plain views
     * yield nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); subtree(semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first, with each parent before its children.
     */
    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    /** Compose applies state written outside composition on its own only in a process's first test. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        // Pushes pending snapshot writes to composition before idling, per the note above.
        Snapshot.sendApplyNotifications()
        App.idle()
        return nodes(activity.window.decorView)
    }

    /**
     * Joins a node's text pieces with the default comma separator; null for a node without a Text
     * property.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).mapNotNull { text(it) }

    /**
     * Climbs parents until a node has OnClick; the !! throws at the root if none does.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in node.config) node else clickable(node.parent!!)

    private fun node(activity: MainActivity, label: String): SemanticsNode {
        // The wait's result is ignored; first then throws if the label never appeared.
        App.waitFor { texts(activity).contains(label) }
        return nodes(activity).first { text(it) == label }
    }

    private fun click(activity: MainActivity, node: SemanticsNode) {
        // Invokes the click action directly, with no touch coordinates, then idles twice for
        // navigation and database work.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        App.idle(2)
    }

    private fun click(activity: MainActivity, label: String) = click(activity, clickable(node(activity, label)))

    /** The first icon (clickable, no text) below [label]'s row, or to its right on the same row. */
    private fun icon(activity: MainActivity, label: String, rightOf: Boolean = false): SemanticsNode {
        // A candidate must be clickable, with no text anywhere in its subtree. With rightOf, its
        // left edge must lie past the label and its vertical centre within the label's top and
        // bottom; otherwise its top must be at or below the label's bottom. minBy takes the
        // topmost and throws if none qualifies.
        val at = node(activity, label).boundsInRoot
        return nodes(activity).filter { n ->
            SemanticsActions.OnClick in n.config && subtree(n).none { text(it) != null } && with(n.boundsInRoot) {
                if (rightOf) left >= at.right && center.y in at.top..at.bottom else top >= at.bottom
            }
        }.minBy { it.boundsInRoot.top }
    }

    private fun likeIcon(activity: MainActivity, title: String): SemanticsNode {
        val row = clickable(node(activity, title))
        // The like icon is the first clickable node inside the row other than the row itself.
        return subtree(row).first { it != row && SemanticsActions.OnClick in it.config }
    }

    private fun settings() = runBlocking(Dispatchers.IO) { db.userVideoLikesDao().getUserSettings() }

    @Test
    fun videosByCategoryTagsSearchLikeAndPlayer() {
        val activity = start()
        assertTrue(texts(activity).containsAll(listOf("Calibrating", "Finding north", "Compass basics")))
        // Top hits leaves only vid-north, the single hit.
        click(activity, "Top hits")
        assertTrue(App.waitFor { "Compass basics" !in texts(activity) && "Finding north" in texts(activity) })
        click(activity, "All")

        click(activity, likeIcon(activity, "Finding north"))
        // Liking toggles: the first tap stores vid-north, and the second tap below empties the
        // list again.
        assertTrue(App.waitFor { settings()?.idLikesVideo == listOf("vid-north") })
        click(activity, "Liked")
        assertTrue(App.waitFor { "Compass basics" !in texts(activity) && "Finding north" in texts(activity) })
        click(activity, likeIcon(activity, "Finding north"))
        assertTrue(App.waitFor { settings()?.idLikesVideo == emptyList<String>() })
        click(activity, "All")

        // The icon below the All chip opens the tag picker.
        click(activity, icon(activity, "All"))
        assertEquals("tagFragment", App.destination(activity))
        click(activity, "Calibration")
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle(2)
        // Going back stores the chosen tag; only vid-calibrate and vid-basics carry calibration,
        // so Finding north disappears.
        assertEquals(listOf("calibration"), settings()?.chooseTag)
        assertTrue(App.waitFor { "Finding north" !in texts(activity) && "Compass basics" in texts(activity) })
        // The chosen tag shows in the strip beside the add icon.
        assertTrue(node(activity, "Calibration").boundsInRoot.width > 0)
        // Tapping the chosen tag in the strip removes the filter again.
        click(activity, "Calibration")
        assertTrue(App.waitFor { "Finding north" in texts(activity) })

        click(activity, "Finding north")
        assertEquals("youtubePlayerFragment", App.destination(activity))
        assertEquals("vid-north", App.fragment(activity).requireArguments().getString("videoId"))
        assertTrue(App.waitFor { "Finding north" in texts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle(2)

        // The search icon sits to the right of the Videos heading.
        click(activity, icon(activity, "Videos", rightOf = true))
        assertEquals("searchFragment", App.destination(activity))
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        // SetText enters the query the way typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("north"))
        assertTrue(App.waitFor { "Finding north" in texts(activity) && "Compass basics" !in texts(activity) })
        click(activity, "Finding north")
        assertEquals("youtubePlayerFragment", App.destination(activity))
        // Opening a result from search records its id in the search history.
        assertTrue(App.waitFor { settings()?.historySearchItem == listOf("vid-north") })

        // Nothing published: the list opened again keeps the cached videos.
        Premium.getConfiguration().remoteValues.clear()
        // Pops back to the main screen, keeping it, then reopens the list with no config
        // published.
        App.nav(activity).popBackStack(R.id.mainFragment, false)
        App.idle()
        openList(activity)
        // All 3 cached videos remain in the database.
        assertEquals(3, runBlocking(Dispatchers.IO) { db.videoDao().getVideo().size })
    }
}
