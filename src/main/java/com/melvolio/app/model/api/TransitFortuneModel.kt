/*
 * Holds one fortune record and flattens it into an Android Parcel. Strings are written directly.
 * The nullable Ints adWatchingStatus and point each get a 0/1 presence flag before their value.
 * isRead is written as a bare int because it cannot be null. The Creator rebuilds the object by
 * reading the nine fields in the same order, so a change to either method must be mirrored in the
 * other.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class TransitFortuneModel (
    var fortuneId : String?,

    var adWatchingStatus : Int?,

    var Freetext : String?,

    var Premiumtext : String?,

    var point : Int?,

    var comment : String?,

    var createdAt : String?,

    var dailyChart : String?,

    var isRead : Int

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fortuneId)
        // Local copy lets Kotlin smart-cast the mutable property to Int.
        val adWatchingStatus = this.adWatchingStatus
        if(adWatchingStatus ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(adWatchingStatus)
        }
        parcel.writeString(Freetext)
        parcel.writeString(Premiumtext)
        val point = this.point
        if(point ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(point)
        }
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        parcel.writeString(dailyChart)
        // Example: with point null and isRead 1, the tail is flag 0, three strings, then 1.
        parcel.writeInt(isRead)
    }

    class Creator : Parcelable.Creator<TransitFortuneModel> {
        override fun createFromParcel(parcel: Parcel): TransitFortuneModel {
            // Argument order matches the constructor, and a flag of 0 skips the following readInt.
            return TransitFortuneModel(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransitFortuneModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitFortuneModel> = Creator()
    }
}
