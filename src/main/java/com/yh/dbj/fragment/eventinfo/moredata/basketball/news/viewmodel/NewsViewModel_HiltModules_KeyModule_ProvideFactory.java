/*
 * Supplies the map key for the basketball NewsViewModel through Dagger's Factory: create returns a
 * lazily built single instance and get simply calls provide.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds NewsViewModel; the activities' key set carries the same
 * string.
 */
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Only the package separates this key from the football NewsViewModel's, so the two cannot
    // collide in the map.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel");
  }

  public static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
