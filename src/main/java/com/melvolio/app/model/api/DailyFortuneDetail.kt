/*
 * Carries a titled text with an optional integer and makes it Parcelable: writeToParcel writes
 * title, text, then a presence flag and the value, and createFromParcel reads them back in that
 * same order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class DailyFortuneDetail(

    var title: String?,

    var text: String?,

    var value: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        // Copied to a local so the null check smart-casts to Int, which the mutable property would
        // not allow.
        val value = this.value
        // A leading 0/1 flag marks whether the nullable value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyFortuneDetail> {
        override fun createFromParcel(parcel: Parcel): DailyFortuneDetail {
            // Arguments follow write order; a flag of 0 gives null, while 1 then 7 gives 7.
            return DailyFortuneDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DailyFortuneDetail?> {
            return arrayOfNulls(size)
        }
    }
}
