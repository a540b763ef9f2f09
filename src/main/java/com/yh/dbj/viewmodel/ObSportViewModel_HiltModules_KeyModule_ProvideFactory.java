/*
 * Exposes ObSportViewModel's key string as a Provider. One factory instance, kept in a nested
 * holder class, is shared by every caller of create.
 */
package com.yh.dbj.viewmodel;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ObSportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObSportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the key method ever returns null, so get and provide never hand out
    // null.
    return Preconditions.checkNotNullFromProvides(ObSportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ObSportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObSportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
