package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetPaginatedShopImageListImpl around a ShopImagePagingSource. Each get() asks the
 * provider again, so the paging source received depends on that provider's binding.
 */
public final class GetPaginatedShopImageListImpl_Factory implements Factory<GetPaginatedShopImageListImpl> {
  private final Provider<ShopImagePagingSource> shopImagePagingSourceProvider;

  public GetPaginatedShopImageListImpl_Factory(
      Provider<ShopImagePagingSource> shopImagePagingSourceProvider) {
    this.shopImagePagingSourceProvider = shopImagePagingSourceProvider;
  }

  @Override
  public GetPaginatedShopImageListImpl get() {
    return provideInstance(shopImagePagingSourceProvider);
  }

  public static GetPaginatedShopImageListImpl_Factory create(
      Provider<ShopImagePagingSource> shopImagePagingSourceProvider) {
    return new GetPaginatedShopImageListImpl_Factory(shopImagePagingSourceProvider);
  }

  /**
   * Wraps an existing paging source without going through the stored provider.
   */
  public static GetPaginatedShopImageListImpl newGetPaginatedShopImageListImpl(
      ShopImagePagingSource shopImagePagingSource) {
    return new GetPaginatedShopImageListImpl(shopImagePagingSource);
  }

  public static GetPaginatedShopImageListImpl provideInstance(
      Provider<ShopImagePagingSource> shopImagePagingSourceProvider) {
    return new GetPaginatedShopImageListImpl(shopImagePagingSourceProvider.get());
  }
}
