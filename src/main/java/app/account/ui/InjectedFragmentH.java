/*
 * Connects a view-binding fragment to Hilt through a lazily created FragmentComponentManager, a
 * context wrapper bound to that component, and a one-time injection. Each attach first builds the
 * wrapper and then injects. getContext, the inflater from onGetLayoutInflater and the default
 * ViewModel factory all share this component.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment: wraps the context for the fragment component and injects itself once on attach.
 */
public abstract class InjectedFragmentH<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();

    /**
     * Volatile so that the lock-free check in getComponentManager sees a fully built manager or
     * null, never a partial one.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean hasParentContext;

    public boolean injected = false;

    public InjectedFragmentH(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this yields null. initContext sets hasParentContext right after creating
        // the wrapper, so a true flag with a null host context returns the stored wrapper rather
        // than building one around null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        // Both onAttach overloads call this; the flag restricts injection to the first call.
        if (!injected) {
            // Set before the casts below, so even if they throw, the fragment stays marked as
            // injected and later attaches skip this block.
            injected = true;
            // Throws ClassCastException if the component is not a ClickListener or the entry point
            // is not a ChangePasswordFragment.
            ClickListener w = (ClickListener) generatedComponent();
            // The component, already cast to ClickListener, receives this fragment as a
            // ChangePasswordFragment through onClick.
            ChangePasswordFragment entryPoint = (ChangePasswordFragment) UnsafeCasts.unsafeCast(this);
            w.onClick(entryPoint);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, since componentContext is null; a later attach fails with
        // this message when the wrapper was created for a different activity, as after that
        // activity is recreated.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The component manager, as GeneratedComponentManagerHolder names it. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentLock: the outer test skips the lock after creation,
        // and the inner test prevents racing threads from both building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
