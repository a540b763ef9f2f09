/*
 * Shows an image carried inline as text in a dialog with a close button. The text is kept in the
 * fragment arguments. onViewCreated cuts off its leading prefix, decodes the Base64 remainder into
 * bytes and then into a bitmap shown in the image view. A text shorter than 22 characters makes
 * substring throw.
 */
package app.dialog

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.BettingRecordFactory
import java.util.Base64

class QrImageDialog() :
    HiltFragmentBaseThree() {

    /** The code goes in the arguments, so a dialog the framework recreates still shows it. */
    constructor(qrCode: String) : this() {
        arguments = bundleOf("KEY_QR_CODE" to qrCode)
    }

    private val qrCode: String get() = requireArguments().getString("KEY_QR_CODE").orEmpty()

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
        decodeQrImage()
    }

    private fun setupClickListener() {
        binding.closeButton.setOnClickListener(clickListener)
    }

    private fun decodeQrImage() {
        // Drop the fixed-length prefix in front of the Base64 image data
        val encodedString = qrCode.substring(22)
        // From API 26 the java.util MIME decoder is used, which skips line breaks and other
        // characters outside the Base64 alphabet; older devices fall back to the Android decoder.
        val imageBytes = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Base64.getMimeDecoder().decode(encodedString)
        } else {
            android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT)
        }
        // decodeByteArray returns null when the bytes are not a recognised image, and
        // setImageBitmap with null leaves the view empty rather than failing.
        val image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.qrCodeImage.setImageBitmap(image)
    }

    private fun handleClick(view: View) {
        when (view) {
            binding.closeButton -> dismiss()
        }
    }
}
