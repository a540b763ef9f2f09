package com.yh.dbj.sport.viewmodel;

/**
 * Supplies only the MediaFragmentCallbackKey name string and holds no state.
 */
public final class MediaFragmentCallback implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(MediaFragmentCallbackKey.getName());
  }
}
