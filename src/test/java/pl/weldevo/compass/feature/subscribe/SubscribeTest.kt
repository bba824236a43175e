/*
 * Exercises the subscription screen after an unpaid start. Prices written into the local billing
 * cache appear as formatted tile texts, tile clicks change the selected product and the buy
 * button's label, and a purchase row inserted into the cache moves the app off the screen.
 * billing() runs its block against the LocalBillingDb instance on the IO dispatcher and blocks
 * until it finishes, so the test seeds data while the live activity observes it.
 */
package pl.weldevo.compass.feature.subscribe

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.weldevo.compass.App
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails
import pl.weldevo.gms.payments.CachedPurchase
import pl.weldevo.gms.payments.LocalBillingDb

@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pkg = app.packageName

    /**
     * withContext(Dispatchers.IO) inside runBlocking keeps the database writes off the test
     * thread, yet returns only after they complete.
     */
    private fun billing(write: LocalBillingDb.() -> Unit) = runBlocking {
        withContext(Dispatchers.IO) { LocalBillingDb.getInstance(app).write() }
    }

    /** Prices as the billing cache holds what the store last sent. */
    private fun cachePrices() = billing {
        // Prices are in micros, so 2_990_000 is 2.99. The 12-month price of 23.88 works out to
        // 23.88 / 12 = 1.99 a month, and 1.99 against 2.99 shows as Save 33%; noads_info at 9.99
        // is the struck-through reference beside the 4.99 one-time price.
        skuDetailsDao().insertOrUpdate(listOf(
            sku(".subs_01", "subs", 2_990_000),
            sku(".subs_12_not_test", "subs", 23_880_000),
            sku(".noads", "inapp", 4_990_000),
            sku(".noads_info", "inapp", 9_990_000)
        ))
    }

    /**
     * Product ids are the package name plus the suffix; the third argument is true only for inapp
     * items, and the remaining fields are null.
     */
    private fun sku(suffix: String, type: String, micros: Long) =
        WeldevoSkuDetails(pkg + suffix, type, type == "inapp", null, micros, "USD", null, null, null)

    private fun openSubscribe(): MainActivity {
        val activity = App.start(paid = false)
        // An unpaid start may already land on subscribe; otherwise the screen is opened from the
        // main screen.
        if (App.destination(activity) != "subscribe") App.nav(activity).navigate(R.id.action_mainFragment_to_subscribe)
        App.idle()
        return activity
    }

    /**
     * Every tile holds views with the same ids, so a lookup goes through the tile view first.
     */
    private fun MainActivity.text(tile: Int, id: Int): TextView = findViewById<View>(tile).findViewById(id)

    @Test
    fun showsThePricesOfTheThreeOptions() {
        val activity = openSubscribe()
        // Prices are cached only after the screen is open, so the screen must pick up a later
        // write.
        cachePrices()
        // The wait's result is not asserted; a timeout shows up as the equality checks below
        // failing.
        App.waitFor { activity.text(R.id.sub1month, R.id.monthCostText).text.startsWith("2.99") }

        assertEquals("2.99 USD/month", activity.text(R.id.sub1month, R.id.monthCostText).text)
        assertEquals("1.99 USD/month", activity.text(R.id.sub12month, R.id.monthCostText).text)
        assertEquals("23.88 USD every 12 months", activity.text(R.id.sub12month, R.id.yearCostText).text)
        assertEquals("Save 33%", activity.text(R.id.sub12month, R.id.saveText).text)
        val reference = activity.text(R.id.onePaymentButton, R.id.monthCostText)
        assertEquals("9.99 USD", reference.text)
        assertTrue(reference.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("4.99 USD", activity.text(R.id.onePaymentButton, R.id.yearCostText).text)
    }

    @Test
    fun buyingWithoutAStoreOwnsNothingAndAnOwnedPurchaseClosesTheScreen() {
        val activity = openSubscribe()
        val fragment = App.fragment(activity) as SubscribeFragment
        val buy = activity.findViewById<Button>(R.id.subscribeButton)
        // The 12-month subscription is selected before any click.
        assertEquals(".subs_12_not_test", fragment.clickSub)

        activity.findViewById<View>(R.id.onePaymentButton).performClick()
        assertEquals("Buy now", buy.text)
        assertEquals(".noads", fragment.clickSub)
        activity.findViewById<View>(R.id.sub1month).performClick()
        assertEquals("Subscribe now", buy.text)
        assertEquals(".subs_01", fragment.clickSub)

        // makePurchase(pkg + ".subs_01"): no store answers, so nothing becomes owned.
        buy.performClick()
        // Gives the purchase attempt time to settle; afterwards the screen must still be shown and
        // nothing owned.
        App.idle(3)
        assertEquals("subscribe", App.destination(activity))
        assertEquals(emptyList<String>(), fragment.coreMainVM.ownedPurchasesSkuLD.value)

        billing {
            // A purchased record (purchaseState 1) for the monthly product appears in the cache,
            // and that alone must move the app to the main screen.
            purchaseDao().insert(listOf(CachedPurchase("{\"productId\":\"$pkg.subs_01\",\"purchaseToken\":\"t\",\"purchaseState\":1}")))
        }
        App.waitFor { App.destination(activity) != "subscribe" }
        assertEquals("mainFragment", App.destination(activity))
    }
}
