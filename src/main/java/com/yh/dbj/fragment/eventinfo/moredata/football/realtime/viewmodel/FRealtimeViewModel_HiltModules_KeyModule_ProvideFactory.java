/*
 * Provides the map key for FRealtimeViewModel: get forwards to provide, and create returns the
 * holder's one instance, built when InstanceHolder is first loaded.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds FRealtimeViewModel; the activities' key set carries the same
 * string.
 */
public final class FRealtimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FRealtimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal equals the view model's fully qualified class name, so a rename or move needs
    // this string updated.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel");
  }

  public static final class InstanceHolder {
    private static final FRealtimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FRealtimeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
