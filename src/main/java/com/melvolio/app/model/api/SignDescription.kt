/*
 * Holds nullable sun, moon and ascendant text and makes it Parcelable so it can travel in an
 * Android Parcel; writeToParcel and CREATOR must use the same field order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class SignDescription(
    var sun: String?,
    var moon: String?,
    var ascendant: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sun)
        out.writeString(moon)
        out.writeString(ascendant)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignDescription> = object : Parcelable.Creator<SignDescription> {
            // Reads the strings back in write order (sun, moon, ascendant); a null that was
            // written comes back as null.
            override fun createFromParcel(`in`: Parcel): SignDescription {
                return SignDescription(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<SignDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
