package com.yh.dbj.bean.response

import android.os.Parcelable
import com.yh.dbj.R
import kotlinx.parcelize.Parcelize

/** A bank offered when binding a card; passed between screens as a Parcelable. */
@Parcelize
data class Bank(
    val id: Int = 0,
    val name: String = "",
    val code: String = ""
) : Parcelable {
    companion object {
        /** The icon for a bank code; every bank shows the generic bank icon. */
        @JvmStatic
        fun getImgRes(code: String?): Int = R.drawable.ic_wallet_bank_transfer
    }
}
