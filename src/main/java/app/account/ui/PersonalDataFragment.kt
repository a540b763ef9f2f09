package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.Resource
import app.databinding.PersonalDataBinding
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.view.CustomToolBar

/**
 * The member's own data (MineProcessActivity's PERSONAL_DATA page, opened from the mine page's
 * avatar and card): account name, real name, bound phone, e-mail and registration time. The stored
 * user info shows at once and is replaced by the server's answer.
 */
class PersonalDataFragment : BaseFragment<PersonalDataBinding>({ inflater, container ->
    PersonalDataBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance(bundle: Bundle?) = PersonalDataFragment().apply { arguments = bundle ?: Bundle() }
    }

    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.personal_data_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        AppLifecycleManager.userInfo?.let { showUserInfo(it) }
        accountViewModel.loadUserInfo(false).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { showUserInfo(it) }
            }
        }
    }

    private fun showUserInfo(userInfo: UserInfo) {
        val binding = binding ?: return
        binding.signNameText.text = getString(R.string.personal_data_sign_name, userInfo.signName)
        binding.realNameText.text = getString(R.string.personal_data_real_name, userInfo.realName)
        // The bound phone shows with its calling code, e.g. "+86 13800000000"; none shows empty.
        val mobile = when {
            userInfo.mobile.isEmpty() -> ""
            userInfo.regionCode.isNullOrEmpty() -> userInfo.mobile
            else -> "+${userInfo.regionCode} ${userInfo.mobile}"
        }
        binding.mobileText.text = getString(R.string.personal_data_mobile, mobile)
        binding.emailText.text = getString(R.string.personal_data_email, userInfo.email)
        binding.createTimeText.text = getString(R.string.personal_data_create_time, userInfo.createTime)
    }
}
