/*
 * Holds sun, ascendant and moon signs, which Gson fills from the sun, ascendant and moon JSON
 * keys, and makes them Parcelable.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Signs(
    @SerializedName("sun")
    var zodiacSign: String,
    @SerializedName("ascendant")
    var ascSing: String,
    @SerializedName("moon")
    var moonSign: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes zodiacSign, ascSing, moonSign in that order, which createFromParcel must read back in
     * the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zodiacSign)
        out.writeString(ascSing)
        out.writeString(moonSign)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Signs> {
            // Each read is forced with !!, so a null string in the parcel throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): Signs {
                return Signs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Signs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
