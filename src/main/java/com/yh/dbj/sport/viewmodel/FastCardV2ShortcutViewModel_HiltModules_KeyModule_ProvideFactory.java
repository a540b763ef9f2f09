/*
 * Hands out a view model's key string. provide() is the static source, get() wraps it as a
 * Factory<String>, and create() yields the single factory instance.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds FastCardV2ShortcutViewModel; the activities' key set carries the same
 * string.
 */
public final class FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException only on null, so here it just passes the
   * constant through.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel");
  }

  public static final class InstanceHolder {
    private static final FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
