package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import g8.a_2;

import m8.c_2;

/**
 * inject() casts the component to RouterComponent and this to VerifyCodeDialog; either mismatch
 * throws ClassCastException.
 */
public abstract class HiltFragmentD extends androidx.fragment.app.m_2 implements c_2 {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so the unlocked null check in getComponentManager never sees a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if(componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock keeps two racing threads from each creating a
                // manager.
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Built once and cached; hasBaseContext is taken from the same super context only at that
     * first build.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = a_2.a(super.getContext());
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
        return j8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!injected) {
            // Set before injecting, so a later onAttach call skips injection and a throwing
            // injection is not retried.
            injected = true;
            RouterComponent componentInjectorImpl = (RouterComponent) generatedComponent();
            VerifyCodeDialog betCodeDialog = (VerifyCodeDialog) m8.e_2.a(this);
            componentInjectorImpl.inject(betCodeDialog);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, since afterwards it is never null; null here means no
        // earlier attach.
        ContextWrapper hiltContext = contextWrapper;
        m8.d_2.c(hiltContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // Views inflated by this fragment get the Hilt context wrapper instead of the plain
        // inflater context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
