package com.yh.dbj.sport.viewmodel;

import com.yh.dbj.data.remote.source.PandaRemoteSource;
import dagger.internal.Factory;

public final class SportEventInfoViewModelCreator implements Factory<SportEventInfoViewModel> {
  // Holds no provider of its own; view models are built through create(...).
  @Override
  public SportEventInfoViewModel get() {
    // Any lookup through get() throws at runtime; build the view model through create with a
    // PandaRemoteSource.
    throw new UnsupportedOperationException();
  }

  public static SportEventInfoViewModel create(PandaRemoteSource pandaRemoteSource) {
    return new SportEventInfoViewModel(pandaRemoteSource);
  }
}
