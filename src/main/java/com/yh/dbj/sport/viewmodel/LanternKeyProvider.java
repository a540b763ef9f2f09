package com.yh.dbj.sport.viewmodel;

public final class LanternKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Returns LanternKey's name through checkNotNull, so get() and this method agree.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(LanternKey.getName());
  }
}
