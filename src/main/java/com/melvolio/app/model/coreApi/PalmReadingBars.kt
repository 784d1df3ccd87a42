/*
 * Carries four nullable bar scores (Life, Head, Heart, Fate) read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same flag-then-value layout, or values shift
 * into the wrong fields.
 */
package com.melvolio.app.model.coreApi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PalmReadingBars (
    @SerializedName("Life")
    var life: Int?,
    @SerializedName("Head")
    var head: Int?,
    @SerializedName("Heart")
    var heart: Int?,
    @SerializedName("Fate")
    var fate: Int?
): Parcelable {

    // Each value is written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local lets the null check smart-cast it to Int for
        // writeInt.
        val life = life
        if (life == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(life)
        }
        val head = head
        if (head == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(head)
        }
        val heart = heart
        if (heart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heart)
        }
        val fate = fate
        if (fate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fate)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PalmReadingBars> {
        override fun createFromParcel(parcel: Parcel): PalmReadingBars {
            // Arguments are evaluated left to right, so each flag is read before its value. The
            // fourth test, != 0, gives the same result as the others: a flag of 0 yields null and
            // skips the value.
            return PalmReadingBars(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<PalmReadingBars?> {
            return arrayOfNulls(size)
        }
    }
}
