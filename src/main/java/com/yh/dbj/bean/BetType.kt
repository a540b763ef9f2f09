/*
 * Describes a bet as a Type constant plus a play type ID, and makes both Parcelable so they can
 * travel in Android bundles. The outer writeToParcel hands off to Type, which writes its name, and
 * then appends the ID. CREATOR reads them back in that same order. The companion also supplies the
 * fixed basketball menu of titled groups.
 */
package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class BetType(val type: Type, val playTypeID: Int) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BetType> = object : Parcelable.Creator<BetType> {
            override fun createFromParcel(parcel: Parcel): BetType {
                // Reads Type before the int, matching writeToParcel's order; changing either side
                // alone would misread the parcel.
                return BetType(Type.CREATOR.createFromParcel(parcel), parcel.readInt())
            }

            override fun newArray(i: Int): Array<BetType?> {
                return arrayOfNulls(i)
            }
        }

        /**
         * Builds a new list on every access, so callers may change it freely. The first group
         * bundles the three types that follow singly, all with playTypeID 0.
         */
        val basketBallList: ArrayList<BetTypeListItem>
            get() {
                return arrayListOf(BetTypeListItem("所有盘口", arrayListOf(BetType(type = Type.TYPE_VIEW_ONE,playTypeID = 0), BetType(type = Type.TYPE_LAST_NUMBER,playTypeID = 0),BetType(type = Type.TYPE_TOTAL_SCORE_ODD_DUAL,playTypeID = 0))),
                            BetTypeListItem("让球", arrayListOf(BetType(type = Type.TYPE_VIEW_ONE,playTypeID = 0))),
                            BetTypeListItem("球队得分", arrayListOf(BetType(type = Type.TYPE_LAST_NUMBER,playTypeID = 0))),
                            BetTypeListItem("总得分", arrayListOf(BetType(type = Type.TYPE_TOTAL_SCORE_ODD_DUAL,playTypeID = 0))))
            }

    }

    enum class Type(val value: Int) : Parcelable {
        /**
         * Gson writes and reads each constant as its numeric string rather than its name.
         */
        @SerializedName("0")
        TYPE_VIEW_ONE(0),
        @SerializedName("1")
        TYPE_SINGLE(1),
        @SerializedName("2")
        TYPE_CORRECT_POINT(2),
        @SerializedName("3")
        TYPE_LAST_NUMBER(3),
        @SerializedName("4")
        TYPE_TOTAL_SCORE_ODD_DUAL(4);

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The name must match a constant exactly, because CREATOR's valueOf throws on any
            // other string.
            out.writeString(name)
        }

        companion object {
            @JvmField
            final val CREATOR: Creator<Type> = object : Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<Type?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        out.writeInt(playTypeID)
    }

}
