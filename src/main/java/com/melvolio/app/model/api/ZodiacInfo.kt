/*
 * Carries a user's sun, ascendant and moon signs plus an optional translation and description, and
 * implements Parcelable so instances can be passed in a Bundle or Intent. writeToParcel writes the
 * three strings, then each nested object behind a presence flag. The parcel constructor reads the
 * values back in exactly that order, so adding or reordering a field means changing both sides
 * together.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class ZodiacInfo(
    var sun: String?,
    var ascendant: String?,
    var moon: String?,
    var translation: Signs?,
    var description: SignDescription?,
) : Parcelable {
    // Nullable parcelables are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Signs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) SignDescription.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sun)
        parcel.writeString(ascendant)
        parcel.writeString(moon)
        // Copying the var into a local val lets Kotlin smart-cast it to non-null.
        val translation = translation
        if (translation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            translation.writeToParcel(parcel, flags)
        }
        val description = description
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android uses this to recreate single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ZodiacInfo> {
        override fun createFromParcel(parcel: Parcel): ZodiacInfo {
            return ZodiacInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZodiacInfo?> {
            return arrayOfNulls(size)
        }
    }
}
