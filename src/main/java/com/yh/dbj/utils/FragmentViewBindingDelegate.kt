/*
 * Supplies a fragment's view binding lazily and caches it per view. On the fragment's create
 * event, a fragment-lifecycle observer starts watching each new view lifecycle owner. When that
 * view lifecycle is destroyed, the observer moves the cached binding into pendingBinding and
 * clears the cache. getValue then returns the cache, or the pending binding while no view exists,
 * or a fresh binding built from the current view.
 */
package com.yh.dbj.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate for [ViewBinding].
 *
 * 1. Accessed in a Fragment instance only
 * 2. Accessed after Fragment#onViewCreated()
 * 3. Accessed before Fragment#onDestroyView()
 *
 * will always have non-null reference.
 *
 * @param viewBindingFactory ViewBinding factory method, i.e. ActivityMainBinding::bind
 */

class FragmentViewBindingDelegate<T : ViewBinding?>(
        private val fragment: Fragment,
        private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var pendingBinding: T? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        pendingBinding = binding
                        binding = null
                    }
                })
            }
        }
    }

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwnerLiveData.value?.lifecycle
        // Only a DESTROYED view lifecycle fails isAtLeast(INITIALIZED), so access from a destroyed
        // view throws here.
        if (lifecycle != null && !lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                    "Should not attempt to get bindings when Fragment views are destroyed."
            )
        }

        val view = thisRef.view
        val pending = pendingBinding
        if (view == null && pending != null) {
            return pending
        }

        if (view != null && pending != null) {
            // A view exists again, so the stale binding is dropped and a new one is bound to it
            // below.
            pendingBinding = null
        }
        // requireView throws if no view exists and nothing was pending.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
