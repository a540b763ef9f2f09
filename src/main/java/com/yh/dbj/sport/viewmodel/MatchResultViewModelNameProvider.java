/*
 * Exposes MatchResultViewModelName.getName() as a Dagger Factory value; get() delegates to
 * provideName(), which throws NullPointerException on null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchResultViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(MatchResultViewModelName.getName());
  }
}
