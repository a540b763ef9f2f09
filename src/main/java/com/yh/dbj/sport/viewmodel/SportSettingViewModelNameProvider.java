package com.yh.dbj.sport.viewmodel;

public final class SportSettingViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Same constant on every call, wrapped in checkNotNull like the other providers.
    return preconditions.CheckedValues.checkNotNull(SportSettingViewModelName.getName());
  }
}
