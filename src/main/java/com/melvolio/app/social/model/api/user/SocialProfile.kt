package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Every field is nullable and defaults to null, so a profile can be built from any subset of
 * values, down to none. Readers must null-check each one, and a null Boolean such as isLiked is
 * not the same as false.
 */
data class SocialProfile(
    @c_2("id")
    val id: Int? = null,
    @c_2("about")
    val about: String? = null,
    @c_2("age")
    val age: Int? = null,
    @c_2("avatar")
    val avatar: String? = null,
    @c_2("birth_chart")
    val birthChart: String? = null,
    @c_2("email")
    val email: String? = null,
    @c_2("first_name")
    val firstName: String? = null,
    @c_2("fortune_stats")
    val fortuneStats: SocialProfileFortuneStats? = null,
    @c_2("gender")
    val gender: SocialProfileGender? = null,
    @c_2("horoscope_ascendant")
    val horoscopeAscendant: SocialProfileHoroscopeAscendant? = null,
    @c_2("horoscope_moon")
    val horoscopeMoon: SocialProfileHoroscopeMoon? = null,
    @c_2("horoscope_sun")
    val horoscopeSun: SocialProfileHoroscopeSun? = null,
    @c_2("language")
    val language: Int? = null,
    @c_2("last_name")
    val lastName: String? = null,
    @c_2("nick_name")
    val nickName: String? = null,
    @c_2("overall_profile_score")
    val overallProfileScore: Int? = null,
    @c_2("overall_profile_score_text")
    val overallProfileScoreText: String? = null,
    @c_2("phone")
    val phone: String? = null,
    @c_2("interests")
    val interests: List<Interest>? = null,
    @c_2("is_verified")
    val isVerified: Boolean? = null,
    @c_2("is_premium")
    val isPremium: Boolean? = null,
    @c_2("gallery")
    val gallery: List<SocialProfileGallery>? = null,
    @c_2("distance")
    val distance: Int? = null,
    @c_2("can_be_liked")
    val canBeLiked: Boolean? = null,
    @c_2("city")
    val city: SocialProfileCity? = null,
    @c_2("is_liked")
    val isLiked: Boolean? = null
) {
    data class SocialProfileFortuneStats(
        @c_2("clairvoyance")
        val clairvoyance: Int? = null,
        @c_2("coffee")
        val coffee: Int? = null,
        @c_2("tarot")
        val tarot: Int? = null
    )

    // Gender and the three horoscope classes share the same id/value shape but are separate types,
    // so one cannot be passed where another is expected.
    data class SocialProfileGender(
        @c_2("id")
        val id: Int? = null,
        @c_2("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeAscendant(
        @c_2("id")
        val id: Int? = null,
        @c_2("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeMoon(
        @c_2("id")
        val id: Int? = null,
        @c_2("value")
        val value: String? = null
    )

    data class SocialProfileHoroscopeSun(
        @c_2("id")
        val id: Int? = null,
        @c_2("value")
        val value: String? = null
    )

    // A null gallery and an empty gallery are distinct values and compare unequal.
    data class SocialProfileGallery(
        @c_2("image_id")
        val imageId: String? = null,
        @c_2("image_location")
        val imageLocation: String? = null,
        @c_2("status")
        val status: String? = null
    )

    data class SocialProfileCity(
        @c_2("id")
        val id: Int? = null,
        @c_2("location")
        val location: String? = null,
        @c_2("name")
        val name: String? = null
    )
}
