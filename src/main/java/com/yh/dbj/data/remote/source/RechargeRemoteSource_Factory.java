/*
 * Builds RechargeRemoteSource objects on demand from a held Provider of RechargeApiService. get()
 * pulls a service and hands it to newInstance, which calls the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

import javax.inject.Provider;

public final class RechargeRemoteSource_Factory implements Provider<RechargeRemoteSource> {
  private final Provider<RechargeApiService> rechargeApiServiceProvider;

  public RechargeRemoteSource_Factory(
      Provider<RechargeApiService> rechargeApiServiceProvider) {
    this.rechargeApiServiceProvider = rechargeApiServiceProvider;
  }

  public static RechargeRemoteSource_Factory create(
      Provider<RechargeApiService> rechargeApiServiceProvider) {
    return new RechargeRemoteSource_Factory(rechargeApiServiceProvider);
  }

  /**
   * Takes a service that is already built, so callers holding one can skip the Provider; nothing
   * here is checked for null.
   */
  public static RechargeRemoteSource newInstance(RechargeApiService rechargeApiService) {
    return new RechargeRemoteSource(rechargeApiService);
  }

  @Override
  public RechargeRemoteSource get() {
    return newInstance(rechargeApiServiceProvider.get());
  }
}
