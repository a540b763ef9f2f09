/*
 * Connects LiveIFrameFragment to dependency injection. On first attach the page builds a context
 * wrapper bound to itself and injects its members once through the fragment component, which a
 * manager creates on first demand. getContext, the layout inflater and the default view-model
 * factory then give out fragment-bound versions. A retained page that re-attaches to another
 * activity fails the check in onAttach.
 */
package com.yh.dbj.fragment.eventinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import com.yh.dbj.base.BaseFragment;
import databinding.LiveIFrameBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link LiveIFrameFragment}: builds the page's fragment component lazily, injects the page once on
 * first attach and gives it Hilt's view-model factory.
 */
public abstract class Hilt_LiveIFrameFragment extends BaseFragment<LiveIFrameBinding> implements GeneratedComponentManagerHolder {
    /**
     * Kept across detach; onAttach compares its activity with a new host.
     */
    private ContextWrapper componentContext;
    /**
     * Read once from the host context; when false, a detached page's getContext gives null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager, not injection.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Checked and set in inject so members are injected on the first attach only.
     */
    private boolean injected = false;

    public Hilt_LiveIFrameFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends LiveIFrameBinding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet, and on a re-attach to the same
        // activity; any other activity throws, because the component already belongs to the first
        // one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Also reached from the framework's onAttach(Context) for an activity host; the null check
        // and the injected flag make that second pass do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached and the fix not disabled: null, as a plain fragment would report.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a fragment-bound context instead of the bare activity one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: no lock once a manager exists, and the inner check stops a second
        // creation by a racing thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // The default manager ties the component to this fragment; a subclass may supply another.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set before the call; unsafeCast hands this base to LiveIFrameFragmentInjector as a
            // LiveIFrameFragment.
            injected = true;
            ((eventinfo.LiveIFrameFragmentInjector) this.generatedComponent()).injectLiveIFrameFragment(UnsafeCasts.<LiveIFrameFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without a factory go through Hilt's fragment factory, which wraps
        // the usual one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
