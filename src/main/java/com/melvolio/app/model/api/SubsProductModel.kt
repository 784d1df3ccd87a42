/*
 * Carries a deeplink, an enabled flag and a FortuneInfoModel between Android components as a
 * Parcelable, writing the nested info inline so CREATOR can rebuild it from the same parcel.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class SubsProductModel(var deeplink: String,
                            var isEnabled: Boolean,
                            var info: FortuneInfoModel) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deeplink)
        out.writeInt(if (isEnabled) 1 else 0)
        info.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubsProductModel> {
        override fun createFromParcel(source: Parcel): SubsProductModel {
            // Reads must follow the write order exactly (string, int, then info); a null deeplink
            // string throws here because of the non-null assertion.
            return SubsProductModel(source.readString()!!, source.readInt() != 0,
                FortuneInfoModel.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<SubsProductModel?> = arrayOfNulls(size)
    }
}
