package com.yh.dbj.sport.viewmodel;

public final class VipsViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Delegates to VipsViewModelName, so get() and provideName() always agree.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(VipsViewModelName.getName());
  }
}
