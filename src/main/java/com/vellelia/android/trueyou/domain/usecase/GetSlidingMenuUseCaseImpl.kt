/*
 * Loads the sliding menu list from the remote-config repository and the current language in
 * parallel. It then passes both to SlidingMenuMapper.mapMenuWithLanguageToUsed, with the
 * language's mValue. Zip emits only after both sources succeed, and a failure in either fails the
 * result.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems
import com.vellelia.android.trueyou.mapper.SlidingMenuMapper
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetSlidingMenuUseCaseImpl(private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
                                private val slidingMenuFirebaseRepository:SlidingMenuFirebaseRepository
) : GetSlidingMenuUseCase {
    override fun execute(): Single<List<SlidingMenuModel>> {
        return Single.zip(slidingMenuFirebaseRepository.getSlidingMenuList(),
                getCurrentLanguageUseCase.execute(),
                BiFunction<List<SlidingMenulItems>, LanguageType,List<SlidingMenuModel>>{ slidingMenuList, languageType ->
                    SlidingMenuMapper.mapMenuWithLanguageToUsed(slidingMenuList,languageType.mValue)
                })

    }
}
