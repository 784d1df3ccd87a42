/*
 * Maps the JSON data object of a subscription features reply through Gson to flags for which
 * profile-hiding features, search filters and match scoring are available.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

/**
 * Each flag is nullable because Gson leaves a property null when its key is missing from the JSON,
 * so callers must tell null apart from false.
 */
data class SubscriptionFeaturesDataResponse(
    @SerializedName("age_hiding_feature") var ageHidingFeature: Boolean?,
    @SerializedName("city_hiding_feature") var cityHidingFeature: Boolean?,
    @SerializedName("gender_hiding_feature") var genderHidingFeature: Boolean?,
    @SerializedName("age_filter") var ageFilter: Boolean?,
    @SerializedName("gender_filter") var genderFilter: Boolean?,
    @SerializedName("distance_filter") var distanceFilter: Boolean?,
    @SerializedName("interests_filter") var interestsFilter: Boolean?,
    @SerializedName("looking_for_filter") var lookingForFilter: Boolean?,
    @SerializedName("only_photos_filter") var onlyPhotosFilter: Boolean?,
    @SerializedName("sun_horoscope_filter") var sunHoroscopeFilter: Boolean?,
    @SerializedName("moon_horoscope_filter") var moonHoroscopeFilter: Boolean?,
    @SerializedName("ascendant_horoscope_filter") var ascendantHoroscopeFilter: Boolean?,
    @SerializedName("match_score_feature") var matchScoreFeature: Boolean?
)
