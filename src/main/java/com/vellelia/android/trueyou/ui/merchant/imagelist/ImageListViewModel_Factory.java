package com.vellelia.android.trueyou.ui.merchant.imagelist;

import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList;

import g.c.d;

import i.a.a_2;

public final class ImageListViewModel_Factory implements d<ImageListViewModel> {
  private final a_2<GetPaginatedShopImageList> getPaginatedShopImageListProvider;

  public ImageListViewModel_Factory(a_2<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    this.getPaginatedShopImageListProvider = getPaginatedShopImageListProvider;
  }

  @Override
  public ImageListViewModel get() {
    // Each get() builds a new ImageListViewModel, and nothing is cached in this class.
    return provideInstance(getPaginatedShopImageListProvider);
  }

  public static ImageListViewModel_Factory create(a_2<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    return new ImageListViewModel_Factory(getPaginatedShopImageListProvider);
  }

  public static ImageListViewModel provideInstance(a_2<GetPaginatedShopImageList> getPaginatedShopImageListProvider) {
    return new ImageListViewModel(getPaginatedShopImageListProvider.get());
  }

  /**
   * Takes the use case directly, for callers that already hold it and need no supplier lookup.
   */
  public static ImageListViewModel newImageListViewModel(GetPaginatedShopImageList getPaginatedShopImageList) {
    return new ImageListViewModel(getPaginatedShopImageList);
  }
}
