package com.vellelia.android.trueyou.data.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData

@Dao
interface RedeemHistoryDao {

    /**
     * Returns the new row id.
     */
    @Insert
    fun insert(data: RedeemHistoryData): Long

    @Delete
    fun delete(entity: RedeemHistoryData)

    /**
     * id is the SSO id; every row of that user is returned.
     */
    @Query("SELECT * FROM redeemHistoryData WHERE ssoid = :id")
    fun getById(id: String): List<RedeemHistoryData>
}
