package com.yh.dbj.base;

/**
 * Entry point the activity component implements so that Hilt_BaseActivity can have the
 * BaseActivity members injected.
 */
public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
