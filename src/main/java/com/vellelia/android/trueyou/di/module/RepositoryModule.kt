/*
 * Supplies Dagger with one instance of each repository interface, building every implementation
 * from lower-level sources bound elsewhere: SharedPreference for local settings, TrueyouFirebase
 * for remote-config data, the backend API service types, and the DAO types. Consumers ask for the
 * interface type. Dagger calls the matching provider the first time that type is needed and then
 * reuses the result, because every provider is @Singleton. No provider calls another; the only
 * ordering is Dagger's own, which builds each parameter before the provider that takes it.
 * Repositories that share a source get the same source object only if that source is itself scoped
 * where it is bound.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService
import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService
import com.vellelia.android.trueyou.api.DmpProfileApiService
import com.vellelia.android.trueyou.api.DmpSevenApiService
import com.vellelia.android.trueyou.api.TransitionWorkerService
import com.vellelia.android.trueyou.api.TrueCustomerXMLService
import com.vellelia.android.trueyou.data.local.database.FavoriteDao
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.FCMRepository
import com.vellelia.android.trueyou.data.repository.api.FCMRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepositoryImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseImpl
import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepositoryImpl
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryModule {

    @Provides
    @Singleton
    fun provideProfileLocalRepository(sharedPref: SharedPreference): ProfileLocalRepository = ProfileLocalRepositoryImpl(sharedPref)

    @Provides
    @Singleton
    fun provideAppConfigLocalRepository(sharedPref: SharedPreference): AppConfigLocalRepository = AppConfigLocalRepositoryImpl(sharedPref)

    @Provides
    @Singleton
    fun provideArticleApiRepository(remoteSource: DmpBackEndApiService): ArticleApiRepository = ArticleApiRepositoryImpl(remoteSource)

    /**
     * The article, recommendation, shop and free-gift repositories take only DmpBackEndApiService,
     * so they all share whatever instance that binding yields.
     */
    @Provides
    @Singleton
    fun provideRecommendationApiRepository(remoteSource: DmpBackEndApiService): RecommendationApiRepository = RecommendationApiRepositoryImpl(remoteSource)

    /**
     * Search combines a network source with SharedPreference, so both bindings must be present in
     * the graph before it can be built.
     */
    @Provides
    @Singleton
    fun provideSearchApiRepository(api: DmpBackEndApiService, sharedPreference: SharedPreference): SearchApiRepository = SearchApiRepositoryImpl(api, sharedPreference)

    /**
     * TruePoint is the only Firebase-backed provider here whose implementation class name does not
     * end in RepositoryImpl. It still binds to the TruePointFirebaseRepository interface.
     */
    @Provides
    @Singleton
    fun provideTruePointFirebaseRepository(trueyouFirebase: TrueyouFirebase): TruePointFirebaseRepository = TruePointFirebaseImpl(trueyouFirebase)

    @Provides
    @Singleton
    fun provideTrueBonusFirebaseRepository(trueyouFirebase: TrueyouFirebase): TrueBonusFirebaseRepository = TrueBonusFirebaseRepositoryImpl(trueyouFirebase)

    @Provides
    @Singleton
    fun provideShopApiRepository(api: DmpBackEndApiService): ShopApiRepository = ShopApiRepositoryImpl(api)

    @Provides
    @Singleton
    fun provideApim3CMPTokenLocalRepository(sharedPref: SharedPreference): Apim3CMPTokenLocalRepository = Apim3CMPTokenLocalRepositoryImpl(sharedPref)

    /**
     * Two token stores sit side by side: ApimTokenLocalRepository here and
     * Apim3CMPTokenLocalRepository above. Both are built over the same SharedPreference type but
     * exposed as separate interfaces, so injecting one never yields the other.
     */
    @Provides
    @Singleton
    fun provideApimTokenLocalRepository(sharedPref: SharedPreference): ApimTokenLocalRepository = ApimTokenLocalRepositoryImpl(sharedPref)

    @Provides
    @Singleton
    fun provideApimTokenFirebaseRepository(trueyouFirebase: TrueyouFirebase): ApimTokenFirebaseRepository = ApimTokenFirebaseRepositoryImpl(trueyouFirebase)

    @Provides
    @Singleton
    fun provideAccessBlockingTokenFirebaseRepository(trueyouFirebase: TrueyouFirebase): AccessBlockingTokenFirebaseRepository = AccessBlockingTokenFirebaseRepositoryImpl(trueyouFirebase)

    /**
     * Notification is the only repository in this module built on Dmp3CMPBackEndApiService. The
     * favourites API repository is likewise the only one built on DmpProfileApiService.
     */
    @Provides
    @Singleton
    fun provideNotificationApiRepository(remoteSource: Dmp3CMPBackEndApiService): NotificationApiRepository = NotificationApiRepositoryImpl(remoteSource)

    @Provides
    @Singleton
    fun provideFreeGiftApiRepository(remoteSource: DmpBackEndApiService): FreeGiftApiRepository = FreeGiftApiRepositoryImpl(remoteSource)

    @Provides
    @Singleton
    fun provideAboutFirebaseRepository(trueyouFirebase: TrueyouFirebase): AboutFirebaseRepository = AboutFirebaseRepositoryImpl(trueyouFirebase)

    @Provides
    @Singleton
    fun provideFavoriteApiRepository(remoteSource: DmpProfileApiService): FavoriteApiRepository = FavoriteApiRepositoryImpl(remoteSource)

    @Provides
    @Singleton
    fun provideFreeStuffFirebaseRepository(trueyouFirebase: TrueyouFirebase): FreeStuffFirebaseRepository = FreeStuffFirebaseRepositoryImpl(trueyouFirebase)

    /**
     * Shelves is the one network repository here that also depends on TrueyouFirebase besides its
     * backend API service.
     */
    @Provides
    @Singleton
    fun provideShelvesApiRepository(remoteSource: DmpBackEndApiService, trueyouFirebase: TrueyouFirebase): ShelvesApiRepository = ShelvesApiRepositoryImpl(remoteSource, trueyouFirebase)

    /**
     * Two distinct service types are passed in order, the general backend first and
     * DmpSevenApiService second. Because they differ in type Dagger cannot mix them up, but the
     * constructor call must keep the same positional order.
     */
    @Provides
    @Singleton
    fun provideSevenElevenApiRepository(remoteSource: DmpBackEndApiService, remoteSourceSeven: DmpSevenApiService): SevenElevenApiRepository = SevenElevenApiRepositoryImpl(remoteSource, remoteSourceSeven)

    @Provides
    @Singleton
    fun provideDeviceDataLocalRepository(sharedPref: SharedPreference): DeviceDataLocalRepository = DeviceDataLocalRepositoryImpl(sharedPref)

    /**
     * Favourites exist in two forms: FavoriteLocalRepository over FavoriteDao here, and
     * FavoriteApiRepository over DmpProfileApiService. They are separate singletons, and nothing
     * in this module links them.
     */
    @Provides
    @Singleton
    fun provideFavoriteLocalRepository(databaseDao: FavoriteDao): FavoriteLocalRepository = FavoriteLocalRepositoryImpl(databaseDao)

    @Provides
    @Singleton
    fun provideAppFlyerLocalRepository(sharedPref: SharedPreference): AppFlyerLocalRepository = AppFlyerLocalRepositoryImpl(sharedPref)

    @Provides
    @Singleton
    fun provideWefreshFirebaseRepository(trueyouFirebase: TrueyouFirebase): WeFreshRepository = WeFreshRepositoryImpl(trueyouFirebase)

    @Provides
    @Singleton
    fun provideDiscoverRepository(trueyouFirebase: TrueyouFirebase): DiscoverRepository = DiscoverRepositoryImpl(trueyouFirebase)

    /**
     * History and user info share TrueCustomerXMLService and TransitionWorkerService but differ in
     * their third source. History takes RedeemHistoryDao, while user info takes SharedPreference.
     */
    @Provides
    @Singleton
    fun provideHistoryApiRepository(trueCustomerXMLService: TrueCustomerXMLService, transitionWorkerService: TransitionWorkerService, redeemHistoryDao: RedeemHistoryDao): HistoryApiRepository = HistoryApiRepositoryImpl(trueCustomerXMLService, transitionWorkerService, redeemHistoryDao)

    @Provides
    @Singleton
    fun provideUserInfoApiRepository(trueCustomerXMLService: TrueCustomerXMLService, transitionWorkerService: TransitionWorkerService, sharedPreference: SharedPreference): UserInfoApiRepository = UserInfoApiRepositoryImpl(trueCustomerXMLService, transitionWorkerService, sharedPreference)

    /**
     * Privilege takes TransitionWorkerService plus both DmpBackEndApiService and
     * DmpBackEndApiXMLService. Each type is resolved independently, and the argument order must
     * match the constructor.
     */
    @Provides
    @Singleton
    fun providePrivilegeApiRepository(transitionWorkerService: TransitionWorkerService, api: DmpBackEndApiService, apiXml: DmpBackEndApiXMLService): PrivilegeApiRepository = PrivilegeApiRepositoryImpl(transitionWorkerService, api, apiXml)

    @Provides
    @Singleton
    fun provideLanguageLocalRepository(sharedPref: SharedPreference) : LanguageLocalRepository = LanguageLocalRepositoryImpl(sharedPref)

    @Provides
    @Singleton
    fun provideFCMRepository(): FCMRepository = FCMRepositoryImpl()

    /**
     * The function name ends in Impl, but the return type is the NPSLocalRepository interface, and
     * only the return type decides what is injectable.
     */
    @Provides
    @Singleton
    fun provideNPSLocalRepositoryImpl(sharedPreference: SharedPreference) : NPSLocalRepository = NPSLocalRepositoryImpl(sharedPreference)

    /**
     * Both parameters have type DmpBackEndApiXMLService, so Dagger resolves each from the same
     * binding. Whether they arrive as the same object depends on how that service is scoped where
     * it is bound.
     */
    @Provides
    @Singleton
    fun provideTrueBonusApiRepository(dmpBackEndApiXMLService: DmpBackEndApiXMLService, api: DmpBackEndApiXMLService) : TrueBonusApiRepository = TrueBonusApiRepositoryImpl(dmpBackEndApiXMLService, api)

    /**
     * Like the other SharedPreference-backed providers, this builds its implementation from the
     * injected preference wrapper alone. Its only prerequisite is that SharedPreference is bound
     * in the same component graph.
     */
    @Provides
    @Singleton
    fun provideMerchantCategoriesLocalRepository(sharedPreference: SharedPreference) : MerchantCategoriesLocalRepository = MerchantCategoriesLocalRepositoryImpl(sharedPreference)

}
