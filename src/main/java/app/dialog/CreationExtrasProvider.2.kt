/*
 * Produces CreationExtras for a ViewModel lookup: the producer's result when a producer is given,
 * otherwise the defaults of the owner obtained from ownerLazy.
 */
package app.dialog

import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(
    private val producer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        val owner = r0_2.a(ownerLazy)
        // An owner without default-factory support has no default extras to offer, so
        // CreationExtras.Empty is returned.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
