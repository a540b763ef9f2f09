/*
 * Unpacks server responses whose named field holds Base64 text of gzipped JSON, putting the parsed
 * value back in place of that text. decodeField chains Base64 decoding, gunzip and parseJson,
 * while isPbUrl is a separate check on request paths.
 */
package app.core

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object ResponseDecoder {


    /**
     * Reads in 4 KiB chunks and decodes with the platform default charset; any IOException, as
     * from input that is not gzip, yields an empty string.
     */
    fun gunzip(bytes: ByteArray): String {
        var s = ""
        try {
            val bais = ByteArrayInputStream(bytes)
            GZIPInputStream(bais).use { gIn ->
            val buffer = ByteArray(4 * 1024)
            val out = ByteArrayOutputStream()

            var len: Int ;
            do {
                len = gIn.read(buffer)
                if(len==-1)break
                out.write(buffer,0,len)
            }while (true)

            s=out.toString()
            }
        }catch (e: IOException) {
            e.printStackTrace()
        }
      return s
    }

    /**
     * A missing field gives an empty string, which decodes to no bytes; gunzip then returns empty,
     * and the field is set to an empty string. Any JSON, Base64 or I/O failure makes the whole
     * result empty.
     */
    fun decodeField(body:String,needTransformVariable:String):String{
        try {
            val jsonObject = JSONObject(body)
            val field = jsonObject.optString(needTransformVariable) //被压缩的数据

            val decodeData = Base64.decode(field.replace("\n", ""), Base64.DEFAULT) //base64解码
            val gzip2ToString = gunzip(decodeData) //解压缩
            val jsonObject1 = parseJson(gzip2ToString)
            jsonObject.put(needTransformVariable, jsonObject1)


            return jsonObject.toString()
        } catch (e: IOException) {
            return ""
        } catch (e: JSONException) {
            return ""
        } catch (e: IllegalArgumentException) {
            return ""
        }
    }



    /**
     * Cutting at the first question mark ignores the query, so a path ending in PB matches with or
     * without parameters; the match is case-sensitive.
     */
    fun isPbUrl(url: HttpUrl): Boolean {
        var urlString = url.toUri().toString()
        val index = urlString.indexOf("?")
        if (index != -1) {
            urlString = urlString.substring(0, index)
        }
        return urlString.endsWith("PB")
    }

    /**
     * A bare number or literal comes back as the original string, not converted; malformed input
     * throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseJson(msg: String): Any {
        if (msg.isEmpty()) {
            return ""
        }
        val nextValue = JSONTokener(msg).nextValue()
        if (nextValue is JSONArray) {
            return JSONArray(msg)
        } else if (nextValue is JSONObject) {
            return JSONObject(msg)
        }
        return msg
    }

}
