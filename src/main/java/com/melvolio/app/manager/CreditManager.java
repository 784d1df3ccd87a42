/*
 * Holds the user's credit record and the ad parameters, both supplied through setters, and answers
 * credit and feature questions from them. Balance, balance-and-cost checks and defaults all read
 * these two objects. A credit record must be set before calling the getters that read it without a
 * null check, such as setDefaultValues and setNotification. Where a method does check, a missing
 * record or ad parameters yields a fixed fallback instead.
 */
package com.melvolio.app.Manager;

import androidx.lifecycle.ViewModel;

import com.melvolio.app.Datamodels.FalHakkiResponse;
import com.melvolio.app.Datamodels.UserAdParametersResponse;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Utils.DefaultPref;

public class CreditManager extends ViewModel {

    /**
     * Both fields stay null until their setters run. Most reads of falHakkiResponse go through
     * falHakkiResponseCheck, which is true when it is null.
     */
    FalHakkiResponse falHakkiResponse;
    UserAdParametersResponse userAdParameters;

    /**
     * The balance is the gift credit plus the purchased credit. For example, fal_hakki_hediye2 = 2
     * and fal_hakki_alinan = 3.5 give 5.5. With no record set it returns 0.
     */
    public double getKrediCount() {

        if (!falHakkiResponseCheck())
            return falHakkiResponse.fal_hakki_hediye2 + falHakkiResponse.fal_hakki_alinan;

        return 0;
    }

    public double getFalHakkiAlinan() {
        if (!falHakkiResponseCheck())
            return falHakkiResponse.fal_hakki_alinan;

        return 0;
    }

    public double getFalHakkiHediye() {
        if (!falHakkiResponseCheck())
            return falHakkiResponse.fal_hakki_hediye2;

        return 0;
    }

    /**
     * With no record set this returns true, because the null check is the first operand of the OR.
     * Otherwise it is true only when at least one gift credit is left.
     */
    public boolean isHediyeCrediUse() {

        return falHakkiResponseCheck() || falHakkiResponse.fal_hakki_hediye2 >= 1;
    }

    /**
     * This getter and the others down to getDailyDurugoru read the record directly, so a record
     * must be set first.
     */
    public boolean isVideoPaylas() {

        return falHakkiResponse.video_paylas;
    }

    public boolean getAppSocialShare() {

        return falHakkiResponse.app_social_share;
    }

    public boolean isInstagramFollow() {
        return falHakkiResponse.instagram_follow;
    }

    public boolean isCommentPointGift() {
        return falHakkiResponse.comment_point_gift;
    }

    public String getUserEmail() {

        return falHakkiResponse.email;
    }

    public boolean getDailyFortune() {

        return falHakkiResponse.gunluk_kahve;
    }

    public boolean getDailyTarot() {

        return falHakkiResponse.gunluk_tarot;
    }

    public boolean getDailyDurugoru() {

        return falHakkiResponse.gunluk_durugoru;
    }

    /**
     * Applies the same gift-plus-purchased sum as getKrediCount to a record passed in, and returns
     * 0 for null. Callers can use it to compare an earlier balance with the current one.
     */
    public double getOldFalHakkiResponseCreditCount(FalHakkiResponse oldFalHakki) {

        if (oldFalHakki != null) {
            return oldFalHakki.fal_hakki_hediye2 + oldFalHakki.fal_hakki_alinan;
        }

        return 0;
    }

    /**
     * A missing record, or any product type other than tarot, kahve or durugoru, gives false.
     */
    public boolean hasDailyCredit(ProductType type) {

        if (falHakkiResponseCheck())
            return false;

        switch (type) {
            case tarot:
                return falHakkiResponse.gunluk_tarot;
            case kahve:
                return falHakkiResponse.gunluk_kahve;
            case durugoru:
                return falHakkiResponse.gunluk_durugoru;
            default:
                return false;
        }
    }

    /**
     * The daily flag takes priority; otherwise at least one whole credit is required. For example,
     * no daily tarot and a balance of 0.5 gives false.
     */
    public boolean canSendReadingType(ProductType type) {

        if (hasDailyCredit(type)) {
            return true;
        } else {
            return getKrediCount() >= 1;
        }
    }

    public FalHakkiResponse getFalHakkiResponse() {

        return falHakkiResponse;
    }

    public void setFalHakkiResponse(FalHakkiResponse falHakkiResponse) {

        this.falHakkiResponse = falHakkiResponse;
    }

    /**
     * Despite its name, this returns true when no record is set. Callers negate it to decide
     * whether the record can be read.
     */
    public boolean falHakkiResponseCheck() {

        return falHakkiResponse == null;
    }

    public long getKalanSure() {

        if (!falHakkiResponseCheck())
            return falHakkiResponse.kalan_sure;

        return 0;
    }

    /**
     * Setting the remaining time is silently ignored when no record is set.
     */
    public void setKalanSure(long kalanSure) {

        if (!falHakkiResponseCheck())
            falHakkiResponse.kalan_sure = kalanSure;
    }

    /**
     * With no record set this defaults to true.
     */
    public boolean getFalHakkiReklamGoster() {
        if (!falHakkiResponseCheck())
            return falHakkiResponse.fal_hakki_reklam_goster;

        return true;
    }

    /**
     * Schedules the notification first, then writes the eligibility preferences and the ad flag.
     * Each preference is only ever written as false here, never reset to true. The record must be
     * non-null.
     */
    public void setDefaultValues() {
        setNotification();

        DefaultPref.setCanRateApp(isCommentPointGift());
        if (!isCommentPointGift())
            DefaultPref.setPreferenceValue("oylama_puan_eligable", false);

        if (!getAppSocialShare())
            DefaultPref.setPreferenceValue("app_social_share_eligable", false);

        if (!isVideoPaylas())
            DefaultPref.setPreferenceValue("video_paylas_eligable", false);

        DefaultPref.setReklamGoster(falHakkiResponse.reklam_goster);
    }


    /**
     * Passes the record's kalan_sure and sbsoFalId to the local push manager, and does nothing if
     * that manager is not created yet.
     */
    public void setNotification() {
        if (FalApp.getInstance().localPushManager != null) {
            FalApp.getInstance().localPushManager.prepareFalHakkiNotification(falHakkiResponse.kalan_sure, falHakkiResponse.sbsoFalId);
        }
    }

    public void setUserAdParameters(UserAdParametersResponse userAdParameters) {
        this.userAdParameters = userAdParameters;
    }

    /**
     * Compares the balance with the express cost, which is 1.0 when no ad parameters are set. For
     * example, a balance of 0.5 gives false.
     */
    public boolean getFortuneSpeedStatus() {
        return getKrediCount() >= getExpressFortuneCost();
    }

    /**
     * This getter and the three after it return fixed fallbacks (1.0, 10, 10, 0) until
     * setUserAdParameters provides values.
     */
    public double getExpressFortuneCost() {
        return userAdParameters != null ? userAdParameters.expressFortuneCost : 1.0;
    }

    public int getAdFortuneSpeedTimer() {
        return userAdParameters != null ? userAdParameters.adFortuneSpeedTimer : 10;
    }

    public int getRewardDailyCreditReduceTimeInMinute() {
        return userAdParameters != null ? userAdParameters.rewardDailyCreditReduceTimeInMinute : 10;
    }

    public int getUserTimeReduceRewardCountLeft() {
        return userAdParameters != null ? userAdParameters.userTimeReduceRewardCountLeft : 0;
    }

    public boolean isHizliFal() {

        if (!falHakkiResponseCheck())
            return falHakkiResponse.hizli_fal;

        return false;
    }

}
