/*
 * Carries a product name, two optional daily credit flags and a message, and makes them
 * Parcelable. The write order is product, device flag, fortune flag, then message. It must match
 * the constructor's read order, since Parcel reads are positional.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class DailyFortuneStatus(
    var product: String?,
    var dailyCreditStatusForDevice: Boolean?,
    var dailyCreditStatusForFortune: Boolean?,
    var message: String?
) : Parcelable {
    // Each nullable Boolean is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        // A present flag takes two ints and null takes one. True writes 1,1, false writes 1,0 and
        // null writes 0. The constructor reads the first int and reads the second only when the
        // first is nonzero.
        dailyCreditStatusForDevice?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        dailyCreditStatusForFortune?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyFortuneStatus> {
        override fun createFromParcel(parcel: Parcel): DailyFortuneStatus {
            return DailyFortuneStatus(parcel)
        }

        override fun newArray(size: Int): Array<DailyFortuneStatus?> {
            return arrayOfNulls(size)
        }
    }
}
