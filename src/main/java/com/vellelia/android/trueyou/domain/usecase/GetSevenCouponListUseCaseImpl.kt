/*
 * Builds the coupon list by chaining three sources in order: an APIM token, the coupon request
 * that needs it, and the favorite ids. Coupons whose id is among the favorites are flagged before
 * the list is emitted. A failure at any step fails the whole Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.utils.extension.toListCoupon
import io.reactivex.Single

class GetSevenCouponListUseCaseImpl(
        private val getApimTokenUseCase: GetApimTokenUseCase,
        private val getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase,
        private val sevenElevenApiRepository: SevenElevenApiRepository
    ) :
        GetSevenCouponListUseCase {

    override fun execute(limit: Int)
            : Single<List<SevenElevenCouponModel>> {

        // Favorite ids are requested only after the coupons arrive and convert successfully, so a
        // coupon failure skips that call.
        return getApimTokenUseCase.execute()
                .flatMap { apimToken ->
                    sevenElevenApiRepository.getSevenElevenCouponList(apimToken, limit.toString())
                            .map { coupon ->
                                coupon.toListCoupon()
                            }
                            .flatMap { sevenCouponList ->
                                getAllFavoriteIdUseCase.execute().map { favoriteIds ->
                                    sevenCouponList.map { model ->
                                        if (favoriteIds.contains(model.id)) model.apply {
                                            // apply sets the flag on the same coupon instance and
                                            // returns it, and non-favorites pass through
                                            // unchanged.
                                            isFavorite = true
                                        } else model
                                    }
                                }
                            }

                }
    }

}
