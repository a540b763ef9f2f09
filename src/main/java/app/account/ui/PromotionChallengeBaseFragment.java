/*
 * Provides Hilt injection for a view-binding fragment: attaching wraps the host context, a
 * FragmentComponentManager is created lazily once under a lock, and PromotionChallengeInjector
 * injects the fragment. getContext, the inflater and the ViewModel factory give Hilt-aware
 * versions of what BaseFragment supplies. The injected flag makes injection happen once per
 * instance, so a re-attach keeps the first component and injected fields.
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
import com.yh.dbj.fragment.PromotionChallengeFragment;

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
public abstract class PromotionChallengeBaseFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {

    /**
     * Gives null only if the base context is null and contextReady is false; in all other cases it
     * makes the wrapper when missing and returns it, possibly one from an earlier attach.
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
     * Builds the wrapper just once; contextReady is taken from the flag read off the base context
     * at that point.
     */
    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null until ensureContext first runs; afterwards wraps the base context with this fragment.
     */
    public ContextWrapper hiltContext;
    public boolean contextReady;

    /**
     * Sends ViewModel creation for this fragment through Hilt's fragment factory, which is given
     * the base factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so a thread reading non-null also sees a fully built manager; the double-checked
     * lock below relies on this.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();     // 组件锁
    public boolean injected = false;                      // 是否已注入

    public PromotionChallengeBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * After creation the outer check skips locking; the inner check ensures two racing threads do
     * not both create a manager.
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
     * getComponentManager stores whatever this returns once and reuses it afterwards.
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
        // When non-null, an earlier attach happened, and its activity must be this activity or the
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
        // Views inflated with the clone get a Hilt wrapper around this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * <p>
     * called in {@link #onAttach(Context)} or {@link #onAttach(Activity)}
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injection runs, so a throwing inject is not tried again on a later
            // attach.
            injected = true;

            // The component must implement PromotionChallengeInjector and this object must be the
            // imported PromotionChallengeFragment, or the casts on the inject line throw
            // ClassCastException.
            final Object generatedComponent = generatedComponent();
            final Object target = UnsafeCasts.unsafeCast(this);
            ((PromotionChallengeInjector) generatedComponent).inject((PromotionChallengeFragment) target);
        }
    }
}
