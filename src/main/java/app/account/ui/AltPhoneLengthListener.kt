/*
 * Caps the alternate phone field's length at the maximum for the selected region whenever the
 * region changes.
 */
package app.account.ui

import app.databinding.LoginFragmentBinding
import com.yh.dbj.constant.SupportedRegionCode

class AltPhoneLengthListener(private val binding: LoginFragmentBinding) : Function1<SupportedRegionCode, Unit> {
    override fun invoke(it: SupportedRegionCode) {
        binding.altPhoneEdit.setMaxLength(it.phoneNumberMaxLength)
    }
}
