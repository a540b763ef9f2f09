package com.yh.dbj.sport.viewmodel;

public final class RefreshListenerNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Reads RefreshListener.getName() on every call instead of caching the result.
    return preconditions.CheckedValues.checkNotNull(RefreshListener.getName());
  }
}
