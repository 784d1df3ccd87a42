/*
 * Carries a nullable title and message that can travel through an Android Parcel.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class MessageBox(
    var title: String?,
    var message: String?
) : Parcelable {

    /**
     * Writes title before message, so createFromParcel must read them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageBox> {
        override fun createFromParcel(parcel: Parcel): MessageBox {
            // Reads title first and message second, matching writeToParcel.
            return MessageBox(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageBox?> {
            return arrayOfNulls(size)
        }
    }

}
