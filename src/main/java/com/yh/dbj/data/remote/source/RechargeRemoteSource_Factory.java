package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

import g9.a_2;

/**
 * Each get() builds a new RechargeRemoteSource. This class keeps no instance between calls, so two
 * calls give two distinct objects.
 */
public final class RechargeRemoteSource_Factory implements a_2<RechargeRemoteSource> {
  private final a_2<RechargeApiService> rechargeApiServiceProvider;

  public RechargeRemoteSource_Factory(
      a_2<RechargeApiService> rechargeApiServiceProvider) {
    this.rechargeApiServiceProvider = rechargeApiServiceProvider;
  }

  public static RechargeRemoteSource_Factory create(
      a_2<RechargeApiService> rechargeApiServiceProvider) {
    return new RechargeRemoteSource_Factory(rechargeApiServiceProvider);
  }

  public static RechargeRemoteSource newInstance(RechargeApiService rechargeApiService) {
    return new RechargeRemoteSource(rechargeApiService);
  }

  /**
   * The api service is fetched only here, not when the factory is constructed.
   */
  @Override
  public RechargeRemoteSource get() {
    return newInstance(rechargeApiServiceProvider.get());
  }
}
