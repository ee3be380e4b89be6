/*
 * Binds repository and Firebase interfaces to their implementations, so classes that depend on an
 * interface get the matching Impl from the graph. Each @Binds method is only a declaration: Dagger
 * reads its parameter and return types and never calls or instantiates this abstract class. Each
 * Impl must itself be constructible by Dagger, through an @Inject constructor or another binding,
 * or compilation fails.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepositoryImpl
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.TrueyouFirebaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class AbstractRepositoryModule {
    /**
     * The binding adds no scope of its own. Whether callers share one TrueyouFirebase instance
     * depends only on how TrueyouFirebaseImpl is scoped.
     */
    @Binds
    abstract fun bindTrueyouFirebase(trueyouFirebaseImpl: TrueyouFirebaseImpl): TrueyouFirebase

    @Binds
    abstract fun bindAnnouncePopupFirebaseRepository(announcePopupFirebaseRepositoryImpl: AnnouncePopupFirebaseRepositoryImpl): AnnouncePopupFirebaseRepository

    @Binds
    abstract fun bindSlidingMenuFirebaseRepository(slidingMenuFirebaseRepositoryImpl: SlidingMenuFirebaseRepositoryImpl): SlidingMenuFirebaseRepository

    @Binds
    abstract fun bindApim3CMPTokenFirebaseRepository(apim3CMPTokenFirebaseRepositoryImpl: Apim3CMPTokenFirebaseRepositoryImpl): Apim3CMPTokenFirebaseRepository

    /**
     * The merchant and current-time repositories are also bound here, so any Impl that takes these
     * interfaces resolves against this module.
     */
    @Binds
    abstract fun bindMerchantApiRepository(merchantApiRepositoryImpl: MerchantApiRepositoryImpl): MerchantApiRepository

    @Binds
    abstract fun bindCurrentTimeApiRepository(currentTimeApiRepositoryImpl: CurrentTimeApiRepositoryImpl): CurrentTimeApiRepository

    @Binds
    abstract fun bindFAQsFirebaseRepository(faQsFirebaseRepositoryImpl: FAQsFirebaseRepositoryImpl): FAQsFirebaseRepository
}
