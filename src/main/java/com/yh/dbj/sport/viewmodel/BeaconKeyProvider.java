package com.yh.dbj.sport.viewmodel;

/**
 * Stateless provider; both entry points yield BeaconKey's name after checkNotNull.
 */
public final class BeaconKeyProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(BeaconKey.getName());
  }
}
