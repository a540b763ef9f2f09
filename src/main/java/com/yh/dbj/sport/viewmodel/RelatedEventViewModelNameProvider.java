package com.yh.dbj.sport.viewmodel;

public final class RelatedEventViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Same constant on each call; here checkNotNull wraps a literal.
    return preconditions.CheckedValues.checkNotNull(RelatedEventViewModelName.getName());
  }
}
