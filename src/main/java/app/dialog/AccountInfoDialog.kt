/*
 * Shows a manual funding account in a centred dialog. The fund data travels in the fragment
 * arguments and is written into three text views in onViewCreated, after onCreateView has inflated
 * the binding that every later step relies on. One click listener routes four buttons to
 * dismissing, copying either account text, or opening the address. Sizing waits for onResume, when
 * the dialog window exists.
 */
package app.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.yh.dbj.bean.response.ManualFundData
import app.core.BetToastHelper
import databinding.DialogAccountInfoBinding
import app.res.DimenRes
import app.res.ResourceIds2

class AccountInfoDialog() : DialogFragment() {

    /** The fund data goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(manualFundData: ManualFundData) : this() {
        arguments = bundleOf("KEY_FUND_DATA" to manualFundData)
    }

    /**
     * Reads the arguments on each access, with no caching; requireArguments throws if the
     * no-argument constructor was used and the framework restored nothing.
     */
    private val manualFundData: ManualFundData get() = requireArguments().getSerializable("KEY_FUND_DATA") as ManualFundData

    lateinit var binding: DialogAccountInfoBinding

    private val clickListener = View.OnClickListener(::handleClick)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = DialogAccountInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val widthPixels = resources.displayMetrics.widthPixels
        // The dialog width is a fraction of the screen width, read from a float resource
        val value = TypedValue()
        resources.getValue(DimenRes.accountDialogWidthRatio, value, true)
        val ratio = value.float
        // With a 1080-pixel-wide screen and a ratio of 0.8 the dialog is 864 pixels wide; toInt
        // drops any fraction, and the height follows the content.
        window?.setLayout(
            (widthPixels * ratio).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateAccountInfo()
        binding.closeButton.setOnClickListener(clickListener)
        binding.copyAccountButton.setOnClickListener(clickListener)
        binding.copyAccountSecButton.setOnClickListener(clickListener)
        binding.openUrlButton.setOnClickListener(clickListener)
    }

    private fun populateAccountInfo() {
        binding.accountText.text = manualFundData.account68
        binding.accountSecText.text = manualFundData.account68Sec
        // The label is prepended for display only, so the open action parses the bare url68 field
        // instead of this text.
        binding.urlText.text = getString(ResourceIds2.urlLabel) + manualFundData.url68
    }

    private fun handleClick(view: View) {
        when (view) {
            // Views are matched against the binding's buttons; a click from any other view falls
            // through and does nothing.
            binding.closeButton -> dismiss()

            binding.copyAccountButton -> {
                BetToastHelper.Formatter.copyToClipboard(
                    requireContext(),
                    binding.accountText.text.toString()
                )
            }

            binding.copyAccountSecButton -> {
                BetToastHelper.Formatter.copyToClipboard(
                    requireContext(),
                    binding.accountSecText.text.toString()
                )
            }

            binding.openUrlButton -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(manualFundData.url68)))
            }
        }
    }
}
