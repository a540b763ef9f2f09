/*
 * Lists the sort orders that can travel in an Android Parcel. writeToParcel stores only the
 * constant's name, and the nested Creator rebuilds the constant from that name with valueOf.
 */
package com.yh.dbj.constant.sport

import android.os.Parcel
import android.os.Parcelable

enum class SortType(val desc: String) : Parcelable {
    TIME("sort by time"),       // 根据时间排序
    NAME("sort by name");       // 根据名字排序

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SortType> {
        /**
         * Throws if the parcel holds null or a name that is not declared here, because readString
         * is asserted non-null and valueOf rejects unknown names.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SortType>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SortType> = Creator()
    }
}
