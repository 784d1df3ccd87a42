/*
 * Flattens a nullable reward list and a nullable checkpoint into a Parcel and rebuilds them in the
 * same int order, so writer and reader must change together.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class TierData(
    val rewards: ArrayList<TierRewardsData>?,
    val checkpoint: Checkpoint?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val rews = rewards

        // Null writes only flag 0, while an empty list writes 1 then size 0, keeping null and
        // empty distinct.
        if (rews == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rews.size)
            for (reward in rews)
                // Each entry is written inline without a class name, so reading must call
                // TierRewardsData.CREATOR directly.
                reward.writeToParcel(parcel, flags)
        }

        val cp = checkpoint

        if (cp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cp.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TierData> {
        override fun createFromParcel(parcel: Parcel): TierData {
            var rews: ArrayList<TierRewardsData>?
            var cp: Checkpoint?

            if (parcel.readInt() == 0)
                rews = null
            else {
                val count = parcel.readInt()
                rews = ArrayList<TierRewardsData>(count)

                // With count 2, exactly two rewards are read in sequence before the checkpoint
                // flag.
                for (i in 0 until count)
                    rews.add(TierRewardsData.CREATOR.createFromParcel(parcel))
            }

            if (parcel.readInt() == 0)
                cp = null
            else
                cp = Checkpoint.CREATOR.createFromParcel(parcel)

            return TierData(rews, cp)
        }

        override fun newArray(size: Int): Array<TierData?> {
            return arrayOfNulls(size)
        }
    }
}
