package com.yh.dbj.sport.viewmodel;

/**
 * Holds no fields, so every instance returns SummitKey's name.
 */
public final class SummitKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(SummitKey.getName());
  }
}
