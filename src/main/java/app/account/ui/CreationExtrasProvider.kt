/*
 * Supplies the creation extras for a view model. It uses the producer's result when a producer is
 * given and returns non-null. Failing that, it uses the default extras of r0_2.a(lazy)'s result if
 * that implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerLocal: (() -> CreationExtras?)? = extrasProducer
        return if (extrasProducerLocal != null) {
            extrasProducerLocal.invoke() ?: r0_2.a(lazy)
                .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        } else {
            r0_2.a(lazy)
                .let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
