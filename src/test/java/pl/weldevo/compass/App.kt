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
import org.robolectric.shadows.ShadowLooper
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.gms.payments.CachedPurchase
import pl.weldevo.gms.payments.LocalBillingDb

/** Starts the app as Android would (MyApplication, MainActivity) and drives it in tests. */
object App {

    /** [paid]: test-only purchase of the 12-month subscription, put into the billing cache. */
    fun start(paid: Boolean = false): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The billing cache is a process-wide singleton: start every test from an empty one.
        runBlocking {
            withContext(Dispatchers.IO) {
                val billing = LocalBillingDb.getInstance(app)
                billing.clearAllTables()
                if (paid) billing.purchaseDao().insert(
                    listOf(CachedPurchase("{\"productId\":\"${app.packageName}.subs_12_not_test\",\"purchaseToken\":\"test\",\"purchaseState\":1}"))
                )
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(10)
        return activity
    }

    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Lets background work (Room, coroutines on Dispatchers.IO) finish until [done] holds. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            idle()
            if (done()) return true
            Thread.sleep(10)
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
