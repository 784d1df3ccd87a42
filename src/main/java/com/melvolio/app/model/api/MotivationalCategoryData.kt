/*
 * Holds one category entry that links a feeling id, a text and an image id with three image URLs,
 * and moves it across Android Parcels. The parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class MotivationalCategoryData(
    var feelingId: Int,
    var textId: Int,
    var text: String?,
    var imageId: Int,
    var imageUrl: String?,
    var darkImageUrl: String?,
    var lightImageUrl: String?

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two Int or two String
     * reads would silently mix values rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feelingId)
        parcel.writeInt(textId)
        parcel.writeString(text)
        parcel.writeInt(imageId)
        parcel.writeString(imageUrl)
        parcel.writeString(darkImageUrl)
        parcel.writeString(lightImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding single instances and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MotivationalCategoryData> {
        override fun createFromParcel(parcel: Parcel): MotivationalCategoryData {
            return MotivationalCategoryData(parcel)
        }

        override fun newArray(size: Int): Array<MotivationalCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
