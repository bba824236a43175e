/*
 * Checks GMSPayments when no billing service is reachable under Robolectric: no product details
 * arrive, and owned ids come only from the purchase cache in LocalBillingDb. Inserting a cached
 * purchase makes its product id show up in the owned flow.
 */
package pl.weldevo.gms.payments

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GMSPaymentsTest {

    @Test
    fun withoutAStoreNothingIsOwnedUntilAPurchaseIsCached() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val noAds = activity.packageName + ".noads"
        // The package's ".noads" id is passed in all three lists.
        val payments = GMSPayments(activity, listOf(noAds), listOf(noAds), listOf(noAds))

        // No store answers under Robolectric: the purchase screen never opens, nothing is owned.
        payments.makePurchase(activity, noAds)

        runBlocking {
            // first() takes the flow's first emitted value, so these asserts see the state right
            // after the purchase attempt.
            assertEquals(emptyList<String>(), payments.ownedPurchasesSku.first())
            assertEquals(0, payments.skuDetails.first().size)

            // Room rejects queries on the main thread by default, so the insert runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                LocalBillingDb.getInstance(activity).purchaseDao().insert(
                    listOf(CachedPurchase("{\"productId\":\"$noAds\",\"purchaseToken\":\"token\",\"purchaseState\":1}"))
                )
            }
            // The cached row's JSON carries noAds as its productId, and the owned flow is expected
            // to read it back from the cache.
            assertEquals(listOf(noAds), payments.ownedPurchasesSku.first())
        }
    }
}
