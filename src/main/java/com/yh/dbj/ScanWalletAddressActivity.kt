/*
 * Hosts a barcode scanner screen that reads codes either live from the camera, through the
 * zxing-android-embedded CaptureManager, or from a picture chosen in the gallery and decoded with
 * ZXing. onCreate creates the CaptureManager, and the lifecycle, state-saving and permission
 * overrides then forward to it, so they rely on onCreate having run first. The gallery path runs
 * from the album button through a storage permission check to the picker launcher and then
 * scanImage. When a code is found there, its text goes back to the caller under
 * KEY_QR_CODE_FROM_IMAGE and the activity finishes. torchOn is written only by the torch listener
 * callbacks and read by toggleTorch.
 */
package com.yh.dbj

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityScanWalletAddressBinding
import app.dialog.TipDialog
import app.res.DimenIds
import app.res.ResourceIds
import app.res.ResourceIds2
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import java.io.FileNotFoundException

@AndroidEntryPoint
class ScanWalletAddressActivity : Hilt_ScanWalletAddressActivity(), DecoratedBarcodeView.TorchListener,
    EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private lateinit var binding: ActivityScanWalletAddressBinding
    /**
     * Mirrors the state the barcode view last reported through onTorchOn/onTorchOff, so it changes
     * only after the view confirms, not when toggleTorch is called.
     */
    private var torchOn = false

    companion object {
        /**
         * Lets onPermissionsGranted tell the album permission request apart from others.
         */
        private const val REQUEST_CODE_PERMISSION_IMAGES = 1
        /**
         * Extra key under which the text decoded from a picked image is returned to the caller.
         */
        private const val KEY_QR_CODE_FROM_IMAGE = "KEY_QR_CODE_FROM_IMAGE"
    }

    private lateinit var capture: CaptureManager
    private lateinit var viewfinderView: ViewfinderView

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onRightClick() = Unit
        override fun onBackClick() {
            onBackPressed()
        }
    }

    private val clickListener = View.OnClickListener { onButtonClick(it) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; cancelled picks and results without data are ignored.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent -> scanImage(intent) }
        }
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    /**
     * Results go both to CaptureManager, for the camera permission, and to EasyPermissions, which
     * calls back onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        capture.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanWalletAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a flash feature the torch cannot be toggled, so the button is hidden.
        if (!hasFlashlight()) binding.flashButton.visibility = View.GONE

        viewfinderView = findViewById(ResourceIds.viewfinder_view)
        capture = CaptureManager(this, binding.barcodeView)
        // Takes scan options from the launching intent and restores scanner state; its own
        // missing-camera dialog is turned off, and decode() then starts decoding the camera
        // preview.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.setShowMissingCameraPermissionDialog(false)
        capture.decode()
        setupToolbar()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view sees each key event first, and only keys it does not consume reach
        // default handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    private fun setupToolbar() {
        binding.toolbar.setOnToolbarListener(toolbarListener)
    }

    /**
     * One listener serves both buttons, so the target is chosen by comparing the view itself.
     */
    private fun onButtonClick(view: View) {
        when (view) {
            binding.flashButton -> toggleTorch()
            binding.albumButton -> {
                // SDK_INT above 32 means Android 13 and later, where image access uses
                // READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
                val permission = if (SDK_INT > 32) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE
                //图片读取权限,申请成功调用launchGalleryPicker方法打开系统图库
                if (EasyPermissions.hasPermissions(this, permission)) {
                    launchGalleryPicker()
                } else {
                    // The outcome arrives later through onRequestPermissionsResult and the
                    // EasyPermissions callbacks, not from this call.
                    EasyPermissions.requestPermissions(PermissionRequest.Builder(this, REQUEST_CODE_PERMISSION_IMAGES, permission)
                        .setRationale(ResourceIds2.album_permission_rationale)
                        .setTheme(DimenIds.permission_dialog_theme)
                        .build())
                }
            }
            else -> Unit
        }
    }

    private fun setupListeners() {
        binding.flashButton.setOnClickListener(clickListener)
        binding.albumButton.setOnClickListener(clickListener)
        binding.barcodeView.setTorchListener(this)
        applyMaskColor()
    }

    private fun toggleTorch() {
        if (!torchOn) binding.barcodeView.setTorchOn() else binding.barcodeView.setTorchOff()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == REQUEST_CODE_PERMISSION_IMAGES)
            launchGalleryPicker()
    }

    override fun onTorchOn() {
        torchOn = true
    }

    override fun onTorchOff() {
        torchOn = false
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A tip is shown only after a permanent denial; an ordinary denial does nothing, so the
        // user can tap the album button again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            TipDialog()
                .setTitle(ResourceIds2.tip_title)
                .setDescription(getString(ResourceIds2.permission_denied_tip))
                .show(supportFragmentManager, "")
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }

    private fun applyMaskColor() {
        // Alpha 100 of 255 gives a black mask about 39% opaque.
        viewfinderView.setMaskColor(Color.argb(100, 0, 0, 0))
    }

    private fun hasFlashlight(): Boolean =
        applicationContext.packageManager.hasSystemFeature(FEATURE_CAMERA_FLASH)

    private fun launchGalleryPicker() {
        // ACTION_GET_CONTENT with an image MIME type lets any content provider supply the picture.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    private fun scanImage(intent: Intent) {
        // With no URI, or a stream that cannot be opened, the method returns without any feedback.
        val uri = intent.data ?: return
        val inputStream = try {
            contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } ?: return

        lifecycleScope.launch {
            // use closes the stream; a null bitmap, such as from a file that is not an image, ends
            // the coroutine silently.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return@launch
            val width = bitmap.width
            val height = bitmap.height
            // One ARGB int per pixel with the stride equal to the width, so a 1000×800 picture
            // fills 800,000 packed entries.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // Only the pixel array is needed from here on, so the bitmap's memory is released
            // early.
            bitmap.recycle()

            // The luminance source turns the ARGB values into grayscale, and HybridBinarizer
            // thresholds them into the black-and-white matrix the readers expect.
            val source = RGBLuminanceSource(width, height, pixels)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            // With no hints set, the reader tries every format it supports.
            val reader = MultiFormatReader()
            try {
                val rawResult = reader.decode(binaryBitmap)
                val stringResult = rawResult.text
                val resultIntent = Intent()
                resultIntent.putExtra(KEY_QR_CODE_FROM_IMAGE, stringResult)
                setResult(RESULT_OK, resultIntent)
                finish()
            } catch (e: NotFoundException) {
                e.printStackTrace()
            } catch (e: ChecksumException) {
                e.printStackTrace()
            } catch (e: FormatException) {
                e.printStackTrace()
            }
        }
    }

}
