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
import pl.weldevo.compass.feature.youtube.data.repository.YoutubeRepositoryImpl
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabase
import pl.weldevo.compass.feature.youtube.di.YoutubeApiModule
import pl.weldevo.compass.feature.youtube.network.NetworkStateProviderImpl
import pl.weldevo.compass.utils.PhUtils
import standin.youtube.YoutubeVideoServer

/**
 * The video list of the stand-in server is published as PremiumHelper's remote config value
 * `youtube_videos`; refreshYoutubeData (no caller in the app) stores it in the app's YoutubeDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeTest {

    private val server = YoutubeVideoServer(0).start()
    private lateinit var db: YoutubeDatabase

    @After
    fun tearDown() = server.stop()

    private fun start(): MainActivity {
        val activity = App.start(paid = true)
        val app = activity.application
        // What the app's start would do in the version this part comes from: no caller here.
        PhUtils.initialize(app)
        db = YoutubeDatabase.getDatabase(app)
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            System.setProperty(YoutubeApiModule.BASE_URL_KEY, server.baseUrl)
            val remote = YoutubeApiModule().provideYoutubeApi().getYoutubeRemote(app.packageName).body()
            Premium.getConfiguration().remoteValues[PhUtils.YOUTUBE_VIDEOS_CONFIG] = Gson().toJson(remote)
            refresh(activity)
        }
        App.nav(activity).navigate(R.id.youtubeFragment)
        assertTrue(App.waitFor { "Finding north" in texts(activity) })
        return activity
    }

    private suspend fun refresh(activity: MainActivity) = YoutubeRepositoryImpl(db.videoDao(), db.userVideoLikesDao(),
        db.tagGroupDao(), db.tagDao(), activity.application, NetworkStateProviderImpl(activity.application)).refreshYoutubeData()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); subtree(semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    /** Compose applies state written outside composition on its own only in a process's first test. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        App.idle()
        return nodes(activity.window.decorView)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).mapNotNull { text(it) }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in node.config) node else clickable(node.parent!!)

    private fun node(activity: MainActivity, label: String): SemanticsNode {
        App.waitFor { texts(activity).contains(label) }
        return nodes(activity).first { text(it) == label }
    }

    private fun click(activity: MainActivity, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        App.idle(2)
    }

    private fun click(activity: MainActivity, label: String) = click(activity, clickable(node(activity, label)))

    /** The first icon (clickable, no text) below [label]'s row, or to its right on the same row. */
    private fun icon(activity: MainActivity, label: String, rightOf: Boolean = false): SemanticsNode {
        val at = node(activity, label).boundsInRoot
        return nodes(activity).filter { n ->
            SemanticsActions.OnClick in n.config && subtree(n).none { text(it) != null } && with(n.boundsInRoot) {
                if (rightOf) left >= at.right && center.y in at.top..at.bottom else top >= at.bottom
            }
        }.minBy { it.boundsInRoot.top }
    }

    private fun likeIcon(activity: MainActivity, title: String): SemanticsNode {
        val row = clickable(node(activity, title))
        return subtree(row).first { it != row && SemanticsActions.OnClick in it.config }
    }

    private fun settings() = runBlocking(Dispatchers.IO) { db.userVideoLikesDao().getUserSettings() }

    @Test
    fun videosByCategoryTagsSearchLikeAndPlayer() {
        val activity = start()
        assertTrue(texts(activity).containsAll(listOf("Calibrating pl.weldevo.compass", "Finding north", "Compass basics")))
        click(activity, "Top hits")
        assertTrue(App.waitFor { "Compass basics" !in texts(activity) && "Finding north" in texts(activity) })
        click(activity, "All")

        click(activity, likeIcon(activity, "Finding north"))
        assertTrue(App.waitFor { settings()?.idLikesVideo == listOf("vid-north") })
        click(activity, "Liked")
        assertTrue(App.waitFor { "Compass basics" !in texts(activity) && "Finding north" in texts(activity) })
        click(activity, likeIcon(activity, "Finding north"))
        assertTrue(App.waitFor { settings()?.idLikesVideo == emptyList<String>() })
        click(activity, "All")

        click(activity, icon(activity, "All"))
        assertEquals("tagFragment", App.destination(activity))
        click(activity, "Calibration")
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle(2)
        assertEquals(listOf("calibration"), settings()?.chooseTag)
        assertTrue(App.waitFor { "Finding north" !in texts(activity) && "Compass basics" in texts(activity) })
        click(activity, "Calibration")
        assertTrue(App.waitFor { "Finding north" in texts(activity) })

        click(activity, "Finding north")
        assertEquals("youtubePlayerFragment", App.destination(activity))
        assertEquals("vid-north", App.fragment(activity).requireArguments().getString("videoId"))
        assertTrue(App.waitFor { "Finding north" in texts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle(2)

        click(activity, icon(activity, "Videos", rightOf = true))
        assertEquals("searchFragment", App.destination(activity))
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("north"))
        assertTrue(App.waitFor { "Finding north" in texts(activity) && "Compass basics" !in texts(activity) })
        click(activity, "Finding north")
        assertEquals("youtubePlayerFragment", App.destination(activity))
        assertTrue(App.waitFor { settings()?.historySearchItem == listOf("vid-north") })

        // Nothing published: the cached list stays.
        Premium.getConfiguration().remoteValues.clear()
        runBlocking(Dispatchers.IO) {
            refresh(activity)
            assertEquals(3, db.videoDao().getVideo().size)
        }
    }
}
