/*
 * Holds withdrawal limits, fees, usage counts and a time window for a regular channel and a
 * digital-currency channel, and carries them between Android components as a Parcelable. Data
 * enters through the primary constructor, where Gson's SerializedName maps the JSON key
 * isOpenChannelDigitalWithdrawal onto isMaintainDigitalWithdrawal. writeToParcel flattens all 24
 * properties in a fixed order, and the Parcel constructor reads them back in that same order, so
 * the two lists must always change together.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoWithdrawalConfig(
    val currentNumber: Int,
    val endTime: String,
    val feeRatio: Double,
    val freeFrequency: Int,
    val limitRatio: String,
    val maxAmount: Double,
    val maxFee: Double,
    val minAmount: Double,
    val minFee: Double,
    val startTime: String,
    val totalNumber: Int,
    val usedFrequency: Int,
    val ustdExchangeRate: Double,
    @SerializedName("isOpenChannelDigitalWithdrawal") var isMaintainDigitalWithdrawal: Boolean, //是否开启数字货币提现
    var isRecommendDigitalWithdrawal: Boolean, // 是否推荐数字货币提现
    var digitalPresentsRate: Double, //数字货币比例
    var digitalWithdrawalTimes: Int, //数字货币可提现次数
    var digitalFreeFrequency: Int, //提现免费次数
    var digitalFeeRatio: Double, // 手续费
    var digitalUsedFrequency: Int, //已使用次数
    var digitalCurrentNumber: Int, //累计提现数字货币的次数
    var digitalName: String, //数字货币名称
    var digitalMinAmount: Double,//单笔最低限额
    var digitalMaxAmount: Double//单笔最大限额
) : Parcelable {
    /**
     * Reads each value with the same type it was written with. The four strings use !!, so a null
     * string in the parcel throws here, and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * Booleans go out as 1 or 0 because the parcel stores them as ints. Adding a property means
     * inserting it here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentNumber)
        parcel.writeString(endTime)
        parcel.writeDouble(feeRatio)
        parcel.writeInt(freeFrequency)
        parcel.writeString(limitRatio)
        parcel.writeDouble(maxAmount)
        parcel.writeDouble(maxFee)
        parcel.writeDouble(minAmount)
        parcel.writeDouble(minFee)
        parcel.writeString(startTime)
        parcel.writeInt(totalNumber)
        parcel.writeInt(usedFrequency)
        parcel.writeDouble(ustdExchangeRate)
        parcel.writeInt(if (isMaintainDigitalWithdrawal) 1 else 0)
        parcel.writeInt(if (isRecommendDigitalWithdrawal) 1 else 0)
        parcel.writeDouble(digitalPresentsRate)
        parcel.writeInt(digitalWithdrawalTimes)
        parcel.writeInt(digitalFreeFrequency)
        parcel.writeDouble(digitalFeeRatio)
        parcel.writeInt(digitalUsedFrequency)
        parcel.writeInt(digitalCurrentNumber)
        parcel.writeString(digitalName)
        parcel.writeDouble(digitalMinAmount)
        parcel.writeDouble(digitalMaxAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name. newArray only allocates null slots for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<GoWithdrawalConfig> {
        override fun createFromParcel(parcel: Parcel): GoWithdrawalConfig {
            return GoWithdrawalConfig(parcel)
        }

        override fun newArray(size: Int): Array<GoWithdrawalConfig?> {
            return arrayOfNulls(size)
        }
    }
}
