/*
 * Carries one natal-chart entry and converts it to and from an Android Parcel. Fields are written
 * in declaration order and must be read back in that same order. The lock flag is stored as an
 * int, 1 for true and 0 for false.
 */
package com.melvolio.app.model.coreApi

import android.os.Parcel
import android.os.Parcelable

data class NatalChartItemModel ( var planet: String?, var sign: String?, var sign_id: Int, var text: String?, var isLocked: Boolean): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planet)
        parcel.writeString(sign)
        parcel.writeInt(sign_id)
        parcel.writeString(text)
        parcel.writeInt(if(isLocked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NatalChartItemModel> {
        override fun createFromParcel(parcel: Parcel): NatalChartItemModel = NatalChartItemModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,

        )

        override fun newArray(size: Int): Array<NatalChartItemModel?> = arrayOfNulls(size)
    }
}
