/*
 * Supplies the map key for the football TeamLineUpViewModel: get calls the static provide, and
 * create returns the single instance InstanceHolder builds on first use.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key under which the view model map holds TeamLineUpViewModel; the activities' key set carries the same
 * string.
 */
public final class TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This key differs from the basketball TeamLineUpViewModel's only in the package segment,
    // which is what keeps the two entries apart.
    return Preconditions.checkNotNullFromProvides("com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel");
  }

  public static final class InstanceHolder {
    private static final TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
