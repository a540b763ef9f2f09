package com.yh.dbj.belvinor.leaguefilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds LeagueFilterViewModel; the activities' key set carries the same
 * string.
 */
public final class LeagueFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel");
  }

  public static final class InstanceHolder {
    private static final LeagueFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
