package com.yh.dbj.sport.viewmodel;

public final class ReportsViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Returns ReportsViewModelName's literal after checkNotNull, and get() delegates here.
    return preconditions.CheckedValues.checkNotNull(ReportsViewModelName.getName());
  }
}
