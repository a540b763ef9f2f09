package com.yh.dbj.sport.viewmodel;

/**
 * Stateless; get() and provideName() return the same constant string.
 */
public final class HomeViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(HomeViewModelName.getName());
  }
}
