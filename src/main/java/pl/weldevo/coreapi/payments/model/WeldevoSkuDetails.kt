package pl.weldevo.coreapi.payments.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product as the store last described it, cached so prices show without the store.
 */
@Entity(tableName = "WeldevoSkuDetails")
data class WeldevoSkuDetails(
    @PrimaryKey val productId: String,
    val type: String?,
    val isNoAds: Boolean,
    val price: String?,
    val priceAmountMicros: Long?,
    val priceCurrencyCode: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
) {
    /**
     * The price as an amount, e.g. 9990000 micros gives 9.99.
     */
    val doublePrice: Double?
        get() = priceAmountMicros?.div(1_000_000.0)
}
