package com.vellelia.android.trueyou.ui.merchant.imagelist;

import androidx.lifecycle.h0;

import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;

import g.a_2;

/**
 * Assigns members on a fragment that already exists rather than constructing it.
 */
public final class ImageListFragment_MembersInjector implements a_2<ImageListFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public ImageListFragment_MembersInjector(i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<ImageListFragment> create(i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new ImageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageListFragment instance) {
    // get() is called on every injection and the result is never cached here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
