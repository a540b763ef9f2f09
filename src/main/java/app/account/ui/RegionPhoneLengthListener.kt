/*
 * Limits the main phone field to the selected region's maximum number length each time the region
 * changes.
 */
package app.account.ui

import app.databinding.LoginFragmentBinding
import com.yh.dbj.constant.SupportedRegionCode

class RegionPhoneLengthListener(private val binding: LoginFragmentBinding) : Function1<SupportedRegionCode, Unit> {
    override fun invoke(it: SupportedRegionCode) {
        binding.phoneEdit.setMaxLength(it.phoneNumberMaxLength)
    }
}
