/*
 * Injects MainActivity's members once, as soon as the activity has a context. The constructor
 * registers a context-available listener that calls inject. inject casts this object to
 * GeneratedComponentManager, so the concrete subclass must implement it, and passes itself to
 * injectMainActivity.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import hilt.MainActivityInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops, so a second context callback or a direct call
        // never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
