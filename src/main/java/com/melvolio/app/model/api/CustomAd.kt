/*
 * Describes a custom video ad with a video path, end frame, click URL, minimum close time and
 * duration, and makes it Parcelable. writeToParcel and the secondary constructor must handle the
 * same values in the same order, because Parcel reads are positional and any reordering shifts
 * every later field.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class CustomAd(
    var id: Int?,
    var videoPath: String?,
    var endFrame: String?,
    var clickUrl: String?,
    var minCloseTime: Int,
    var duration: Int
) : Parcelable{
    // A nullable id is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable id is copied into a local so the null check smart-casts; a var property
        // cannot be smart-cast.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(videoPath)
        parcel.writeString(endFrame)
        parcel.writeString(clickUrl)
        parcel.writeInt(minCloseTime)
        parcel.writeInt(duration)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomAd> {
        override fun createFromParcel(parcel: Parcel): CustomAd {
            return CustomAd(parcel)
        }

        /**
         * Gives the Parcelable framework an all-null array to fill.
         */
        override fun newArray(size: Int): Array<CustomAd?> {
            return arrayOfNulls(size)
        }
    }
}
