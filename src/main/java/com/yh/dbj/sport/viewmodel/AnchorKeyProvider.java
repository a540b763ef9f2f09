package com.yh.dbj.sport.viewmodel;

public final class AnchorKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Whatever AnchorKey.getName() returns passes through checkNotNull before callers see it.
    return preconditions.CheckedValues.checkNotNull(AnchorKey.getName());
  }
}
