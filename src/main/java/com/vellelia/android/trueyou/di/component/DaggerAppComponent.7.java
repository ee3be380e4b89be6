package com.vellelia.android.trueyou.di.component;

import com.vellelia.android.trueyou.TrueyouApplication;
import com.vellelia.android.trueyou.TrueyouApplication_MembersInjector;
import com.vellelia.android.trueyou.di.module.AppModule;
import com.vellelia.android.trueyou.di.module.DataModule;
import com.vellelia.android.trueyou.di.module.RemoteDataModule;
import com.vellelia.android.trueyou.di.module.RepositoryModule;
import com.vellelia.android.trueyou.di.module.UseCaseModule;
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel;
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel;
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel;
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel;
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment;
import com.vellelia.android.trueyou.ui.consent.ConsentService;
import com.vellelia.android.trueyou.ui.content.ContentViewModel;
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel;
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel;
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel;
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel;
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel;
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel;
import com.vellelia.android.trueyou.ui.main.MainViewModel;
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment;
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel;
import com.vellelia.android.trueyou.ui.merchant.review.ListReviewFragment;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewFragment;
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel;
import com.vellelia.android.trueyou.ui.nearme.NearMeViewModel;
import com.vellelia.android.trueyou.ui.nps.main.NPSDialogViewModel;
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialogViewModel;
import com.vellelia.android.trueyou.ui.onboard.OnBoardingViewModel;
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailViewModel;
import com.vellelia.android.trueyou.ui.privilege.single.PrivilegeDetailViewModel;
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel;
import com.vellelia.android.trueyou.ui.search.SearchViewModel;
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel;
import com.vellelia.android.trueyou.ui.splash.SplashViewModel;
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel;
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusViewModel;
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel;
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel;
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truepoint.TruePointViewModel;
import com.vellelia.android.trueyou.ui.truepoint.TruePointViewModel_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger-generated component that wires the application's injectors.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned during construction and read on every injection. get() is called
   * once per injected field, so whether two objects receive the same use case instance depends on
   * how each provider is scoped, not on this class.
   */
  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private Provider<CheckAccessBlockingUseCase> provideCheckAccessBlockingUseCaseProvider;

  private Provider<RefreshApimTokenUseCase> provideRefreshApimTokenUseCaseProvider;

  private Provider<RefreshApim3CMPTokenUseCase> provideRefreshApim3CMPTokenUseCaseProvider;

  private Provider<SaveCurrentLanguageFromDeviceUseCase>
      provideSaveCurrentLanguageFromDeviceUseCaseProvider;

  private Provider<SaveAppFlyerUseCase> provideSaveAppFlyerUseCaseProvider;

  private Provider<SetDeviceIdUseCase> provideSetDeviceIdUseCaseProvider;

  private Provider<GetTruePointUseCase> provideTruePointUseCaseProvider;

  private Provider<GetThaiIdUseCase> provideGetThaiIdUseCaseProvider;

  private Provider<GetTruePointShelvesUseCase> provideGetTruePointShelvesUseCaseProvider;

  /**
   * Despite its name, this provider supplies the FirebaseAnalyticsTracker. The TrueBonus,
   * TrueCard, TruePoint and TruePointSeeMore view models all receive it.
   */
  private Provider<FirebaseAnalyticsTracker> provideGoogleAnalyticsTrackerProvider;

  private Provider<GetUserInfoUseCase> provideGetUserInfoUseCaseProvider;

  private Provider<GetTrueBonusListUseCase> provideGetTrueBonusListUseCaseProvider;

  private Provider<GetPrivilegeSubCategoryUseCase> provideGetPrivilegeSubcategoryUseCaseProvider;

  private Provider<GetTruePointShelfWithItemListUseCase>
      provideGetTruePointShelfWithItemListUseCaseProvider;

  private Provider<GetPrivilegeListByCategoryUseCase>
      provideGetPrivilegeListByCategoryUseCaseProvider;

  private Provider<GetMerchantPrivilegeListUseCase> provideGetMerchantPrivilegeListUseCaseProvider;

  /**
   * Injects fields into an instance the caller already owns and returns that same reference. A
   * fresh get() is made for each field on every call.
   */
  private TrueBonusViewModel injectTrueBonusViewModel(TrueBonusViewModel instance) {
    TrueBonusViewModel_MembersInjector.injectGetTrueBonusListUseCase(
        instance, provideGetTrueBonusListUseCaseProvider.get());
    TrueBonusViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private TrueCardViewModel injectTrueCardViewModel(TrueCardViewModel instance) {
    TrueCardViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    TrueCardViewModel_MembersInjector.injectGetUserInfoUseCase(
        instance, provideGetUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Injects six dependencies. The current-language use case and the analytics tracker come from
   * the same providers that TruePointViewModel uses.
   */
  private TruePointSeeMoreViewModel injectTruePointSeeMoreViewModel(
      TruePointSeeMoreViewModel instance) {
    TruePointSeeMoreViewModel_MembersInjector.injectGetPrivilegeSubCategoryUseCase(
        instance, provideGetPrivilegeSubcategoryUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetTruePointShelfWithItemListUseCase(
        instance, provideGetTruePointShelfWithItemListUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetPrivilegeListByCategoryUseCase(
        instance, provideGetPrivilegeListByCategoryUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetMerchantPrivilegeListUseCase(
        instance, provideGetMerchantPrivilegeListUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Shares bindGetCurrentLanguageUseCaseProvider with TruePointSeeMoreViewModel. Changing how that
   * provider is bound affects both view models.
   */
  private TruePointViewModel injectTruePointViewModel(TruePointViewModel instance) {
    TruePointViewModel_MembersInjector.injectGetTruePointUseCase(
        instance, provideTruePointUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetThaiIdUseCase(
        instance, provideGetThaiIdUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetTruePointShelvesUseCase(
        instance, provideGetTruePointShelvesUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Sets the Android injector and the startup use cases on an application instance that already
   * exists. These fields stay unset on the application until inject(TrueyouApplication) has run.
   */
  private TrueyouApplication injectTrueyouApplication(TrueyouApplication instance) {
    TrueyouApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    TrueyouApplication_MembersInjector.injectCheckAccessBlockingUseCase(
        instance, provideCheckAccessBlockingUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectRefreshApimTokenUseCase(
        instance, provideRefreshApimTokenUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectRefreshApim3CMPTokenUseCase(
        instance, provideRefreshApim3CMPTokenUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSaveCurrentLanguageFromDeviceUseCase(
        instance, provideSaveCurrentLanguageFromDeviceUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSaveAppFlyerUseCase(
        instance, provideSaveAppFlyerUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSetDeviceIdUseCase(
        instance, provideSetDeviceIdUseCaseProvider.get());
    return instance;
  }

  /**
   * Each public inject overload delegates to a private helper and ignores its return value,
   * because injection fills the argument's fields in place.
   */
  @Override
  public void inject(TrueyouApplication app) {
    injectTrueyouApplication(app);
  }

  /**
   * Runs the three initialization steps in sequence and can only be reached through
   * Builder.build(). Every inject method calls get() on provider fields that stay null until these
   * steps assign them, so no injection may happen before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  @Override
  public void inject(SevenElevenBrowsViewModel sevenElevenBrowsViewModel) {
    injectSevenElevenBrowsViewModel(sevenElevenBrowsViewModel);
  }

  @Override
  public void inject(MySevenElevenCouponsViewModel mySevenElevenCouponsViewModel) {
    injectMySevenElevenCouponsViewModel(mySevenElevenCouponsViewModel);
  }

  @Override
  public void inject(DialogPreRedeemViewModel dialogPreRedeemViewModel) {
    injectDialogPreRedeemViewModel(dialogPreRedeemViewModel);
  }

  @Override
  public void inject(
      MultiplePrivilegeDetailViewModel multiplePrivilegeDetailViewModelMultiplePrivilegeDetail) {
    injectMultiplePrivilegeDetailViewModel(
        multiplePrivilegeDetailViewModelMultiplePrivilegeDetail);
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(DiscoverViewModel discoverViewModel) {
    injectDiscoverViewModel(discoverViewModel);
  }

  @Override
  public void inject(MerchantInformationViewModel merchantInformationViewModel) {
    injectMerchantInformationViewModel(merchantInformationViewModel);
  }

  @Override
  public void inject(TrueBonusViewModel trueBonusViewModel) {
    injectTrueBonusViewModel(trueBonusViewModel);
  }

  @Override
  public void inject(TrueBonusDetailViewModel trueBonusDetailViewModel) {
    injectTrueBonusDetailViewModel(trueBonusDetailViewModel);
  }

  @Override
  public void inject(NearMeViewModel nearMeViewModel) {
    injectNearMeViewModel(nearMeViewModel);
  }

  @Override
  public void inject(SearchViewModel searchViewModel) {
    injectSearchViewModel(searchViewModel);
  }

  @Override
  public void inject(SeeMoreViewModel seeMoreViewModel) {
    injectSeeMoreViewModel(seeMoreViewModel);
  }

  @Override
  public void inject(FavoriteViewModel favoriteViewModel) {
    injectFavoriteViewModel(favoriteViewModel);
  }

  @Override
  public void inject(MyStuffsViewModel myStuffsViewModel) {
    injectMyStuffsViewModel(myStuffsViewModel);
  }

  @Override
  public void inject(ArticleDetailViewModel articleDetailViewModel) {
    injectArticleDetailViewModel(articleDetailViewModel);
  }

  @Override
  public void inject(HistoryViewModel historyViewModel) {
    injectHistoryViewModel(historyViewModel);
  }

  @Override
  public void inject(DialogMapProductViewModel dialogMapProductViewModel) {
    injectDialogMapProductViewModel(dialogMapProductViewModel);
  }

  @Override
  public void inject(TruePointViewModel truePointViewModel) {
    injectTruePointViewModel(truePointViewModel);
  }

  @Override
  public void inject(PrivilegeDetailViewModel privilegeDetailViewModel) {
    injectPrivilegeDetailViewModel(privilegeDetailViewModel);
  }

  @Override
  public void inject(TruePointSeeMoreViewModel truePointSeeMoreViewModel) {
    injectTruePointSeeMoreViewModel(truePointSeeMoreViewModel);
  }

  @Override
  public void inject(BaseSSOV4ViewModel baseSSOV4ViewModel) {
    injectBaseSSOV4ViewModel(baseSSOV4ViewModel);
  }

  @Override
  public void inject(TrueCardViewModel trueCardViewModel) {
    injectTrueCardViewModel(trueCardViewModel);
  }

  @Override
  public void inject(FreeStuffViewModel freeStuffViewModel) {
    injectFreeStuffViewModel(freeStuffViewModel);
  }

  @Override
  public void inject(SplashViewModel splashViewModel) {
    injectSplashViewModel(splashViewModel);
  }

  @Override
  public void inject(OnBoardingViewModel onBoardingViewModel) {
    injectOnBoardingViewModel(onBoardingViewModel);
  }

  @Override
  public void inject(FreeGiftDetailViewModel freeGiftDetailViewModel) {
    injectFreeGiftDetailViewModel(freeGiftDetailViewModel);
  }

  @Override
  public void inject(AnnouncementViewModel announcementViewModel) {
    injectAnnouncementViewModel(announcementViewModel);
  }

  @Override
  public void inject(ThematicViewModel thematicViewModel) {
    injectThematicViewModel(thematicViewModel);
  }

  @Override
  public void inject(AboutAppViewModel aboutAppViewModel) {
    injectAboutAppViewModel(aboutAppViewModel);
  }

  @Override
  public void inject(FAQsViewModel fAQsViewModel) {
    injectFAQsViewModel(fAQsViewModel);
  }

  @Override
  public void inject(FAQDetailViewModel fAQDetailViewModel) {
    injectFAQDetailViewModel(fAQDetailViewModel);
  }

  @Override
  public void inject(SpecialDealsListViewModel specialDealsListViewModel) {
    injectSpecialDealsListViewModel(specialDealsListViewModel);
  }

  @Override
  public void inject(MainScanViewModel mainScanViewModel) {
    injectMainScanViewModel(mainScanViewModel);
  }

  @Override
  public void inject(ContentViewModel contentViewModel) {
    injectContentViewModel(contentViewModel);
  }

  @Override
  public void inject(NPSDialogViewModel nPSDialogViewModel) {
    injectNPSDialogViewModel(nPSDialogViewModel);
  }

  @Override
  public void inject(NPSRateNowDialogViewModel nPSRateNowDialogViewModel) {
    injectNPSRateNowDialogViewModel(nPSRateNowDialogViewModel);
  }

  @Override
  public void inject(MerchantDetailFragment merchantDetailFragment) {
    injectMerchantDetailFragment(merchantDetailFragment);
  }

  @Override
  public void inject(ReviewFragment reviewFragment) {
    injectReviewFragment(reviewFragment);
  }

  @Override
  public void inject(ListReviewFragment listReviewFragment) {
    injectListReviewFragment(listReviewFragment);
  }

  @Override
  public void inject(ImageListFragment imageListFragment) {
    injectImageListFragment(imageListFragment);
  }

  @Override
  public void inject(AllConsentsDialogFragment allConsentsDialogFragment) {
    injectAllConsentsDialogFragment(allConsentsDialogFragment);
  }

  @Override
  public void inject(ConsentService consentService) {
    injectConsentService(consentService);
  }

  /**
   * Collects the modules needed to construct the component. DataModule is optional, and the other
   * four must be set or build() throws.
   */
  public static final class Builder {
    private AppModule appModule;

    private RemoteDataModule remoteDataModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private DataModule dataModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Setters reject null at once through checkNotNull rather than waiting for build(). Calling
      // a setter twice keeps the last module passed, and each setter returns this so calls can be
      // chained.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder remoteDataModule(RemoteDataModule remoteDataModule) {
      this.remoteDataModule = Preconditions.checkNotNull(remoteDataModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Checks the modules in a fixed order. When several are missing, the exception names the first
     * one in this sequence: UseCaseModule, RepositoryModule, AppModule, then RemoteDataModule.
     * Each failure is an IllegalStateException whose message is the module's canonical name
     * followed by " must be set". Calling build() more than once creates separate components that
     * share the same module instances held by this builder.
     */
    public AppComponent build() {
      if (useCaseModule == null) {
        throw new IllegalStateException(UseCaseModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      // DataModule is the only module that falls back to a default instance
      if (dataModule == null) {
        // The default is stored back into the builder. A second build() therefore reuses this same
        // DataModule instance instead of creating another.
        this.dataModule = new DataModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (remoteDataModule == null) {
        throw new IllegalStateException(
            RemoteDataModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
