/*
 * Builds a new LoginRepository on each get() by fetching a LoginRemoteSource from the held
 * Provider and passing it through newInstance to the constructor.
 */
package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.LoginRemoteSource;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Provider<LoginRepository> {
  private final Provider<LoginRemoteSource> loginRemoteSourceProvider;

  public LoginRepository_Factory(Provider<LoginRemoteSource> loginRemoteSourceProvider) {
    this.loginRemoteSourceProvider = loginRemoteSourceProvider;
  }

  public static LoginRepository_Factory create(
      Provider<LoginRemoteSource> loginRemoteSourceProvider) {
    return new LoginRepository_Factory(loginRemoteSourceProvider);
  }

  /**
   * Takes a ready remote source, skipping the Provider; it does no null check.
   */
  public static LoginRepository newInstance(LoginRemoteSource loginRemoteSource) {
    return new LoginRepository(loginRemoteSource);
  }

  @Override
  public LoginRepository get() {
    return newInstance(loginRemoteSourceProvider.get());
  }
}
