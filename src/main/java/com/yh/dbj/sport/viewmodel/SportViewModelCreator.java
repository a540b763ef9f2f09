package com.yh.dbj.sport.viewmodel;

import app.core.SharedPreferencesManager;
import com.yh.dbj.data.repository.CommunalRepository;
import dagger.internal.Factory;

public final class SportViewModelCreator implements Factory<SportViewModel> {
  // Holds no provider of its own; view models are built through create(...).
  @Override
  public SportViewModel get() {
    // Always throws; obtain a SportViewModel through create, passing a CommunalRepository and
    // SharedPreferencesManager that are already resolved.
    throw new UnsupportedOperationException();
  }

  public static SportViewModel create(CommunalRepository communalRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SportViewModel(communalRepository, sharedPreferencesManager);
  }
}
