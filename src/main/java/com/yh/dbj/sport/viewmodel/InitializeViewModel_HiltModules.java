package com.yh.dbj.sport.viewmodel;

/**
 * Hilt's modules for InitializeViewModel; KeyModule gives the key under which the view model map and the
 * activities' key set hold it.
 */
public final class InitializeViewModel_HiltModules {
  private InitializeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Same form as the other view model keys of the component.
      return "com.yh.dbj.viewmodel.InitializeViewModel";
    }
  }
}
