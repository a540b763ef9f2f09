/*
 * Builds the app's dependency component on demand and uses it to fill the App's injected members
 * at process start. The component manager holds a supplier that builds DaggerAppComponent around
 * an ApplicationContextModule wrapping this application. generatedComponent delegates to that
 * manager, and onCreate casts the result to AppInjector and injects.
 */
package com.yh.dbj;

import android.app.Application;

import hilt.AppInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().setAppContextModule(new ApplicationContextModule(Hilt_App.this)).build2();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Injection runs before the superclass onCreate. The cast to App assumes this object is an
     * App; otherwise it throws ClassCastException.
     */
    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
