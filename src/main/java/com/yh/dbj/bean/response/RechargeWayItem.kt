/*
 * Holds one recharge method as received data, with Gson reading the digit group list from a
 * differently named JSON key. The object writes itself to a Parcel field by field, and the private
 * constructor must read back in exactly that order. getUniversalRechargeWayItem flattens the
 * object into a UniversalRechargeWayItem. It uses only the first RechargeWay and turns the sign of
 * that entry's fee into either a fee or a shown bonus.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RechargeWayItem(
    val code: String,
    val isRecommend: Boolean,
    val modeId: String,
    val payName: String,
    var rechargeWayList: List<RechargeWay>,
    @SerializedName("digiccYgroupList")
    val digitGroupList: List<DigitGroupItem>,
    val sequence: Int,
    val remark: String
) : Parcelable {
    /**
     * Every string read is non-null asserted, so a parcel holding a null string throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<RechargeWay>().apply {
            // Each list is preceded by the element count that writeToParcel writes, and the loop
            // reads exactly that many entries.
            val size = parcel.readInt()
            for (i in 0 until size) {
                this += parcelableCreator<RechargeWay>().createFromParcel(parcel)
            }
        },
        ArrayList<DigitGroupItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                this += DigitGroupItem.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The Boolean travels as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(modeId)
        parcel.writeString(payName)
        rechargeWayList.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        digitGroupList.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(sequence)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Worked cases: a first fee of 5.0 gives fee 5.0, feeToShow 0.0 and the remark kept. A fee of
     * -3.0 gives fee 0.0, feeToShow 3.0 and an empty remark. A fee of 0.0, or no first entry,
     * gives both at 0.0 and the remark kept.
     */
    fun getUniversalRechargeWayItem(): UniversalRechargeWayItem {
        // Only the first entry is used; an empty list yields null, and every field below then
        // falls back to its default.
        val currentRechargeWay = rechargeWayList.getOrNull(0)
        val universalRechargeWayType = if (code == UniversalRechargeWayItem.Code.TYPE_DIGIT_CURRENCY.value ||
            code == UniversalRechargeWayItem.Code.TYPE_DIGI68C.value
        ) {
            // Both digital currency codes map to type 2, and any other code maps to type 1.
            2
        } else {
            1
        }
        var fee = 0.0
        var feeToShow = 0.0
        var remarkToShow = ""
        (currentRechargeWay?.fee ?: 0.0).let { aucFee ->
            if (aucFee > 0.0) {
                fee = aucFee
                remarkToShow = remark
            } else if (aucFee < 0.0) {
                feeToShow = -aucFee
            } else {
                remarkToShow = remark
            }
        }
        return UniversalRechargeWayItem(
            amountFixedParameters = currentRechargeWay?.amountFixedParameter ?: ArrayList(),
            fee = fee,
            channelId = currentRechargeWay?.channelId ?: "",
            code = code,
            currencyTypeCode = currentRechargeWay?.currencyTypeCode ?: "",
            digitalCurrencyChargeType = universalRechargeWayType,
            feeToShow = feeToShow,
            isMaintain = currentRechargeWay?.isModeMaintain ?: false,
            isAucMaintain = currentRechargeWay?.isOpen ?: true,
            isRecommend = isRecommend,
            limitAmountType = currentRechargeWay?.limitAmountType ?: UniversalRechargeWayItem.LimitAmountType.NO,
            maxRecharge = currentRechargeWay?.maxRecharge ?: 0.0,
            minRecharge = currentRechargeWay?.minRecharge ?: 0.0,
            modeId = modeId,
            payName = payName,
            requirePayName = currentRechargeWay?._requirePayName ?: false,
            sequence = sequence,
            remark = remarkToShow,
            digitalGroupList = digitGroupList.map {
                // Every group gets the same bonus and fee derived above.
                it.getUniversalDigitGroupItem(
                    bonus = feeToShow,
                    fee = fee
                )
            }
        )
    }

    /**
     * Android uses this companion to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RechargeWayItem> {
        override fun createFromParcel(parcel: Parcel): RechargeWayItem {
            return RechargeWayItem(parcel)
        }

        override fun newArray(size: Int): Array<RechargeWayItem?> {
            return arrayOfNulls(size)
        }
    }
}
