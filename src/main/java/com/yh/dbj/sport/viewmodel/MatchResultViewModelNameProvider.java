package com.yh.dbj.sport.viewmodel;

public final class MatchResultViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Returns the MatchResultViewModelName constant through checkNotNull on every call.
    return preconditions.CheckedValues.checkNotNull(MatchResultViewModelName.getName());
  }
}
