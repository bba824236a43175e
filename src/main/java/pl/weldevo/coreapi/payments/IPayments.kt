package pl.weldevo.coreapi.payments

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

interface IPayments {
    /**
     * Product ids of the purchases the user owns.
     */
    val ownedPurchasesSku: Flow<List<String>>
    val skuDetails: Flow<List<WeldevoSkuDetails>>

    fun makePurchase(activity: Activity, sku: String)
}
