/*
 * A league with its events and an expand flag, made Parcelable by hand. The league and each event
 * go in as Serializable, the events are preceded by their count, and the flag is stored as an int.
 */
package com.yh.dbj.bean.sport

import android.os.Parcel
import android.os.Parcelable

import com.yh.dbj.bean.event.Event

data class LeagueGroup(
    val league: League,
    var events: ArrayList<Event>,
    var expand: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueGroup> = Creator()
    }

    /**
     * Reads in exactly the order writeToParcel writes: league, count, events, flag. Changing one
     * side alone misreads the parcel.
     */
    class Creator : Parcelable.Creator<LeagueGroup> {
        override fun createFromParcel(parcel: Parcel): LeagueGroup {
            val league = parcel.readSerializable() as League

            // The count both presizes the list and bounds the loop, so a zero gives an empty list.
            val size = parcel.readInt()
            val eventsList = ArrayList<Event>(size)
            for (i in 0 until size) {
                eventsList.add(parcel.readSerializable() as Event)
            }

            // Any nonzero int means expanded.
            val b = parcel.readInt()

            return LeagueGroup(league, eventsList, b != 0)
        }

        override fun newArray(size: Int): Array<LeagueGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(league)

        parcel.writeInt(events.size)
        for (event in events) {
            parcel.writeSerializable(event)
        }

        parcel.writeInt(if (expand) 1 else 0)
    }
}
