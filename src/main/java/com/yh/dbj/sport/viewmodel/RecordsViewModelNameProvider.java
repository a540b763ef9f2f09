package com.yh.dbj.sport.viewmodel;

/**
 * Stateless wrapper; provideName() can be called without creating an instance.
 */
public final class RecordsViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(RecordsViewModelName.getName());
  }
}
