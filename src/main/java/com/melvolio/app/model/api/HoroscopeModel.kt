/*
 * Makes an optional transit reading parcelable, writing a 0 or 1 flag and then the reading if
 * there is one. The parcel constructor reads that layout back, so it and writeToParcel must stay
 * in step.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class HoroscopeModel(
    var reading: TransitFortuneModel?
) : Parcelable {

    // A leading 0/1 flag marks whether a reading follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TransitFortuneModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val reading = this.reading
        if (reading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reading writes its own fields straight after the flag, where its CREATOR expects
            // them.
            reading.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeModel {
            return HoroscopeModel(parcel)
        }

        /**
         * Slots start null until the caller fills them.
         */
        override fun newArray(size: Int): Array<HoroscopeModel?> {
            return arrayOfNulls(size)
        }
    }

}
