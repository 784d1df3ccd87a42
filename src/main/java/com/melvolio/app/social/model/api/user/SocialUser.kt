/*
 * Gson maps the profile JSON onto these classes. Every field is nullable with a null default, so
 * Kotlin generates a no-argument constructor, and a key the server leaves out stays null instead
 * of failing the parse. Gender and the three horoscope signs each arrive as an id with a display
 * value. Fortune stats arrive as a count per reading kind, and interests and gallery arrive as
 * lists.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's own social profile, as the server returns it and as it is stored in the
 * preferences. Shaped like SocialProfile, with the birth data the edit screens read.
 */
data class SocialUser(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("birth_chart") val birthChart: String? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("birth_time") val birthTime: String? = null,
    @SerializedName("birth_location") val birthLocation: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("nick_name") val nickName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("language") val language: Int? = null,
    @SerializedName("fortune_stats") val fortuneStats: SocialUserFortuneStats? = null,
    @SerializedName("gender") val gender: SocialUserGender? = null,
    @SerializedName("horoscope_ascendant") val horoscopeAscendant: SocialUserHoroscopeAscendant? = null,
    @SerializedName("horoscope_moon") val horoscopeMoon: SocialUserHoroscopeMoon? = null,
    @SerializedName("horoscope_sun") val horoscopeSun: SocialUserHoroscopeSun? = null,
    @SerializedName("interests") val interests: List<Interest>? = null,
    @SerializedName("gallery") val gallery: List<SocialUserGallery>? = null,
    @SerializedName("is_verified") val isVerified: Boolean? = null,
    @SerializedName("is_premium") val isPremium: Boolean? = null,
) {
    // One count per reading kind. A kind the server leaves out stays null, not zero.
    data class SocialUserFortuneStats(
        @SerializedName("clairvoyance") val clairvoyance: Int? = null,
        @SerializedName("coffee") val coffee: Int? = null,
        @SerializedName("tarot") val tarot: Int? = null,
    )

    // The gender as an id with its display text.
    data class SocialUserGender(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("value") val value: String? = null,
    )

    // Same id-and-value shape as the gender. It is kept as its own type, so the signs can't be
    // swapped for one another.
    data class SocialUserHoroscopeAscendant(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("value") val value: String? = null,
    )

    // The moon sign, shaped like the ascendant.
    data class SocialUserHoroscopeMoon(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("value") val value: String? = null,
    )

    // The sun sign, shaped like the ascendant.
    data class SocialUserHoroscopeSun(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("value") val value: String? = null,
    )

    // A stored gallery photo. Here status is a String, while GalleryResultResponse.SocialGallery
    // reads it as an Int, so moving entries between the two needs a conversion.
    data class SocialUserGallery(
        @SerializedName("image_id") val imageId: String? = null,
        @SerializedName("image_location") val imageLocation: String? = null,
        @SerializedName("status") val status: String? = null,
    )
}
