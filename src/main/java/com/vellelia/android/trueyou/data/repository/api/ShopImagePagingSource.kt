/*
 * Supplies Jetpack Paging with shop images for one master id. Each load first fetches a token,
 * then calls the backend image list with it, maps the response to domain models and wraps them as
 * a page. Any failure becomes LoadResult.Error instead of an error in the stream. Keys are
 * Parameters holding the master id, page and page size.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase
import com.vellelia.android.trueyou.utils.extension.toShopImageListModel

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ShopImagePagingSource(
    private val api: DmpBackEndApiService,
    private val getApimTokenUseCase: GetApimTokenUseCase
) : RxPagingSource<ShopImagePagingSource.Parameters, ShopImageModel>() {

    data class Parameters(
        val masterId: String,
        val page: Int,
        val limit: Int
    )

    override fun loadSingle(params: LoadParams<Parameters>): Single<LoadResult<Parameters, ShopImageModel>> {
        /**
         * Needs a non-null initial key that carries the master id; page and limit default to 1 and
         * 10.
         */
        val loadParams = params.key!!.copy(
            masterId = params.key?.masterId!!,
            page = params.key?.page ?: 1,
            limit = params.key?.limit ?: 10
        )

        return getApimTokenUseCase.execute()
            .flatMap { token ->
                api.getShopImageList(
                    apimToken = token,
                    masterId = loadParams.masterId,
                    page = loadParams.page,
                    limit = loadParams.limit
                )
            }
            .subscribeOn(Schedulers.io())
            .map { it.toShopImageListModel() }
            .map<LoadResult<Parameters, ShopImageModel>> { it.toLoadResult(loadParams) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    private fun ShopImageListModel.toLoadResult(loadParams: Parameters) = LoadResult.Page<Parameters, ShopImageModel>(
        data = data,
        prevKey = null,
        nextKey = if(data.isEmpty()) null else loadParams.copy(page = loadParams.page + 1)
    )

    override fun getRefreshKey(state: PagingState<Parameters, ShopImageModel>): Parameters? {
        val anchorPosition = state.anchorPosition ?: return null

        // Pages built here always have a null prevKey, so the refresh key is the nextKey page
        // minus one. For example, a nextKey for page 4 gives page 3. The result is null when the
        // anchored page was empty.
        return state.closestPageToPosition(anchorPosition)?.let { page ->
            page.prevKey?.let { it.copy(page = it.page + 1) } ?: page.nextKey?.let { it.copy(page = it.page - 1) }
        }
    }
}
