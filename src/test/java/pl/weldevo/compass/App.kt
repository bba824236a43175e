package pl.weldevo.compass

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pl.weldevo.compass.data.local.CompassDatabase
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.gms.payments.CachedPurchase
import pl.weldevo.gms.payments.LocalBillingDb

/** Starts the app as Android would (MyApplication, MainActivity) and drives it in tests. */
object App {

    /**
     * [paid]: test-only purchase of the 12-month subscription, put into the billing cache;
     * [prepare]: rows the app finds in its database at start.
     */
    fun start(paid: Boolean = false, prepare: suspend CompassDatabase.() -> Unit = {}): MainActivity {
        // An activity of an earlier test would live on and react to this test's state: end it.
        close()
        val app = RuntimeEnvironment.getApplication()
        // Outside servers: a closed port on this machine unless a test points one at its stand-in.
        for (key in listOf("weather.api.url", "airquality.api.url", "promoted.app.url", "survey.url")) {
            if (System.getProperty(key) == null) System.setProperty(key, "http://127.0.0.1:9/")
        }
        // The app's database and the billing cache are process-wide singletons: start every test
        // from empty ones, as on a fresh install.
        runBlocking {
            withContext(Dispatchers.IO) {
                CompassDatabase.getDatabase(app).apply { clearAllTables(); prepare() }
                val billing = LocalBillingDb.getInstance(app)
                billing.clearAllTables()
                if (paid) billing.purchaseDao().insert(
                    listOf(CachedPurchase("{\"productId\":\"${app.packageName}.subs_12_not_test\",\"purchaseToken\":\"test\",\"purchaseState\":1}"))
                )
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started = controller
        idle(10)
        return controller.get()
    }

    private var started: ActivityController<MainActivity>? = null

    /** Ends the activity of the last start, as leaving the app would. */
    fun close() {
        started?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started = null
    }

    /** Builds the started activity again, as a rotation does. */
    fun recreate(): MainActivity = started!!.recreate().get().also { idle(2) }

    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Lets background work (Room, coroutines on Dispatchers.IO) finish until [done] holds. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.nav_host_fragment)

    fun destination(activity: MainActivity): String =
        activity.resources.getResourceEntryName(nav(activity).currentDestination!!.id)

    fun fragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(activity: MainActivity, id: Int): T = activity.findViewById(id)
}
