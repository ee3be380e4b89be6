/*
 * Declares the contract for reading the stored AAA profile as a model.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ProfileAAAModel
import io.reactivex.Single

interface GetProfileAAAUseCase {

    fun execute(): Single<ProfileAAAModel>
}
