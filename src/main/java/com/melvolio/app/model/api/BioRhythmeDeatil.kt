/*
 * Carries a numeric value, title and optional text, and round-trips them through an Android Parcel
 * in a fixed field order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class BioRhythmeDeatil(
    var value: Int,
    var title: String,
    var text: String?,
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because a Parcel stores no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BioRhythmeDeatil> {
        override fun createFromParcel(parcel: Parcel): BioRhythmeDeatil {
            return BioRhythmeDeatil(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BioRhythmeDeatil?> {
            return arrayOfNulls(size)
        }
    }

}
