package com.yh.dbj.sport.viewmodel;

public final class CompassKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // CompassKey.getName() is called afresh each time, so any change there shows at once.
    return preconditions.CheckedValues.checkNotNull(CompassKey.getName());
  }
}
