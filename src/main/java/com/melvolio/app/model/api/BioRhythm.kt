/*
 * Holds one biorhythm reading and makes it Parcelable. writeToParcel writes percentage, label and
 * detail, and the private constructor must read them back in that same order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class BioRhythm(
    var percentage: Int,
    var label: String,
    var detailInfo: String?
):Parcelable {
    override fun describeContents(): Int { return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(percentage)
        out.writeString(label)
        out.writeString(detailInfo)
    }
    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BioRhythm> {
        override fun createFromParcel(parcel: Parcel): BioRhythm {
            return BioRhythm(parcel)
        }

        override fun newArray(size: Int): Array<BioRhythm?>
        {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads fields in write order, and a null label throws at the !! check.
     */
    private constructor(`in`: Parcel)
            : this(`in`.readInt(), `in`.readString()!!, `in`.readString())
}
