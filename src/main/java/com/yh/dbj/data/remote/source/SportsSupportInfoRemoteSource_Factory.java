package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import g9.a_2;

import app.core.SharedPreferencesManager;

/**
 * Holds three a_2 sources and no instance; every get() yields a new SportsSupportInfoRemoteSource.
 */
public final class SportsSupportInfoRemoteSource_Factory implements a_2<SportsSupportInfoRemoteSource> {
  /**
   * Written as ie.a_2 because the simple name a_2 already means the imported g9.a_2. The two are
   * separate types.
   */
  private final a_2<ie.a_2> converterFactoryProvider;

  private final a_2<BaseSetting> baseSettingProvider;

  private final a_2<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SportsSupportInfoRemoteSource_Factory(
      a_2<ie.a_2> converterFactoryProvider,
      a_2<BaseSetting> baseSettingProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static SportsSupportInfoRemoteSource_Factory create(
      a_2<ie.a_2> converterFactoryProvider,
      a_2<BaseSetting> baseSettingProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SportsSupportInfoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  public static SportsSupportInfoRemoteSource newInstance(ie.a_2 converterFactory,
      BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
    return new SportsSupportInfoRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }

  @Override
  public SportsSupportInfoRemoteSource get() {
    // Dependencies are fetched in constructor parameter order. Reordering newInstance parameters
    // needs this call changed in step.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
