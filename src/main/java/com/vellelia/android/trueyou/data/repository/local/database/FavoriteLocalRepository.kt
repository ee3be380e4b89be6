/*
 * Contract for the local favorites store. Each write and delete returns a Completable and each
 * read returns a Single, so callers pick the thread by subscribing and can chain the steps in Rx.
 */
package com.vellelia.android.trueyou.data.repository.local.database

import com.vellelia.android.trueyou.domain.model.database.FavoriteData
import io.reactivex.Completable
import io.reactivex.Single

interface FavoriteLocalRepository {

    fun saveFavorite(favoriteData: FavoriteData): Completable

    fun saveAllFavoriteList(listFavoriteData: List<FavoriteData>): Completable

    fun getFavoriteCount(): Single<Int>

    fun getAllFavorite(): Single<List<FavoriteData>>

    fun getFavoriteIds(): Single<List<String>>

    fun getFavoriteIdByContentId(favoriteId: String): Single<FavoriteData?>

    fun deleteFavorite(favoriteId: String): Completable

    fun deleteAllFavorite(): Completable

    fun updateFavoriteList(listFavoriteData: List<FavoriteData>): Completable
}
