/*
 * Streams an OkHttp response body into a file on a background coroutine and reports to a
 * DownloadListener. Progress goes to the listener on the main thread as a whole percent, and only
 * when that percent changes. The listener then gets exactly one onComplete or onFailure, after
 * both streams are closed.
 */
package app.core

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object FileDownloader {
    fun saveFileFromResponse(
        file: File,
        responseBody: ResponseBody,
        saveFileInterface: DownloadListener
    ) {
        // GlobalScope ties the copy to no lifecycle, so it keeps running and calling the listener
        // after the caller has gone.
        GlobalScope.launch(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var completed = false
            try {
                inputStream = responseBody.byteStream()
                // FileOutputStream creates the file or truncates an existing one.
                outputStream = FileOutputStream(file)
                // contentLength is -1 when the size is unknown.
                val totalBytes = responseBody.contentLength()
                var downloadedBytes: Long = 0
                var currentProgress = 0

                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    // Float math keeps this from dividing by zero; for example, 512 of 2048 bytes
                    // gives 25.
                    val progress = (downloadedBytes * 100f / totalBytes).toInt()
                    // With an unknown or zero length, no progress is reported, but the copy still
                    // runs to the end.
                    if (totalBytes > 0 && currentProgress != progress) {
                        withContext(Dispatchers.Main) {
                            saveFileInterface.onProgress(progress)
                        }
                        currentProgress = progress
                    }
                }
                completed = true
            } catch (e: Exception) {
                // Failures are only printed; the caller learns of them through onFailure below.
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
                // onComplete follows only a body read to its end; a failed read or write reports
                // onFailure instead.
                withContext(Dispatchers.Main) {
                    if (completed) saveFileInterface.onComplete() else saveFileInterface.onFailure()
                }
            }
        }
    }

    interface DownloadListener {
        fun onComplete()
        fun onFailure()
        fun onProgress(progress: Int)
    }
}
