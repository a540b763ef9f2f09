/*
 * Hands Dagger the map key for BAnalyzeViewModel: get delegates to the static provide, and create
 * returns the single instance held by InstanceHolder, which the JVM builds on first access.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds BAnalyzeViewModel; the activities' key set carries the same
 * string.
 */
public final class BAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is the view model's fully qualified class name, so moving or renaming the class
    // means updating this literal.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel");
  }

  public static final class InstanceHolder {
    private static final BAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
