/*
 * Gives BindAccountDialog Hilt injection. On attach it wraps the host context once and lazily
 * builds one FragmentComponentManager. It then has the generated component, cast to
 * ListenerBinder, bind this instance a single time. getContext and the layout inflater return
 * contexts wrapped around this fragment.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;

public abstract class HiltFragmentBaseNine extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentManager never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and a fragment can be attached more than once; this
     * flag limits binding to the first call.
     */
    public boolean injected = false;
    public boolean disableGetContextFallback;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the flag false, a null base context yields null, either before attach or after
        // detach. The flag is only set in initContext, after the wrapper exists, so when it is
        // true the last attach's wrapper is returned even while detached.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity. initContext never rebuilds the wrapper, so reusing it there would
        // tie the fragment to the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // injected flips before the call, so a bind that throws is not retried. The checked casts
        // require the component to implement ListenerBinder and this object to be a
        // BindAccountDialog; otherwise they throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ListenerBinder) generatedComponent()).bind((BindAccountDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
