package com.yh.dbj.sport.viewmodel;

public final class TimberKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * TimberKey.getName() is consulted on each call and then passed through checkNotNull.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(TimberKey.getName());
  }
}
