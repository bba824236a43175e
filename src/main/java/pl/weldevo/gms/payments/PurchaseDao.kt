/*
 * Room interface for cached purchases: it observes every stored row as a Flow and inserts lists of
 * rows.
 */
package pl.weldevo.gms.payments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): Flow<List<CachedPurchase>>

    @Insert
    fun insert(purchases: List<CachedPurchase>)
}
