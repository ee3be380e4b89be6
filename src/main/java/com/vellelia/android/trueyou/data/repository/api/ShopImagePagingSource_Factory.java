/*
 * Builds ShopImagePagingSource objects for Dagger from a backend API service provider and a
 * GetApimTokenUseCase provider. get hands both providers to provideInstance, which resolves them
 * and constructs a new paging source on each call. newShopImagePagingSource does the same from
 * values the caller already holds.
 */
package com.vellelia.android.trueyou.data.repository.api;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopImagePagingSource_Factory implements Factory<ShopImagePagingSource> {
  private final Provider<DmpBackEndApiService> apiProvider;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  public ShopImagePagingSource_Factory(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
  }

  /**
   * Nothing is cached here, so each get call yields a distinct ShopImagePagingSource, even when
   * the providers return shared dependencies.
   */
  @Override
  public ShopImagePagingSource get() {
    return provideInstance(apiProvider, getApimTokenUseCaseProvider);
  }

  public static ShopImagePagingSource provideInstance(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    return new ShopImagePagingSource(apiProvider.get(), getApimTokenUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static ShopImagePagingSource_Factory create(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider) {
    return new ShopImagePagingSource_Factory(apiProvider, getApimTokenUseCaseProvider);
  }

  public static ShopImagePagingSource newShopImagePagingSource(DmpBackEndApiService api,
      GetApimTokenUseCase getApimTokenUseCase) {
    return new ShopImagePagingSource(api, getApimTokenUseCase);
  }
}
