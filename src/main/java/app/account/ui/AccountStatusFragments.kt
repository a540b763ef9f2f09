/*
 * Three member pages share one layout and one flow. onViewCreated sets the toolbar title and back
 * action, then calls load to fill a single status text. By default load shows the cached user info
 * at once, then asks the shared account view model for fresh user info and replaces the text on
 * success. Two pages only turn a UserInfo into their wording; the sponsor page overrides load to
 * read the extra info instead.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.Resource
import app.databinding.AccountStatusBinding
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.view.CustomToolBar

/**
 * The member-centre pages that only show what the account holds: the stored user info shows at
 * once and is replaced by the server's answer. The data layer has no request to change these.
 */
abstract class AccountStatusFragment(private val title: Int) : BaseFragment<AccountStatusBinding>({ inflater, container ->
    AccountStatusBinding.inflate(inflater, container, false)
}) {

    // Scoped to the activity, so these pages and their host share one view model and the data it
    // holds.
    protected val accountViewModel: AccountViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing is set up, not even the toolbar or load.
        val binding = binding ?: return
        binding.toolbar.setTitle(title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        load()
    }

    protected open fun load() {
        // The cached user info shows first so the text is not blank while the request runs; if
        // there is no cached info, this step is skipped.
        AppLifecycleManager.userInfo?.let { binding?.statusText?.text = status(it) }
        // Observed with the view's lifecycle so updates stop when the view goes away; loading and
        // failed results leave the shown text as it is.
        accountViewModel.loadUserInfo(false).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { binding?.statusText?.text = status(it) }
            }
        }
    }

    // Empty by default; each page overrides this with its own set/not-set wording.
    protected open fun status(userInfo: UserInfo): String = ""
}

/** MineProcessActivity's SECURE_QA page: whether the member has set security questions (UserInfo.hasSafe). */
class SecureQaFragment : AccountStatusFragment(R.string.secure_qa_title) {
    companion object {
        fun newInstance() = SecureQaFragment()
    }

    override fun status(userInfo: UserInfo): String =
        getString(if (userInfo.hasSafe) R.string.secure_qa_set else R.string.secure_qa_not_set)
}

/** MineProcessActivity's BUSINESS_CARD_MANAGE page: whether the member has a business card (UserInfo.hasVisitingCard). */
class BusinessCardManageFragment : AccountStatusFragment(R.string.business_card_title) {
    companion object {
        fun newInstance() = BusinessCardManageFragment()
    }

    override fun status(userInfo: UserInfo): String =
        getString(if (userInfo.hasVisitingCard) R.string.business_card_set else R.string.business_card_not_set)
}

/** MineProcessActivity's SPONSOR_MESSAGE page: the superior's contact card (MyExtraInfo.parentExtra). */
class SponsorMessageFragment : AccountStatusFragment(R.string.sponsor_message_title) {
    companion object {
        fun newInstance() = SponsorMessageFragment()
    }

    /**
     * Replaces the default load, so the cached user info never shows here; the text appears only
     * after the extra info loads successfully.
     */
    override fun load() {
        accountViewModel.loadMyExtraInfo().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS) {
                resource.data?.let { binding?.statusText?.text = contacts(it.parentExtra) }
            }
        }
    }

    /**
     * Each non-empty value is put into its string resource as a format argument, and the results
     * are joined one per line in the listed order. If every value is empty, the empty message
     * shows instead. For example, with only qq and tg set, the page shows two lines: the qq line,
     * then the tg line.
     */
    private fun contacts(extra: MyExtraInfo.ParentExtra): String = listOf(
        R.string.sponsor_message_remark to extra.remark, R.string.sponsor_message_qq to extra.qq,
        R.string.sponsor_message_wechat to extra.weChat, R.string.sponsor_message_68 to extra.number68,
        R.string.sponsor_message_tg to extra.tg, R.string.sponsor_message_zalo to extra.zalo,
        R.string.sponsor_message_whatsapp to extra.whatsApp,
    ).filter { it.second.isNotEmpty() }.joinToString("\n") { getString(it.first, it.second) }
        .ifEmpty { getString(R.string.sponsor_message_empty) }
}
