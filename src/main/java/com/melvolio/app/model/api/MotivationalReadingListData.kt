/*
 * Holds one reading-list entry, with its text, creation time, image, ad watching status, two image
 * URLs and optional feeling id, and moves it across Android Parcels. Fields travel in one fixed
 * order shared by the parcel constructor and writeToParcel, and a mismatch would shift every later
 * value.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class MotivationalReadingListData(
    var fortuneId: String?,
    var text: String?,
    var createdAt: String?,
    var image:String?,
    var adWatchingStatus:Int,
    var darkImageUrl:String?,
    var lightImageUrl:String?,
    var feelingId: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fortuneId)
        parcel.writeString(text)
        parcel.writeString(createdAt)
        parcel.writeString(image)
        parcel.writeInt(adWatchingStatus)
        parcel.writeString(darkImageUrl)
        parcel.writeString(lightImageUrl)
        // A null feelingId becomes a single Int 0, and a value such as 3 becomes 1 followed by 3.
        // The constructor therefore reads a second Int only after a nonzero flag.
        val feelingId = feelingId
        if (feelingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feelingId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can locate it to rebuild entries and arrays of
     * entries.
     */
    companion object CREATOR : Parcelable.Creator<MotivationalReadingListData> {
        override fun createFromParcel(parcel: Parcel): MotivationalReadingListData {
            return MotivationalReadingListData(parcel)
        }

        override fun newArray(size: Int): Array<MotivationalReadingListData?> {
            return arrayOfNulls(size)
        }
    }
}
