package com.yh.dbj.sport.viewmodel;

public final class InitializeViewModel_HiltModules_KeyModule_ProvideFactory implements di.ProviderFactory<String> {
  @Override
  public String get() {
    // Every get() asks KeyModule.provide() afresh; only the factory object is shared, through the
    // holder below.
    return provide();
  }

  public static InitializeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return preconditions.CheckedValues.checkNotNull(InitializeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final InitializeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitializeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
