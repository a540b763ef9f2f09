/*
 * Encodes a known address as a QR code with ZXing, draws it into a bitmap and saves that as a PNG
 * in the app's cache. The PNG is then handed to ScanWalletAddressActivity as the album's pick, and
 * the page must return the address as its result. Native graphics mode gives real bitmap pixels
 * and PNG encoding, so the page reads an actual picture.
 */
package com.yh.dbj

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The wallet-address scan page: opens with its camera viewfinder, and a QR picture chosen from the album gives the address back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanWalletAddressTest {

    @Test
    fun anAddressReadFromAQrPictureOfTheAlbum() {
        val address = "TXYZabc123walletAddress"
        val matrix = QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 240, 240)
        val picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Each set cell of the matrix becomes opaque black (0xFF000000) and each unset cell
        // becomes -1, which is opaque white in ARGB.
        for (x in 0 until 240) for (y in 0 until 240) picture.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The image permission is granted before the page is built, so the album button needs no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(ScanWalletAddressActivity::class.java).setup().get()
        page.findViewById<android.view.View>(R.id.albumButton).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's reply is delivered as a successful result whose data points at the saved
        // PNG.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The address read from the picture must come back under KEY_QR_CODE_FROM_IMAGE,
        // unchanged.
        assertEquals(address, shadowOf(page).resultIntent.getStringExtra("KEY_QR_CODE_FROM_IMAGE"))
    }
}
