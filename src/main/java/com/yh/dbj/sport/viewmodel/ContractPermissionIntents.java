/*
 * Holds no permission logic; it supplies ContractPermissionIntentsKey.getName() as a Factory
 * string, throwing NullPointerException when that name is null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPermissionIntents implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(ContractPermissionIntentsKey.getName());
  }
}
