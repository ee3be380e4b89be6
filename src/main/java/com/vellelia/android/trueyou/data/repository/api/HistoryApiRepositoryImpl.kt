/*
 * Combines a local redeem history table with remote bonus and point services. For merchant
 * history, the stored rows go to the mapper, which returns one list to show and one list to
 * delete. The entries to delete are removed from the table, and the kept list is returned. Bonus
 * and point histories go straight to the transition worker service with fixed type codes.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.TransitionWorkerService
import com.vellelia.android.trueyou.api.TrueCustomerXMLService
import com.vellelia.android.trueyou.api.response.mystaff.history.TrueBonusAndPointHistoryResponse
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao
import com.vellelia.android.trueyou.domain.model.wrapper.RedeemHistoryReadData
import com.vellelia.android.trueyou.mapper.DatabaseMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HistoryApiRepositoryImpl(
        private val trueCustomerXMLService: TrueCustomerXMLService,
        private val transitionWorkerService: TransitionWorkerService,
        private val redeemHistoryDao: RedeemHistoryDao
) : HistoryApiRepository {

    companion object {
        /**
         * Sent only with the bonus request.
         */
        const val projectName = "TRUEBONUS"
        const val typesBonus = "BR"
        /**
         * Point history asks for three type codes in one comma-separated value. This includes BR,
         * which the bonus call sends alone.
         */
        const val typesPoint = "ER,BR,PC"
    }

    /**
     * The mapper receives currentTimeStamp along with the stored rows and returns both the
     * merchant list and the list to delete.
     */
    override fun getMerchantHistory(ssoId: String, currentTimeStamp: Long): Single<List<RedeemHistoryReadData>> {
        // Single.fromCallable defers the DAO read until subscription, so it runs on the
        // subscribing scheduler.
        return Single.fromCallable { redeemHistoryDao.getById(ssoId) }
                .map { DatabaseMapper.mapRedeemHistoryToUsed(redeemData = it, currentTimeStamp = currentTimeStamp) }
                .doOnSuccess {
                    // Each entry marked for deletion is removed from the table here, one at a time
                    // on the subscribing thread, before the kept list is emitted.
                    it.listMerchantDelete.forEach { list ->
                        redeemHistoryDao.delete(entity = list)
                        Single.just(Unit)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe({}, {})
                    }
                }
                .map { it.listMerchant }
                .onErrorReturn { DatabaseMapper.mapRedeemHistoryToUsed() }
    }

    override fun getTrueBonusHistory(accessToken: String): Single<List<TrueBonusAndPointHistoryResponse>> {
        // Bonus history sends the BR type code along with the project name.
        return transitionWorkerService.getTrueBonusHistory(types = typesBonus, accessToken = accessToken, projectName = projectName)
    }

    override fun getTruePointHistory(accessToken: String): Single<List<TrueBonusAndPointHistoryResponse>> {
        // Point history sends no project name, unlike the bonus request.
        return transitionWorkerService.getTruePointHistory(accessToken = accessToken, types = typesPoint)
    }
}
