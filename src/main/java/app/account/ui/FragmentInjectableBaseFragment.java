/*
 * Equips a view-binding fragment with Hilt injection: attaching wraps the host context, a single
 * FragmentComponentManager is built lazily under a lock, and the component, cast to
 * ComponentTarget, injects the fragment. getContext, the inflater and the ViewModel factory return
 * Hilt-aware versions of BaseFragment's. The injected flag keeps injection to once per instance,
 * so re-attaching leaves the first component and fields in place.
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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function2;

/**
 * <p>
 * 带有 Hilt 依赖注入的 Fragment 基类，组件管理者在第一次被调用时创建，之后复用同一实例
 */
public abstract class FragmentInjectableBaseFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {

    /**
     * Only returns null when the base context is missing and contextReady is false; otherwise it
     * ensures the wrapper and returns it, which can be one kept from an earlier attach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    /**
     * The wrapper is built on the first call and kept; contextReady is assigned from the flag read
     * off the base context then.
     */
    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null before ensureContext first runs; then wraps the base context together with this
     * fragment.
     */
    public ContextWrapper hiltContext;
    public boolean contextReady;

    /**
     * Feeds the base factory to Hilt's fragment factory so Hilt can create ViewModels requested
     * here.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile guarantees a non-null read also shows a fully constructed manager, which the
     * double-checked lock below depends on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();     // 组件锁
    public boolean injected = false;                      // 是否已注入

    public FragmentInjectableBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The first check avoids locking after creation; the second, inside the lock, stops two
     * threads from both creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * getComponentManager saves this result once and returns it on every later call.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 确保持有上下文
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Non-null means the fragment was attached before; that wrapper's activity must be this
        // activity or the state check fails.
        final ContextWrapper wrapper = this.hiltContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // 确保持有上下文
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views using a Hilt wrapper around this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * <p>
     * called in {@link #onAttach(Context)} or {@link #onAttach(Activity)}
     */
    public void injectIfNeeded() {
        // Both onAttach overloads call this, so the check makes every attach after the first a
        // no-op.
        if (!injected) {
            // Set before injecting; a throwing inject is not retried.
            injected = true;

            // The component must implement ComponentTarget and this object must be a
            // FragmentInjectable, or the casts on the inject line throw ClassCastException.
            final Object generatedComponent = generatedComponent();
            final Object target = UnsafeCasts.unsafeCast(this);
            ((ComponentTarget) generatedComponent).inject((FragmentInjectable) target);
        }
    }
}
