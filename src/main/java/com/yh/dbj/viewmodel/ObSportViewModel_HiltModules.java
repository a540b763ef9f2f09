/*
 * Holds two modules that cannot be instantiated: one declares ObSportViewModel as a ViewModel
 * binding, and the other returns its fully qualified class name as its key.
 */
package com.yh.dbj.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ObSportViewModel_HiltModules {
  private ObSportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ObSportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.yh.dbj.viewmodel.ObSportViewModel";
    }
  }
}
