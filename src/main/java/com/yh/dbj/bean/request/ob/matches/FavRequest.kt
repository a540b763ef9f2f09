/*
 * Request wrapping a single mids string, with value equality and copy from the data class.
 */
package com.yh.dbj.bean.request.ob.matches

data class FavRequest(
        val mids: String
)
