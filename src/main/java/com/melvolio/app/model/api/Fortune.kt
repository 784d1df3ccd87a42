/*
 * Holds one fortune reading, along with an optional linked fate fortune, as a Parcelable so it can
 * be passed between Android components. writeToParcel flattens every field into the parcel in a
 * fixed order, and Creator.createFromParcel reads them back in that same order to rebuild the
 * object. Nullable numbers, the nullable Boolean and the question list carry a leading flag int,
 * while non-null Booleans are single 1/0 ints. Any field added, removed or reordered must be
 * changed identically in both methods, because the parcel holds no field names.
 */
package com.melvolio.app.model.api

import android.os.Parcel
import android.os.Parcelable
import com.melvolio.app.model.coreApi.QuestionAnswer

data class Fortune(
        var fortuneId: String?,
        var text: String?,
        var point: Int?,
        var comment: String?,
        var createdAt: String?,
        var adWatchingStatus: Int?,
        var pastCardId: String?,
        var nowCardId: String?,
        var futureCardId: String?,
        var isQaEnabled: Int?,
        var isNewUser: Boolean?,
        var canExpressByAd: Boolean,
        var canExpressByCredit: Boolean,
        var creditAvailable: Boolean,
        var showInterstitial: Boolean,
        var qa: ArrayList<QuestionAnswer>?,
        var birthChart: String?,
        var isRead: Int,
        var fateFortune: Boolean,
        var fateFortuneId: String?,
        var fateFortuneText: String?,
        var fateFortuneCardId: String?,
        var fateFortuneCardName: String?,
        var fateFortunePoint: Int?,
        var fateFortuneComment: String?,
        var fateFortuneIsFavorite: Int?,
        var fateFortuneDate: String?,
) : Parcelable {

    /**
     * Each write here is matched one-to-one by a read in Creator.createFromParcel at the same
     * position, so the two sequences must stay aligned or every later field is read from the wrong
     * slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fortuneId)
        parcel.writeString(text)
        // Nullable values are written as a presence flag followed by the value
        val point = point
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point)
        }
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        val adWatchingStatus = adWatchingStatus
        if (adWatchingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adWatchingStatus)
        }
        parcel.writeString(pastCardId)
        parcel.writeString(nowCardId)
        parcel.writeString(futureCardId)
        val isQaEnabled = isQaEnabled
        if (isQaEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isQaEnabled)
        }
        // The nullable Boolean uses two ints. For example, null writes 0, true writes 1 then 1,
        // and false writes 1 then 0.
        val isNewUser = isNewUser
        if (isNewUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewUser) 1 else 0)
        }
        // These four Booleans are non-null, so each is a single int with no presence flag: 1 for
        // true and 0 for false.
        parcel.writeInt(if (canExpressByAd) 1 else 0)
        parcel.writeInt(if (canExpressByCredit) 1 else 0)
        parcel.writeInt(if (creditAvailable) 1 else 0)
        parcel.writeInt(if (showInterstitial) 1 else 0)
        // The list is written as a flag, then its size, then each element through writeValue. For
        // example, a two-item list writes 1, 2, item, item, and an empty list writes 1, 0.
        val qa = qa
        if (qa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qa.size)
            for (item in qa) {
                parcel.writeValue(item)
            }
        }
        parcel.writeString(birthChart)
        // isRead is a non-null Int, so it is written directly without a flag.
        parcel.writeInt(isRead)
        parcel.writeInt(if (fateFortune) 1 else 0)
        parcel.writeString(fateFortuneId)
        parcel.writeString(fateFortuneText)
        parcel.writeString(fateFortuneCardId)
        parcel.writeString(fateFortuneCardName)
        val fateFortunePoint = fateFortunePoint
        if (fateFortunePoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fateFortunePoint)
        }
        parcel.writeString(fateFortuneComment)
        val fateFortuneIsFavorite = fateFortuneIsFavorite
        if (fateFortuneIsFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fateFortuneIsFavorite)
        }
        parcel.writeString(fateFortuneDate)
    }

    /**
     * Returning 0 declares that the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fortune> = Creator()
    }

    class Creator : Parcelable.Creator<Fortune> {
        /**
         * Reads must mirror writeToParcel exactly in type and order, because a Parcel is read
         * sequentially by position.
         */
        override fun createFromParcel(parcel: Parcel): Fortune {
            val fortuneId = parcel.readString()
            val text = parcel.readString()
            // The flag int is read first, and the value int is read only when the flag is nonzero.
            // For a null point, exactly one int is consumed, which matches the single 0 that was
            // written.
            val point = if (parcel.readInt() == 0) null else parcel.readInt()
            val comment = parcel.readString()
            val createdAt = parcel.readString()
            val adWatchingStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val pastCardId = parcel.readString()
            val nowCardId = parcel.readString()
            val futureCardId = parcel.readString()
            val isQaEnabled = if (parcel.readInt() == 0) null else parcel.readInt()
            // When the presence flag is 1, the next int becomes true if it is nonzero and false if
            // it is 0.
            val isNewUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canExpressByAd = parcel.readInt() != 0
            val canExpressByCredit = parcel.readInt() != 0
            val creditAvailable = parcel.readInt() != 0
            val showInterstitial = parcel.readInt() != 0
            val qa: ArrayList<QuestionAnswer>?
            if (parcel.readInt() == 0) {
                qa = null
            } else {
                val size = parcel.readInt()
                // The list is created with the parcelled size as its initial capacity, so adding
                // the elements does not trigger a resize.
                qa = ArrayList(size)
                var i = 0
                while (i != size) {
                    // readValue is given this class's class loader so that the stored element
                    // class can be resolved when it is read back.
                    qa.add(parcel.readValue(Fortune::class.java.classLoader) as QuestionAnswer)
                    i++
                }
            }
            val birthChart = parcel.readString()
            val isRead = parcel.readInt()
            // fateFortune is read as a plain int, with any nonzero value meaning true, to match
            // the unflagged write.
            val fateFortune = parcel.readInt() != 0
            val fateFortuneId = parcel.readString()
            val fateFortuneText = parcel.readString()
            val fateFortuneCardId = parcel.readString()
            val fateFortuneCardName = parcel.readString()
            val fateFortunePoint = if (parcel.readInt() == 0) null else parcel.readInt()
            val fateFortuneComment = parcel.readString()
            val fateFortuneIsFavorite = if (parcel.readInt() == 0) null else parcel.readInt()
            val fateFortuneDate = parcel.readString()
            return Fortune(
                    fortuneId,
                    text,
                    point,
                    comment,
                    createdAt,
                    adWatchingStatus,
                    pastCardId,
                    nowCardId,
                    futureCardId,
                    isQaEnabled,
                    isNewUser,
                    canExpressByAd,
                    canExpressByCredit,
                    creditAvailable,
                    showInterstitial,
                    qa,
                    birthChart,
                    isRead,
                    fateFortune,
                    fateFortuneId,
                    fateFortuneText,
                    fateFortuneCardId,
                    fateFortuneCardName,
                    fateFortunePoint,
                    fateFortuneComment,
                    fateFortuneIsFavorite,
                    fateFortuneDate
            )
        }

        /**
         * Returns an array of the requested length with every slot null, ready to be filled by the
         * framework.
         */
        override fun newArray(size: Int): Array<Fortune?> {
            return arrayOfNulls(size)
        }
    }

}
