/*
 * Dialog fragment base that injects itself, as an AccountSelectHost, once attached. Either
 * onAttach overload creates one context wrapper around the host context. Then inject() passes this
 * fragment to FragmentInjectorTwo.inject, using the component of a lazily created
 * FragmentComponentManager. Contexts, inflaters and view model factories handed out later are
 * wrapped so they reach that component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts the component to FragmentInjectorTwo and this to AccountSelectHost; either mismatch
 * throws ClassCastException.
 */
public abstract class HiltFragmentB extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need by ensureContextWrapper and then reused for the fragment's whole life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Mirrors the FragmentGetContextFix flag; if true, getContext goes on returning the cached
     * wrapper once super.getContext() is null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile because getComponentManager reads it outside the lock in its double-checked
     * creation.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The component manager, as GeneratedComponentManagerHolder names it. */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The fast path skips the lock once the manager is set; the second check inside the lock
        // stops racing threads from building two managers.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment has a base context, unless hasBaseContext is set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view model creation to Hilt's fragment factory, which wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!injected) {
            // Set before the casts run, so if one of them throws, a later onAttach does not
            // attempt injection again.
            injected = true;
            FragmentInjectorTwo componentInjectorImpl = (FragmentInjectorTwo) generatedComponent();
            AccountSelectHost fagmentLF = (AccountSelectHost) UnsafeCasts.unsafeCast(this);
            componentInjectorImpl.inject(fagmentLF);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) itself calls the onAttach(Activity) override when an activity
        // hosts the fragment, so both paths run and only the first one injects.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach points at another
        // activity, so a reattached retained fragment fails at once.
        Preconditions.checkState(hiltContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // Inflated views get a context that carries this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
