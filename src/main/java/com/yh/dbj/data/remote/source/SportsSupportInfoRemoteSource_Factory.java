/*
 * Builds SportsSupportInfoRemoteSource objects from three Providers: a Retrofit Gson converter
 * factory, a BaseSetting and a SharedPreferencesManager. get() pulls one value from each, and
 * newInstance passes them to the constructor in that order.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.bean.BaseSetting;

import javax.inject.Provider;

import app.core.SharedPreferencesManager;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds three Provider sources and no instance; every get() yields a new SportsSupportInfoRemoteSource.
 */
public final class SportsSupportInfoRemoteSource_Factory implements Provider<SportsSupportInfoRemoteSource> {
  /**
   * Written as GsonConverterFactory because the simple name Provider already means the imported Provider. The two are
   * separate types.
   */
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Read on each get(), so the BaseSetting passed on is whatever this Provider returns at that
   * call.
   */
  private final Provider<BaseSetting> baseSettingProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SportsSupportInfoRemoteSource_Factory(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Has the same effect as the constructor; the three Providers go in the order converter,
   * setting, preferences, and since their types differ, a swapped order will not compile.
   */
  public static SportsSupportInfoRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SportsSupportInfoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  public static SportsSupportInfoRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
    return new SportsSupportInfoRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }

  @Override
  public SportsSupportInfoRemoteSource get() {
    // The Providers are called in argument order; an exception from one stops the build before the
    // later ones run.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
