/*
 * Shows a pending digital-currency deposit order passed in through the fragment arguments and lets
 * the user copy its details, save its QR code, contact support or cancel it. onViewCreated reads
 * the order, fills the views, starts a countdown to the order's expiry and wires the click and
 * toolbar listeners; all of these read the same universalDigitalUnpaid field, so it must be set
 * first. Cancelling and leaving both report back to the hosting activity through setResult extras
 * before finishing it. Saving the QR image goes through EasyPermissions on older Android versions,
 * with the framework permission result forwarded to it.
 */
package app.account.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.common.collect.ImmutableMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.sport.viewmodel.RechargeViewModel
import com.yh.dbj.view.CustomToolBar
import app.R
import app.core.BetToastHelper
import app.core.ColorPalette
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.core.formatTwoDigits
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDialog2
import app.dialog.LoadingDialog
import app.dialog.TipDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.databinding.DigitalPaymentBinding

class DigitalPaymentFragment : Hilt_DigitalPaymentFragment({ inflater, group -> DigitalPaymentBinding.inflate(inflater, group, false) }), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    // Holds the order read from the "KEY_UNPAID_DIGITAL" argument; every bind method and listener
    // reads it, so touching it before onViewCreated has assigned it throws.
    private lateinit var universalDigitalUnpaid: UniversalDigitalUnpaid
    // Must be assigned before onViewCreated, because bindCurrencyViews and bindUnpaidDetails read
    // the user's coin sign from it.
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Kept so the exchange button can tell whether its dialog is already showing and avoid
    // stacking a second one.
    private var confirmDialog: ConfirmDialog2? = null
    private var countDownTimer: RechargeCountdownTimer? = null
    // Created once per fragment with the device's default locale, and used only to format the
    // order's creation time.
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // Set when the refreshed unpaid order no longer exists
    private var refreshRequired = false

    private val viewModel: RechargeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is required; without it the hosting activity is finished and the view is never
        // bound.
        arguments?.getParcelable<UniversalDigitalUnpaid>("KEY_UNPAID_DIGITAL")?.let {
            universalDigitalUnpaid = it
        } ?: run {
            requireActivity().finish()
            return
        }
        bindCurrencyViews()
        bindUnpaidDetails()
        bindListeners()
    }

    private fun bindCurrencyViews() {
        val b = binding ?: return
        b.currencySign.text = sharedPreferencesManager.getUserInfo()?.coinType?.sign

        // Orders that are neither the TYPE_DIGI68C pay type nor payMode 6 show the wallet,
        // protocol and number rows and are labelled USDT; all others hide those rows and are
        // labelled 68C.
        if (universalDigitalUnpaid.payTypeCode != UniversalRechargeWayItem.Code.TYPE_DIGI68C.value && universalDigitalUnpaid.payMode != 6) {
            b.walletRow.visibility = View.VISIBLE
            b.protocolText.visibility = View.VISIBLE
            b.numberRow.visibility = View.VISIBLE
            b.protocolSpanText.visibility = View.VISIBLE
            b.currencyName.text = "USDT"
        } else {
            b.walletRow.visibility = View.GONE
            b.protocolText.visibility = View.GONE
            b.numberRow.visibility = View.GONE
            b.protocolSpanText.visibility = View.GONE
            b.currencyName.text = "68C"
        }

    }

    private val clickListener = View.OnClickListener { v -> handleClick(v) }

    private fun handleClick(v: View) {
        val b = binding ?: return
        when (v) {
            b.payButton -> showConfirmDialog()
            b.serviceButton -> {
                val intent = CustomServiceActivity.newIntent(requireContext(), "0")
                startActivity(intent)
            }
            b.exchangeButton -> {
                if (confirmDialog == null || confirmDialog?.isAdded == false) {
                    // Chooses the coin label with the same rules as bindCurrencyViews, so the
                    // dialog matches the currency shown on screen.
                    val coinName = if (universalDigitalUnpaid.payTypeCode == UniversalRechargeWayItem.Code.TYPE_DIGI68C.value) "68C" else if (universalDigitalUnpaid.payMode != 6) "USDT" else "68C"
                    val rateStr = BetToastHelper.Formatter.formatAmount(universalDigitalUnpaid.exchangeRate)
                    confirmDialog = ConfirmDialog2(coinName, rateStr, confirmListener)
                    confirmDialog?.show(childFragmentManager, "")
                }
            }
            b.copyAddressButton -> { BetToastHelper.Formatter.copyToClipboard(requireContext(), b.addressText.text.toString()) }
            b.copyNumberButton -> { BetToastHelper.Formatter.copyToClipboard(requireContext(), b.numberText.text.toString()) }
            b.saveQrButton -> {
                // Above API 32 the image is saved without asking for WRITE_EXTERNAL_STORAGE; on
                // older versions it is requested through EasyPermissions, and onPermissionsGranted
                // finishes the save.
                if (Build.VERSION.SDK_INT > 32) {
                    saveQrImage()
                } else if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveQrImage()
                } else {
                    EasyPermissions.requestPermissions(PermissionRequest.Builder(this, 0,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).setRationale(R.string.storage_permission_rationale)
                        .setTheme(R.style.PermissionDialogTheme).build()
                    )
                }
            }
        }
    }

    // Runs after the storage request started by the save-QR button is granted, completing that
    // save.
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        saveQrImage()
    }

    private fun saveQrImage() {
        // The current epoch milliseconds in the name keep repeated saves from overwriting each
        // other.
        val fileName = "qrcode_" + Calendar.getInstance().getTime().getTime() + ".jpg"
        var outputStream: OutputStream? = null

        // From Android Q the image is inserted into the shared Pictures collection through
        // MediaStore; older versions write a file straight into the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            if (resolver != null) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A failed insert leaves the stream null, and the use block below is then skipped
                // with no toast at all.
                outputStream = imageUri?.let(resolver::openOutputStream)
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagesDir, fileName)
            outputStream = FileOutputStream(imageFile)
        }
        outputStream?.use { outStream ->
            try {
                val b = binding
                // Captures what the QR ImageView currently draws, not the bitmap produced by the
                // encoder, and writes it as a JPEG at quality 100.
                val bitmap = b?.qrImage?.drawToBitmap()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.success(getString(R.string.save_qr_success)))
            } catch (e: Exception) {
                e.printStackTrace()
                BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(getString(R.string.save_qr_failed)))
            } finally {
                outStream.flush()
                outStream.close()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial shows the explanatory dialog; an ordinary denial does nothing,
        // so the user can tap save again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(requireActivity(), perms)) {
            TipDialog().setTitle(R.string.permission_denied_title).setDescription(getString(R.string.permission_denied_message)).show(childFragmentManager, "")
            return
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    // Forwards the framework result to EasyPermissions so that it invokes onPermissionsGranted or
    // onPermissionsDenied.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // Exactly one of the two extras is true: with refreshRequired set the caller is told to
    // refresh its pay methods, otherwise to finish the deposit activity.
    override fun onBackPressed(): Boolean {
        val result = Intent()
        result.putExtra("KEY_FINISH_DEPOSIT_ACTIVITY", !refreshRequired)
        result.putExtra("KEY_REFRESH_WAY", refreshRequired)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
        return true
    }

    override fun onDestroyView() {
        // Stops the ticks once the view is gone; updateTimer also returns early when binding is
        // null.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    // The pay button opens this cancel-order dialog. Its confirm button, labelled keep, only
    // closes it, while its cancel button, labelled confirm, starts the order undo.
    private fun showConfirmDialog() {
        val dialog = ConfirmDialog()
        dialog.setTitle(R.string.cancel_order_title)
            .setMessage(R.string.cancel_order_message)
            .setConfirm(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {

                }
            }, R.string.cancel_order_keep)
            .setCancel(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {
                    checkPaymentStatus()
                }
            }, R.string.cancel_order_confirm)
            .show(childFragmentManager, "")
    }

    private val toolbarListener: CustomToolBar.ToolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onRightClick() {

        }

        // Before leaving, re-fetches the order by payId behind a loading dialog. A success with no
        // data sets refreshRequired before going back, and a failure shows a toast and keeps the
        // user on this screen.
        override fun onBackClick() {
            val loadingDialog = LoadingDialog()
            loadingDialog.show(childFragmentManager, "")
            viewModel.getUniversalUnpaidDigital(universalDigitalUnpaid.payId).observe(getViewLifecycleOwner(), Observer { result: Resource<UniversalDigitalUnpaid?> ->
                loadingDialog.dismiss()
                when (result.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        refreshRequired = result.data == null
                        onBackPressed()
                    }
                    else -> BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(result.message))
                }
            })
        }

    }


    // Despite its name this asks the view model to undo the order by id; on success it returns
    // RESULT_OK with "KEY_REFRESH_WAY" set to true and closes the activity, and on failure it
    // shows the returned message.
    private fun checkPaymentStatus() {
        val result = viewModel.universalUndoOrderDigital(universalDigitalUnpaid.id)
        result.observe(getViewLifecycleOwner(), Observer { result: Resource<String> ->
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val intent = Intent()
                    intent.putExtra("KEY_REFRESH_WAY", true)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                else -> BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(result.message))
            }
        })
    }

    private fun bindUnpaidDetails() {
        val b = binding ?: return
        // Overwrites the sign set in bindCurrencyViews, falling back to an empty string when the
        // user info or coin type is null.
        b.currencySign.text = sharedPreferencesManager.getUserInfo()?.coinType?.sign ?: ""

        b.amountText.text = BetToastHelper.Formatter.formatAmountOptionalDecimals(universalDigitalUnpaid.amount)
        b.digitalAmountText.text = BetToastHelper.Formatter.formatAmount(universalDigitalUnpaid.digitalAmount)
        b.rateText.text = universalDigitalUnpaid.exchangeRate.formatRate()

        // Milliseconds left until effectiveTime1; an order that has already expired gets a
        // zero-length countdown instead of a negative duration.
        val time = universalDigitalUnpaid.effectiveTime1 - Calendar.getInstance().getTime().getTime()

        // Cancels any earlier timer first, so a rebind never leaves two timers writing to the same
        // view.
        countDownTimer?.cancel()
        countDownTimer = RechargeCountdownTimer(
            if (time <= 0) 0 else time
        ).also { it.start() }

        b.protocolText.text = universalDigitalUnpaid.protocol

        try {
            val heightSize: Int = 600
            val widthSize: Int = 600
            val qrCodeEncoder = BarcodeEncoder()
            val formatWriter: BarcodeFormat = BarcodeFormat.QR_CODE

            // A margin hint of 1 keeps the quiet zone around the 600 by 600 wallet-address QR code
            // narrow.
            val marginMap: Map<EncodeHintType, Int> = ImmutableMap.of(EncodeHintType.MARGIN, 1)

            val bitmap = qrCodeEncoder.encodeBitmap(universalDigitalUnpaid.walletAddress, formatWriter, widthSize, heightSize, marginMap)
            b.qrImage.setImageBitmap(bitmap)
        } catch (e1: WriterException) {
            e1.printStackTrace()
        }

        b.addressText.text = universalDigitalUnpaid.walletAddress
        b.numberText.text = universalDigitalUnpaid.number
        b.payTypeNameText.text = universalDigitalUnpaid.payTypeName
        b.createTimeText.text = dateFormat.format(universalDigitalUnpaid.createTimeTimeMilli)

        // Joins the protocol and currency code with a dash, so protocol "P" and code "C" give
        // "P-C" for highlighting.
        val protocolInfo: String = universalDigitalUnpaid.protocol + '-' + universalDigitalUnpaid.currencyTypeCode
        b.protocolSpanText.text = buildProtocolSpan(protocolInfo)
    }

    private fun updateTimer(time: Long) {
        val b = binding ?: return
        val tickTime = time
        // The remaining milliseconds become whole seconds, and the first value shown is whole
        // minutes with the rest in seconds. For example 125000 ms gives 125 seconds, shown as 2
        // and then formatTwoDigits(5).
        val second: Long = tickTime / 1000

        // The BR locale shows a plain "minutes:seconds" string; other locales use the localized
        // unit strings wrapped in the countdown_format resource.
        if (AppLifecycleManager.getCurrentLocale() == SupportedLocale.BR) {
            val hourLong: Long = second / 60
            val minuteLong: Long = second % 60
            val hour = hourLong.toString()
            val minute = formatTwoDigits(minuteLong.toInt())
            b.timerText.text = "$hour:$minute"
        } else {
            val hourLong: Long = second / 60
            val minuteLong: Long = second % 60
            val hour = hourLong.toString()
            val minute = formatTwoDigits(minuteLong.toInt())
            val timerText = "$hour${getString(R.string.minute_unit)}$minute${getString(R.string.second_unit)}"
            val spannableStringBuilder = buildTimerText(timerText)
            b.timerText.text = spannableStringBuilder
        }
    }

    private fun bindListeners() {
        val b = binding ?: return
        b.toolbar.setOnToolbarListener(toolbarListener)
        b.payButton.setOnClickListener(clickListener)
        b.serviceButton.setOnClickListener(clickListener)
        b.exchangeButton.setOnClickListener(clickListener)
        b.copyAddressButton.setOnClickListener(clickListener)
        b.copyNumberButton.setOnClickListener(clickListener)
        b.saveQrButton.setOnClickListener(clickListener)
    }

    // Confirming the exchange dialog copies the displayed digital amount, or an empty string when
    // the view is gone.
    private val confirmListener: ConfirmDialog2.OnConfirmClickListener = object : ConfirmDialog2.OnConfirmClickListener {
        override fun onConfirmClick() {
            val clipboard = requireContext()
            val textView = binding?.digitalAmountText
            BetToastHelper.Formatter.copyToClipboard(clipboard, if (textView != null) textView.getText().toString() else "")
        }
    }


    // Ticks every 500 ms, twice per second, so the seconds display changes close to each
    // whole-second boundary.
    private inner class RechargeCountdownTimer(milliseconds: Long) : CountDownTimer(milliseconds, 500) {
        override fun onTick(time: Long) {
            val millis: Long = Math.ceil(time.toDouble()).toLong()
            updateTimer(millis)
        }

        override fun onFinish() {}
    }

    private fun buildTimerText(timerText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        return spannableStringBuilder.append(getString(R.string.countdown_format, timerText))
    }

    private fun Double.formatRate(): String {
        return BetToastHelper.Formatter.formatAmount(this)
    }

    // Wraps the protocol text in the localized tip prefix and suffix, then colours it and sets its
    // typeface. indexOf finds its first occurrence, so the span lands inside the prefix if the
    // prefix happens to contain the same text.
    private fun buildProtocolSpan(protocol: String): SpannableStringBuilder {
        val copyProtocolInfo: String = getString(R.string.protocol_tip_prefix) + protocol + getString(R.string.protocol_tip_suffix)
        val spannableStringBuilder = SpannableStringBuilder(copyProtocolInfo)
        val textSpanStartIndex: Int = spannableStringBuilder.indexOf(protocol)
        val textSpanEndIndex: Int = protocol.length + textSpanStartIndex
        val color = ContextCompat.getColor(requireContext(), R.color.protocol_highlight)

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            textSpanStartIndex, textSpanEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(ColorPalette.fontHolder.typeface),
            textSpanStartIndex,
            textSpanEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    // Applies a Typeface object directly instead of a family name; overriding both the draw and
    // measure states keeps the measured width equal to the drawn width.
    class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan(null as String?) {
        override fun updateDrawState(ds: TextPaint) {
            apply(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            apply(paint, typeface)
        }

        private fun apply(paint: Paint, typeface: Typeface) {
            paint.typeface = typeface
        }
    }

    companion object {
        /**
         * A null bundle is replaced by an empty one, which makes onViewCreated finish the activity
         * because the order argument is missing.
         */
        fun newInstance(arguments: Bundle?): DigitalPaymentFragment {
            val fragment = DigitalPaymentFragment()
            val bundle = arguments
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}
