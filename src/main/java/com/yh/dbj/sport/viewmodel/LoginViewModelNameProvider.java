package com.yh.dbj.sport.viewmodel;

public final class LoginViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Forwards LoginViewModelName's literal through checkNotNull, and get() calls this.
    return preconditions.CheckedValues.checkNotNull(LoginViewModelName.getName());
  }
}
