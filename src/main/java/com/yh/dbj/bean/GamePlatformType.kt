/*
 * Holds one game platform entry, with its nested games, maintenance window and flags, and passes
 * it between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the parcel constructor reads them back in exactly that order, so any change must be made to
 * both together. Booleans travel as ints: 1 for true, 0 for false.
 */
package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class GamePlatformType(
        var gameId:Int,
        var gameList: ArrayList<Game>,
        var gameName:String,
        val hasGameList:Boolean,
        val icon:String,
        val isAsk:Boolean,
        val isMaintain:Boolean,
        val maintenanceEndTime:String,
        val maintenanceStartTime:String,
        var platformId:Int,
        val isTrialPlay:Boolean,
        var iconRes:Int=0
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            arrayListOf<Game>().apply {
                // The count written just before the games sets how many are read; a count of 0
                // gives an empty list.
                for (index in 0 until parcel.readInt()){
                    // Each game is rebuilt by Game's own creator from the same parcel, so it must
                    // read exactly what Game.writeToParcel wrote.
                    add(Game.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt()!=0,
            parcel.readString()!!,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()!=0,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        // The size goes first so the reader knows how many games follow.
        parcel.writeInt(gameList.size)
        gameList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(gameName)
        parcel.writeInt(if (hasGameList) 1 else 0 )
        parcel.writeString(icon)
        parcel.writeInt(if (isAsk) 1 else 0)
        parcel.writeInt(if (isMaintain) 1 else 0)
        parcel.writeString(maintenanceEndTime)
        parcel.writeString(maintenanceStartTime)
        parcel.writeInt(platformId)
        parcel.writeInt(if (isTrialPlay) 1 else 0)
        // iconRes is written last and read last, right after isTrialPlay.
        parcel.writeInt(iconRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GamePlatformType> {
        override fun createFromParcel(parcel: Parcel): GamePlatformType {
            return GamePlatformType(parcel)
        }

        override fun newArray(size: Int): Array<GamePlatformType?> {
            return arrayOfNulls(size)
        }
    }
}
