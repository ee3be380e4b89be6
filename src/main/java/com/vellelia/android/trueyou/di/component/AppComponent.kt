/*
 * Declares the app-wide Dagger graph, built from eight modules, and the members-injection entry
 * points for the application, view models, fragments and the consent service. Dagger generates the
 * implementation. Each inject method fills the @Inject fields and methods of an object that Dagger
 * did not construct, using bindings from the listed modules. Nothing is injected until some caller
 * hands the instance to the matching method, so those members stay unset before that call.
 */
package com.vellelia.android.trueyou.di.component

import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.di.module.AbstractRepositoryModule
import com.vellelia.android.trueyou.di.module.AbstractUseCaseModule
import com.vellelia.android.trueyou.di.module.AppModule
import com.vellelia.android.trueyou.di.module.DataModule
import com.vellelia.android.trueyou.di.module.RemoteDataModule
import com.vellelia.android.trueyou.di.module.RepositoryModule
import com.vellelia.android.trueyou.di.module.UseCaseModule
import com.vellelia.android.trueyou.di.module.ViewModelModule
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment
import com.vellelia.android.trueyou.ui.consent.ConsentService
import com.vellelia.android.trueyou.ui.content.ContentViewModel
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel
import com.vellelia.android.trueyou.ui.main.MainViewModel
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel
import com.vellelia.android.trueyou.ui.merchant.review.ListReviewFragment
import com.vellelia.android.trueyou.ui.merchant.review.ReviewFragment
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel
import com.vellelia.android.trueyou.ui.nearme.NearMeViewModel
import com.vellelia.android.trueyou.ui.nps.main.NPSDialogViewModel
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialogViewModel
import com.vellelia.android.trueyou.ui.onboard.OnBoardingViewModel
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailViewModel
import com.vellelia.android.trueyou.ui.privilege.single.PrivilegeDetailViewModel
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel
import com.vellelia.android.trueyou.ui.search.SearchViewModel
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel
import com.vellelia.android.trueyou.ui.splash.SplashViewModel
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusViewModel
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel
import com.vellelia.android.trueyou.ui.truepoint.TruePointViewModel
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton-scoped bindings, such as those in AppModule, are created once per component instance,
 * so two component instances would hold two copies. AppModule takes a constructor argument, so
 * Dagger cannot create it, and the generated builder must be given an instance.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        ViewModelModule::class,
        RemoteDataModule::class,
        DataModule::class,
        RepositoryModule::class,
        AbstractUseCaseModule::class,
        AbstractRepositoryModule::class,
        UseCaseModule::class
    ]
)
/**
 * Dagger checks the whole graph at build time. A type bound in two of the listed modules, or a
 * requested type bound in none, fails compilation instead of crashing at runtime.
 */
interface AppComponent {

    fun inject(app: TrueyouApplication)

    fun inject(viewModel: AboutAppViewModel)

    fun inject(viewModel: ArticleDetailViewModel)

    /**
     * Members injection works on the declared parameter type. Passing a subclass instance here
     * injects only members declared in BaseSSOV4ViewModel and its supertypes, not ones added by
     * the subclass.
     */
    fun inject(viewModel: BaseSSOV4ViewModel)

    fun inject(viewModel: TrueCardViewModel)

    /**
     * Fragments and the consent service are injected the same way as view models. The Android
     * framework can recreate fragments, so each new fragment instance needs its own inject call.
     */
    fun inject(allConsentsDialogFragment: AllConsentsDialogFragment)

    fun inject(consentService: ConsentService)

    fun inject(viewModel: ContentViewModel)

    fun inject(viewModel: DiscoverViewModel)

    fun inject(viewModel: FAQDetailViewModel)

    fun inject(viewModel: FAQsViewModel)

    fun inject(viewModel: FreeStuffViewModel)

    fun inject(viewModel: AnnouncementViewModel)

    fun inject(viewModel: FreeGiftDetailViewModel)

    fun inject(viewModel: MainViewModel)

    fun inject(viewModel: DialogMapProductViewModel)

    /**
     * Overloads are resolved by the static type at the call site, so the argument must be typed as
     * the exact class listed here for this method to be chosen.
     */
    fun inject(merchantDetailFragment: MerchantDetailFragment)

    fun inject(imageListFragment: ImageListFragment)

    fun inject(viewModel: MerchantInformationViewModel)

    fun inject(listReviewFragment: ListReviewFragment)

    fun inject(reviewFragment: ReviewFragment)

    fun inject(viewModel: SpecialDealsListViewModel)

    fun inject(viewModel: MyStuffsViewModel)

    fun inject(viewModel: FavoriteViewModel)

    fun inject(viewModel: HistoryViewModel)

    fun inject(viewModel: NearMeViewModel)

    fun inject(viewModel: NPSDialogViewModel)

    fun inject(viewModel: NPSRateNowDialogViewModel)

    fun inject(viewModel: OnBoardingViewModel)

    fun inject(viewModel: MultiplePrivilegeDetailViewModel)

    fun inject(viewModel: PrivilegeDetailViewModel)

    fun inject(viewModel: MainScanViewModel)

    fun inject(viewModel: SearchViewModel)

    fun inject(viewModel: SeeMoreViewModel)

    fun inject(viewModel: SevenElevenBrowsViewModel)

    fun inject(viewModel: MySevenElevenCouponsViewModel)

    fun inject(viewModel: DialogPreRedeemViewModel)

    fun inject(viewModel: SplashViewModel)

    fun inject(viewModel: ThematicViewModel)

    fun inject(viewModel: TrueBonusViewModel)

    fun inject(viewModel: TrueBonusDetailViewModel)

    fun inject(viewModel: TruePointSeeMoreViewModel)

    fun inject(viewModel: TruePointViewModel)

}
