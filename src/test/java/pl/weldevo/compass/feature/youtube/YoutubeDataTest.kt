package pl.weldevo.compass.feature.youtube

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.weldevo.compass.feature.youtube.data.local.model.TagCached
import pl.weldevo.compass.feature.youtube.data.local.model.TagGroupCached
import pl.weldevo.compass.feature.youtube.data.local.model.UserSettingsCached
import pl.weldevo.compass.feature.youtube.data.local.model.VideoCached
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabase
import pl.weldevo.compass.feature.youtube.di.YoutubeApiModule
import standin.youtube.YoutubeVideoServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubeDataTest {

    private val server = YoutubeVideoServer(0).start()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), YoutubeDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun loadFromServer() = runBlocking {
        System.setProperty(YoutubeApiModule.BASE_URL_KEY, server.baseUrl)
        val remote = YoutubeApiModule().provideYoutubeApi().getYoutubeRemote("pl.weldevo.compass").body()!!
        db.tagDao().insertTag(remote.tags.map { TagCached(it.toTag()) })
        db.tagGroupDao().insertTagGroup(remote.tagsKey.map { TagGroupCached(it.toTagGroup()) })
        db.videoDao().insertVideo(remote.videoRemotes.map { VideoCached(it.toVideo()) })
    }

    @Test
    fun videosFromTheServerAreStoredWithTheirTags() = runBlocking {
        loadFromServer()
        val videos = db.videoDao().getVideoFlow().first().map { it.toVideo() }
        assertEquals(setOf("Calibrating pl.weldevo.compass", "Finding north", "Compass basics"),
            videos.map { it.title }.toSet())
        assertEquals("http://127.0.0.1/vid-north/high.jpg", videos.first { it.id == "vid-north" }.thumbnails720H)
        val groups = db.tagGroupDao().getTagGroupWithTag().first()
        assertEquals(listOf("calibration", "navigation"), groups.single().tagList.map { it.idTag }.sorted())
        assertEquals(listOf("vid-basics", "vid-north"),
            db.videoDao().getVideListId(listOf("vid-north", "vid-basics")).first().map { it.idVideo }.sorted())
    }

    @Test
    fun likedVideoIdsPersistInUserSettings() = runBlocking {
        loadFromServer()
        db.userVideoLikesDao().insertUserSettings(UserSettingsCached())
        val settings = db.userVideoLikesDao().getUserSettings()!!
        db.userVideoLikesDao().updateUserSettings(settings.copy(idLikesVideo = settings.idLikesVideo + "vid-north"))
        assertEquals(listOf("vid-north"), db.userVideoLikesDao().getUserSettingsFlow().first()!!.idLikesVideo)
        assertTrue(db.userVideoLikesDao().getUserSettings()!!.chooseTag.isEmpty())
    }
}
