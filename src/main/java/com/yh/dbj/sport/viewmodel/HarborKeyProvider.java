package com.yh.dbj.sport.viewmodel;

/**
 * Has no fields; get() only forwards to provideName().
 */
public final class HarborKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(HarborKey.getName());
  }
}
