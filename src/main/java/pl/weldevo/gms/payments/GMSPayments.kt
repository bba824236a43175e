/*
 * Starts connecting to the billing client on construction. Once setup succeeds, it asks for
 * product details and owned purchases of both product types. Details go to an in-memory map, which
 * makePurchase needs, and to the Room table behind skuDetails. Completed purchases, whether
 * queried or reported through onPurchasesUpdated, take one path through handlePurchases: they are
 * written to the table behind ownedPurchasesSku, then consumed or acknowledged.
 */
package pl.weldevo.gms.payments

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.weldevo.coreapi.payments.IPayments
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

/**
 * Google Play Billing behind IPayments. What the store reports is cached in LocalBillingDb, and
 * ownership is read from that cache, so it holds offline and for consumed items. Where no store
 * answers, nothing is cached and nothing is owned.
 */
class GMSPayments(
    activity: Activity,
    private val featureIds: List<String>,
    private val subscriptionIds: List<String>,
    private val consumableItems: List<String>
) : IPayments, PurchasesUpdatedListener, BillingClientStateListener {

    private val localBillingDb = LocalBillingDb.getInstance(activity.applicationContext)
    /**
     * Cache writes and billing follow-ups run here on the IO dispatcher; SupervisorJob keeps one
     * failed coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps product id to the store's ProductDetails. Billing callbacks write it and makePurchase
     * reads it on the caller's thread, so both lock on the map itself. It stays empty until
     * details arrive.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    private val billingClient = BillingClient.newBuilder(activity.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Rebuilds each cached purchase from its JSON and flattens its product ids. distinct collapses
     * repeats, so two cached purchases of x give [x]. An empty cache gives an empty list, which
     * CoreMainVM turns into noAdsActive false.
     */
    override val ownedPurchasesSku: Flow<List<String>> =
        localBillingDb.purchaseDao().getPurchases().map { cached ->
            cached.flatMap { Purchase(it.data, "").products }.distinct()
        }

    override val skuDetails: Flow<List<WeldevoSkuDetails>> =
        localBillingDb.skuDetailsDao().getSkuDetails()

    /**
     * Connecting is asynchronous; the outcome comes back to this object in onBillingSetupFinished.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // After a failed setup nothing is queried, so the map and the cache keep what they had;
        // makePurchase starts a new connection.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProductDetails(BillingClient.ProductType.INAPP, featureIds)
        queryProductDetails(BillingClient.ProductType.SUBS, subscriptionIds)
        queryPurchases(BillingClient.ProductType.INAPP)
        queryPurchases(BillingClient.ProductType.SUBS)
    }

    /**
     * The next purchase attempt connects again.
     */
    override fun onBillingServiceDisconnected() {
    }

    private fun queryProductDetails(productType: String, ids: List<String>) {
        // With no ids there is nothing to ask for, so no query is sent and nothing of this type
        // reaches the map or the cache.
        if (ids.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            // The map is filled before the cache write is launched, so by the time skuDetails
            // lists a product, makePurchase can already find its details.
            synchronized(productDetails) { detailsList.forEach { productDetails[it.productId] = it } }
            scope.launch {
                localBillingDb.skuDetailsDao().insertOrUpdate(detailsList.map { it.toWeldevoSkuDetails() })
            }
        }
    }

    private fun ProductDetails.toWeldevoSkuDetails(): WeldevoSkuDetails {
        // A one-time product has one price; a subscription takes its base plan's first phase.
        val oneTime = oneTimePurchaseOfferDetails
        // For a one-time product, oneTime is set and wins in each ?: below. For a subscription it
        // is null, so the phase values are used. With neither, the price fields stay null, and so
        // does doublePrice.
        val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        return WeldevoSkuDetails(
            productId = productId,
            type = productType,
            isNoAds = productId in featureIds,
            price = oneTime?.formattedPrice ?: phase?.formattedPrice,
            priceAmountMicros = oneTime?.priceAmountMicros ?: phase?.priceAmountMicros,
            priceCurrencyCode = oneTime?.priceCurrencyCode ?: phase?.priceCurrencyCode,
            title = title,
            description = description,
            originalJson = null
        )
    }

    /**
     * Reports purchases made earlier or on another device, which onPurchasesUpdated does not
     * deliver; they go through handlePurchases like a fresh purchase.
     */
    private fun queryPurchases(productType: String) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) handlePurchases(purchases)
        }
    }

    /**
     * A cancelled or failed purchase, or a null list, leaves the cache unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        }
    }

    /**
     * Caches the completed purchases not cached yet, then consumes the consumable ones and
     * acknowledges the others.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        // Pending purchases are left out, so they are neither cached nor acknowledged until a
        // later query or update reports them as purchased.
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchased.isEmpty()) return
        scope.launch {
            // Takes one snapshot of the cache and compares purchase tokens. A purchase reported
            // both by a query and by an update, or again at each start, is therefore stored only
            // once.
            val cachedTokens = localBillingDb.purchaseDao().getPurchases().first()
                .map { Purchase(it.data, "").purchaseToken }
            localBillingDb.purchaseDao().insert(
                purchased.filter { it.purchaseToken !in cachedTokens }.map { CachedPurchase(it.originalJson) }
            )
            // Runs after the insert, so a consumed purchase is already cached and still counts as
            // owned. Products in consumableItems are consumed; anything else is acknowledged
            // unless it already is. The results of both calls are ignored.
            purchased.forEach { purchase ->
                if (purchase.products.any { it in consumableItems }) {
                    billingClient.consumeAsync(
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { _, _ -> }
                } else if (!purchase.isAcknowledged) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { }
                }
            }
        }
    }

    /**
     * Opens the store's purchase screen for a product whose details the store has sent; without
     * them (no store, or not connected yet) it only reconnects.
     */
    override fun makePurchase(activity: Activity, sku: String) {
        val details = synchronized(productDetails) { productDetails[sku] }
        // Building the flow needs both a ready connection and the product's details. Starting the
        // connection here is the only way a lost connection is restored.
        if (!billingClient.isReady || details == null) {
            billingClient.startConnection(this)
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token, taken from its first offer; one-time products have
        // no subscription offers and pass none.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }
}
