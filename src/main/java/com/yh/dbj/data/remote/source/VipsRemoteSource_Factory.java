package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.VipsApiService;

import g9.a_2;

/**
 * No VipsRemoteSource is cached; each get() constructs a new one.
 */
public final class VipsRemoteSource_Factory implements a_2<VipsRemoteSource> {
  private final a_2<VipsApiService> vipsApiServiceProvider;

  public VipsRemoteSource_Factory(a_2<VipsApiService> vipsApiServiceProvider) {
    this.vipsApiServiceProvider = vipsApiServiceProvider;
  }

  public static VipsRemoteSource_Factory create(
      a_2<VipsApiService> vipsApiServiceProvider) {
    return new VipsRemoteSource_Factory(vipsApiServiceProvider);
  }

  public static VipsRemoteSource newInstance(VipsApiService vipsApiService) {
    return new VipsRemoteSource(vipsApiService);
  }

  /**
   * The service is fetched from the held a_2 on every call.
   */
  @Override
  public VipsRemoteSource get() {
    return newInstance(vipsApiServiceProvider.get());
  }
}
