/*
 * Room access to the favoriteData table. Single-row and bulk inserts overwrite rows on conflict,
 * and updateData swaps the whole table in one transaction. Reads come back as RxJava types:
 * getAllFavorite and getAllFavoriteIds are Flowables that Room re-queries and re-emits after each
 * change to the table, while the content-id lookup and the count are one-shot Singles.
 */
package com.vellelia.android.trueyou.data.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FavoriteDao {

    /**
     * REPLACE makes a favorite whose key matches a stored row overwrite that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: FavoriteData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favorite: List<FavoriteData>)

    @Delete
    fun delete(favorite: FavoriteData)

    /**
     * Replaces every stored favorite with the given list, in one transaction.
     */
    @Transaction
    fun updateData(favorite: List<FavoriteData>) {
        // Every stored row is deleted before the insert, so rows missing from the new list are
        // gone afterwards; if insertAll throws, the transaction rolls back and the old rows stay.
        deleteByAll()
        insertAll(favorite)
    }

    /**
     * Deletes every row with this content_id; deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM favoriteData WHERE content_id = :awardId")
    fun deleteById(awardId: String)

    @Query("DELETE FROM favoriteData ")
    fun deleteByAll()

    @Query("SELECT * FROM favoriteData")
    fun getAllFavorite(): Flowable<List<FavoriteData>>

    /**
     * Fails with EmptyResultSetException when no row has this content id.
     */
    @Query("SELECT * FROM favoriteData WHERE content_id = :contentId")
    fun getFavoriteIdByContentId(contentId: String): Single<FavoriteData?>

    /**
     * Counts every stored favorite; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM favoriteData")
    fun getFavoriteCount(): Single<Int>

    @Query("SELECT content_id FROM favoriteData")
    fun getAllFavoriteIds(): Flowable<List<String>>
}
