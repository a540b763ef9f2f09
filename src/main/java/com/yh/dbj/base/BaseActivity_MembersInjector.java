/*
 * Sets a BaseActivity's shared-preferences manager field from a provider. create and the
 * constructor only store the provider. injectMembers asks it for a value on each call and passes
 * that value to the static setter. The setter writes the field directly, so it can also be called
 * without an injector instance.
 */
package com.yh.dbj.base;

import app.core.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<SharedPreferencesManager> baseActivitySharedPreferencesManagerProvider;

    public BaseActivity_MembersInjector(Provider<SharedPreferencesManager> provider) {
        this.baseActivitySharedPreferencesManagerProvider = provider;
    }

    public static MembersInjector<BaseActivity> create(Provider<SharedPreferencesManager> provider) {
        return new BaseActivity_MembersInjector(provider);
    }

    public static void injectBaseActivitySharedPreferencesManager(BaseActivity baseActivity, SharedPreferencesManager baseActivitySharedPreferencesManager) {
        baseActivity.baseActivitySharedPreferencesManager = baseActivitySharedPreferencesManager;
    }

    public void injectMembers(BaseActivity baseActivity) {
        injectBaseActivitySharedPreferencesManager(baseActivity, this.baseActivitySharedPreferencesManagerProvider.get());
    }
}
