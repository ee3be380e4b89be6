/*
 * Adapts a FavoriteDao to the Rx contract of FavoriteLocalRepository. Each write wraps its DAO
 * call in Completable.create, so the call runs only when the result is subscribed to, on the
 * subscribing thread. An exception the DAO throws there reaches the subscriber as onError. Reads
 * either pass the DAO's Single straight through or cut a DAO stream down to its first value.
 */
package com.vellelia.android.trueyou.data.repository.local.database

import com.vellelia.android.trueyou.data.local.database.FavoriteDao
import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable
import io.reactivex.Single

class FavoriteLocalRepositoryImpl(private val favoriteDao: FavoriteDao) : FavoriteLocalRepository {

    override fun saveFavorite(favoriteData: FavoriteData): Completable =
        Completable.create {
            favoriteDao.insert(favoriteData)
            it.onComplete()
        }

    override fun saveAllFavoriteList(listFavoriteData: List<FavoriteData>): Completable =
        Completable.create {
            favoriteDao.insertAll(listFavoriteData)
            it.onComplete()
        }

    override fun getFavoriteCount(): Single<Int> =
        favoriteDao.getFavoriteCount()

    override fun getAllFavorite(): Single<List<FavoriteData>> =
        favoriteDao.getAllFavorite().first(listOf())

    override fun getFavoriteIds(): Single<List<String>> =
        favoriteDao.getAllFavoriteIds().first(listOf())

    override fun getFavoriteIdByContentId(favoriteId: String): Single<FavoriteData?> =
        favoriteDao.getFavoriteIdByContentId(favoriteId)

    override fun deleteFavorite(favoriteId: String): Completable =
        Completable.create {
            favoriteDao.deleteById(favoriteId)
            it.onComplete()
        }

    override fun deleteAllFavorite(): Completable =
        Completable.create {
            favoriteDao.deleteByAll()
            it.onComplete()
        }

    override fun updateFavoriteList(listFavoriteData: List<FavoriteData>): Completable =
        Completable.create {
            favoriteDao.updateData(listFavoriteData)
            it.onComplete()
        }
}
