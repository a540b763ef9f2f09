package com.yh.dbj.sport.viewmodel;

/**
 * Has no fields, so one instance or many behave the same.
 */
public final class PlaceBetViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(PlaceBetViewModelName.getName());
  }
}
