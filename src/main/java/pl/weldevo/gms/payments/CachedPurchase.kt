package pl.weldevo.gms.payments

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A purchase as the store reported it (its original JSON), kept so ownership is known offline.
 */
@Entity(tableName = "purchase_table")
data class CachedPurchase(val data: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
