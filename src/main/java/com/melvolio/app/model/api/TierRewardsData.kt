/*
 * Holds one reward entry (type, integer value, levels text) and flattens it into an Android
 * Parcel. The parcel layout is a string, a flag-guarded int, then a string. writeToParcel and the
 * nested Creator must keep that same field order.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class TierRewardsData(
    val rewardType : String?,
    val value : Int?,
    val levels : String?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardType)
        // presence flag followed by the value
        if(value ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(levels)

    }

    class Creator : Parcelable.Creator<TierRewardsData> {
        override fun createFromParcel(parcel: Parcel): TierRewardsData {
            // Reads fields in exactly the order writeToParcel wrote them. For example, a null
            // value was stored as the single int 0, so no second int is read and value comes back
            // as null.
            return TierRewardsData(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TierRewardsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TierRewardsData> = Creator()
    }
}
