package com.yh.dbj.sport.viewmodel;

/**
 * Only provides ClickHandlerKey's name string and holds no handler or state.
 */
public final class ClickHandlerHolder implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(ClickHandlerKey.getName());
  }
}
