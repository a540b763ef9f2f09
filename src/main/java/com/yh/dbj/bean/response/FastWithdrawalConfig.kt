/*
 * Holds the fast-withdrawal settings and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel writes the amount list as a count followed by each
 * double, then the three flags as 0/1 ints, the limit, both strings and the rate. CREATOR reads
 * them back in that same order, so a change on one side must be mirrored on the other.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 快速提现配置
 */
data class FastWithdrawalConfig(
    val amountFixedParameter: MutableList<Double>,//自动填充金额
    val isBlack: Boolean,//是否黑名单用户
    val isOpen: Boolean,//是否开启快速提现
    val isRecommend: Boolean,//是否为推荐
    val limit: Int ,//快速提现次数限制
    val modeName: String,//模式名称
    val modeType: String,//模式类型
    val presentsRate: Double//赠送比例
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many doubles follow; [100.0, 200.0] is
        // written as 2, 100.0, 200.0.
        out.writeInt(amountFixedParameter.size)
        amountFixedParameter.forEach { out.writeDouble(it) }
        // Flags are stored as 1 or 0, and reading treats any nonzero int as true.
        out.writeInt(if (isBlack) 1 else 0)
        out.writeInt(if (isOpen) 1 else 0)
        out.writeInt(if (isRecommend) 1 else 0)
        out.writeInt(limit)
        out.writeString(modeName)
        out.writeString(modeType)
        out.writeDouble(presentsRate)
    }

    companion object CREATOR : Parcelable.Creator<FastWithdrawalConfig> {
        override fun createFromParcel(parcel: Parcel): FastWithdrawalConfig {
            return FastWithdrawalConfig(

                parcel.readInt().let {
                    val amounts = mutableListOf<Double>()
                    for (i in 0 until it) {
                        amounts.add(parcel.readDouble())
                    }
                    amounts
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FastWithdrawalConfig?> {
            return arrayOfNulls(size)
        }
    }
}
