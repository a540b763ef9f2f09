package com.yh.dbj.sport.viewmodel;

/**
 * Supplies only the ContractPermissionIntentsKey name; instances are stateless and
 * interchangeable.
 */
public final class ContractPermissionIntents implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(ContractPermissionIntentsKey.getName());
  }
}
