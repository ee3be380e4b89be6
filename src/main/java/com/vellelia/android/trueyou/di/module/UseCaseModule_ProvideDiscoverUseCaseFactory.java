/*
 * Supplies DiscoverUseCase objects assembled from seven dependencies: a remote-config
 * DiscoverRepository, three API repositories for recommendations, shelves and shop, and three use
 * cases for food articles, the APIM token and the current language. The constructor or create
 * stores the module and the seven providers. Each get() then flows through provideInstance, which
 * resolves every provider in a fixed order, into proxyProvideDiscoverUseCase, which passes the
 * values to UseCaseModule.provideDiscoverUseCase. No instance is cached here, so each get() call
 * repeats all seven lookups and the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDiscoverUseCaseFactory implements Factory<DiscoverUseCase> {
  /**
   * Module that performs the final construction through provideDiscoverUseCase.
   */
  private final UseCaseModule module;

  /**
   * First of the seven providers; it is resolved first on every get() call.
   */
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<RecommendationApiRepository> recommendationApiRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<ShopApiRepository> shopApiRepositoryProvider;

  /**
   * Other use cases are injected alongside repositories, so building a DiscoverUseCase also
   * triggers construction of these use cases through their own providers.
   */
  private final Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Stores the providers without resolving them, so building this factory does not create any of
   * the seven dependencies or check them for null.
   */
  public UseCaseModule_ProvideDiscoverUseCaseFactory(UseCaseModule module,
                                                     Provider<DiscoverRepository> discoverRepositoryProvider,
                                                     Provider<RecommendationApiRepository> recommendationApiRepositoryProvider,
                                                     Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
                                                     Provider<ShopApiRepository> shopApiRepositoryProvider,
                                                     Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
                                                     Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
                                                     Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.recommendationApiRepositoryProvider = recommendationApiRepositoryProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.shopApiRepositoryProvider = shopApiRepositoryProvider;
    this.getFoodArticleListUseCaseProvider = getFoodArticleListUseCaseProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  /**
   * Delegates to the static provideInstance so that instance-based and static callers share one
   * construction path.
   */
  @Override
  public DiscoverUseCase get() {
    return provideInstance(module, discoverRepositoryProvider, recommendationApiRepositoryProvider, shelvesApiRepositoryProvider, shopApiRepositoryProvider, getFoodArticleListUseCaseProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  /**
   * Resolution follows argument order, left to right: discover repository, recommendation,
   * shelves, shop, food article list, APIM token, then current language. If one provider throws,
   * the ones before it have already been resolved and the later ones and the module method are not
   * reached; for example, a failure in the APIM token provider comes after five successful lookups
   * and skips the language lookup.
   */
  public static DiscoverUseCase provideInstance(UseCaseModule module,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<RecommendationApiRepository> recommendationApiRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShopApiRepository> shopApiRepositoryProvider,
      Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return proxyProvideDiscoverUseCase(module, discoverRepositoryProvider.get(), recommendationApiRepositoryProvider.get(), shelvesApiRepositoryProvider.get(), shopApiRepositoryProvider.get(), getFoodArticleListUseCaseProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Static factory with the same eight parameters in the same order as the constructor; the order
   * must stay aligned with provideInstance and the module method.
   */
  public static UseCaseModule_ProvideDiscoverUseCaseFactory create(UseCaseModule module,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<RecommendationApiRepository> recommendationApiRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShopApiRepository> shopApiRepositoryProvider,
      Provider<GetFoodArticleListUseCase> getFoodArticleListUseCaseProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideDiscoverUseCaseFactory(module, discoverRepositoryProvider, recommendationApiRepositoryProvider, shelvesApiRepositoryProvider, shopApiRepositoryProvider, getFoodArticleListUseCaseProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies invoke the module directly and skip
   * the providers; the parameter order here mirrors provideDiscoverUseCase.
   */
  public static DiscoverUseCase proxyProvideDiscoverUseCase(UseCaseModule instance,
      DiscoverRepository discoverRepository,
      RecommendationApiRepository recommendationApiRepository,
      ShelvesApiRepository shelvesApiRepository, ShopApiRepository shopApiRepository,
      GetFoodArticleListUseCase getFoodArticleListUseCase,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // The module result is checked with Preconditions.checkNotNull against the stated rule that a non-@Nullable
    // @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideDiscoverUseCase(discoverRepository, recommendationApiRepository, shelvesApiRepository, shopApiRepository, getFoodArticleListUseCase, getApimTokenUseCase, getCurrentLanguageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
