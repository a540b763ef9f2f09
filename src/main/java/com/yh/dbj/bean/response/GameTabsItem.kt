/*
 * Carries one game category with its games and converts both to and from an Android Parcel.
 * writeToParcel writes a game count, then each nested Game, then the four type fields. CREATOR
 * reads them back in exactly that order and hands each game to Game.CREATOR.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class GameTabsItem(
    val games: List<Game>,
    val typeCode: String,
    val typeId: Int,
    val typeName: String,
    val typeShortName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val games = games
        // The count comes first so the reader knows how many Game records to consume before the
        // type fields. For example, two games write 2 and then two gameId, gameName, platformId
        // triples.
        out.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(out, flags)
        }
        out.writeString(typeCode)
        out.writeInt(typeId)
        out.writeString(typeName)
        out.writeString(typeShortName)
    }

    data class Game(
        val gameId: Int,
        val gameName: String,
        val platformId: Int
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    // Fields are read in the same int, string, int order that writeToParcel uses,
                    // because any mismatch would shift every later read.
                    return Game(parcel.readInt(), parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(gameId)
            out.writeString(gameName)
            out.writeInt(platformId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTabsItem> = object : Parcelable.Creator<GameTabsItem> {
            override fun createFromParcel(parcel: Parcel): GameTabsItem {
                val size = parcel.readInt()
                val games = ArrayList<Game>(size).apply {
                    for (i in 0 until size) {
                        add(Game.CREATOR.createFromParcel(parcel))
                    }
                }
                // These reads must follow the write order, and the !! throws if a null string is
                // read.
                val typeCode = parcel.readString()!!
                val typeId = parcel.readInt()
                val typeName = parcel.readString()!!
                val typeShortName = parcel.readString()!!
                return GameTabsItem(games, typeCode, typeId, typeName, typeShortName)
            }

            override fun newArray(size: Int): Array<GameTabsItem?> = arrayOfNulls(size)
        }
    }
}
