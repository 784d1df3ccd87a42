/*
 * Holds one fortune reading record, with its fate fortune part, palm reading bars and dream photo
 * fields, and lets it pass between Android components through a Parcel. Gson fills the fields by
 * name, and three keys are mapped from snake case with SerializedName. A Parcel carries no field
 * names, so the Parcel constructor must read values in exactly the order writeToParcel writes
 * them, and adding or moving a field means changing both in step. Nullable Int, Boolean, list and
 * bars fields get a leading 1 or 0 presence flag before their value.
 */
package com.melvolio.app.model.coreApi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FortuneReadingModel(
    var fortuneId: String?,
    var text: String?,
    var point: Int?,
    var comment: String?,
    var createdAt: String?,
    var adWatchingStatus: Int?,
    var pastCardId: String?,
    var nowCardId: String?,
    var futureCardId: String?,
    var isQAEnabled: Int?,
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
    var bars: PalmReadingBars?,
    @SerializedName("dream_photo_id") var dreamPhotoId: String?,
    @SerializedName("photo_id") var photoId: String?,
    var url: String?,
    @SerializedName("dream_photo_datetime") var dreamPhotoDateTime: String?,
    var imageUrl: String?,
) : Parcelable {
    /**
     * The first readInt of each flagged field decides null, and the second readInt is consumed
     * only when that flag is nonzero. For example, the ints 1, 7 give point 7, while a lone 0
     * gives null and leaves the next value for comment.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else arrayListOf<QuestionAnswer>().apply {
            // The element count comes first, ahead of the elements themselves, so an empty but
            // present list reads as flag 1, count 0.
            val elementSize = parcel.readInt()
            repeat(elementSize) {
                // Each element is read back with this class's class loader and cast to
                // QuestionAnswer, so the cast fails if the stream holds another type.
                add(parcel.readValue(FortuneReadingModel::class.java.classLoader) as QuestionAnswer)
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PalmReadingBars.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Non-null Booleans and isRead are written as bare ints with no flag, matching the plain
     * readInt calls in the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fortuneId)
        out.writeString(text)
        point?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(comment)
        out.writeString(createdAt)
        adWatchingStatus?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(pastCardId)
        out.writeString(nowCardId)
        out.writeString(futureCardId)
        isQAEnabled?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // Null, false and true become 0, then 1,0, then 1,1 respectively.
        isNewUser?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeInt(if (canExpressByAd) 1 else 0)
        out.writeInt(if (canExpressByCredit) 1 else 0)
        out.writeInt(if (creditAvailable) 1 else 0)
        out.writeInt(if (showInterstitial) 1 else 0)
        qa?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            // writeValue stores a type tag with each element, which readValue in the constructor
            // uses to rebuild it.
            it.forEach { out.writeValue(it) }
        } ?: out.writeInt(0)
        out.writeString(birthChart)
        out.writeInt(isRead)
        out.writeInt(if (fateFortune) 1 else 0)
        out.writeString(fateFortuneId)
        out.writeString(fateFortuneText)
        out.writeString(fateFortuneCardId)
        out.writeString(fateFortuneCardName)
        fateFortunePoint?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(fateFortuneComment)
        fateFortuneIsFavorite?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(fateFortuneDate)
        // The bars are written inline through their own writeToParcel and read back with
        // PalmReadingBars.CREATOR, so that class's format must match at this exact position.
        bars?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(dreamPhotoId)
        out.writeString(photoId)
        out.writeString(url)
        out.writeString(dreamPhotoDateTime)
        out.writeString(imageUrl)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<FortuneReadingModel> {
        override fun createFromParcel(parcel: Parcel) = FortuneReadingModel(parcel)

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<FortuneReadingModel>(size)
    }
}
