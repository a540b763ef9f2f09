package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ForgetPasswordBinding
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.view.CustomToolBar

/**
 * Host of the three forgot-password steps: verify the account (ForgetPwdVerifyFragment), verify the
 * bound phone by SMS (PhoneVerifyFragment), set the new password (LoginPasswordFragment). An
 * account without a bound phone ends at HOME_ONLY_CUSTOMER_SERVICE, which only offers customer
 * service. The steps share the activity's AccountViewModel and move on through [showStep].
 */
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment({ inflater, group ->
    ForgetPasswordBinding.inflate(inflater, group, false)
}) {

    enum class ForgetPasswordStep {
        FIND_PASSWORD_VERIFY,
        FIND_PASSWORD_VERIFY_PHONE,
        FIND_PASSWORD_RESET,
        HOME_ONLY_CUSTOMER_SERVICE
    }

    companion object {
        private const val KEY_STEP = "KEY_STEP"

        fun newInstance() = ForgetPasswordFragment().apply { arguments = Bundle() }
    }

    private var step = ForgetPasswordStep.FIND_PASSWORD_VERIFY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.forget_password_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                if (!onBackPressed()) requireActivity().finish()
            }
        })
        binding.contactServiceButton.setOnClickListener {
            startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
        }
        // After a re-creation the step fragment is restored by the child manager; only the
        // service-only state has to be shown again.
        val saved = savedInstanceState?.getString(KEY_STEP)
        if (saved == null) {
            showStep(ForgetPasswordStep.FIND_PASSWORD_VERIFY)
        } else {
            step = ForgetPasswordStep.valueOf(saved)
            showServiceOnly(step == ForgetPasswordStep.HOME_ONLY_CUSTOMER_SERVICE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STEP, step.name)
    }

    /** Shows [next]; each step replaces the previous one and is kept on the back stack. */
    fun showStep(next: ForgetPasswordStep) {
        step = next
        val page: Fragment? = when (next) {
            ForgetPasswordStep.FIND_PASSWORD_VERIFY -> ForgetPwdVerifyFragment.create()
            ForgetPasswordStep.FIND_PASSWORD_VERIFY_PHONE -> PhoneVerifyFragment.createInstance()
            ForgetPasswordStep.FIND_PASSWORD_RESET -> LoginPasswordFragment.newInstance()
            ForgetPasswordStep.HOME_ONLY_CUSTOMER_SERVICE -> null
        }
        showServiceOnly(page == null)
        if (page == null) return
        val transaction = childFragmentManager.beginTransaction()
            .replace(binding!!.stepContainer.id, page, next.name)
        // The first step is the bottom of the stack: back from it leaves the screen.
        if (next != ForgetPasswordStep.FIND_PASSWORD_VERIFY) transaction.addToBackStack(next.name)
        transaction.commit()
    }

    private fun showServiceOnly(serviceOnly: Boolean) {
        val binding = binding ?: return
        binding.stepContainer.visibility = if (serviceOnly) View.GONE else View.VISIBLE
        binding.serviceOnlyLayout.visibility = if (serviceOnly) View.VISIBLE else View.GONE
    }

    /** Back goes to the previous step; true when one was there. */
    override fun onBackPressed(): Boolean {
        if (step == ForgetPasswordStep.HOME_ONLY_CUSTOMER_SERVICE) {
            step = ForgetPasswordStep.FIND_PASSWORD_VERIFY
            showServiceOnly(false)
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            val entries = childFragmentManager.backStackEntryCount
            step = if (entries <= 1) ForgetPasswordStep.FIND_PASSWORD_VERIFY
            else ForgetPasswordStep.valueOf(childFragmentManager.getBackStackEntryAt(entries - 2).name!!)
            return true
        }
        return false
    }
}
