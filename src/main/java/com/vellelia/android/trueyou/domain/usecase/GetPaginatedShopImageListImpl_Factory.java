/*
 * Supplies GetPaginatedShopImageListImpl by handing it the ShopImagePagingSource Provider itself
 * rather than a resolved paging source. get() goes through provideInstance, which, unlike the
 * other factories here, never calls get() on the provider, so no paging source is created when the
 * use case is built.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetPaginatedShopImageListImpl around the ShopImagePagingSource provider, which the
 * use case asks for a new paging source each time the pager needs one.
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
   * Takes a Provider, not a paging source, so this path also leaves resolution to the use case.
   */
  public static GetPaginatedShopImageListImpl newGetPaginatedShopImageListImpl(
      Provider<ShopImagePagingSource> shopImagePagingSource) {
    return new GetPaginatedShopImageListImpl(shopImagePagingSource);
  }

  public static GetPaginatedShopImageListImpl provideInstance(
      Provider<ShopImagePagingSource> shopImagePagingSourceProvider) {
    // The same provider object is shared by every use case this factory returns.
    return new GetPaginatedShopImageListImpl(shopImagePagingSourceProvider);
  }
}
