package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.FeedbackBinding
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel
import com.yh.dbj.view.CustomToolBar

/**
 * MineProcessActivity's FEEDBACK page (the help list's "feedback" entry): the member writes a title
 * and a text and sends them as a feedback (AccFeedbackRepository.createFeedback); the answers come
 * back as mails in the message center. A sent feedback closes the page.
 */
class FeedbackFragment : BaseFragment<FeedbackBinding>({ inflater, container ->
    FeedbackBinding.inflate(inflater, container, false)
}) {

    companion object {
        fun newInstance() = FeedbackFragment()
    }

    private val accFeedbackViewModel: AccFeedbackViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.feedback_page_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        val binding = binding ?: return
        val title = binding.titleInput.text.toString().trim()
        val content = binding.contentInput.text.toString().trim()
        if (title.isEmpty() || content.isEmpty()) {
            BetToastHelper.showToast(requireContext(), ToastMessages.warning(getString(R.string.feedback_empty)))
            return
        }
        // Disabled while the request runs, so a second tap can't send the feedback twice.
        binding.submitButton.isEnabled = false
        accFeedbackViewModel.createFeedback(title, content).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    BetToastHelper.showToast(requireContext(), ToastMessages.success(getString(R.string.feedback_sent)))
                    requireActivity().onBackPressed()
                }
                Resource.ResourceStatus.ERROR -> {
                    this.binding?.submitButton?.isEnabled = true
                    BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                }
                else -> Unit
            }
        }
    }
}
