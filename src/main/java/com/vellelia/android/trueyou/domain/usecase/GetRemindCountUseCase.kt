/*
 * Declares the contract for reading a remind count as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetRemindCountUseCase {

    fun execute(): Single<Int>
}
