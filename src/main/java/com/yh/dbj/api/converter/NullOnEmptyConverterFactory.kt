/*
 * Retrofit converter factory that reads String responses as the raw body text and passes every
 * other type to the base Converter.Factory, which returns null so later factories in the chain
 * handle it.
 */
package com.yh.dbj.api.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (String::class.java == type) {
            // A null body yields null; otherwise string() reads the whole body into memory.
            Converter<ResponseBody, String?> { body ->
                body?.string()
            }
        } else super.responseBodyConverter(type, annotations, retrofit)
    }

    companion object {
        fun create(): NullOnEmptyConverterFactory {
            return NullOnEmptyConverterFactory()
        }
    }
}
