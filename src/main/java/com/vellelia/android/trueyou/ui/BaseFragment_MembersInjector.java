package com.vellelia.android.trueyou.ui;

import androidx.lifecycle.h0;

import g.a_2;

public final class BaseFragment_MembersInjector implements a_2<BaseFragment> {
  private final i.a.a_2<h0.b> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(i.a.a_2<h0.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<BaseFragment> create(i.a.a_2<h0.b> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The factory is fetched anew on each call, so every fragment gets whatever get() returns at the
   * moment it is injected.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to classes in this package.
   */
  public static void injectViewModelFactory(BaseFragment instance, h0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
