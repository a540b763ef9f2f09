package com.yh.dbj.sport.viewmodel;

/**
 * Has no state; both methods return IpViewModelName's literal.
 */
public final class IpViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(IpViewModelName.getName());
  }
}
