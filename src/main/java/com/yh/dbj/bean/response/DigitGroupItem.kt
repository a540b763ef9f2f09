/*
 * Groups the recharge ways for one currency and protocol, converts the group into a
 * UniversalDigitGroupItem, and parcels itself by hand. The recharge-way list is written as a count
 * followed by each RechargeWay's own writeToParcel output. It is read back through
 * parcelableCreator for RechargeWay, so both sides depend on RechargeWay's parcel layout.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DigitGroupItem(
    val currencyTypeCode: String,
    val protocol: String,
    var rechargeWayList: List<RechargeWay>
) : Parcelable {

    // The first recharge way, if any, supplies the channel details
    fun getUniversalDigitGroupItem(bonus: Double, fee: Double): UniversalDigitGroupItem {
        // With an empty list the fallbacks give "" for the channel and currency, 0.0 for the rate
        // and limits, and false for isOpen. protocol always comes from this group, and the last
        // argument is fixed at 1.
        return UniversalDigitGroupItem(bonus, rechargeWayList.getOrNull(0)?.channelId ?: "",
            rechargeWayList.getOrNull(0)?.currencyTypeCode ?: "", rechargeWayList.getOrNull(0)?.exchangeRate ?: 0.0,
            fee, "", rechargeWayList.getOrNull(0)?.isOpen ?: false, rechargeWayList.getOrNull(0)?.maxRecharge ?: 0.0,
            rechargeWayList.getOrNull(0)?.minRecharge ?: 0.0, protocol, "", 1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(currencyTypeCode)
            writeString(protocol)
            writeInt(rechargeWayList.size)
            rechargeWayList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DigitGroupItem> {
        override fun createFromParcel(source: Parcel): DigitGroupItem {

            return DigitGroupItem(
                source.readString()!!,
                source.readString()!!,
                mutableListOf<RechargeWay>().apply {
                    // Reads exactly as many RechargeWay records as the count written in
                    // writeToParcel. The two strings before it use !!, so a null currencyTypeCode
                    // or protocol throws.
                    repeat(source.readInt()) {
                        add(parcelableCreator<RechargeWay>().createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DigitGroupItem?> {
            return arrayOfNulls(size)

        }

    }
}
