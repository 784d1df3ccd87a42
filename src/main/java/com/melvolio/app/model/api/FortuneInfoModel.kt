/*
 * Holds a fortune's availability, reason, credit cost, ad option and remaining limit, and
 * implements Parcelable so the values can be passed through a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order, with a 0/1 presence flag written
 * before the nullable Boolean and the nullable Int.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class FortuneInfoModel(
    var unavailable: Boolean?,
    var reason: String?,
    var creditCost: Double,
    var canUseByAd: Boolean,
    var adLocation: String,
    var remainingLimit: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0; otherwise a 1 is written first and then the value, so
        // true becomes 1,1 and false becomes 1,0.
        if (unavailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (unavailable!!) 1 else 0)
        }
        parcel.writeString(reason)
        parcel.writeDouble(creditCost)
        parcel.writeInt(if (canUseByAd) 1 else 0)
        parcel.writeString(adLocation)
        if (remainingLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingLimit!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FortuneInfoModel> {
        override fun createFromParcel(parcel: Parcel): FortuneInfoModel {
            // Kotlin evaluates arguments from left to right, so each read takes the value that
            // writeToParcel wrote at that position.
            return FortuneInfoModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FortuneInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
