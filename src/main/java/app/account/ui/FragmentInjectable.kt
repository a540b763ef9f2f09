/*
 * Backs a pix key form: it keeps the selected key type and supplies the function objects that
 * resolve view models and observe results. The provider classes form a chain: a producer yields a
 * ViewModelStoreOwner, and that owner then supplies the store, the creation extras and the
 * factory, with the fragment's own defaults used when the owner offers none. PixTypeHandler needs
 * the binding made by BindingInflater; it toggles the hint, writes pixType and then calls
 * refreshState, in that order. PayResultHandler turns a request result into timer and toast
 * actions. FunctionObserver lets a plain function be registered as a LiveData observer.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.Resource.ResourceStatus
import app.core.ToastMessages
import app.databinding.FragmentPixBinding
import app.res.ResourceIds2
import com.yh.dbj.bean.response.Area
import com.yh.dbj.bean.response.PixInfo.PixType
import kotlin.jvm.internal.FunctionAdapter
import android.os.CountDownTimer

class FragmentInjectable : Fragment() {

    /** Set by the fragment component (FragmentInjectableFieldInjector) on attach. */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /** The pix key type chosen in the form; null while only the hint shows (see PixTypeHandler). */
    var pixType: PixType? = null
        /**
         * The private setter means outside code can read pixType but can only change it through
         * updatePixType.
         */
        private set

    /**
     * Stores the value as given, null included; it does not call refreshState, so PixTypeHandler
     * calls that afterwards.
     */
    fun updatePixType(type: PixType?) {
        pixType = type
    }

    /**
     * Called after the stored type changed. The page's layout holds only the hint view, which
     * PixTypeHandler has already shown or hidden, so nothing else follows the type.
     */
    fun refreshState() {
    }

    /**
     * Passing false for attachToParent means the container only supplies layout params; the
     * fragment returns the root view itself instead of having it added to the container here.
     */
    object BindingInflater : Function2<LayoutInflater, ViewGroup?, FragmentPixBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?): FragmentPixBinding {
            return FragmentPixBinding.inflate(inflater, container, false)
        }
    }

    /**
     * Resolves the factory only on invoke: it uses the owner's default factory when the owner
     * implements HasDefaultViewModelProviderFactory, and the fragment's otherwise. For example, an
     * owner that only implements ViewModelStoreOwner falls back to the fragment's factory.
     */
    class FragmentViewModelFactory(
        private val fragment: Fragment,
        private val ownerProducer: Lazy<ViewModelStoreOwner>,
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerProducer.value
            return (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

    class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke() = fragment
    }

    /**
     * The wrapped producer's result is cast unchecked, so a result that is not a
     * ViewModelStoreOwner throws ClassCastException when invoke runs.
     */
    class StoreOwnerProvider(private val provider: Function0<*>) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreProvider(private val first: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            // Reading value forces the lazy owner here, so the store returned is always that
            // owner's store.
            val owner = first.value
            return owner.viewModelStore
        }
    }

    class CreationExtrasProvider(
        private val first: Function0<CreationExtras>?,
        private val second: Lazy<ViewModelStoreOwner>
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // Extras supplied by the caller win. Without them the owner's default extras are used,
            // and CreationExtras.Empty when the owner has no defaults; for example, first null
            // plus an owner fragment gives that fragment's default extras.
            val creationExtras = first?.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
            val owner = second.value
            return owner.let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    class ActivityViewModelFactory(
        private val fragment: Fragment,
        private val ownerProducer: Lazy<ViewModelStoreOwner>
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            // Same fallback order as FragmentViewModelFactory.
            return (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

    class FragmentProviderB(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class StoreOwnerProviderB(private val provider: Function0<*>) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreProviderB(private val lazy: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return lazy.value.viewModelStore
        }
    }

    class CreationExtrasProviderB(
        private val first: Function0<CreationExtras>?,
        private val second: Lazy<ViewModelStoreOwner>,
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // The return inside let exits invoke itself, so a non-null result from first skips the
            // owner lookup below.
            first?.invoke()?.let { return it }

            // An owner without HasDefaultViewModelProviderFactory ends in CreationExtras.Empty,
            // never null.
            return second.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

    class FragmentViewModelFactoryB(
        private val fragment: Fragment,
        private val ownerProducer: Lazy<ViewModelStoreOwner>,
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke() = ownerProducer.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    class FragmentProviderC(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class StoreOwnerProviderC(private val provider: Function0<*>) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreProviderC(private val lazy: Lazy<ViewModelStoreOwner>)
        : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            val owner = lazy.value
            return owner.viewModelStore
        }
    }

    class CreationExtrasProviderC(
        private val first: Function0<CreationExtras>?,
        private val second: Lazy<ViewModelStoreOwner>,
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // Same order as CreationExtrasProviderB: caller extras first, then the owner's
            // defaults, then Empty.
            first?.invoke()?.let { return it }

            return second.value.let {
                it as? HasDefaultViewModelProviderFactory
            }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    /**
     * Adapts a Kotlin function to Observer, and exposes the function through FunctionAdapter so
     * that wrappers can be compared.
     */
    class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * Two wrappers around the same function are equal. As a result, collections that rely on
         * equals treat them as one observer, even when the wrapper instances differ.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()
        }

        /**
         * Hashes the delegate so that hashCode agrees with equals.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Accepts the area result and drops it, whatever its status or data.
     */
    object AreaResultIgnorer : Function1<Resource<out List<Area>>, Unit> {
        override fun invoke(p1: Resource<out List<Area>>) {
        }
    }

    // Shows the hint only for SHOW_HINT_ONLY; otherwise stores the selected type.
    class PixTypeHandler(private val binding: FragmentPixBinding, private val fragment: FragmentInjectable) :
        Function1<PixType, Unit> {
        override fun invoke(pixType: PixType) {
            if (pixType == PixType.SHOW_HINT_ONLY) {
                binding.hintView.visibility = View.VISIBLE
                // Null rather than SHOW_HINT_ONLY is stored, so a null pixType means no real key
                // type is chosen.
                fragment.updatePixType(null)
            } else {
                binding.hintView.visibility = View.GONE
                fragment.updatePixType(pixType)
            }
            // Runs on both branches, only after pixType has been updated.
            fragment.refreshState()
        }
    }

    // On success restarts the countdown; on failure ends it. Either way shows a toast.
    class PayResultHandler(
        private val view: TextView,
        private val timer: CountDownTimer,
        private val fragment: FragmentInjectable
    ) : Function1<Resource<*>, Unit> {
        override fun invoke(res: Resource<*>) {
            val result = res.status
            // Every status other than SUCCESS takes this branch.
            if (result != ResourceStatus.SUCCESS) {
                timer.cancel()
                // cancel does not call onFinish, so it is called here directly to put the view
                // into its end-of-countdown state at once.
                timer.onFinish()
                BetToastHelper.showToast(
                    fragment.requireContext(),
                    ToastMessages.error(res.message))
                return
            }
            // Marks the view as active while the new countdown runs.
            view.isActivated = true
            // cancel clears the pending ticks of any running countdown before start schedules a
            // fresh one from the full duration.
            timer.cancel()
            timer.start()
            return BetToastHelper.showToast(
                fragment.requireContext(),
                ToastMessages.success(fragment.getString(
                    ResourceIds2.requestSuccess)))
        }
    }
}
