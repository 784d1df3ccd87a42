/*
 * Holds one snapshot of game progress and settings, and flattens it into an Android Parcel so it
 * can travel between components. writeToParcel writes every property in constructor order, sending
 * booleans as 1 or 0 and prizeClaimed as a count followed by one int per entry.
 * Creator.createFromParcel reads the values back in exactly that order. The companion CREATOR is
 * the hook Android uses to rebuild instances.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are read-only vals, so a changed snapshot is made with copy rather than by
 * mutation.
 */
data class Checkpoint(
    val level: Int,
    val score: Int,
    val prizes: List<String>,
    val diamond: Int,
    val sfxState: Boolean,
    val isPremium: Boolean,
    val falladinID: String,
    val uniqueName: String,
    val kvkkAcepted: Boolean,
    val lastBGIndex : Int,
    val winTutorial : Boolean,
    val melvolioCoin : Int,
    val prizeClaimed : List<Boolean>,
    val backOpenLevel : Int,
    val backButtonOpen: Boolean,
    val lastChanceUsed : Boolean,
    val showAdsByLevel : Int,
    val vibrationState : Boolean,
    val backButtonAmount : Int,
    val magicTouchAmount : Int,
    val gameSceneTutorial : Boolean,
    val mainSceneTutorial : Boolean,
    val brokenMelvolioCoin : Int,
    val magicTouchOpenLevel : Int,
    val magicTouchButtonOpen : Boolean,
    val showAdsByRestartLevel : Int,
    val welcomeSceneOnbording : Boolean

):
    Parcelable{

    /**
     * The order of these writes is the wire format, and createFromParcel must repeat it step for
     * step. If a field is added, dropped or moved on one side only, every later read shifts and
     * lands in the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeInt(score)
        out.writeStringList(prizes)
        out.writeInt(diamond)
        // Booleans go out as ints, so true becomes 1 and false becomes 0; the reader maps any
        // nonzero value back to true.
        out.writeInt(if (sfxState) 1 else 0)
        out.writeInt(if (isPremium) 1 else 0)
        out.writeString(falladinID)
        out.writeString(uniqueName)
        out.writeInt(if (kvkkAcepted) 1 else 0)
        out.writeInt(lastBGIndex)
        out.writeInt(if (winTutorial) 1 else 0)
        out.writeInt(melvolioCoin)
        // The size prefix tells the reader how many entries follow; for example, [true, false] is
        // written as 2, 1, 0.
        out.writeInt(prizeClaimed.size)
        prizeClaimed.forEach {bool -> out.writeInt(if (bool) 1 else 0)}
        out.writeInt(backOpenLevel)
        out.writeInt(if (backButtonOpen) 1 else 0)
        out.writeInt(if (lastChanceUsed) 1 else 0)
        out.writeInt(showAdsByLevel)
        out.writeInt(if (vibrationState) 1 else 0)
        out.writeInt(backButtonAmount)
        out.writeInt(magicTouchAmount)
        out.writeInt(if (gameSceneTutorial) 1 else 0)
        out.writeInt(if (mainSceneTutorial) 1 else 0)
        out.writeInt(brokenMelvolioCoin)
        out.writeInt(magicTouchOpenLevel)
        out.writeInt(if (magicTouchButtonOpen) 1 else 0)
        out.writeInt(showAdsByRestartLevel)
        out.writeInt(if (welcomeSceneOnbording) 1 else 0)

    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Checkpoint> {
        override fun createFromParcel(parcel: Parcel): Checkpoint {
            // Named arguments are evaluated in source order, so listing them in write order keeps
            // the reads aligned.
            return Checkpoint(
                level =parcel.readInt(),
                score = parcel.readInt(),
                prizes = parcel.createStringArrayList()!!,
                diamond = parcel.readInt(),
                sfxState = parcel.readInt() != 0,
                isPremium = parcel.readInt() != 0,
                falladinID = parcel.readString()!!,
                uniqueName = parcel.readString()!!,
                kvkkAcepted = parcel.readInt() != 0,
                lastBGIndex = parcel.readInt(),
                winTutorial = parcel.readInt() != 0,
                melvolioCoin = parcel.readInt(),
                prizeClaimed = parcel.readInt().let { size -> MutableList(size) {parcel.readInt() != 0 } },
                backOpenLevel = parcel.readInt(),
                backButtonOpen = parcel.readInt() != 0,
                lastChanceUsed = parcel.readInt() != 0,
                showAdsByLevel = parcel.readInt(),
                vibrationState = parcel.readInt() != 0,
                backButtonAmount = parcel.readInt(),
                magicTouchAmount = parcel.readInt(),
                gameSceneTutorial = parcel.readInt() != 0,
                mainSceneTutorial = parcel.readInt() != 0,
                brokenMelvolioCoin = parcel.readInt(),
                magicTouchOpenLevel = parcel.readInt(),
                magicTouchButtonOpen = parcel.readInt() != 0,
                showAdsByRestartLevel = parcel.readInt(),
                welcomeSceneOnbording = parcel.readInt() != 0
            )
        }

        /**
         * Android uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Checkpoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkpoint> = Creator()
    }

}
