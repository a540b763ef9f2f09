package com.yh.dbj.bean.request.im

import com.google.gson.annotations.SerializedName

/**
 * Base of the sport request bodies that carry the language the answer is wanted in; Gson writes
 * it next to the subclass's own fields. Chinese unless the caller sets another.
 */
open class LangRequest {
    @SerializedName("Language")
    var language: String = "zh-cn"
}
