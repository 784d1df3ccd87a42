/*
 * Lists the backend calls the app can make, one constant per call. They cover sign-in and
 * registration, user data, coffee and tarot fortunes with their speed variants, credits, payments
 * and promo codes, ads, FAQ, logs and notification settings.
 */
package com.melvolio.app.Datamodels;

public enum ApiName {
    APILogin, APIMagicLogin, APIRegister, APIPing, APISocialLogin, APIGetUser, APIGetCategories,
    APISendFortune, APIStartReading, APIGetFortune, APISendPointOrComment, APIGetUserFortuneList,
    APILoginWithToken, APIContactForm, APIPhotoUpload, APIUpdateUser, APIDeleteAllFortunes, APICheckUserCredits,
    APIGetIp, APIDeleteFortune, APIGetFreeCredits, APIRegisterToken, APILogout, APIPost500, APIPostPaymentResult,
    APIPostMagicData, APIInstagramRecent, APIChangeFortuneToSpeedFortune, APISendSpeedFortune, APIGetPaymentToken, APIGETFAQ,
    APIUseSpeedFortuneGift, APITransferCredit, APIUpdateUserLanguage, APIPromoCode, APIGetADS, APISBSOPayment, APISaveLogs,
    APIGetNotificationSettings, APISaveNotificationSettings, APIDEVICECHECK,APISendTarotFortune,
    APISpeedSendTarotFortune,APITarotGetFortune,APITarotChangeFortuneToSpeedFortune,APITarotUseSpeedFortuneGift,APITarotSendPointComment,
    APITarotDeleteFortune,APIAdReport,APIKVVKCONTROL,APIADReward}
