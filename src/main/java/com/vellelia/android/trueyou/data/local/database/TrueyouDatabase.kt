package com.vellelia.android.trueyou.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData

/**
 * Schema version 1 with the tables redeemHistoryData and favoriteData; TrueyouDatabase_Impl is the
 * implementation Room builds.
 */
@Database(entities = [RedeemHistoryData::class, FavoriteData::class], version = 1)
abstract class TrueyouDatabase : RoomDatabase() {

    abstract fun redeemDao(): RedeemHistoryDao

    abstract fun favoriteDao(): FavoriteDao
}
