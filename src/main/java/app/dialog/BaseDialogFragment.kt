package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's own dialog pages (contact): a Hilt fragment base, whose component the page casts to its injector
 * (ContactDialogFragment: FragmentInjectorNine) and whose view models come from Hilt's factory.
 */
abstract class BaseDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {
    private val manager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
