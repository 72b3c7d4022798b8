/*
 * Room DAO for ressorts, with REPLACE upserts and deletes by id or of everything. @Transaction
 * makes Room run each whole-object read, including any relation queries it adds for Ressort,
 * inside one transaction.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.synevio.components.network.model.news.Ressort

@Dao
interface RessortDao {
    // read
    @Transaction
    @Query("SELECT * FROM Ressort WHERE id = :ressortId")
    fun getRessortById(ressortId: String): Ressort?

    @Transaction
    @Query("SELECT * FROM Ressort")
    fun getAllRessorts(): List<Ressort>

    /**
     * Zero means the table is empty.
     */
    @Query("SELECT COUNT(*) FROM Ressort")
    fun getNumberOfRessorts(): Int

    /**
     * Declared nullable, but Room returns an empty list when no rows match.
     */
    @Transaction
    @Query("SELECT * FROM Ressort WHERE parentRessortId = :parentRessortId")
    fun getRessorts(parentRessortId: String): List<Ressort>?

    // write or delete
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRessorts(ressorts: List<Ressort>)

    /**
     * An unknown id deletes nothing.
     */
    @Query("DELETE FROM Ressort where id = :ressortId")
    fun deleteRessortById(ressortId: String)

    @Query("DELETE FROM Ressort")
    fun deleteAllRessorts()
}
