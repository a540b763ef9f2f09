/*
 * Gives a view-binding fragment a Hilt fragment component and injects this fragment, as a
 * TransactionRecordFragment, through a ViewComponent. Either onAttach overload sets up a wrapped
 * host context, then gets the component from a manager built lazily under a lock and injects once.
 * getContext and the layout inflater both hand out wrapped contexts. The component manager is
 * reachable both as componentManager() and as getComponentManager(), which return the same
 * instance.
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

public abstract class InjectableBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under componentLock is seen by the unlocked null check in
     * getComponentManager().
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled; getContext then returns the wrapper even after
     * the host context has gone.
     */
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends Binding> bindingFactory) {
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
        // Returns null only if there is no host context and hasParentContext is false; otherwise
        // it creates the wrapper if needed and returns it.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context wrapping this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The component manager, as GeneratedComponentManagerHolder names it. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Delegates so both names share one lazily created manager instead of building two.
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check avoids locking after creation; the second, inside the lock, keeps racing
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Members are injected only on the first attach.
    public void injectOnce() {
        if (!injected) {
            // Set before the inject call so a second attach callback skips it; the cast throws
            // ClassCastException unless this is a TransactionRecordFragment.
            injected = true;
            ((ViewComponent) generatedComponent()).inject((TransactionRecordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this activity, so a reattach to a
        // different activity fails with the message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectOnce();
    }
}
