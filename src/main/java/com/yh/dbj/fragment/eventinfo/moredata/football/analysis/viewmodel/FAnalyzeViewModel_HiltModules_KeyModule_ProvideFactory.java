/*
 * Hands Dagger the map key for FAnalyzeViewModel. The factory keeps no state, so create shares one
 * instance from InstanceHolder and get just calls provide.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds FAnalyzeViewModel; the activities' key set carries the same
 * string.
 */
public final class FAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is the fully qualified class name, so it has to change whenever FAnalyzeViewModel is
    // moved or renamed.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel");
  }

  public static final class InstanceHolder {
    private static final FAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
