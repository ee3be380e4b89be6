/*
 * Implements ProfileUseCase by passing each call straight on: the location-permission prompt flag
 * is read from and written to UserInfoApiRepository, and the language goes to
 * SaveCurrentLanguageUseCase.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import io.reactivex.Single

class ProfileUseCaseImpl(
  private val userInfoApiRepository: UserInfoApiRepository,
  private val saveCurrentLanguageUseCase: SaveCurrentLanguageUseCase
) : ProfileUseCase {

  override fun getIsShowRequestPermissionLocation(): Single<Boolean> {
    return userInfoApiRepository.getIsShowDialogRequestPermissionLocation()
  }

  override fun setIsShowRequestPermissionLocation(isShow: Boolean) {
    userInfoApiRepository.setIsShowDialogRequestPermissionLocation(isShow)
  }

  /**
   * The language string is passed on unchanged, with no check here.
   */
  override fun setLanguage(language: String) {
    saveCurrentLanguageUseCase.execute(language)
  }
}
