/*
 * Supplies TrueyouFirebaseImpl objects through one shared, stateless factory whose get builds a
 * fresh instance on every call.
 */
package com.vellelia.android.trueyou.firebase;

import dagger.internal.Factory;

public final class TrueyouFirebaseImpl_Factory implements Factory<TrueyouFirebaseImpl> {
  private static final TrueyouFirebaseImpl_Factory INSTANCE = new TrueyouFirebaseImpl_Factory();

  public static TrueyouFirebaseImpl_Factory create() {
    return INSTANCE;
  }

  public static TrueyouFirebaseImpl newTrueyouFirebaseImpl() {
    return new TrueyouFirebaseImpl();
  }

  public static TrueyouFirebaseImpl provideInstance() {
    return new TrueyouFirebaseImpl();
  }

  /**
   * There is no caching, so two get calls yield two distinct objects.
   */
  @Override
  public TrueyouFirebaseImpl get() {
    return provideInstance();
  }
}
