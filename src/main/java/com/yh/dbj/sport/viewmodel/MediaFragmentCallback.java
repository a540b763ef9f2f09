/*
 * Holds no callback logic; it supplies MediaFragmentCallbackKey.getName() as a Factory string,
 * throwing NullPointerException on null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaFragmentCallback implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(MediaFragmentCallbackKey.getName());
  }
}
