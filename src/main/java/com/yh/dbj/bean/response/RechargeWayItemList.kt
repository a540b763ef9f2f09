package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

class RechargeWayItemList : ArrayList<RechargeWayItem>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A placeholder int is written first, followed by the entries, so createFromParcel must
        // read one int and then the list.
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    companion object CREATOR : Parcelable.Creator<RechargeWayItemList> {
        override fun createFromParcel(parcel: Parcel): RechargeWayItemList {
            parcel.readInt() // 读取 writeToParcel 写入的占位值
            val list = RechargeWayItemList()
            parcel.readList(list, RechargeWayItem::class.java.classLoader)
            return list
        }

        override fun newArray(size: Int): Array<RechargeWayItemList?> {
            return arrayOfNulls(size)
        }
    }
}
