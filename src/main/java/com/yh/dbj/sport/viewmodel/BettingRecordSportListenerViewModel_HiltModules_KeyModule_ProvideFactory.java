/*
 * Returns a constant view model key. Callers either take the shared factory from create() and call
 * get(), or call the static provide() directly. Both routes reach the same literal, and no state
 * changes between calls.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds BettingRecordSportListenerViewModel; the activities' key set carries the same
 * string.
 */
public final class BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No new factory is built per call, so every caller receives the one instance.
   */
  public static BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.viewmodel.BettingRecordSportListenerViewModel");
  }

  public static final class InstanceHolder {
    private static final BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
