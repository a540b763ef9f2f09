package com.yh.dbj.sport.viewmodel;

public final class TransactionViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Returns TransactionViewModelName's literal after checkNotNull and caches nothing between
   * calls.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(TransactionViewModelName.getName());
  }
}
