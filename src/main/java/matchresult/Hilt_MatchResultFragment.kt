/*
 * Gives MatchResultFragment its Hilt fragment component. Both onAttach overloads wrap the host
 * context and run injection. getContext and the layout inflater hand out component-aware wrappers,
 * so lookups and inflated views reach the component. The component manager is built on first use
 * and reused afterwards.
 */
package matchresult

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentMatchResultBinding
import com.yh.dbj.base.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of [MatchResultFragment]: builds the page's fragment component lazily, injects the page once on
 * first attach and gives it Hilt's view-model factory. In Kotlin, as the page names its constructor argument
 * (`bindingInflater = …`), which a Java constructor would not take.
 */
abstract class Hilt_MatchResultFragment(
    bindingInflater: (LayoutInflater, ViewGroup?) -> FragmentMatchResultBinding
) : BaseFragment<FragmentMatchResultBinding>(bindingInflater), GeneratedComponentManagerHolder {
    /**
     * Built once on first attach and kept; the deprecated onAttach checks that a later attach
     * comes from the same activity.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Volatile together with the lock below, so every caller sees the single manager created by
     * the double-checked path in componentManager().
     */
    @Volatile private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Fragment.onAttach(Context) calls the deprecated onAttach(Activity), so inject() runs twice
     * per attach; this flag lets only the first run inject.
     */
    private var injected = false

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment re-attached to another activity would keep a wrapper of the old one, so this
        // fails fast instead.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext() below would call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With the fix in force, a detached fragment reports no context, as the base Fragment
        // does.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a wrapper so views inflated for this page can be injected
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun componentManager(): FragmentComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            // Checked again under the lock, so two threads racing past the first check still
            // create only one manager.
            componentManager ?: createComponentManager().also { componentManager = it }
        }

    protected open fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        if (!injected) {
            // Set before injecting, so the nested onAttach call does not inject a second time.
            injected = true
            (generatedComponent() as MatchResultFragment_GeneratedInjector)
                .injectMatchResultFragment(UnsafeCasts.unsafeCast<MatchResultFragment>(this))
        }
    }

    /**
     * Wraps the base factory so Hilt-injected view models get their dependencies; other view
     * models still come from the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
