/*
 * Produces a new VipsRemoteSource on each get() by fetching a VipsApiService from the held
 * Provider and passing it to the constructor through newInstance.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.VipsApiService;

import javax.inject.Provider;

public final class VipsRemoteSource_Factory implements Provider<VipsRemoteSource> {
  /**
   * The only state; it is stored unchecked, so a null here fails at the first get() with a
   * NullPointerException.
   */
  private final Provider<VipsApiService> vipsApiServiceProvider;

  public VipsRemoteSource_Factory(Provider<VipsApiService> vipsApiServiceProvider) {
    this.vipsApiServiceProvider = vipsApiServiceProvider;
  }

  public static VipsRemoteSource_Factory create(
      Provider<VipsApiService> vipsApiServiceProvider) {
    return new VipsRemoteSource_Factory(vipsApiServiceProvider);
  }

  /**
   * Builds directly from a given service, with no Provider involved.
   */
  public static VipsRemoteSource newInstance(VipsApiService vipsApiService) {
    return new VipsRemoteSource(vipsApiService);
  }

  /**
   * The service is fetched from the held Provider on every call.
   */
  @Override
  public VipsRemoteSource get() {
    return newInstance(vipsApiServiceProvider.get());
  }
}
