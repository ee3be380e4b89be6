/*
 * Supplies an ImageListFragment with its ViewModelProvider.Factory once the fragment exists, under
 * Dagger's MembersInjector contract: the provider is stored at construction and read only when
 * injectMembers runs.
 */
package com.vellelia.android.trueyou.ui.merchant.imagelist;

import androidx.lifecycle.ViewModelProvider;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ImageListFragment_MembersInjector implements MembersInjector<ImageListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImageListFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageListFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageListFragment instance) {
    // Reads the provider once per call and leaves the assignment to the base-fragment injector, so
    // this class never touches the fragment's field itself.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
