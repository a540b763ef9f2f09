package com.yh.dbj.sport.viewmodel;

public final class MeadowKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Forwards MeadowKey.getName() through checkNotNull on every call and caches nothing.
    return preconditions.CheckedValues.checkNotNull(MeadowKey.getName());
  }
}
