/*
 * Holds one motivational record, with its text, image URLs, points, comment, creation time and
 * optional feeling id, and moves it across Android Parcels. The parcel constructor reads values in
 * the same order writeToParcel writes them, so any new field must go into both at the same
 * position or every later value shifts.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class MotivationalData(
    var fortuneId: String?,
    var adWatchingStatus:Int,
    var text: String?,
    var categoryTextId: Int,
    var imageUrl: String?,
    var point: Int,
    var comment: String?,
    var createdAt: String?,
    var darkImageUrl:String?,
    var lightImageUrl:String?,
    var feelingId: Int?,

) :  Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fortuneId)
        parcel.writeInt(adWatchingStatus)
        parcel.writeString(text)
        parcel.writeInt(categoryTextId)
        parcel.writeString(imageUrl)
        parcel.writeInt(point)
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        parcel.writeString(darkImageUrl)
        parcel.writeString(lightImageUrl)
        // Copied to a local so the null check smart-casts it. Null writes a single 0, and a value
        // such as 5 writes 1 then 5. The constructor consumes the second Int only when the flag is
        // nonzero.
        val feelingId = feelingId
        if (feelingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feelingId)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MotivationalData> {
        override fun createFromParcel(parcel: Parcel): MotivationalData {
            return MotivationalData(parcel)
        }

        override fun newArray(size: Int): Array<MotivationalData?> {
            return arrayOfNulls(size)
        }
    }
}
