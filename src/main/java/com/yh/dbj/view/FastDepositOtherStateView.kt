package com.yh.dbj.view

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.drawToBitmap
import app.core.BetToastHelper
import app.databinding.ViewWalletFastDepositOtherStateBinding
import com.bumptech.glide.Glide
import com.yh.dbj.R
import com.yh.dbj.bean.response.UniversalUnpaid
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar

/**
 * The unpaid order of a deposit way without its own panel: amount, way, order number, the address
 * or QR code to pay to, remarks, and buttons to copy, save the QR code, ask customer service and
 * (where the way checks payments) say it is paid. Subclasses say which buttons show and pass the
 * taps on to their listener.
 */
abstract class FastDepositOtherStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected val binding = ViewWalletFastDepositOtherStateBinding.inflate(LayoutInflater.from(context), this, true)
    protected var unpaid: UniversalUnpaid? = null

    /** Shows the order. */
    protected fun showUnpaid(unpaid: UniversalUnpaid, showSubmit: Boolean) {
        this.unpaid = unpaid
        binding.otherStateAmount.text = BetToastHelper.formatAmount(unpaid.amount)
        binding.otherStatePayType.text = unpaid.payTypeName
        binding.otherStateOrderNo.text = context.getString(R.string.deposit_state_order_no, unpaid.number)
        binding.otherStateAddress.text = unpaid.walletAddress
        binding.otherStateAddress.visibility = if (unpaid.walletAddress.isEmpty()) View.GONE else View.VISIBLE
        binding.otherStateRemark.text = unpaid.remarks
        binding.otherStateRemark.visibility = if (unpaid.remarks.isEmpty()) View.GONE else View.VISIBLE
        val qr = unpaid.location
        if (qr.isNullOrEmpty()) {
            binding.otherStateQrImage.visibility = View.GONE
            binding.otherStateSaveButton.visibility = View.GONE
        } else {
            binding.otherStateQrImage.visibility = View.VISIBLE
            binding.otherStateSaveButton.visibility = View.VISIBLE
            Glide.with(this).load(qr).into(binding.otherStateQrImage)
        }
        binding.otherStateSubmitButton.visibility = if (showSubmit) View.VISIBLE else View.GONE
    }

    /**
     * Saves the QR code shown as a JPEG in Pictures (through MediaStore from Android 10, straight to
     * the public folder before, which needs the storage permission), and says whether it worked.
     */
    fun saveQrImage() {
        val fileName = "qrcode_" + Calendar.getInstance().time.time + ".jpg"
        var outputStream: OutputStream? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                outputStream = uri?.let { context.contentResolver.openOutputStream(it) }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                outputStream = FileOutputStream(File(dir, fileName))
            }
            val stream = outputStream ?: throw IllegalStateException("no output")
            binding.otherStateQrImage.drawToBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream)
            Toast.makeText(context, R.string.save_qr_success, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.save_qr_failed, Toast.LENGTH_SHORT).show()
        } finally {
            outputStream?.close()
        }
    }
}
