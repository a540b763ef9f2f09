/*
 * Brings Hilt injection to a view-binding fragment: attaching wraps the host context, one
 * FragmentComponentManager is created lazily under a lock, and FragmentComponentBuilderInjector
 * injects the fragment. getContext, the inflater and the ViewModel factory hand back Hilt-aware
 * versions of BaseFragment's. Because the injected flag is checked first, injection runs once per
 * instance and a re-attach keeps the first component and fields.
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
public abstract class FragmentComponentBuilderBaseFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {

    /**
     * Null comes back only when the base context is null and contextReady is false; otherwise the
     * wrapper is ensured and returned, perhaps one retained from an earlier attach.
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
     * Creates the wrapper on the first call only; contextReady takes the flag read from the base
     * context at that time.
     */
    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null until ensureContext first runs; afterwards a wrapper of the base context with this
     * fragment.
     */
    public ContextWrapper hiltContext;
    public boolean contextReady;

    /**
     * Hilt's fragment factory wraps the base factory so this fragment's ViewModels can be built by
     * Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so any thread reading non-null also sees a completely built manager, as the
     * double-checked lock below assumes.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();     // 组件锁
    public boolean injected = false;                      // 是否已注入

    public FragmentComponentBuilderBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Once set, the outer check skips the lock; the inner check prevents two threads from each
     * creating a manager.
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
     * The returned manager is stored once by getComponentManager and reused thereafter.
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
        // A non-null wrapper shows a previous attach; its activity has to be this activity or the
        // state check fails.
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
        // Views inflated via the clone get a Hilt wrapper around this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * <p>
     * called in {@link #onAttach(Context)} or {@link #onAttach(Activity)}
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set first, so an inject that throws is not attempted on later calls.
            injected = true;

            // The component must implement FragmentComponentBuilderInjector and this object must
            // be a FragmentComponentBuilder, or the casts on the inject line throw
            // ClassCastException.
            final Object generatedComponent = generatedComponent();
            final Object target = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentBuilderInjector) generatedComponent).inject((FragmentComponentBuilder) target);
        }
    }
}
