/*
 * Carries one fate card fortune record and implements Parcelable by hand. writeToParcel writes the
 * eight fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order. The two must change together, or every later read shifts.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class FateCardFortuneData(
    var fateFortuneId: String?,
    var adWatchingStatus: Int?,
    var fateFortuneText: String?,
    var fateFortuneCardId: String?,
    var fateFortuneCardName: String?,
    var fateFortunePoint: Int?,
    var fateFortuneComment: String?,
    var fateFortuneDate: String?,
) : Parcelable {

    /**
     * Strings are written directly because writeString accepts null. A point of 5 writes flag 1
     * and then 5, while a null point writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fateFortuneId)
        // Nullable ints are written as a presence flag followed by the value
        val adWatchingStatus = this.adWatchingStatus
        if (adWatchingStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(adWatchingStatus)
        }
        out.writeString(fateFortuneText)
        out.writeString(fateFortuneCardId)
        out.writeString(fateFortuneCardName)
        val fateFortunePoint = this.fateFortunePoint
        if (fateFortunePoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fateFortunePoint)
        }
        out.writeString(fateFortuneComment)
        out.writeString(fateFortuneDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FateCardFortuneData> = Creator()
    }

    class Creator : Parcelable.Creator<FateCardFortuneData> {
        override fun createFromParcel(parcel: Parcel): FateCardFortuneData {
            // Each nullable int reads its flag first; a 0 flag yields null without reading a
            // value, which matches the write side.
            return FateCardFortuneData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FateCardFortuneData?> {
            return arrayOfNulls(size)
        }
    }

}
