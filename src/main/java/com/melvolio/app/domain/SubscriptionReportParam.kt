/*
 * Carries one subscription purchase report and flattens it into an Android Parcel and back.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them, or values
 * shift into the wrong fields.
 */
package com.melvolio.app.domain

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionReportParam(
    var price: Float,
    var currency: String,
    var transactionId: String,
    var transactionDate: String,
    var expirationDate: String,
    var productId: String,
    var isDelayedSubscription: Int? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubscriptionReportParam> {
        override fun createFromParcel(parcel: Parcel): SubscriptionReportParam {
            return SubscriptionReportParam(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SubscriptionReportParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(price)
        out.writeString(currency)
        out.writeString(transactionId)
        out.writeString(transactionDate)
        out.writeString(expirationDate)
        out.writeString(productId)
        // The nullable Int is stored as a presence flag followed by the value. Null writes only 0,
        // while a value of 1 writes 1 and then 1. The reader checks the flag before it reads the
        // value.
        if (isDelayedSubscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDelayedSubscription!!)
        }
    }

    override fun describeContents():Int{
        return 0
    }
}
