/*
 * Declares profile operations for the location-permission prompt flag and the language.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface ProfileUseCase {

  fun setIsShowRequestPermissionLocation(isShow: Boolean)

  fun getIsShowRequestPermissionLocation(): Single<Boolean>
  fun setLanguage(language: String)
}
