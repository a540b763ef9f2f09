package com.yh.dbj.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One game of a game platform's list (electronic games, the home page's hot games): the platform
 * and game ids it is launched with, its play id and shown name, and its icon path (appended to the
 * domain) or a local icon resource. playName is var because the home page renames some games.
 */
data class Game(
    val gameId: Int,
    val platformId: Int,
    val gamePlayId: Int,
    var playName: String,
    val icon: String,
    var iconRes: Int = 0,
    /** The game can be played for free (trial play) without logging in. */
    var isTrialPlay: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes.
     */
    /**
     * An entry the hot-games list adds itself (the hand-game tile), in the order that list passes
     * its fields, the closing flag being isTrialPlay (false there).
     */
    constructor(
        gameId: Int,
        platformId: Int,
        icon: String,
        gamePlayId: Int,
        playName: String,
        iconRes: Int,
        isTrialPlay: Boolean
    ) : this(gameId, platformId, gamePlayId, playName, icon, iconRes, isTrialPlay)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeInt(platformId)
        parcel.writeInt(gamePlayId)
        parcel.writeString(playName)
        parcel.writeString(icon)
        parcel.writeInt(iconRes)
        parcel.writeInt(if (isTrialPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The game id of GO sport, the sport game of platform 103 (as FB's is 64 and PANDA's 73).
         */
        const val GAME_ID_GO = 104

        @JvmField
        val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
            override fun createFromParcel(parcel: Parcel): Game {
                return Game(parcel)
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
    }
}
