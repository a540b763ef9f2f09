/*
 * Supplies view model creation extras, preferring the optional producer and otherwise using the
 * hosting activity's defaults.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val localProducer = extrasProducer
        if (localProducer != null) {
            val localExtras = localProducer()
            if (localExtras != null) {
                return localExtras
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
