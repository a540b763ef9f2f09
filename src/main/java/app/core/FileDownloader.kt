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
        // GlobalScope ties the download to no caller, so leaving a screen does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = responseBody.byteStream()
                outputStream = FileOutputStream(file)
                val totalBytes = responseBody.contentLength()
                var downloadedBytes: Long = 0
                var currentProgress = 0

                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    val progress = (downloadedBytes * 100f / totalBytes).toInt()
                    // Posts only when the whole percentage changes. A 10 MB body takes about 10240
                    // reads of 1 KB but gives at most 100 callbacks.
                    if (totalBytes > 0 && currentProgress != progress) {
                        withContext(Dispatchers.Main) {
                            saveFileInterface.onProgress(progress)
                        }
                        currentProgress = progress
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Streams are closed before onComplete is delivered.
                inputStream?.close()
                outputStream?.close()
                // onComplete runs in every case, including after an exception, so it does not by
                // itself mean the file is complete.
                withContext(Dispatchers.Main) {
                    saveFileInterface.onComplete()
                }
            }
        }
    }

    interface DownloadListener {
        fun onComplete()
        fun onProgress(progress: Int)
    }
}
