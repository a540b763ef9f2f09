package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

class RechargeWayItemList : ArrayList<RechargeWayItem>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this one placeholder int is written and no entries are, so createFromParcel must
        // read exactly one int.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RechargeWayItemList> {
        override fun createFromParcel(parcel: Parcel): RechargeWayItemList {
            parcel.readInt() // 读取 writeToParcel 写入的占位值
            return RechargeWayItemList()
        }

        override fun newArray(size: Int): Array<RechargeWayItemList?> {
            return arrayOfNulls(size)
        }
    }
}
