/*
 * Holds one sign's name, start and end date strings, icon name and selection flag, and lets it
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: id, the four strings, then the selection flag as an int.
 */
package com.melvolio.app.model.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills imgName from the JSON key signIcon.
 */
data class Signs(
    var id: Int = -1,
    var signName: String = "",
    var signDateStart: String = "",
    var signDateEnd: String = "",
    @field:SerializedName("signIcon")
    var imgName: String = "",
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(signName)
        out.writeString(signDateStart)
        out.writeString(signDateEnd)
        out.writeString(imgName)
        // Written as 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<Signs> {
        override fun createFromParcel(parcel: Parcel): Signs {
            // Reads in writeToParcel's order, and each !! throws if a null string comes back.
            return Signs(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Signs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signs> = Creator()
    }
}
