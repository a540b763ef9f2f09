package com.yh.dbj.sport.viewmodel;

public final class OnlineViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Static, so callers can skip creating the provider; get() only delegates here.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(OnlineViewModelName.getName());
  }
}
