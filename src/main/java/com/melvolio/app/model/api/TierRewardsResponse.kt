/*
 * Wraps an optional TierData payload in a parcelable response body. writeToParcel writes a 0/1
 * presence flag and, when the payload is set, passes the same parcel on to TierData's own
 * writeToParcel. The Creator reads the flag first and only then lets TierData.CREATOR consume the
 * rest.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

import com.melvolio.app.data.api.CoreApiResponseBody

data class TierRewardsResponse(
    var data : TierData?
) : CoreApiResponseBody(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying into a local lets the mutable property smart-cast to non-null.
        val data = this.data
        if(data == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TierRewardsResponse> {
        override fun createFromParcel(parcel: Parcel): TierRewardsResponse {
            return TierRewardsResponse(
                if (parcel.readInt() == 0) null else TierData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TierRewardsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TierRewardsResponse> = Creator()
    }
}
