/*
 * Supplies view model creation extras for a lazily created owner, preferring the optional
 * producer's extras.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasSupplier(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val localProducer = extrasProducer
            if (localProducer != null) {
                val localExtras = localProducer()
                if (localExtras != null) {
                    return localExtras
                }
            }
            // Reading value creates the owner on first use; an owner without a default factory
            // gets CreationExtras.Empty instead of its defaults.
            val owner = ownerLazy.value
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
