/*
 * Holds no calculation; it supplies OddsCalculatorKey.getName() as a Factory string, throwing
 * NullPointerException when that name is null.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OddsCalculator implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(OddsCalculatorKey.getName());
  }
}
