/*
 * Pairs a league with a selected flag, parcelled as an int flag followed by the Serializable
 * league.
 */
package com.yh.dbj.bean.sport

import android.os.Parcel
import android.os.Parcelable

data class LeagueGroupListVO(
    var selected: Boolean,
    val league: League
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueGroupListVO> = Creator()
    }

    class Creator : Parcelable.Creator<LeagueGroupListVO> {
        override fun createFromParcel(parcel: Parcel): LeagueGroupListVO {
            // The flag comes first because writeToParcel writes it first. Reading the league first
            // would misread the parcel, and any nonzero value means selected.
            val b = parcel.readInt()

            val league = parcel.readSerializable() as League

            return LeagueGroupListVO(b != 0, league)
        }

        override fun newArray(size: Int): Array<LeagueGroupListVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0, so createFromParcel can restore it with a nonzero check.
        parcel.writeInt(if (selected) 1 else 0)

        parcel.writeSerializable(league)
    }
}
