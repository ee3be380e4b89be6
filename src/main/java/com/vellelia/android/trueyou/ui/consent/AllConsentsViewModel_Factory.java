/*
 * Builds AllConsentsViewModel instances that need no dependencies, so one shared factory object
 * serves every caller. create() hands out that shared factory, while get(), provideInstance and
 * newAllConsentsViewModel each return a new view model.
 */
package com.vellelia.android.trueyou.ui.consent;

import dagger.internal.Factory;

public final class AllConsentsViewModel_Factory implements Factory<AllConsentsViewModel> {
  private static final AllConsentsViewModel_Factory INSTANCE = new AllConsentsViewModel_Factory();

  @Override
  public AllConsentsViewModel get() {
    return provideInstance();
  }

  public static AllConsentsViewModel_Factory create() {
    return INSTANCE;
  }

  public static AllConsentsViewModel provideInstance() {
    return new AllConsentsViewModel();
  }

  public static AllConsentsViewModel newAllConsentsViewModel() {
    return new AllConsentsViewModel();
  }
}
