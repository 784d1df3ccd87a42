/*
 * Holds the app's remote configuration: feature switches, ad placement flags, ad network names,
 * per-language promotional texts and numeric limits, each starting at its field initializer.
 * getDataFromFireBase fills most fields from the FirebaseRemoteConfig kept on FalApp and copies a
 * subset into DefaultPref. It then drops the cached category data when the remote category date is
 * newer, and stores the whole object as JSON through DefaultPref.setAppConfig. The instance
 * getters pick the Turkish, Arabic or English variant of a text from the current LocaleUtils
 * language, and fall back to a bundled string resource when that variant is null. The static
 * methods read only DefaultPref, so they work without an instance and reflect whatever the latest
 * getDataFromFireBase run stored.
 */
package com.melvolio.app.Datamodels;

import android.os.Build;

import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.ExpressOfferNotification;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;
import com.melvolio.app.Utils.WakeUpNotification;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Every field is public and mutable. The initializers are the values in effect before
 * getDataFromFireBase runs, and that method overwrites most of them.
 */
public class ConfigData {
    public boolean maintenance;
    /**
     * getDataFromFireBase never assigns this field; the update message it builds goes into
     * appVersion.message instead.
     */
    public ServiceMessage message;
    public AppVersion appVersion;
    public String store_update_date;
    public String category_update_date;
    public boolean enablePaylasKazan;
    /**
     * Ad network names for interstitial, banner and rewarded ads. getDataFromFireBase replaces
     * these defaults with remote strings and passes them to DefaultPref.setAdPlatform,
     * setBannerPlatform and setRewardedPlatform.
     */
    public String adPlatform = "admost";
    public String bannerPlatform =  "admost";
    /**
     * Boxed Boolean, unlike its neighbours. getDataFromFireBase assigns it from getBoolean through
     * autoboxing, so after that call it holds a value rather than null.
     */
    public Boolean isBannerReloadEnabled = false;
    public String adRewarded =  "admost";
    public boolean enableCreditCard = true;
    public boolean homePageAdActive = true;
    public boolean fortuneListAdActive;
    public boolean fortuneDetailAdActive;
    public boolean fortuneDetailInterstaialActive = false;
    public boolean profilePageAdActive;
    public boolean confirmPageAdActive;
    public boolean fortuneConfirmInterstatialActive;
    public boolean creditPageAdActive;
    public boolean enable_ssl_pinning = true;
    public boolean homePageAdInterActive;
    public boolean creditPageAdInterActive;
    public boolean fortuneListAdInterActive;
    public boolean profilePageAdInterActive;
    public boolean paylasKazanPageAdActive = true;
    /**
     * Per-language texts read through getKrediSatinAlInfo, where a null variant selects the string
     * resource fallback. After loading, getDataFromFireBase turns literal backslash-n sequences in
     * them into real line breaks.
     */
    public String krediSatinAlInfoTr = null;
    public String krediSatinAlInfoAr = null;
    public boolean enableDavetEtKazan = false;
    public String krediSatinAlInfoEn = null;
    public String videoPaylasInstagramUrl ;
    public boolean checkInstagramShare = false;
    public String reklamsizPaketInfoTr = null;
    public String reklamsizPaketInfoEn = null;
    public String reklamsizPaketInfoAr = null;
    public String paylasKazanShareTextTr;
    public String paylasKazanShareTextAr;
    public String paylasKazanShareTextEn;
    public String paylasKazanDescTextTr;
    public String paylasKazanDescTextAr;
    public String paylasKazanDescTextEn;
    public String davetEtKazanShareTextTr;
    public String davetEtKazanShareTextAr;
    public String davetEtKazanShareTextEn;
    public String davetEtKazanDescTextTr;
    public String davetEtKazanDescTextAr;
    public String davetEtKazanDescTextEn;
    public boolean contactUsAdActive;
    public boolean contactUsInterstatialActive;
    public boolean videoKrediIzle = true;
    public boolean paylasKazanInterstatialActive = true ;
    public boolean krediKazanPageAdActive = true;
    public boolean krediKazanInterstatialActive = true;
    /**
     * getDataFromFireBase does not assign this field, so it stays null on an instance filled only
     * by that method.
     */
    public String apiPath;
    public boolean enableVideoPaylasKazan;
    public boolean canTrChangeLanguage = false;
    public boolean hizli_fal = false;
    public boolean enablePromoCode;
    public boolean enableFAQ = true;
    public boolean uploadImageWithS3 = true;
    public String creditCardPaymentUrl = null;
    public boolean enableSbso = false;
    public boolean enable_screen_shot = false;
    public boolean enable_multilang = false;
    public boolean enable_language_change = true;
    public boolean enableDurugoruTr = false;
    public boolean enableMlControl = true;
    /**
     * Read with getLong and copied into the ad_watch_time preference; 3 applies only until the
     * remote value is loaded.
     */
    public long adWatchTime = 3;
    public long promoCodeCharLength = 8;
    public boolean dontUploadImageIfMlEnabled = true;
    public boolean enableBetaServiceConnection = false;
    /**
     * Filled from the remote key checkS3UploadDevices. The preference of the same name that
     * checkS3ImagesDidUpload reads is written from the key check_s3_upload_devices instead, so the
     * two can differ.
     */
    public String checkS3UploadDevices = "";
    /**
     * The static getMlUploadTreshold does not use this initializer; it substitutes 0.95 when the
     * stored preference is missing or zero.
     */
    public float mlUploadTreshold = (float) 0.9;
    /**
     * Both start at 0, but getDataFromFireBase uses 1 for each when the remote string is empty.
     */
    public int suggestSpeedFalAlertTime = 0;
    public int suggestSpeedFalAlertDay = 0;
    /**
     * The initializer 3 matches the fallback getDataFromFireBase uses for an empty remote string.
     */
    public int fortuneShowDay = 3;
    public  boolean isKrediKazanAdRewarded = false;
    public int krediKazanAdRewardedHour = 6;
    public boolean isFortuneAdRewarded = false;
    public boolean ayarlarPageActive;
    public boolean morePageActive;
    public boolean moreIntersitatialActive;
    public boolean ayarlarIntersitatialActive;
    public long reklamsizPaketPopUpDay;
    public boolean isArabicLangEnable = true;
    public boolean isInstagramFollowButton = false;
    public boolean isTarotEnableTr = true;
    public boolean isTarotEnableEn = false;
    public boolean isTarotEnableAr = false;
    public boolean isClairvoyanceEnableTr = false;
    public boolean isClairvoyanceEnableEn = true;
    public boolean isClairvoyanceEnableAr = true;
    public boolean isSelsaNiaUser = false;
    public boolean isFalHakkiRewardedEnabled = false;
    public boolean isSendReadingRewardedEnabled = false;
    public String videoPaylasDescTextTr;
    public String videoPaylasDescTextAr;
    public String videoPaylasDescTextEn;
    public String videoPaylasShareTextTr;
    public String videoPaylasShareTextAr;
    public String videoPaylasShareTextEn;
    /**
     * Of the fields from here through wakeUpNotification, getDataFromFireBase assigns only
     * isCrossSellEnabled and isSendReadingInterstatialEnabled. The rest keep their initial null on
     * an instance filled only by that method.
     */
    public CertificatePins[] androidCertificatePins;
    public String[] websiteBaseUrl;
    public boolean isCrossSellEnabled = false;
    public BirthdayNotification birthdayNotification;
    public FalHakkiNotification falHakkiNotification;
    public ExpressOfferNotification expressOfferNotification;
    public ExpressOfferNotification expressOfferNotificationTarot;
    public boolean isSendReadingInterstatialEnabled = false;
    public WakeUpNotification[] wakeUpNotification;
    public String facebookUrl = "";
    public String twitterUrl = "";
    public String instagramUrl = "";
    public boolean isDailyClairvoyance = false;
    public boolean isRandomPictureChoose = false;
    public boolean isBirthdayNotificationEnable = false;
    public int reviewAfterReadCount = 0;
    public int reviewAfterHighRate = 0;
    public String tarotURLTR = "";
    public String tarotURLEN = "";
    public String tarotURLAR = "";
    /**
     * These start as empty instances. getDataFromFireBase replaces all three with whatever Gson
     * parses from remote JSON strings, and that result can be null, so callers cannot count on
     * them being non-null.
     */
    public RateMessageNotification rateMessageNotification = new RateMessageNotification();
    public UserReadingText userReadingText = new UserReadingText();
    public UserReadingText userReadingTextEdit = new UserReadingText();
    public boolean isBannerManagerEnabled;
    public boolean isCustomBannerEnabled;
    public boolean isFortuneDetailBanner = false;
    /**
     * Per-language button titles stored as received. No getter in this class chooses among them.
     */
    public String rewardedTimeButtonAR = "";
    public String rewardedTimeButtonTR = "";
    public String rewardedTimeButtonEN = "";

    /**
     * Checks the language on every call, so the result follows a language change without
     * reloading. Any language other than Turkish or Arabic reads the English field. Only a null
     * variant falls back: a Turkish user with krediSatinAlInfoTr null gets the resource text even
     * when the English variant is set, and an empty string is returned as is.
     */
    public String getKrediSatinAlInfo() {
        if (LocaleUtils.isLanguageTr()) {
            if(krediSatinAlInfoTr != null) return krediSatinAlInfoTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(krediSatinAlInfoAr != null) return krediSatinAlInfoAr;
        }else {
            if(krediSatinAlInfoEn != null) return krediSatinAlInfoEn;
        }
        return FalApp.getInstance().getString(R.string.as_we_promise_daily_credits);
    }

    /**
     * Same language selection and null fallback as getKrediSatinAlInfo. Its fallback resource is
     * the same one getReklamsizPaketInfo uses.
     */
    public String getVideoPaylasShareText() {
        if (LocaleUtils.isLanguageTr()) {
            if(videoPaylasShareTextTr != null) return videoPaylasShareTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(videoPaylasShareTextAr != null) return videoPaylasShareTextAr;
        }else {
            if(videoPaylasShareTextEn != null) return videoPaylasShareTextEn;
        }
        return FalApp.getInstance().getString(R.string.reklamsiz_melvolio_info);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo, over the reklamsizPaketInfo fields,
     * whose backslash-n sequences getDataFromFireBase has already expanded.
     */
    public String getReklamsizPaketInfo() {
        if (LocaleUtils.isLanguageTr()) {
            if(reklamsizPaketInfoTr != null) return reklamsizPaketInfoTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(reklamsizPaketInfoAr != null) return reklamsizPaketInfoAr;
        }else {
            if(reklamsizPaketInfoEn != null) return reklamsizPaketInfoEn;
        }
        return FalApp.getInstance().getString(R.string.reklamsiz_melvolio_info);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo. These share texts are returned with
     * any backslash-n sequences as received.
     */
    public String getPaylasKazanShareText() {
        if (LocaleUtils.isLanguageTr()) {
            if(paylasKazanShareTextTr != null) return paylasKazanShareTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(paylasKazanShareTextAr != null) return paylasKazanShareTextAr;
        }else {
            if(paylasKazanShareTextEn != null) return paylasKazanShareTextEn;
        }
        return FalApp.getInstance().getString(R.string.paylas_kazan_share_text);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo, over the paylasKazanDescText
     * fields.
     */
    public String getPaylasKazanDescText() {
        if (LocaleUtils.isLanguageTr()) {
            if(paylasKazanDescTextTr != null) return paylasKazanDescTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(paylasKazanDescTextAr != null) return paylasKazanDescTextAr;
        }else {
            if(paylasKazanDescTextEn != null) return paylasKazanDescTextEn;
        }
        return FalApp.getInstance().getString(R.string.paylas_kazan_desc_text);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo, over the davetEtKazanShareText
     * fields.
     */
    public String getDavetEtKazanShareText() {
        if (LocaleUtils.isLanguageTr()) {
            if(davetEtKazanShareTextTr != null) return davetEtKazanShareTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(davetEtKazanShareTextAr != null) return davetEtKazanShareTextAr;
        }else {
            if(davetEtKazanShareTextEn != null) return davetEtKazanShareTextEn;
        }
        return FalApp.getInstance().getString(R.string.davet_et_kazan_share_text);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo, over the davetEtKazanDescText
     * fields.
     */
    public String getDavetEtKazanDescText() {
        if (LocaleUtils.isLanguageTr()) {
            if(davetEtKazanDescTextTr != null) return davetEtKazanDescTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(davetEtKazanDescTextAr != null) return davetEtKazanDescTextAr;
        }else {
            if(davetEtKazanDescTextEn != null) return davetEtKazanDescTextEn;
        }
        return FalApp.getInstance().getString(R.string.davet_et_kazan_desc_text);
    }

    /**
     * Same selection and null fallback as getKrediSatinAlInfo, over the videoPaylasDescText
     * fields.
     */
    public String getVideoPaylasDescText() {
        if (LocaleUtils.isLanguageTr()) {
            if(videoPaylasDescTextTr != null) return videoPaylasDescTextTr;
        }else if(LocaleUtils.isLanguageAr()){
            if(videoPaylasDescTextAr != null) return videoPaylasDescTextAr;
        }else {
            if(videoPaylasDescTextEn != null) return videoPaylasDescTextEn;
        }
        return FalApp.getInstance().getString(R.string.video_paylas_kazan_desc);
    }



    /**
     * Every read goes to the FirebaseRemoteConfig kept on FalApp, so the result is whatever values
     * that object holds at call time. The steps run in a fixed order: fields, tarot URL
     * preferences, JSON-parsed texts, beta service switch, preference copies, category cache
     * check, stored JSON, then newline expansion. A throw from a number or JSON parse stops the
     * method partway: fields read before it are already updated, and the later preferences and
     * stored JSON are not written.
     */
    public void getDataFromFireBase(){
        FirebaseRemoteConfig mFirebaseRemoteConfig = FalApp.getInstance().mFirebaseRemoteConfig;
        this.maintenance = mFirebaseRemoteConfig.getBoolean("maintenance");
        // A new AppVersion replaces the old one on each call. Only android and message are set:
        // the version code comes from getLong, and the message texts are fixed here in Turkish and
        // English rather than read remotely.
        this.appVersion = new AppVersion();
        this.appVersion.android = new VersionData();
        this.appVersion.android.force = mFirebaseRemoteConfig.getBoolean("aos_force_to_update");
        this.appVersion.android.version = mFirebaseRemoteConfig.getLong("aos_version_code");
        this.appVersion.android.link = mFirebaseRemoteConfig.getString("aos_app_link");
        this.appVersion.message = new ServiceMessage();
        this.appVersion.message.tr = "Uygulamanın yeni bir versiyonu mevcut.";
        this.appVersion.message.en = "There is an update!";
        this.canTrChangeLanguage = mFirebaseRemoteConfig.getBoolean("can_tr_change_language");
        this.store_update_date = mFirebaseRemoteConfig.getString("store_update_date");
        this.category_update_date = mFirebaseRemoteConfig.getString("category_update_date");
        this.enablePaylasKazan = mFirebaseRemoteConfig.getBoolean("enable_paylas_kazan");
        this.videoKrediIzle = mFirebaseRemoteConfig.getBoolean("enable_izle_kazan");
        this.enableCreditCard = mFirebaseRemoteConfig.getBoolean("enable_credit_card");

        this.checkInstagramShare = mFirebaseRemoteConfig.getBoolean("checkInstagramShare");
        this.homePageAdActive = mFirebaseRemoteConfig.getBoolean("home_page_ad_active");
        this.fortuneListAdActive = mFirebaseRemoteConfig.getBoolean("fortune_list_ad_active");
        this.fortuneDetailAdActive  = mFirebaseRemoteConfig.getBoolean("fortune_detail_ad_active");
        this.fortuneDetailInterstaialActive =  mFirebaseRemoteConfig.getBoolean("fortune_detail_intersitatial_active");
        this.profilePageAdActive = mFirebaseRemoteConfig.getBoolean("profile_page_ad_active");
        this.confirmPageAdActive = mFirebaseRemoteConfig.getBoolean("confirm_fortune_ad_active");
        this.fortuneConfirmInterstatialActive = mFirebaseRemoteConfig.getBoolean("fortune_confirm_interstatial_active");
        this.creditPageAdActive = mFirebaseRemoteConfig.getBoolean("credit_page_ad_active");
        this.enable_ssl_pinning = mFirebaseRemoteConfig.getBoolean("enable_ssl_pinning");
        this.homePageAdInterActive = mFirebaseRemoteConfig.getBoolean("home_page_ad_interstatial_active");
        this.creditPageAdInterActive = mFirebaseRemoteConfig.getBoolean("credit_page_ad_interstatial_active");
        this.fortuneListAdInterActive = mFirebaseRemoteConfig.getBoolean("fortune_list_ad_interstatial_active");
        this.profilePageAdInterActive = mFirebaseRemoteConfig.getBoolean("profile_page_ad_interstatial_active");
        this.krediSatinAlInfoTr = mFirebaseRemoteConfig.getString("kredi_satin_al_info_tr");
        this.reklamsizPaketInfoTr = mFirebaseRemoteConfig.getString("reklamsiz_paket_info_tr");
        this.reklamsizPaketInfoAr = mFirebaseRemoteConfig.getString("reklamsiz_paket_info_ar");
        this.krediSatinAlInfoAr = mFirebaseRemoteConfig.getString("kredi_satin_al_info_ar");
        this.krediSatinAlInfoEn = mFirebaseRemoteConfig.getString("kredi_satin_al_info_en");
        this.reklamsizPaketInfoEn = mFirebaseRemoteConfig.getString("reklamsiz_paket_info_en");
        this.contactUsAdActive = mFirebaseRemoteConfig.getBoolean("contact_us_page_ad_active");
        this.contactUsInterstatialActive = mFirebaseRemoteConfig.getBoolean("contact_us_intersitatial_active");
        this.paylasKazanPageAdActive = mFirebaseRemoteConfig.getBoolean("paylas_kazan_page_ad_active");
        this.paylasKazanInterstatialActive = mFirebaseRemoteConfig.getBoolean("paylas_kazan_intersitatial_active");
        this.krediKazanPageAdActive = mFirebaseRemoteConfig.getBoolean("kredi_kazan_page_ad_active");
        this.krediKazanInterstatialActive = mFirebaseRemoteConfig.getBoolean("kredi_kazan_intersitatial_active");
        // These three strings are passed to DefaultPref only further down, after all other fields
        // have been read.
        this.adPlatform = mFirebaseRemoteConfig.getString("ad_platform");
        this.adRewarded = mFirebaseRemoteConfig.getString("ad_rewarded");
        this.bannerPlatform = mFirebaseRemoteConfig.getString("banner_platform_v2");
        this.isBannerReloadEnabled = mFirebaseRemoteConfig.getBoolean("isBannerReloadEnabled");
        this.adWatchTime = mFirebaseRemoteConfig.getLong("ad_watch_time");
        this.enableDavetEtKazan = mFirebaseRemoteConfig.getBoolean("enable_davet_et_kazan");
        this.enableVideoPaylasKazan = mFirebaseRemoteConfig.getBoolean("enable_video_paylas_kazan");
        this.enableFAQ = mFirebaseRemoteConfig.getBoolean("enable_faq");
        this.creditCardPaymentUrl = mFirebaseRemoteConfig.getString("credit_card_payment_url");
        this.hizli_fal = mFirebaseRemoteConfig.getBoolean("hizli_fal");
        this.uploadImageWithS3 = mFirebaseRemoteConfig.getBoolean("enable_image_upload_with_s3");
      this.enable_screen_shot = mFirebaseRemoteConfig.getBoolean("enable_screen_shot");
      this.enable_multilang = mFirebaseRemoteConfig.getBoolean("enable_multilang");
        this.enable_language_change = mFirebaseRemoteConfig.getBoolean("enable_language_change");
        this.enablePromoCode = mFirebaseRemoteConfig.getBoolean("enable_promo_code");
        // Read with getLong into a long field; the initializer 8 only holds until this call.
        this.promoCodeCharLength = mFirebaseRemoteConfig.getLong("promo_code_char_length");
        this.ayarlarPageActive = mFirebaseRemoteConfig.getBoolean("ayarlar_page_ad_active");
        this.morePageActive = mFirebaseRemoteConfig.getBoolean("more_page_ad_active");
        this.moreIntersitatialActive =  mFirebaseRemoteConfig.getBoolean("more_intersitatial_active");
        this.ayarlarIntersitatialActive = mFirebaseRemoteConfig.getBoolean("ayarlar_intersitatial_active");
        this.reklamsizPaketPopUpDay = mFirebaseRemoteConfig.getLong("reklamsiz_paket_pop_up_day");
        this.enableDurugoruTr =mFirebaseRemoteConfig.getBoolean("enable_duru_goru_tr");
        this.videoPaylasShareTextTr = mFirebaseRemoteConfig.getString("video_paylas_share_text_tr");
        this.paylasKazanShareTextTr = mFirebaseRemoteConfig.getString("paylas_kazan_share_text_tr");
        this.davetEtKazanShareTextTr = mFirebaseRemoteConfig.getString("davet_et_kazan_share_text_tr");
        this.videoPaylasShareTextAr = mFirebaseRemoteConfig.getString("video_paylas_share_text_ar");
        this.paylasKazanShareTextAr =  mFirebaseRemoteConfig.getString("paylas_kazan_share_text_ar");
        this.davetEtKazanShareTextAr =  mFirebaseRemoteConfig.getString("davet_et_kazan_share_text_ar");
        this.videoPaylasDescTextTr = mFirebaseRemoteConfig.getString("video_paylas_desc_text_tr");
        this.paylasKazanDescTextTr = mFirebaseRemoteConfig.getString("paylas_kazan_desc_text_tr");
        this.davetEtKazanDescTextTr = mFirebaseRemoteConfig.getString("davet_et_kazan_desc_text_tr");
        this.videoPaylasDescTextAr =  mFirebaseRemoteConfig.getString("video_paylas_desc_text_ar");
        this.paylasKazanDescTextAr =  mFirebaseRemoteConfig.getString("paylas_kazan_desc_text_ar");
        this.davetEtKazanDescTextAr =  mFirebaseRemoteConfig.getString("davet_et_kazan_desc_text_ar");
        this.videoPaylasShareTextEn = mFirebaseRemoteConfig.getString("video_paylas_share_text_en");
        this.paylasKazanShareTextEn =  mFirebaseRemoteConfig.getString("paylas_kazan_share_text_en");
        this.davetEtKazanShareTextEn =  mFirebaseRemoteConfig.getString("davet_et_kazan_share_text_en");
        // getDouble yields a double. The cast narrows it to the float field and to the float
        // preference written below, which getMlUploadTreshold later reads back.
        this.mlUploadTreshold =  (float) mFirebaseRemoteConfig.getDouble("ml_upload_treshold");
        this.videoPaylasDescTextEn =  mFirebaseRemoteConfig.getString("video_paylas_desc_text_en");
        this.paylasKazanDescTextEn =  mFirebaseRemoteConfig.getString("paylas_kazan_desc_text_en");
        this.davetEtKazanDescTextEn =  mFirebaseRemoteConfig.getString("davet_et_kazan_desc_text_en");
        this.checkS3UploadDevices =  mFirebaseRemoteConfig.getString("checkS3UploadDevices");
        this.dontUploadImageIfMlEnabled =  mFirebaseRemoteConfig.getBoolean("do_not_upload_image_if_ml_enabled");
        this.videoPaylasInstagramUrl =  mFirebaseRemoteConfig.getString("video_paylas_instagram_url");
        this.enableMlControl = mFirebaseRemoteConfig.getBoolean("enable_ml_control_android");
        this.enableSbso = mFirebaseRemoteConfig.getBoolean("enable_sbso_v1");
        this.enableBetaServiceConnection = mFirebaseRemoteConfig.getBoolean("enable_beta_service_connection");
        // An empty remote string maps to "1" before Integer.valueOf; any other text must be a
        // plain integer, so "2" gives 2.
        this.suggestSpeedFalAlertDay = Integer.valueOf(mFirebaseRemoteConfig.getString("suggest_speed_fortune_day").equalsIgnoreCase("") ? "1" : mFirebaseRemoteConfig.getString("suggest_speed_fortune_day"));
        // Same guard with fallback "3", matching the field initializer.
        this.fortuneShowDay = Integer.valueOf(mFirebaseRemoteConfig.getString("fortune_show_day").equalsIgnoreCase("") ? "3" : mFirebaseRemoteConfig.getString("fortune_show_day"));
        this.isKrediKazanAdRewarded = mFirebaseRemoteConfig.getBoolean("kredi_kazan_ad_rewarded");
        // Same empty-string guard, here keeping the initializer 6. A non-numeric value still throws
        // NumberFormatException, which leaves the method before the preferences, the category
        // cache check and the stored JSON below are written.
        this.krediKazanAdRewardedHour = Integer.valueOf(mFirebaseRemoteConfig.getString("kredi_kazan_ad_rewarded_hour").equalsIgnoreCase("") ? "6" : mFirebaseRemoteConfig.getString("kredi_kazan_ad_rewarded_hour"));
        this.isFortuneAdRewarded = mFirebaseRemoteConfig.getBoolean("fortune_ad_rewarded");
        this.isArabicLangEnable = mFirebaseRemoteConfig.getBoolean("arabic_lang_enable");
        this.isInstagramFollowButton = mFirebaseRemoteConfig.getBoolean("instagram_follow_androidV2");
        this.isTarotEnableTr = mFirebaseRemoteConfig.getBoolean("tarot_enable_android_tr");
        this.isTarotEnableEn = mFirebaseRemoteConfig.getBoolean("tarot_enable_android_en");
        this.isTarotEnableAr = mFirebaseRemoteConfig.getBoolean("tarot_enable_android_ar");
        // Same empty-string guard, keeping the initializers 0. A non-numeric value still throws.
        this.reviewAfterHighRate = Integer.valueOf(mFirebaseRemoteConfig.getString("reviewAfterHighRate").equalsIgnoreCase("") ? "0" : mFirebaseRemoteConfig.getString("reviewAfterHighRate"));
        this.reviewAfterReadCount = Integer.valueOf(mFirebaseRemoteConfig.getString("reviewAfterReadCount").equalsIgnoreCase("") ? "0" : mFirebaseRemoteConfig.getString("reviewAfterReadCount"));

        this.isClairvoyanceEnableTr = mFirebaseRemoteConfig.getBoolean("clairvoyance_enable_android_tr");
        this.isClairvoyanceEnableEn = mFirebaseRemoteConfig.getBoolean("clairvoyance_enable_android_en");
        this.isClairvoyanceEnableAr = mFirebaseRemoteConfig.getBoolean("clairvoyance_enable_android_ar");

        this.facebookUrl = mFirebaseRemoteConfig.getString("facebook_url");
        this.twitterUrl = mFirebaseRemoteConfig.getString("twitter_url");
        this.instagramUrl = mFirebaseRemoteConfig.getString("instagram_url");

        this.isRandomPictureChoose = mFirebaseRemoteConfig.getBoolean("random_picture_android_tr");
        // The condition is written the other way round but has the same effect: non-empty text is
        // parsed, and empty gives 1. A remote value "4" yields 4.
        this.suggestSpeedFalAlertTime = Integer.valueOf(!mFirebaseRemoteConfig.getString("suggest_speed_fortune_time").equalsIgnoreCase("") ? mFirebaseRemoteConfig.getString("suggest_speed_fortune_time") : "1");
        this.isBirthdayNotificationEnable = mFirebaseRemoteConfig.getBoolean("birthday_notification_enable_android");
        this.isDailyClairvoyance = mFirebaseRemoteConfig.getBoolean("daily_clairvoyance_android");
        this.tarotURLAR = mFirebaseRemoteConfig.getString("tarot_url_ar");
        this.tarotURLEN = mFirebaseRemoteConfig.getString("tarot_url_en");
        this.tarotURLTR = mFirebaseRemoteConfig.getString("tarot_url_tr");
        this.isSelsaNiaUser = mFirebaseRemoteConfig.getBoolean("melvolio_date_picker_use");
        this.isSendReadingRewardedEnabled = mFirebaseRemoteConfig.getBoolean("send_reading_rewarded_enabled");
        this.isFalHakkiRewardedEnabled = mFirebaseRemoteConfig.getBoolean("fal_hakki_rewarded_enabled");
        this.isCrossSellEnabled   = mFirebaseRemoteConfig.getBoolean("cross_sell_enable");
        this.isSendReadingInterstatialEnabled = mFirebaseRemoteConfig.getBoolean("confirm_fortune_ad_active_v2");
        this.isBannerManagerEnabled = mFirebaseRemoteConfig.getBoolean("bannerManagerEnabled");
        this.isCustomBannerEnabled = mFirebaseRemoteConfig.getBoolean("customBannerEnabled");
        // These are written before the JSON parsing below, so the three tarot URL preferences are
        // saved even if that parsing throws.
        DefaultPref.setPreferenceValue("tarotUrlAr" ,this.tarotURLAR );
        DefaultPref.setPreferenceValue("tarotUrlTr" ,this.tarotURLTR );
        DefaultPref.setPreferenceValue("tarotUrlEn" ,this.tarotURLEN );

        String rateMessageString = mFirebaseRemoteConfig.getString("rateMessageArray");
        // Gson builds a new object that replaces the field's initial instance. Malformed JSON
        // throws JsonSyntaxException, which ends the method before the beta switch, the preference
        // copies and the stored config.
        rateMessageNotification = Utils.getGson().fromJson(rateMessageString,RateMessageNotification.class);

        String userReadingTextEditString = mFirebaseRemoteConfig.getString("user_reading_edit_texts");
        // Same replacement for the edit texts, from their own remote key.
        userReadingTextEdit = Utils.getGson().fromJson(userReadingTextEditString,UserReadingText.class);

        String userReadingTextString = mFirebaseRemoteConfig.getString("user_reading_texts");
        // Same replacement for the reading texts, from their own remote key.
        userReadingText = Utils.getGson().fromJson(userReadingTextString,UserReadingText.class);
        this.rewardedTimeButtonAR = mFirebaseRemoteConfig.getString("rewarded_time_button_titleAR");
        this.rewardedTimeButtonTR = mFirebaseRemoteConfig.getString("rewarded_time_button_titleTR");
        this.rewardedTimeButtonEN = mFirebaseRemoteConfig.getString("rewarded_time_button_titleEN");
        this.isFortuneDetailBanner = mFirebaseRemoteConfig.getBoolean("fortune_detail_banner");
        // Only switches the default service on. When the flag is false, nothing here resets the
        // default service, but the flag itself is stored below and readable through
        // isEnableBetaServiceConnection.
        if(this.enableBetaServiceConnection) {
            DefaultPref.setDefaultService("https://beta.api-host.example/v2/");
        }

        // These preferences back the static getters at the end of the class, which read them
        // rather than the fields, so those getters return the values stored by the most recent
        // run.
        DefaultPref.setPreferenceValue("enableBetaServiceConnection",this.enableBetaServiceConnection);
        DefaultPref.setPreferenceValue("reklamsizPaketPopUpDay",this.reklamsizPaketPopUpDay);
        DefaultPref.setPreferenceValue("ad_watch_time",this.adWatchTime);
        DefaultPref.setPreferenceValue("uploadImageWithS3",this.uploadImageWithS3);
        DefaultPref.setPreferenceValue("creditCardPaymentUrl",this.creditCardPaymentUrl);
        DefaultPref.setPreferenceValue("enableMLControl",this.enableMlControl);
        DefaultPref.setPreferenceValue("dontUploadImageIfMlEnabled",this.dontUploadImageIfMlEnabled);
        // Unlike its neighbours, this value is read again from a remote key,
        // check_s3_upload_devices, rather than taken from the field assigned earlier.
        DefaultPref.setPreferenceValue("checkS3UploadDevices",mFirebaseRemoteConfig.getString("check_s3_upload_devices"));
        DefaultPref.setPreferenceValue("mlUploadTreshold",this.mlUploadTreshold);
        // Passes on the three ad network names read above, so DefaultPref holds the latest remote
        // choices.
        DefaultPref.setAdPlatform(this.adPlatform);
        DefaultPref.setBannerPlatform(this.bannerPlatform);
        DefaultPref.setRewardedPlatform(this.adRewarded);

        // A null remote category date skips the check entirely. The two cache keys share the
        // categories API path with _DATE and _DATA suffixes, so the date and the data are dropped
        // together.
        if(category_update_date != null) {
            String categoriesPath = ApiConnection.getApiPath(ApiName.APIGetCategories);
            String dateKey = categoriesPath + "_DATE";
            String dataKey = categoriesPath + "_DATA";
            String defaultDate = "";
            // The empty default stands for categories that were never cached.
            String updateDate = DefaultPref.getPreferencesValues(dateKey, defaultDate);

            // The isEmpty test runs first, so an absent stored date is never parsed. Both keys go
            // only when the stored date parses as earlier than the remote one; an equal or later
            // stored date keeps the cache.
            if (!updateDate.isEmpty() && Utils.converDateToFormat(updateDate, Utils.serverDateFormat).before(Utils.converDateToFormat(category_update_date, Utils.serverDateFormat))) {
                //elimizde güncel data yok siliyoruz.
                DefaultPref.removeKey(dateKey);
                DefaultPref.removeKey(dataKey);
            }
        }
        // Serializes the object after the fields and preferences above are set but before the
        // newline expansion below, so the stored JSON keeps the literal backslash-n sequences. Any
        // exception is printed and swallowed, and setAppConfig is then not called.
        try{
            String appConfigJson = Utils.getGson().toJson(ConfigData.this);
            if(appConfigJson != null)
                DefaultPref.setAppConfig(appConfigJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Turns each two-character backslash-n sequence into a real line break for display, so
        // remote text Line1\nLine2 becomes two lines. Only the krediSatinAlInfo and
        // reklamsizPaketInfo texts get this; the share and description texts keep the sequence as
        // received.
        if(this.krediSatinAlInfoTr  != null )
            this.krediSatinAlInfoTr = this.krediSatinAlInfoTr.replace("\\n","\n");
        if(this.krediSatinAlInfoAr  != null )
            this.krediSatinAlInfoAr = this.krediSatinAlInfoAr.replace("\\n","\n");
        if(this.krediSatinAlInfoEn  != null )
            this.krediSatinAlInfoEn = this.krediSatinAlInfoEn.replace("\\n","\n");
        if(this.reklamsizPaketInfoTr  != null )
            this.reklamsizPaketInfoTr = this.reklamsizPaketInfoTr.replace("\\n","\n");
        if(this.reklamsizPaketInfoEn  != null )
            this.reklamsizPaketInfoEn = this.reklamsizPaketInfoEn.replace("\\n","\n");
        if(this.reklamsizPaketInfoAr  != null )
            this.reklamsizPaketInfoAr = this.reklamsizPaketInfoAr.replace("\\n","\n");
    }

    /**
     * Reads the preference copied from enable_ml_control_android, and returns true when none has
     * been stored yet.
     */
    public static boolean isEnableMl(){
        return DefaultPref.getPreferencesValues("enableMLControl",true);
    }

    /**
     * Returns false when the preference is absent and true for the value all in any letter case.
     * Otherwise it splits on # and compares each entry with Build.MODEL ignoring case. With
     * modelA#modelB stored, a device whose model is MODELB gets true and any other model gets
     * false.
     */
    public static boolean checkS3ImagesDidUpload(){
        String checkS3UploadDevices =  DefaultPref.getPreferencesValues("checkS3UploadDevices",null);
        if(checkS3UploadDevices == null) return false;
        if(checkS3UploadDevices.equalsIgnoreCase("all")) return true;
        String deviceMouldName = Build.MODEL;
        String[] devices = checkS3UploadDevices.split("#");
        for (String item: devices) {
            if(item.equalsIgnoreCase(deviceMouldName)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false until getDataFromFireBase has stored a value.
     */
    public static boolean getDontUploadImageIfMlEnabled(){
        return DefaultPref.getPreferencesValues("dontUploadImageIfMlEnabled",false);
    }

    /**
     * A stored 0.0 and a missing preference cannot be told apart here, and both return 0.95. A
     * stored 0.9 comes back as 0.9; the exact float comparison only maps zero.
     */
    public static float getMlUploadTreshold(){
        float result = DefaultPref.getPreferencesValues("mlUploadTreshold",(float) 0.0);
        return result == (float)0.0 ? (float) 0.95 : result;
    }
    /**
     * Reports the stored flag only. Switching the service to beta is done in getDataFromFireBase,
     * and this returns false until a value has been stored.
     */
    public static boolean isEnableBetaServiceConnection(){
        return DefaultPref.getPreferencesValues("enableBetaServiceConnection",false);
    }

}
