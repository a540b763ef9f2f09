/*
 * Supplies InitializeViewModel_HiltModules.KeyModule.provide() as a string, rejecting null with
 * NullPointerException, through one shared factory instance returned by create().
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitializeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitializeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(InitializeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first reads it; class initialization runs
   * once, so every caller gets the same object.
   */
  public static final class InstanceHolder {
    private static final InitializeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitializeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
