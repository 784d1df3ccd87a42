/*
 * Fills a host-supplied RelativeLayout with a banner ad, trying sources in a fixed order: an
 * SADManager banner first, then a Google AdMob AdView when DefaultPref.isBannerGoogleAd is set,
 * and otherwise an AdMost view that arrives later through its listener.
 * DefaultPref.getReklamGoster gates every load; when it is false, no ad is requested.
 * setAdContainer must run before loadBannerShow, because the load paths use bannerContainer
 * without a null check. The admostBannerReady flag links the calls: loadBannerShow reloads while
 * it is false and only re-shows the container once it is true.
 */
package com.melvolio.app.Manager;

import admost.sdk.AdMostManager;
import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.melvolio.app.Dialogs.ReklamsizPaketInfoDialog;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.SAD.SADBannerView;
import com.melvolio.app.SAD.SADManager;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerManager {
    /**
     * Time of the latest loadBanner2 attempt with ads enabled, in whole seconds since the epoch
     * (milliseconds divided by 1000).
     */
    public long lastAdLoad = 0;
    View admostView;
    RelativeLayout bannerContainer;
    RelativeLayout closeButtonContainer;
    AdView adMobBanner;
    ImageButton closeButton;
    /**
     * Set to true as soon as an AdMost request is posted, before onReady, and reset to false by
     * the listener's onFail.
     */
    boolean admostBannerReady = false;
    private Activity activity;
    AdListener adMobListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }


        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        // The AdMob banner is created GONE, so this is the only place where it becomes visible
        // once an ad has loaded.
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (adMobBanner != null) {
                SADManager.getmInstance().didShowOtherBanner();
                adMobBanner.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    public BannerManager(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * Casts to AdView, so callers must pass an AdView; with ads turned off, the view is hidden
     * instead of loaded.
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
     * Centers the delivered AdMost view and empties the container first, so only this banner is
     * shown; then it adds the close button.
     */
    public void addAdmostView(View generatedView) {
        admostView = generatedView;
        RelativeLayout.LayoutParams adViewLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        generatedView.setLayoutParams(adViewLayoutParams);
        try {
            bannerContainer.removeAllViewsInLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SADManager.getmInstance().didShowOtherBanner();
        bannerContainer.addView(generatedView);
        createCloseAdBtn();

    }

    /**
     * The AdMost view reaches the container through the listener's onReady, not through getView's
     * return value, which is discarded here. If an IllegalStateException is thrown, the same call
     * is retried while the activity is set; other exceptions are ignored.
     */
    public void creadAndLoadBannerForAdMost(AdMostViewListener adMostViewListener) {

        try {
            if (activity != null && DefaultPref.getReklamGoster()) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdMostManager.getInstance();
                        new AdMostView(activity,
                                "00000000-0000-0000-0000-000000000000",
                                50,
                                adMostViewListener,
                                null).getView();
                        admostBannerReady = true;
                    }
                });

            }

        } catch (Exception no) {
            if (no instanceof IllegalStateException) {

                if (activity != null)
                    creadAndLoadBannerForAdMost(adMostViewListener);
            }
        }


    }

    /**
     * Any previous AdMob banner is destroyed and detached from its parent first, so repeated calls
     * never leave two banners in a layout.
     */
    public AdView createAndLoadBannerAdForAdMob() {
        if (adMobBanner != null) {
            adMobBanner.destroy();
            if (adMobBanner.getParent() instanceof ViewGroup) {
                ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
            }
        }
        // Built from the application context rather than the activity, then kept GONE until
        // adMobListener.onAdLoaded reveals it.
        adMobBanner = new AdView(this.activity.getApplicationContext());
        RelativeLayout.LayoutParams adViewLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adMobBanner.setAdSize(AdSize.BANNER);
        adViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        adMobBanner.setLayoutParams(adViewLayoutParams);
        adMobBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adMobBanner.setVisibility(View.GONE);
        loadAd(adMobBanner);
        return adMobBanner;
    }

    /**
     * Inflates the close button only once; later calls do nothing. It is placed at the right edge,
     * above R.id.adContainer, and is attached only if a close-button container was supplied.
     */
    public void createCloseAdBtn() {
        if (closeButton == null) {
            closeButton = (ImageButton) LayoutInflater.from(activity).inflate(R.layout.close_add_btn_layout, null, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.adContainer);
            closeButton.setLayoutParams(layoutParams);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping close opens the ad-free package dialog on whatever activity FalApp
                    // reports as current, not on the stored activity.
                    ReklamsizPaketInfoDialog.showDialog(FalApp.getInstance().currentActivity);
                }
            });
            if (closeButtonContainer != null) {
                if (closeButtonContainer instanceof RelativeLayout) {
                    closeButtonContainer.addView(closeButton);
                }
            }


        }
    }

    public View getAdView() {
        return admostView;
    }

    /**
     * Example: enabled and not ready calls loadBanner2; enabled and ready only makes the container
     * VISIBLE; disabled hides it with GONE and loads nothing.
     */
    public void loadBannerShow(boolean isBannerEnableToUser) {
        if (isBannerEnableToUser) {
            if (!admostBannerReady) {
                loadBanner2();
            } else {
                bannerContainer.setVisibility(View.VISIBLE);
            }
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    public void setAdContainer(RelativeLayout adCont, RelativeLayout adClosebtn) {
        this.bannerContainer = adCont;
        this.closeButtonContainer = adClosebtn;
    }

    /**
     * Stops at the first source that applies: an SAD banner is counted with didShowAd and returns;
     * the AdMob path adds its banner and returns; otherwise AdMost is requested. Any exception is
     * sent to Crashlytics instead of propagating.
     */
    void loadBanner2() {
        try {

            if (DefaultPref.getReklamGoster()) {
                lastAdLoad = System.currentTimeMillis() / 1000;
                SADBannerView sadBanner = SADManager.getmInstance().loadBanner();
                if (sadBanner != null) {
                    SADManager.getmInstance().didShowAd(sadBanner.banner.id, false);
                    return;
                }

                if (DefaultPref.isBannerGoogleAd()) {
                    adMobBanner = createAndLoadBannerAdForAdMob();
                    if (adMobBanner != null) {
                        adMobBanner.setAdListener(adMobListener);
                        bannerContainer.addView(adMobBanner);
                    }

                    return;
                }

                creadAndLoadBannerForAdMost(new AdMostViewListener() {
                    @Override
                    public void onFail(int errorCode) {
                        // INVISIBLE keeps the container's layout space. Clearing the flag makes
                        // the next loadBannerShow try loading again.
                        if (bannerContainer != null) bannerContainer.setVisibility(View.INVISIBLE);
                        admostBannerReady = false;
                    }

                    @Override
                    public void onReady(String placementId, int network, View adView) {
                        addAdmostView(adView);
                    }

                    @Override
                    public void onClick(String id) {
                    }

                });
            }
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }
    }

}
