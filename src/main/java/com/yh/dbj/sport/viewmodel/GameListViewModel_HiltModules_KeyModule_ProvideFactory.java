package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds GameListViewModel; the activities' key set carries the same
 * string.
 */
public final class GameListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.viewmodel.GameListViewModel");
  }

  public static final class InstanceHolder {
    private static final GameListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
