package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds CommonViewModel; the activities' key set carries the same
 * string.
 */
public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.viewmodel.CommonViewModel");
  }

  public static final class InstanceHolder {
    private static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
