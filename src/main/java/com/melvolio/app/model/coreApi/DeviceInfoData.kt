/*
 * Holds one device record as read from JSON by Gson, with each @SerializedName key mapping a
 * snake_case field onto a Kotlin property. Every property is nullable, so a key missing from the
 * payload leaves that property null instead of failing. Timestamps arrive as plain strings and are
 * not parsed here.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

/**
 * Only deviceId is declared var, so it alone can be reassigned after parsing. The data class's
 * equals, hashCode and copy cover all twenty-six properties.
 */
data class DeviceInfoData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("device_id")
    var deviceId: String?,
    @SerializedName("active_user_id")
    val activeUserId: Int?,
    @SerializedName("y4_saat_kredi_tarihi")
    val y4SaatKrediTarihi: String?,
    @SerializedName("daily_fortune_reset_at")
    val dailyFortuneResetAt: String?,
    @SerializedName("y4_saat_kredi_kontrol")
    val y4SaatKrediKontrol: Int?,
    @SerializedName("son_fal_tarihi")
    val sonFalTarihi: String?,
    @SerializedName("os")
    val os: Int?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("device_brand")
    val deviceBrand: String?,
    @SerializedName("device_model")
    val deviceModel: String?,
    @SerializedName("ad_id")
    val adId: String?,
    @SerializedName("push_token")
    val pushToken: String?,
    @SerializedName("arn")
    val arn: String?,
    @SerializedName("video_paylas")
    val videoPaylas: String?,
    @SerializedName("app_social_share")
    val appSocialShare: Int?,
    @SerializedName("oylama_puan")
    val oylamaPuan: String?,
    @SerializedName("video_izleme_date")
    val videoIzlemeDate: String?,
    @SerializedName("sbso_fal_id")
    val sbsoFalId: String?,
    @SerializedName("created_on")
    val createdOn: String?,
    @SerializedName("updated_on")
    val updatedOn: String?,
    @SerializedName("hediye_puanlar")
    val hediyePuanlar: Int?,
    @SerializedName("topic_name")
    val topicName: String?,
    @SerializedName("topic_arn")
    val topicArn: String?,
    @SerializedName("fortune_count")
    val fortuneCount: Int?
)
