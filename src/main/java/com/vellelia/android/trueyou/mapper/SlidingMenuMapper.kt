/*
 * Converts remote sliding-menu items into display models in the chosen language, and a profile
 * response into the user profile model. Both functions live on the companion, so callers use them
 * without creating a mapper.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SlideMenuType
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.domain.model.UserProfileModel
import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems

class SlidingMenuMapper {

    companion object {

        /**
         * Used for a menu id or name that is missing, so every SlidingMenuModel gets a non-null
         * string.
         */
        private const val DEFAULT_VALUE_BLANK: String = ""

        fun mapMenuWithLanguageToUsed(menuList: List<SlidingMenulItems>, language: String): List<SlidingMenuModel> {
            val menuModels = mutableListOf<SlidingMenuModel>()

            menuList.forEach {

                // Only a language that resolves to LanguageType.ENGLISH picks titleEN; any other
                // value, Thai or not, uses titleTH.
                val name = if (LanguageType.tranValueOf(language) == LanguageType.ENGLISH) it.titleEN
                else it.titleTH

                // Missing fields fall back: isShow defaults to true, so the item shows, and
                // menuType defaults to SlideMenuType.notFoundType.
                menuModels.add(
                    SlidingMenuModel(
                        menuId = it.id ?: DEFAULT_VALUE_BLANK,
                        menuName = name ?: DEFAULT_VALUE_BLANK,
                        isShow = it.isShow ?: true,
                        menuType = it.menuType ?: SlideMenuType.notFoundType
                    )
                )

            }
            return menuModels
        }

        fun mapMenuWithProfileToUsed(profile: GetProfileMoreResponse?): UserProfileModel {
            // A null profile or null uid gives a default UserProfileModel; otherwise the uid goes
            // through toInt() and back to a String as the third argument.
            return if (profile?.uid == null) UserProfileModel() else
                UserProfileModel(profile.displayName
                    , profile.loginByAccount, profile.uid!!.toInt().toString())
        }

    }
}
