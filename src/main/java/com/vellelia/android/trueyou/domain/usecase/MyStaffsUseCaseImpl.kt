/*
 * Builds one history list for a user by first fetching their user info, then running either two or
 * three history requests at once and merging the results through MyStaffMapper. Each source
 * catches its own errors: merchant history falls back to the mapper's no-argument result, and
 * bonus and point history fall back to an empty list. A single failing source therefore never
 * fails the combined list, but an error from the user-info lookup does.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.mapper.MyStaffMapper
import com.vellelia.android.trueyou.utils.extension.toBearer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class MyStaffsUseCaseImpl(
  private val historyApiRepository: HistoryApiRepository,
  private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
  private val getUserInfoUseCase: GetUserInfoUseCase
) : MyStaffsUseCase {

  override fun getHistoryList(
    accessToken: String,
    ssoId: String
  ): Single<List<HistoryModel>> {
    return getUserInfoUseCase.execute(accessToken)
      .flatMap {
        // Only users who pass isTrue also get bonus history, so they have three sources instead
        // of two.
        if (it.isTrue) {
          getHistoryListTrue(accessToken, ssoId)
        } else {
          getHistoryListNonTrue(accessToken, ssoId)
        }
      }
  }

  private fun getHistoryListNonTrue(accessToken: String, ssoId: String): Single<List<HistoryModel>> {
    // Zip emits only after both sources emit, and the argument order must match the mapper's
    // parameter order.
    return Single.zip(singleMerchant(ssoId), singleTruePoint(accessToken),
      BiFunction { merchantList, truePointList ->
        MyStaffMapper.mapHistory(merchantList, truePointList)
      })
  }

  private fun getHistoryListTrue(accessToken: String, ssoId: String): Single<List<HistoryModel>> {
    return Single.zip(singleMerchant(ssoId), singleTrueBonus(accessToken), singleTruePoint(accessToken),
      Function3 { merchantList, trueBonusList, truePointList ->
        MyStaffMapper.mapHistory(merchantList, trueBonusList, truePointList)
      })
  }

  private fun singleMerchant(ssoId: String): Single<List<HistoryModel>> {
    // The current time is fetched first because the merchant request needs it; onErrorReturn sits
    // downstream, so a failed time lookup also falls back.
    return getCurrentTimeUseCase.execute()
      .flatMap { timestamp ->
        historyApiRepository.getMerchantHistory(ssoId, timestamp)
      }
      .map { MyStaffMapper.mapMerchantHistory(it) }
      .onErrorReturn { MyStaffMapper.mapMerchantHistory() }
  }

  private fun singleTrueBonus(accessToken: String): Single<List<HistoryModel>> {
    // Bonus and point requests send the access token in bearer form, while the merchant request
    // uses only ssoId.
    return historyApiRepository.getTrueBonusHistory(accessToken.toBearer())
      .map { MyStaffMapper.mapTrueBonusHistory(it) }
      .onErrorReturn { emptyList() }
  }

  private fun singleTruePoint(accessToken: String): Single<List<HistoryModel>> {
    return historyApiRepository.getTruePointHistory(accessToken.toBearer())
      .map { MyStaffMapper.mapTruePointHistory(it) }
      .onErrorReturn { emptyList() }
  }
}
