package com.yh.dbj.sport.viewmodel;

import com.yh.dbj.data.remote.source.PandaRemoteSource;

public final class SportEventInfoViewModelCreator implements di.ProviderFactory<SportEventInfoViewModel> {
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
