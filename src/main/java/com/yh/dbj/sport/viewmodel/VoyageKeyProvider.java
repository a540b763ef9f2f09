package com.yh.dbj.sport.viewmodel;

public final class VoyageKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Calls VoyageKey.getName() each time and returns it through checkNotNull.
    return preconditions.CheckedValues.checkNotNull(VoyageKey.getName());
  }
}
