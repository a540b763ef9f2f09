package com.yh.dbj.sport.viewmodel;

/**
 * Stateless provider; get() and provideName() return the same constant.
 */
public final class SportViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(SportViewModelName.getName());
  }
}
