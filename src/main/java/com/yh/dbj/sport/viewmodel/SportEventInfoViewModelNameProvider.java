package com.yh.dbj.sport.viewmodel;

public final class SportEventInfoViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Wraps the constant from SportEventInfoViewModelName in checkNotNull on each call.
    return preconditions.CheckedValues.checkNotNull(SportEventInfoViewModelName.getName());
  }
}
