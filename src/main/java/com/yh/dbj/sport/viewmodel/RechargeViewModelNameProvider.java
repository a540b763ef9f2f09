package com.yh.dbj.sport.viewmodel;

public final class RechargeViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Always yields the same string, since RechargeViewModelName returns a literal.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(RechargeViewModelName.getName());
  }
}
