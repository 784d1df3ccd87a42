/*
 * Holds one record with a video link, a target link, a skip duration and two timestamps, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in exactly
 * the order the Parcel constructor reads them, so the two must always be changed together.
 */
package com.melvolio.app.model.coreApi

import android.os.Parcel
import android.os.Parcelable

data class CustomReklamData (
    var id: Int?,
    var video_link: String?,
    var target_link: String?,
    var skip_duration: Int?,
    var update_at: String?,
    var create_at: String?

): Parcelable  {
    // Nullable ints are stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Android looks up this companion by the CREATOR name to rebuild instances from a Parcel;
     * newArray returns an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CustomReklamData> {
        override fun createFromParcel(parcel: Parcel): CustomReklamData = CustomReklamData(parcel)
        override fun newArray(size: Int): Array<CustomReklamData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id=5 and skip_duration=null write 1, 5, video_link, target_link, 0, then update_at
     * and create_at; reordering any write breaks the constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = this@CustomReklamData.id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(video_link)
        writeString(target_link)
        val skip_duration = this@CustomReklamData.skip_duration
        if (skip_duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(skip_duration)
        }
        writeString(update_at)
        writeString(create_at)

    }
}
