/*
 * Assigns a SignalrSportsSupportUtil to an already built SportEventInfoViewModel's
 * sportsSupportUtil field, storing the value exactly as given.
 */
package com.yh.dbj.sport.viewmodel;

import app.core.SignalrSportsSupportUtil;

public final class SportEventInfoViewModelMembersInjector {
  public static void injectModel(SportEventInfoViewModel model,
      SignalrSportsSupportUtil signalrSportsSupportUtil) {
    model.sportsSupportUtil = signalrSportsSupportUtil;
  }
}
