/*
 * Holds a list of natal-chart items and a birth-chart string, and converts both to and from an
 * Android Parcel. Writing and reading must mirror each other exactly: list flag, size, then a flag
 * and the fields for each item, and finally the string.
 */
package com.melvolio.app.model.coreApi

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class NatalChartModel( var natalChart: ArrayList<NatalChartItemModel?>?, var birthChart: String?): Parcelable {
    // The list and each of its items are preceded by a presence flag (0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(natalChart == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = natalChart!!.size
            parcel.writeInt(size)
            for( i in 0 until size){
                val item = natalChart!![i]
                if(item == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }

        }
        parcel.writeString(birthChart)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NatalChartModel> {
        override fun createFromParcel(parcel: Parcel): NatalChartModel {
            var result: NatalChartModel? = null
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<NatalChartItemModel?>(size)
                for (i in 0 until size) {
                    // Item fields follow only a non-zero flag, so a null item takes up just one
                    // int.
                    val r = if (parcel.readInt() == 0) null else NatalChartItemModel.CREATOR.createFromParcel(parcel)
                    list.add(r)
                }
                result = NatalChartModel(list, parcel.readString())
            }
            // When the list flag was 0, result is still null and the string is read here instead;
            // either way it comes after the list data, as in writeToParcel.
            return result ?: NatalChartModel(null, parcel.readString())
        }

        override fun newArray(size: Int): Array<NatalChartModel?> = arrayOfNulls(size)
    }



}
