/*
 * Room entity in table moonphase recording a date and a phase code.
 */
package pl.weldevo.compass.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDateTime

@Entity(tableName = "moonphase")
data class MoonPhase (

    @PrimaryKey(autoGenerate = true)
    var moonPhaseId:Int = 0,

    var dateMoonPhase: LocalDateTime = LocalDateTime.now(),

    @TypeConverters(TypePhase::class)
    val phase: Int = 0

) {
    /**
     * Phase codes 0 to 3 for the phase field, from new moon through last quarter.
     */
    companion object {
        val NEWMOON = 0
        val FIRSTQUARTER = 1
        val FULLMOON = 2
        val LASTQUARTER = 3
    }
}
