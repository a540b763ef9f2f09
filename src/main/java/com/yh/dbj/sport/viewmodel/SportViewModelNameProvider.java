/*
 * Exposes SportViewModelName.getName() through Dagger's Factory; get() and provideName() throw
 * NullPointerException if it returns null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(SportViewModelName.getName());
  }
}
