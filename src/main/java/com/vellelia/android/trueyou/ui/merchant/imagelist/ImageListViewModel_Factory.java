/*
 * Builds ImageListViewModel instances for Dagger from a provider of the GetPaginatedShopImageList
 * use case. get() goes through provideInstance, which reads the provider once and constructs a
 * fresh view model, so every call returns a new object. newImageListViewModel does the same from a
 * use case that has already been resolved.
 */
package com.vellelia.android.trueyou.ui.merchant.imagelist;

import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageListViewModel_Factory implements Factory<ImageListViewModel> {
  private final Provider<GetPaginatedShopImageList> getPaginatedShopImageListProvider;

  public ImageListViewModel_Factory(Provider<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    this.getPaginatedShopImageListProvider = getPaginatedShopImageListProvider;
  }

  @Override
  public ImageListViewModel get() {
    return provideInstance(getPaginatedShopImageListProvider);
  }

  public static ImageListViewModel_Factory create(Provider<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    return new ImageListViewModel_Factory(getPaginatedShopImageListProvider);
  }

  public static ImageListViewModel provideInstance(Provider<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    return new ImageListViewModel(getPaginatedShopImageListProvider.get());
  }

  /**
   * Skips the provider entirely, for callers that already hold the use case.
   */
  public static ImageListViewModel newImageListViewModel(GetPaginatedShopImageList getPaginatedShopImageList) {
    return new ImageListViewModel(getPaginatedShopImageList);
  }
}
