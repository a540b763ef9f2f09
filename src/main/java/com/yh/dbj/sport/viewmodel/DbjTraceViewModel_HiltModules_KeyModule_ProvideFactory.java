/*
 * Supplies DbjTraceViewModel_HiltModules.KeyModule.provide() as a string, rejecting null with
 * NullPointerException, through one shared factory instance.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(DbjTraceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the single INSTANCE until create() first touches this class; JVM class
   * initialization guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
