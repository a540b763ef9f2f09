package com.yh.dbj.sport.viewmodel;

/**
 * Does no calculation and only supplies OddsCalculatorKey's name string.
 */
public final class OddsCalculator implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(OddsCalculatorKey.getName());
  }
}
