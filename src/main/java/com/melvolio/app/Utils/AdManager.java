/*
 * Shows interstitial, banner and rewarded-video ads. DefaultPref flags choose between the Google
 * Mobile Ads SDK and the AdMost SDK. getInstance returns one process-wide instance and initializes
 * AdMost against the current activity; initInterstitial and initRewardedVideo create and request
 * ads. showInterstitial and showRewardedAd display them after placing an overlay view over the
 * activity content for one second. The show paths overwrite the shared fields ACTIVITY,
 * adContainer and adOverlayView, while the SDK listeners remove the overlay, move rewardedAdStatus
 * through its numbered states and notify rewardedAdFragmentListener. A rewarded ad of type
 * IzleKazanRewarded that finishes calls videoHediyeKrediVer, which asks the server for credits and
 * records the result.
 */
package com.melvolio.app.Utils;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostAdListener;

import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adjust.sdk.Adjust;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.FalHakkiResponse;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.MagicDataResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.RewardedAdFragmentListener;
import com.melvolio.app.R;
import com.melvolio.app.SAD.SADManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdManager {

    /**
     * AdMost identifiers. The interstitial and rewarded zones are passed to AdMostInterstitial,
     * and APP_ID is passed to AdMostConfiguration.Builder in initAdmost.
     */
    public static final String ZONE_INTERSTITIAL = "YOUR_ADMOST_INTERSTITIAL_ZONE_ID";
    public static final String ZONE_BANNER = "YOUR_ADMOST_BANNER_ZONE_ID";
    public static final String APP_ID = "YOUR_ADMOST_APP_ID";
    public static final String ZONE_NATIVE_BANNER = "YOUR_ADMOST_NATIVE_BANNER_ZONE_ID";
    public static final String ZONE_REWARDED = "YOUR_ADMOST_REWARDED_ZONE_ID";
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static AdManager instance = null;
    /**
     * AdMost object for the rewarded zone. It is null until loadAdmostRewardedAd runs, and
     * refreshRewarded sets it back to null so the next load builds a fresh object.
     */
    public AdMostInterstitial admost_rewardedAd;
    /**
     * Built once in initInterstitial and reused for every show; showInterstitialAfterOverlay
     * replaces its listener when it shows the ad.
     */
    InterstitialAd googleInterstitialAd;
    /**
     * AdMost interstitial. When the overlay references are set, its completion or dismissal
     * destroys it, sets it to null and calls initInterstitial, which builds and requests a new
     * one.
     */
    AdMostInterstitial admost_interstitialAd;
    /**
     * The activity's android.R.id.content view, into which adOverlayView is added while an ad is
     * being prepared; listeners remove the overlay only when both fields are non-null.
     */
    ViewGroup adContainer;
    View adOverlayView;
    /**
     * Holds the tag of the last interstitial shown. initInterstitial re-requests an existing
     * AdMost interstitial only when this equals "Fal Onay" (ignoring case), then clears it.
     */
    public String interstitialTag = "";
    /**
     * Activity used to build AdMost objects and to host the overlay. init, initAdmost,
     * loadInterstatial and showInterstitialAfterOverlay each reassign it.
     */
    private BaseActivity ACTIVITY;
    private int hediyeAmount;
    /**
     * Set by the first init or initAdmost call. With Google ads selected, it makes later init
     * calls return immediately.
     */
    private boolean init = false;
    public boolean isAdmostInit = false;
    /**
     * Tag of the activity AdMost was last initialized with. A different tag forces AdMost to
     * initialize again.
     */
    private String lastInitBaseActTag = "";
    /**
     * Optional callback; updateView is called after each rewarded status change so the UI can
     * redraw.
     */
    public RewardedAdFragmentListener rewardedAdFragmentListener;
    /**
     * Set in seconds since the epoch (milliseconds / 1000) when a Google rewarded video starts.
     */
    public long videoIzleKrediKazanStartTime = 0;

    /*
        rewardedAdStatus
        0: not loaded
        1: loading
        2: loaded
        3: watched
        4: error
        5: failed or cancelled
    */
    public int rewardedAdStatus = 0;
    /**
     * Steers the listeners. Only IzleKazanRewarded grants credits, FalHakkiRewarded falls back to
     * an interstitial on failure, and StandartRewarded skips the dismiss handling.
     */
    public RewardedAdType rewardedAdType;
    /**
     * Google rewarded-video instance. Once it is non-null, isRewardedAdReady and
     * showRewardedAdFinishOurView use it in preference to the AdMost object.
     */
    public RewardedVideoAd rewardedVideoAd;

    public AdManager() {

    }

    /**
     * Creates the instance on first use and initializes it only if an activity is current. On
     * later calls it retries AdMost initialization while AdMost is selected and not yet
     * initialized, so an instance created before any activity existed still gets initialized.
     * Every call, not just the first, also asks SADManager to load its interstitial.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
            if (FalApp.getInstance().currentActivity != null) {
                instance.init(FalApp.getInstance().currentActivity);
            }
        }
        if (instance != null && !DefaultPref.isGoogleAd() && !instance.isAdmostInit
                && FalApp.getInstance().currentActivity != null) {
            instance.init(FalApp.getInstance().currentActivity);
        }

        SADManager.getmInstance().loadInterstatial();
        return instance;
    }

    /**
     * Adds a BANNER-sized AdMob view centred in the given layout and starts it hidden. The
     * returned view is already attached, so callers don't add it again.
     */
    public static AdView createAndLoadBannerAdForAdMob(RelativeLayout adViewLayout) {

        AdView mAdView = new AdView(adViewLayout.getContext());

        RelativeLayout.LayoutParams adLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mAdView.setAdSize(AdSize.BANNER);

        adLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mAdView.setLayoutParams(adLayoutParam);

        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");

        adViewLayout.addView(mAdView);

        mAdView.setVisibility(View.GONE);
        loadAd(mAdView);

        return mAdView;
    }

    /**
     * Null views are ignored. With ads switched off no request is sent and the view is hidden;
     * otherwise the view must be an AdView for the cast.
     */
    public static void loadAd(View adView) {
        if (adView != null) {
            if (DefaultPref.getReklamGoster()) {

                AdRequest adRequest = new AdRequest.Builder().build();

                ((AdView) adView).loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With Google ads, only the first call has any effect; it stores the activity and sets the
     * init flag. With AdMost, calls stop once AdMost is initialized; until then each call stores
     * the activity and runs initAdmost.
     */
    public void init(BaseActivity activity) {
        if (init && DefaultPref.isGoogleAd()) return;
        if (!DefaultPref.isGoogleAd() && isAdmostInit) return;
        init = true;

        ACTIVITY = activity;
        if (!DefaultPref.isGoogleAd()) {
            initAdmost(activity);
        }
    }

    public void initAdmost(BaseActivity activity) {
        init = true;
        ACTIVITY = activity;

        // Initializes when AdMost is not yet set up, or when the activity tag differs
        // case-insensitively from the last one. For example, tag "Main" after "main" is skipped,
        // but "Detail" after "Main" initializes again.
        if (!isAdmostInit || !activity.activityTag.equalsIgnoreCase(lastInitBaseActTag)) {

            AdMostConfiguration.Builder amcBuilder = new AdMostConfiguration.Builder(ACTIVITY, APP_ID);
            // GDPR
            amcBuilder.setSubjectToGDPR(false);
            amcBuilder.setUserConsent(false);
            AdMost.getInstance().init(amcBuilder.build());
            // The Adjust advertiser ID can be null before Adjust has obtained one; in that case
            // AdMost is initialized without it.
            if (Adjust.getAdid() != null) {
                AdMost.getInstance().setAdjustUserId(Adjust.getAdid());
            }
            isAdmostInit = true;
            lastInitBaseActTag = activity.activityTag;
        }
    }

    /**
     * Does nothing while ads are switched off. Each SDK's interstitial is created and first
     * requested only when its field is null, so repeated calls don't stack objects or listeners.
     */
    public void initInterstitial() {

        if (!DefaultPref.getReklamGoster()) {
            return;
        }


        if (DefaultPref.isGoogleAd()) {
            if (googleInterstitialAd == null) {
                googleInterstitialAd = new InterstitialAd(FalApp.getInstance());
                googleInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");


                googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        // Requests the next Google interstitial as soon as one closes, so a loaded
                        // ad is ready for the next showInterstitial; loadInterstatial puts the
                        // overlay back for its one-second delay.
                        loadInterstatial(googleInterstitialAd);

                        if (adContainer != null && adOverlayView != null) {
                            adContainer.removeView(adOverlayView);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.i("Interstitial onFail", "Google Interstitial, ERROR:" + i);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        Log.i("Interstitial onReady", "Google Interstitial LOADED");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                loadInterstatial(googleInterstitialAd);
            }

        } else {

            if (admost_interstitialAd == null) {
                admost_interstitialAd = new AdMostInterstitial(ACTIVITY, ZONE_INTERSTITIAL, new AdMostAdListener() {

                    @Override
                    public void onReady(String s, int i) {

                        Log.i("Interstitial onReady", "Admost Interstitial LOADED" + i);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        Log.i("Interstitial onFail", "Admost Interstitial, ERROR:" + errorCode);
                    }

                    @Override
                    public void onShown(String s) {

                    }

                    @Override
                    public void onClicked(String s) {

                    }

                    @Override
                    public void onComplete(String s) {

                        // For these two rewarded types, the interstitial stands in for the
                        // rewarded ad, so its completion marks the reward as watched (status 3).
                        if (rewardedAdType == RewardedAdType.FalHakkiRewarded || rewardedAdType == RewardedAdType.FalSuresiRewarded) {
                            rewardedAdStatus = 3;
                            if (rewardedAdFragmentListener != null) {
                                rewardedAdFragmentListener.updateView();
                            }
                        }
                        if (adContainer != null && adOverlayView != null) {
                            adContainer.removeView(adOverlayView);
                            // Destroying the object and setting the field to null makes
                            // initInterstitial's null check build and request a new interstitial.
                            admost_interstitialAd.destroy();
                            admost_interstitialAd = null;
                            initInterstitial();
                        }
                    }

                    @Override
                    public void onDismiss(String s) {
                        if (rewardedAdType == RewardedAdType.FalHakkiRewarded || rewardedAdType == RewardedAdType.FalSuresiRewarded) {
                            rewardedAdStatus = 3;
                            if (rewardedAdFragmentListener != null) {
                                rewardedAdFragmentListener.updateView();
                            }
                        }

                        if (adContainer != null && adOverlayView != null) {
                            adContainer.removeView(adOverlayView);
                            admost_interstitialAd.destroy();
                            admost_interstitialAd = null;
                            initInterstitial();
                        }

                    }
                });
                // The first request for a newly built AdMost interstitial.
                admost_interstitialAd.refreshAd(false);
            } else {
                // An existing AdMost interstitial is not otherwise re-requested here; completion
                // and dismissal rebuild it instead.
                if (interstitialTag != null && interstitialTag.equalsIgnoreCase("Fal Onay")) {
                    admost_interstitialAd.refreshAd(false);
                    interstitialTag = "";
                }
            }
        }
    }

    /**
     * Stores the type before loading, because the listeners read it when the ad loads or finishes.
     * isRewardedGoogleAd is a separate flag from isGoogleAd, so rewarded ads and interstitials can
     * use different SDKs.
     */
    public void initRewardedVideo(RewardedAdType rewardedAdType) {
        this.rewardedAdType = rewardedAdType;
        if (DefaultPref.isRewardedGoogleAd()) {
            loadGoogleRewardedAd();
        } else {
            loadAdmostRewardedAd();
        }
    }

    /**
     * The Google instance is checked first; when it exists, the AdMost object's loaded state is
     * never consulted.
     */
    public boolean isRewardedAdReady() {
        if (rewardedVideoAd != null) {
            return rewardedVideoAd.isLoaded();
        } else if (admost_rewardedAd != null) {
            return admost_rewardedAd.isLoaded();
        } else {
            return false;
        }
    }

    /**
     * Builds the AdMost rewarded object once and re-requests only when it isn't loaded yet.
     */
    public void loadAdmostRewardedAd() {

        if (admost_rewardedAd == null) {

            admost_rewardedAd = new AdMostInterstitial(ACTIVITY, ZONE_REWARDED, admostRewardedListener);
            admost_rewardedAd.refreshAd(false);
        } else if (!admost_rewardedAd.isLoaded()) {
            admost_rewardedAd.refreshAd(false);
        }
        // Status becomes loading (1) even when a loaded instance already exists and no new request
        // is made.
        rewardedAdStatus = 1;
    }


    /**
     * MobileAds is initialized and the rewarded instance is created, given its listener and
     * requested only when no instance exists. Later calls just set the status to loading.
     */
    public void loadGoogleRewardedAd() {
        if (rewardedVideoAd == null ) {
            MobileAds.initialize(FalApp.getInstance(), "YOUR_ADMOB_APP_ID");
            rewardedVideoAd =
                    MobileAds.getRewardedVideoAdInstance(FalApp.getInstance());
            rewardedVideoAd.setRewardedVideoAdListener(googleRewardedListener);
            AdRequest adRequest;

            adRequest = new AdRequest.Builder()
                    .addTestDevice("81A80B8DAF244EB704BD4AC67D125F6A")
                    .build();
            rewardedVideoAd.loadAd("YOUR_ADMOB_APP_ID", adRequest);
        }
        rewardedAdStatus = 1;
    }

    // Shows the overlay view for a second while the next interstitial is requested
    public void loadInterstatial(final InterstitialAd interstitialAd) {
        // A null ad is ignored entirely; no overlay is added.
        if (interstitialAd != null) {
            if (FalApp.getInstance().currentActivity != null) {
                ACTIVITY = FalApp.getInstance().currentActivity;
                adContainer = ACTIVITY.findViewById(android.R.id.content);
                adOverlayView = LayoutInflater.from(ACTIVITY).inflate(R.layout.view_ad_melvolio, adContainer, false);
            }
            // The container and overlay come from the current activity. When there is none,
            // the values from the previous call are reused.
            adContainer.addView(adOverlayView);
            // Posting to the UI thread makes new Handler() bind to the main looper. After 1000 ms
            // the request is sent and the overlay is removed.
            ACTIVITY.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdRequest adRequest = new AdRequest.Builder()
                                    .addTestDevice("81A80B8DAF244EB704BD4AC67D125F6A")
                                    .build();
                            interstitialAd.loadAd(adRequest);
                            adContainer.removeView(adOverlayView);
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * AdMost rewarded status changes: onReady sets 2; onFail sets 5; onComplete sets 3; onDismiss
     * sets 5 unless the ad already completed (status 3).
     */
    AdMostAdListener admostRewardedListener = new AdMostAdListener() {

        @Override
        public void onReady(String s, int i) {

            rewardedAdStatus = 2;

            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }
        }

        @Override
        public void onFail(int errorCode) {
            hediyeAmount = 0;
            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }
            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }

            // When a FalHakkiRewarded ad can't load, an interstitial is shown instead, with no
            // minimum-gap check (isPageChecking false).
            if (rewardedAdType == RewardedAdType.FalHakkiRewarded) {
                showInterstitial("AdPopup", false);
            }

            // Set last, after the interstitial fallback has had its chance to change state.
            rewardedAdStatus = 5;
        }

        @Override
        public void onShown(String s) {

        }

        @Override
        public void onClicked(String s) {

        }

        @Override
        public void onComplete(String s) {

            rewardedAdStatus = 3;

            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }

            // Only IzleKazanRewarded grants credits here, with one server request for 1 credit;
            // other types leave the reward to the fragment reading status 3.
            if (rewardedAdType == RewardedAdType.IzleKazanRewarded) {
                DBConnection.getInstance().insertLog(2, "Video Izle kazan kredi ver ADMOST");
                GAHelper.sendEvent("RewardedAd", "admost_rewardVer", "", 0L);

                videoHediyeKrediVer(1);
            }


            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }
        }

        @Override
        public void onDismiss(String s) {
            // StandartRewarded skips both branches, keeping its object and status after dismissal.
            if (rewardedAdType != RewardedAdType.StandartRewarded) {
                // Dismissed before completing: the reward is voided (status 5). Dismissed after
                // completing: refreshRewarded resets the status to 0 and drops the object. For
                // example, onComplete sets 3, then onDismiss sees 3 and calls refreshRewarded.
                if (rewardedAdStatus != 3) {
                    hediyeAmount = 0;
                    rewardedAdStatus = 5;
                    DBConnection.getInstance().insertLog(2, "Video Izle kazan kapandi ADMOST");
                    if (rewardedAdFragmentListener != null) {
                        rewardedAdFragmentListener.updateView();
                    }

                    if (rewardedAdType == RewardedAdType.FalHakkiRewarded) {
                        showInterstitial("AdPopup", false);
                    }
                } else {
                    refreshRewarded();
                }
            }
            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }
        }
    };

    /**
     * Google rewarded status changes: loaded sets 2 and prompts the user; onRewarded and close set
     * 3; a load failure sets 4 and shows a toast.
     */
    RewardedVideoAdListener googleRewardedListener = new RewardedVideoAdListener() {
        @Override
        public void onRewarded(RewardItem rewardItem) {
            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }
            GAHelper.sendEvent("RewardedAd", "rewardVer", rewardItem.getType(), rewardItem.getAmount());
            DBConnection.getInstance().insertLog(2, "Video Izle kazan kredi ver GOOGLE");

            // Credits are requested only for IzleKazanRewarded, even though the analytics event
            // and log entry above are sent for every type.
            if (rewardedAdType == RewardedAdType.IzleKazanRewarded) {
                videoHediyeKrediVer(1);
            }
            rewardedAdStatus = 3;

            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            rewardedAdStatus = 2;

            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }
            // A freshly loaded Google rewarded video immediately asks the user whether to watch
            // it.
            rewardedAdReadyShowAlert();

        }

        @Override
        public void onRewardedVideoAdOpened() {

            GAHelper.sendEvent("RewardedAd", "adOpened", "");


        }

        @Override
        public void onRewardedVideoStarted() {

            videoIzleKrediKazanStartTime = System.currentTimeMillis() / 1000L;
            GAHelper.sendEvent("RewardedAd", "videoStarted", "");
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Closing sets status 3 whether or not onRewarded fired before it.
            rewardedAdStatus = 3;

            if (rewardedAdFragmentListener != null) {
                rewardedAdFragmentListener.updateView();
            }

            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            rewardedAdStatus = 4;
            showRewardedAdNotLoadedMessage();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            if (adContainer != null && adOverlayView != null) {
                adContainer.removeView(adOverlayView);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };

    /**
     * Skipped when no activity is current. "Yes" calls showRewardedAd and cancel does nothing; any
     * exception thrown while building the dialog is reported through CrashlyticsReporter instead
     * of propagating.
     */
    public void rewardedAdReadyShowAlert() {
        if (FalApp.getInstance().currentActivity != null) {
            try {
                Utils.showAlertDialogWithMessage(FalApp.getInstance().currentActivity, R.string.emptystring, R.string.izle_kazan_videosu_hazir_izlemek_istermisin, R.string.yes, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showRewardedAd();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                });
            } catch (Exception e) {
                CrashlyticsReporter.logException(e);
            }
        }
    }

    public void setRewardedType(RewardedAdType rewardedType) {
        rewardedAdType = rewardedType;
    }

    /**
     * This overload applies the minimum-time-between-interstitials check.
     */
    public boolean showInterstitial(String interstitialTag) {
        return showInterstitial(interstitialTag, true);
    }

    /**
     * True means the show has been scheduled behind the one-second overlay, not that the ad has
     * already appeared; false means nothing loaded and nothing changes.
     */
    public boolean showRewardedAd() {

        if (isRewardedAdReady()) {

            DBConnection.getInstance().insertLog(2, "Video Izle kazan acilacak");
            showRewardedAdFinishOurView();

            return true;

        } else {

            return false;
        }
    }

    /**
     * Uses the stored ACTIVITY rather than the current activity, so init or a previous show must
     * already have set it. The Google instance is shown when present; otherwise the AdMost object
     * is shown with a tag chosen from rewardedAdType.
     */
    public void showRewardedAdFinishOurView() {

        adContainer = ACTIVITY.findViewById(android.R.id.content);
        adOverlayView = LayoutInflater.from(ACTIVITY).inflate(R.layout.view_ad_melvolio, adContainer, false);
        adContainer.addView(adOverlayView);
        ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardedVideoAd != null) {
                            FalApp.getInstance().trackManager.eventLog("ph3pyf", "adsRewarded");
                            rewardedVideoAd.show();
                        } else if(admost_rewardedAd != null) {

                        // The tag and tracking event follow the type. For example,
                        // FalHakkiRewarded shows with "falHakkiRewarded", which starts with a
                        // lowercase letter unlike the others. A type matching no case keeps
                        // "StandartRewarded" and sends no event.
                        String showTag = "StandartRewarded";
                        switch (rewardedAdType) {
                            case StandartRewarded:
                                showTag = "StandartRewarded";
                                FalApp.getInstance().trackManager.eventLog("ph3pyf", "adsRewarded");
                                break;
                            case HizlandirmaRewarded:
                                showTag = "HizlandirmaRewarded";
                                FalApp.getInstance().trackManager.eventLog("h3c25f", "adsHizlandirmaRewarded");
                                break;
                            case FalHakkiRewarded:
                                showTag = "falHakkiRewarded";
                                FalApp.getInstance().trackManager.eventLog("crao1z", "adsFalHakkiRewarded");
                                break;
                            case IzleKazanRewarded:
                                showTag = "IzleKazanRewarded";
                                FalApp.getInstance().trackManager.eventLog("jbhdaq", "adsIzleKazanRewarded");
                                break;
                            case FalSuresiRewarded:
                                showTag = "FalSuresiRewarded";
                                FalApp.getInstance().trackManager.eventLog("vqwc55", "adsFalSuresiRewarded");
                                break;
                        }
                        admost_rewardedAd.show(showTag);
                    }
                    }
                }, 1000);
            }
        });
    }

    public void showRewardedAdNotLoadedMessage() {
        Utils.makeToast(R.string.izle_kazan_yuklenemedi_mesaj, true);
    }

    /**
     * Sends type "video_izleme", the given kredi count and the device ID to APIGetFreeCredits. A
     * failed response only writes an error log containing the response and the request params.
     */
    public void videoHediyeKrediVer(int type) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("type", "video_izleme");
        requestParams.addParam("kredi", type);
        requestParams.addDeviceID();

        ApiConnection.ApiCall(ApiName.APIGetFreeCredits, requestParams, "APIGetFreeCredits", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                if (serverResponse.isSuccess) {

                    // On success, records today's date and the full timestamp of the watch in
                    // preferences under separate keys.
                    String lastRewardedAdWatchTime = Utils.getCurrentDate(Utils.serverDateFormatonlyDate);
                    String lastRewardedAdWatchTimeHour = Utils.getCurrentDate(Utils.serverDateFormat);

                    DefaultPref.setPreferenceValue("lastRewardedAdWatchTime", lastRewardedAdWatchTime);
                    DefaultPref.setPreferenceValue("lastRewardedAdWatchTimeHour", lastRewardedAdWatchTimeHour);
                    MagicDataResponse magicDataResponse = Utils.getGson().fromJson(serverResponse.responseString, MagicDataResponse.class);
                    // The earned amount is the difference between the credit count the app held
                    // before this response is parsed and the sum of two response fields. For
                    // example, an old count of 2.0 with fal_hakki_hediye2 1.5 and fal_hakki_alinan
                    // 1.5 gives "1.00".
                    double oldKredi = FalApp.getInstance().creditManager.getKrediCount();
                    FalHakkiResponse hakkiData = magicDataResponse.checkUserCredits;
                    double newKredi = hakkiData.fal_hakki_hediye2 + hakkiData.fal_hakki_alinan;
                    ApiConnection.parseMagicData(serverResponse.responseString);

                    FalApp.getInstance().trackManager.eventLog("kdk1us8", "earnedCredits");

                    AppLogData.insertLogData("izleKazan", "Kredi verildi", AppLogLevel.INFO);
                    // The reminder notification, coin sound, stored earned amount and UI refresh
                    // happen only when the config flag isKrediKazanAdRewarded is set.
                    if (FalApp.getInstance().config.isKrediKazanAdRewarded) {
                        FalApp.getInstance().localPushManager.createLocalAdWatchRememberNotification();
                        FalApp.getInstance().playAddCoins(R.raw.coin_added_sound);
                        // String.format uses the default locale, so the decimal separator depends
                        // on the device language.
                        String earnedKredi = String.format("%.2f", newKredi - oldKredi);
                        DefaultPref.setCreditCount(earnedKredi);

                        if (rewardedAdFragmentListener != null) {
                            rewardedAdFragmentListener.updateView();
                        }
                    }
                } else {
                    LogData logData = new LogData();
                    logData.serverResponse = serverResponse;
                    logData.params = requestParams.params;
                    AppLogData.insertLogData("izleKazan", "Kredi verilmedi", logData, AppLogLevel.ERROR);
                }
            }
        });
    }


    /**
     * Returns false without showing in three cases: ads are off, the current page is HomePage, or
     * the minimum gap hasn't passed. For example, with the default 3-minute ad_watch_time the gap
     * is 180000 ms, so a checked call 120000 ms after the last show is refused. SADManager's
     * interstitial is tried before either SDK.
     */
    public boolean showInterstitial(String interstitialTag, boolean isPageChecking) {

        boolean isShowed = false;
        if (!DefaultPref.getReklamGoster()) {
            return false;
        }

        if (FalApp.getInstance().showInterstitialPage == ShowInterstitialPage.HomePage) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        // ad_watch_time is stored in minutes and converted to milliseconds;
        // interstitialAd_show_time holds epoch milliseconds.
        if (isPageChecking && currentTime - DefaultPref.getPreferencesValues("interstitialAd_show_time", 0L) < DefaultPref.getPreferencesValues("ad_watch_time", 3L) * 1000 * 60) {
            return false;
        }

        if (SADManager.getmInstance().isInterReady()) {
            SADManager.getmInstance().showInter();
            isShowed = true;
            DefaultPref.setPreferenceValue("interstitialAd_show_time", currentTime);
        } else {

            if (DefaultPref.isGoogleAd()) {

                if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                    this.interstitialTag = interstitialTag;
                    showInterstitialAfterOverlay(false);
                    FalApp.getInstance().trackManager.eventLog("gku39w", "adsInterstitial");
                    GAHelper.sendEvent("ADS", "InterstitialAd Gosterilecek", interstitialTag);
                    isShowed = true;
                    DefaultPref.setPreferenceValue("interstitialAd_show_time", currentTime);
                    SADManager.getmInstance().didShowOtherInter();
                }
            } else {

                // When no AdMost interstitial exists yet, this call only creates and requests one
                // and returns false; a later call can show it.
                if (admost_interstitialAd == null) {
                    initInterstitial();
                } else if (admost_interstitialAd.isLoaded()) {
                    this.interstitialTag = interstitialTag;
                    showInterstitialAfterOverlay(true);
                    GAHelper.sendEvent("ADS", "InterstitialAd Gosterilecek ADMOST", interstitialTag);
                    FalApp.getInstance().trackManager.eventLog("gku39w", "adsInterstitial");
                    isShowed = true;
                    DefaultPref.setPreferenceValue("interstitialAd_show_time", currentTime);
                    SADManager.getmInstance().didShowOtherInter();
                }
            }
        }
        // Any successful show flags MainActivity, when it is the current activity, so it knows an
        // interstitial was shown.
        if (isShowed) {

            if (FalApp.getInstance().currentActivity != null && FalApp.getInstance().currentActivity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) FalApp.getInstance().currentActivity;
                mainActivity.didShowInterAd = true;
            }
        }
        return isShowed;
    }

    /**
     * Needs a current activity, because its content view hosts the overlay. The ad is shown after
     * the one-second overlay delay.
     */
    void showInterstitialAfterOverlay(final boolean isAdmost) {

        ACTIVITY = FalApp.getInstance().currentActivity;
        adContainer = ACTIVITY.findViewById(android.R.id.content);
        adOverlayView = LayoutInflater.from(ACTIVITY).inflate(R.layout.view_ad_melvolio, adContainer, false);
        adContainer.addView(adOverlayView);
        ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isAdmost) {
                            admost_interstitialAd.show();
                        } else {
                            googleInterstitialAd.show();
                            // The listener is set after the first Google show and replaces the
                            // reload listener from initInterstitial. From then on, closing removes
                            // the overlay, marks status 3 and notifies the fragment.
                            googleInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    if (adContainer != null && adOverlayView != null) {
                                        adContainer.removeView(adOverlayView);
                                    }
                                    rewardedAdStatus = 3;

                                    if (rewardedAdFragmentListener != null) {
                                        rewardedAdFragmentListener.updateView();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                    if (rewardedAdType == RewardedAdType.FalHakkiRewarded) {
                                        rewardedAdStatus = 3;
                                        if (rewardedAdFragmentListener != null) {
                                            rewardedAdFragmentListener.updateView();
                                        }
                                    }
                                }

                                @Override
                                public void onAdLeftApplication() {
                                    super.onAdLeftApplication();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Sets the status back to 0 (not loaded) and drops the AdMost rewarded object, so the next
     * loadAdmostRewardedAd builds and requests a new one.
     */
    public void refreshRewarded() {

        rewardedAdStatus = 0;
        admost_rewardedAd = null;
    }
}
