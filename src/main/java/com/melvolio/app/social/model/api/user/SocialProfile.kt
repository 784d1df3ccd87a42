/*
 * Describes a user's social profile as Gson reads it from JSON, with each @SerializedName pairing
 * a snake_case key with a camelCase property. Nested JSON objects map to the small classes
 * declared inside SocialProfile. Every property is nullable and defaults to null, so a key that is
 * missing or sent as JSON null ends up as null, and callers must check before use.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * Because all constructor parameters have defaults, Kotlin also generates a no-argument
 * constructor. The Boolean flags such as isLiked, canBeLiked, isVerified and isPremium hold three
 * states, so null (unknown) must be handled apart from false.
 */
data class SocialProfile(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("birth_chart")
    val birthChart: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("fortune_stats")
    val fortuneStats: SocialProfileFortuneStats? = null,
    @SerializedName("gender")
    val gender: SocialProfileGender? = null,
    @SerializedName("horoscope_ascendant")
    val horoscopeAscendant: SocialProfileHoroscopeAscendant? = null,
    @SerializedName("horoscope_moon")
    val horoscopeMoon: SocialProfileHoroscopeMoon? = null,
    @SerializedName("horoscope_sun")
    val horoscopeSun: SocialProfileHoroscopeSun? = null,
    @SerializedName("language")
    val language: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("nick_name")
    val nickName: String? = null,
    @SerializedName("overall_profile_score")
    val overallProfileScore: Int? = null,
    @SerializedName("overall_profile_score_text")
    val overallProfileScoreText: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("interests")
    val interests: List<Interest>? = null,
    @SerializedName("is_verified")
    val isVerified: Boolean? = null,
    @SerializedName("is_premium")
    val isPremium: Boolean? = null,
    @SerializedName("gallery")
    val gallery: List<SocialProfileGallery>? = null,
    @SerializedName("distance")
    val distance: Int? = null,
    @SerializedName("can_be_liked")
    val canBeLiked: Boolean? = null,
    @SerializedName("city")
    val city: SocialProfileCity? = null,
    @SerializedName("is_liked")
    val isLiked: Boolean? = null
) {
    // Holds three separate integer counters, one per JSON key; a key absent from the response
    // leaves its counter null rather than zero.
    data class SocialProfileFortuneStats(
        @SerializedName("clairvoyance")
        val clairvoyance: Int? = null,
        @SerializedName("coffee")
        val coffee: Int? = null,
        @SerializedName("tarot")
        val tarot: Int? = null
    )

    // Holds an id and value pair; the three horoscope classes below have the same shape, but being
    // distinct types they are not interchangeable, and equals between them is false.
    data class SocialProfileGender(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeAscendant(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeMoon(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeSun(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("value")
        val value: String? = null
    )

    // Unlike the other ids, imageId is a String; status is kept exactly as received.
    data class SocialProfileGallery(
        @SerializedName("image_id")
        val imageId: String? = null,
        @SerializedName("image_location")
        val imageLocation: String? = null,
        @SerializedName("status")
        val status: String? = null
    )

    // Holds a city's numeric id with location and name strings, all of them optional.
    data class SocialProfileCity(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("name")
        val name: String? = null
    )
}
