package com.yh.dbj.base;

import app.core.SharedPreferencesManager;

import injection.MemberInjector;

import providers.InstanceProvider;

/**
 * Sets BaseActivity's SharedPreferencesManager field from the provider. create() and the
 * constructor produce the same injector.
 */
public final class BaseActivity_MembersInjector implements MemberInjector<BaseActivity> {
    private final InstanceProvider<SharedPreferencesManager> baseActivitySharedPreferencesManagerProvider;

    public BaseActivity_MembersInjector(InstanceProvider<SharedPreferencesManager> provider) {
        this.baseActivitySharedPreferencesManagerProvider = provider;
    }

    public static MemberInjector<BaseActivity> create(InstanceProvider<SharedPreferencesManager> provider) {
        return new BaseActivity_MembersInjector(provider);
    }

    /**
     * Static, so the field can be set without holding an injector instance.
     */
    public static void injectBaseActivitySharedPreferencesManager(BaseActivity baseActivity, SharedPreferencesManager baseActivitySharedPreferencesManager) {
        baseActivity.baseActivitySharedPreferencesManager = baseActivitySharedPreferencesManager;
    }

    public void injectMembers(BaseActivity baseActivity) {
        // The provider is asked again on every injection. Whether each activity gets the same
        // manager depends on that provider's scope.
        injectBaseActivitySharedPreferencesManager(baseActivity, this.baseActivitySharedPreferencesManagerProvider.get());
    }
}
