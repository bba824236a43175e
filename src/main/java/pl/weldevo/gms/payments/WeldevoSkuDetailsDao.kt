/*
 * Room interface for cached product details. It observes the WeldevoSkuDetails table as a Flow and
 * writes lists with REPLACE as the conflict strategy.
 */
package pl.weldevo.gms.payments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

@Dao
interface WeldevoSkuDetailsDao {
    @Query("SELECT * FROM WeldevoSkuDetails")
    fun getSkuDetails(): Flow<List<WeldevoSkuDetails>>

    /**
     * Replaces the cached details of the same productId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(skuDetails: List<WeldevoSkuDetails>)
}
