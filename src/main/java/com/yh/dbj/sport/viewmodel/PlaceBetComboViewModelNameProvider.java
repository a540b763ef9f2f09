package com.yh.dbj.sport.viewmodel;

public final class PlaceBetComboViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Gives the same value on every call, since the underlying name is a constant literal.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(PlaceBetComboViewModelName.getName());
  }
}
