package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RechargeBinding2

/**
 * Inflates RechargeBinding2 without attaching it to group.
 */
object RecipeFragmentBindingInflater : (LayoutInflater, ViewGroup?) -> RechargeBinding2 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): RechargeBinding2 {
        return RechargeBinding2.inflate(inflater, group, false)
    }
}
