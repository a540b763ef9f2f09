/*
 * Supplies TimberKey.getName() through Dagger's Factory; get() and static provideName() both throw
 * NullPointerException when that name is null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimberKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(TimberKey.getName());
  }
}
