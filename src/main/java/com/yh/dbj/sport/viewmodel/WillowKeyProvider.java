package com.yh.dbj.sport.viewmodel;

public final class WillowKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Reads WillowKey.getName() on each call and passes it through checkNotNull.
    return preconditions.CheckedValues.checkNotNull(WillowKey.getName());
  }
}
