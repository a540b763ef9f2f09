package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A Pix account bound to the account; type is a [PixType] value. */
@Parcelize
data class PixInfo(
    val id: Long = 0,
    val type: Int = 0,
    val pixAccount: String = "",
) : Parcelable {
    enum class PixType(val value: Int, val typeName: String) {
        // Chosen in the type picker to show only the hint, with no type stored.
        SHOW_HINT_ONLY(0, ""),
        CPF(1, "CPF"),
        CNPJ(2, "CNPJ"),
        PHONE(3, "PHONE"),
        EMAIL(4, "EMAIL"),
        EVP(5, "EVP");

        companion object {
            fun fromValue(value: Int): PixType? = entries.firstOrNull { it.value == value }
        }
    }
}
