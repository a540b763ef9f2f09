package com.yh.dbj.bean

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * A response body that tells [listener] how many bytes were read so far, of how many, and when
 * the end was reached (the app update download's progress).
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val listener: ProgressListener?
) : ResponseBody() {

    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    private val bufferedSource: BufferedSource by lazy { source(responseBody.source()).buffer() }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource

    private fun source(source: Source): Source = object : ForwardingSource(source) {
        var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // read() gives -1 at the end, which is not counted.
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0
            listener?.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
            return bytesRead
        }
    }
}
