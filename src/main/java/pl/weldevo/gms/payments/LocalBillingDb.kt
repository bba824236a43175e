/*
 * Room database holding the product details and purchases that GMSPayments exposes as flows. There
 * is one instance per process, built on the application context so that no activity is held.
 */
package pl.weldevo.gms.payments

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import pl.weldevo.coreapi.payments.model.WeldevoSkuDetails

@Database(entities = [WeldevoSkuDetails::class, CachedPurchase::class], version = 3, exportSchema = false)
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun skuDetailsDao(): WeldevoSkuDetailsDao
    abstract fun purchaseDao(): PurchaseDao

    companion object {
        private const val DATABASE_NAME = "local_billing_db"

        @Volatile
        private var INSTANCE: LocalBillingDb? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check inside the lock stops two threads that both saw null from building two
         * databases.
         */
        fun getInstance(context: Context): LocalBillingDb =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LocalBillingDb::class.java,
                    DATABASE_NAME
                ).build().also { INSTANCE = it }
            }
    }
}
