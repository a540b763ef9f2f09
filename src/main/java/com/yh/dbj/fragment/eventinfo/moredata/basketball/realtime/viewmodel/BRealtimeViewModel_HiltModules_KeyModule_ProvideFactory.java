/*
 * Provides the string key for BRealtimeViewModel: get delegates to provide, and create hands back
 * the one instance that InstanceHolder initializes when it is first touched.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds BRealtimeViewModel; the activities' key set carries the same
 * string.
 */
public final class BRealtimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BRealtimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides returns its argument unchanged, and a string literal is never null,
    // so this always yields the class name.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel");
  }

  public static final class InstanceHolder {
    private static final BRealtimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BRealtimeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
