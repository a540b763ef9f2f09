package com.yh.dbj.data.repository;

import com.yh.dbj.data.remote.source.LoginRemoteSource;

import g9.a_2;

/**
 * Each get() creates a distinct LoginRepository; the factory keeps no instance.
 */
public final class LoginRepository_Factory implements a_2<LoginRepository> {
  private final a_2<LoginRemoteSource> loginRemoteSourceProvider;

  public LoginRepository_Factory(a_2<LoginRemoteSource> loginRemoteSourceProvider) {
    this.loginRemoteSourceProvider = loginRemoteSourceProvider;
  }

  public static LoginRepository_Factory create(
      a_2<LoginRemoteSource> loginRemoteSourceProvider) {
    return new LoginRepository_Factory(loginRemoteSourceProvider);
  }

  public static LoginRepository newInstance(LoginRemoteSource loginRemoteSource) {
    return new LoginRepository(loginRemoteSource);
  }

  /**
   * The remote source is fetched on every call, not when the factory is constructed.
   */
  @Override
  public LoginRepository get() {
    return newInstance(loginRemoteSourceProvider.get());
  }
}
