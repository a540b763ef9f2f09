package com.yh.dbj.sport.viewmodel;

public final class PreloadingViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  /**
   * Wraps PreloadingViewModelName.getName() in checkNotNull, and get() simply calls this.
   */
  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(PreloadingViewModelName.getName());
  }
}
