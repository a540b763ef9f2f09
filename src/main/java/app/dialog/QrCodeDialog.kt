/*
 * Shows an image fetched from an address in a dialog with a close button. The address is stored in
 * the fragment arguments so a rebuilt dialog can load it again. Once onCreateView has created the
 * binding, onViewCreated wires the button and starts the load.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import databinding.BettingRecordFactory

class QrCodeDialog() :
    HiltFragmentBaseTwo() {

    /** The address goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(qrcodeUrl: String) : this() {
        arguments = bundleOf("KEY_QR_CODE_URL" to qrcodeUrl)
    }

    /**
     * A missing key yields an empty string instead of null, so the load step always gets a String.
     */
    private val qrcodeUrl: String get() = requireArguments().getString("KEY_QR_CODE_URL").orEmpty()

    lateinit var binding: BettingRecordFactory
    private val clickListener = View.OnClickListener(this::handleClick)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = BettingRecordFactory.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        loadQrImage()
    }

    private fun setupClickListener() {
        binding.closeButton.setOnClickListener(clickListener)
    }

    private fun loadQrImage() {
        // Glide fetches and decodes asynchronously and sets the image view when the result
        // arrives.
        Glide
            .with(requireContext())
            .load(qrcodeUrl)
            .into(binding.qrCodeImage)
    }

    private fun handleClick(view: View) {
        when (view) {
            binding.closeButton -> dismiss()
        }
    }
}
