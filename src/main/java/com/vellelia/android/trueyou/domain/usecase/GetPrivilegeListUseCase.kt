/*
 * Declares the contract for loading privilege models from an ids string.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import io.reactivex.Single

interface GetPrivilegeListUseCase {

    fun execute(ids: String): Single<List<PrivilegeModel>>
}
