/*
 * Loads one rewarded ad, either video or HTML, through a Retrofit call to the ad server and keeps
 * the returned creative until show() launches a player activity for it. The player's local
 * broadcasts are relayed to a RewardedVideoAdListener. A load goes through loadVideoAd, whose
 * callback either reports a failure code or calls videoAdLoaded. videoAdLoaded sets loaded and
 * stores the creative, and for video it also prepares an InterstitialAd end card that is shown
 * when the video completes. The loaded flag ties the steps together: show() clears it whether or
 * not anything opened, so each successful load serves at most one show.
 */
package com.fentavio.ads.reward;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.fentavio.ads.api.AdServerService;
import com.fentavio.ads.common.AdListener;
import com.fentavio.ads.common.AdRequest;
import com.fentavio.ads.common.MobileAds;
import com.fentavio.ads.data.ASAdRequest;
import com.fentavio.ads.data.ASAdResponse;
import com.fentavio.ads.data.AdRequestGenerator;
import com.fentavio.ads.data.HTML;
import com.fentavio.ads.data.Video;
import com.fentavio.ads.interstitial.InterstitialAd;
import com.fentavio.ads.logging.ASLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RewardedVideoAd {

    /**
     * Extra key holding the int event code in broadcasts sent with the REWARDED_VIDEO_EVENT
     * action; codes not listed below are ignored by the receiver.
     */
    public static final String EVENT_TYPE = "REWARDED_VIDEO_EVENT_TYPE";
    public static final int UNKNOWN_EVENT = 0;
    public static final int CLOSED_EVENT = 1;
    public static final int REWARDED_EVENT = 2;
    public static final int VIDEO_STARTED_EVENT = 3;
    public static final int AD_CLOSED_EVENT = 4;
    public static final int LEFT_APPLICATION_EVENT = 5;
    public static final int VIDEO_COMPLETED_EVENT = 6;
    public static final String REWARDED_VIDEO_EVENT = "REWARDED_VIDEO_EVENT";
    public static final String VIDEO_DATA_OBJECT = "VIDEO_DATA_OBJECT";
    public static final String VIDEO_SKIP_TIME = "SKIP_TIME";
    public static final String VIDEO_IS_REWARDED = "IS_REWARDED";
    /**
     * Defaults to true. In this class it only gates the debug log lines in the on* methods and is
     * passed to the player activity as an extra.
     */
    private boolean isRewarded = true;
    private Context context;
    private final AdServerService service;
    private String adUnitId;
    /**
     * After a successful load at most one of these two creatives is non-null, because each
     * videoAdLoaded overload clears the other.
     */
    private Video videoAdDataObject;
    private HTML htmlAdDataObject;
    private boolean loaded;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAdListener rewardedVideoAdListener;
    /**
     * Registered when the player opens and unregistered in onRewardedVideoAdClosed. A missing
     * extra reads as UNKNOWN_EVENT and is dropped. CLOSED_EVENT and AD_CLOSED_EVENT both report a
     * close, and VIDEO_COMPLETED_EVENT also leads to the end card.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int eventType = intent.getIntExtra(EVENT_TYPE, UNKNOWN_EVENT);
            if(eventType == CLOSED_EVENT) {
                onRewardedVideoAdClosed();
            }
            else if(eventType == REWARDED_EVENT) {
                onRewarded();
            }
            else if(eventType == VIDEO_STARTED_EVENT) {
                onRewardedVideoStarted();
            }
            else if(eventType == AD_CLOSED_EVENT) {
                onRewardedVideoAdClosed();
            }
            else if(eventType == LEFT_APPLICATION_EVENT) {
                onRewardedVideoAdLeftApplication();
            }
            else if(eventType == VIDEO_COMPLETED_EVENT) {
                onRewardedVideoCompleted();
            }
        }
    };

   // Constructor
    public RewardedVideoAd(Context context) {
        this.context = context;
        // The base URL is only the Retrofit root; each sendAdRequest call is handed the full
        // request URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://monetization.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(AdServerService.class);
    }

    /**
     * A new InterstitialAd is built for every video load, and its markup is rendered ahead of time
     * so showEndCard can show it at once. Its close and leave-application callbacks are forwarded
     * as the rewarded ad's own events.
     */
    private void loadEndCard() {
        ASLog.d("Loading end card");
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                ASLog.d("Sending onAdClosed Callback Event: " + adUnitId);
                onRewardedVideoAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                ASLog.d("Sending onAdLeftApplication Callback Event: " + adUnitId);
                onRewardedVideoAdLeftApplication();
            }
        });
        if(videoAdDataObject != null) {
            this.mInterstitialAd.renderAd(videoAdDataObject.getEndcardMarkup(), videoAdDataObject.getClickURL(), null, true, null);
        }
    }

    private void loadVideoAd(final AdRequest adRequest, final String clientUrl) {
        // Cleared at the start of every request, so isLoaded stays false while the request is in
        // flight and after any failure.
        loaded = false;
        ASLog.d("Sending Rewarded Video Ad Request: " + adUnitId);
        ASAdRequest asAdRequest = AdRequestGenerator.generateAdRequest(context, adUnitId, 2, adRequest,  null);
        // A non-null clientUrl comes only from loadShowCaseAd; otherwise the AdRequest builds the
        // URL.
        String requestUrl = (clientUrl == null) ? adRequest.getRequestURL(context, adUnitId) : clientUrl;
        final long startTime = System.currentTimeMillis();
        // Outcomes: 200 with a body leads to videoAdLoaded, 204 reports code 3, any other status
        // reports code 0, and a transport failure reports code 2. For example, a 204 counts as
        // successful (2xx) but does not equal 200, so it reaches the 204 branch and loaded stays
        // false.
        service.sendAdRequest(requestUrl, asAdRequest).enqueue(new Callback<ASAdResponse>() {
            @Override
            public void onResponse(Call<ASAdResponse> call, Response<ASAdResponse> response) {
                long responseTime = System.currentTimeMillis();
                ASLog.d("Ad Response Received: " + adUnitId + " elapsed time " + (responseTime - startTime));
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // If the body carries both kinds, the video wins. If it carries
                            // neither, no listener callback fires at all.
                            if (response.body().getVideo() != null) {
                                videoAdLoaded(response.body().getVideo());
                            } else if (response.body().getHtml() != null) {
                                videoAdLoaded(response.body().getHtml());
                            }
                        } else {
                            ASLog.e("Unexpected ad response");
                            onRewardedVideoAdFailedToLoad(0);
                        }
                    } else if (response.code() == 204) {
                        ASLog.e("No fill from ad server");
                        onRewardedVideoAdFailedToLoad(3);
                    } else {
                        ASLog.e("Received unexpected HTTP response code: " + response.code());
                        onRewardedVideoAdFailedToLoad(0);
                    }
                } else {
                    ASLog.e("Received error HTTP response code: " + response.code());
                    onRewardedVideoAdFailedToLoad(0);
                }
            }

            @Override
            public void onFailure(Call<ASAdResponse> call, Throwable t) {
                ASLog.e("Ad Request Failed: " + t.getMessage() + " : " + adUnitId);
                onRewardedVideoAdFailedToLoad(2);
            }
        });

    }

    /**
     * Each on* relay calls the listener only when one is set; isRewarded affects only the log
     * line, not whether the callback fires.
     */
    private void onRewarded() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewarded event");
            }
            rewardedVideoAdListener.onRewarded();
        }
    }

    private void onRewardedVideoAdClosed() {
        // Unregistering comes first, so any later broadcast from the player is no longer relayed
        // after the close is reported. The close can arrive from a broadcast, the end card's
        // onAdClosed or showEndCard's fallback.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoAdClosed event");
            }
            rewardedVideoAdListener.onRewardedVideoAdClosed();
        }
    }

    private void onRewardedVideoAdFailedToLoad(int errorCode) {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoAdFailedToLoad event");
            }
            rewardedVideoAdListener.onRewardedVideoAdFailedToLoad(errorCode);
        }
    }

    private void onRewardedVideoAdLeftApplication() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoAdLeftApplication event");
            }
            rewardedVideoAdListener.onRewardedVideoAdLeftApplication();
        }
    }

    private void onRewardedVideoAdLoaded() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoAdLoaded event");
            }
            rewardedVideoAdListener.onRewardedVideoAdLoaded();
        }
    }

    private void onRewardedVideoAdOpened() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoAdOpened event");
            }
            rewardedVideoAdListener.onRewardedVideoAdOpened();
        }
    }

    private void onRewardedVideoCompleted() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoCompleted event");
            }
            rewardedVideoAdListener.onRewardedVideoCompleted();
        }
        // Only video ads have an end card; an HTML load sets videoAdDataObject to null, so its
        // completion just notifies.
        if(videoAdDataObject != null) {
            showEndCard();
        }
    }

    private void onRewardedVideoStarted() {
        if(rewardedVideoAdListener != null) {
            if(isRewarded) {
                ASLog.d("Firing onRewardedVideoStarted event");
            }
            rewardedVideoAdListener.onRewardedVideoStarted();
        }
    }

    /**
     * HTML is checked first. The receiver is registered before startActivity so that early player
     * broadcasts are caught, and opened is reported right after the launch request rather than
     * when the player becomes visible.
     */
    private void openVideoAdPlayerActivity() {
        if(htmlAdDataObject != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,new IntentFilter(REWARDED_VIDEO_EVENT));
            Intent intent = new Intent(context, VideoWebPlayerActivity.class);
            intent.putExtra(VIDEO_DATA_OBJECT, htmlAdDataObject);
            intent.putExtra(VIDEO_IS_REWARDED, isRewarded);
            context.startActivity(intent);
            onRewardedVideoAdOpened();
        }
        else if(videoAdDataObject != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter(REWARDED_VIDEO_EVENT));
            Intent intent = new Intent(context, VideoAdActivity.class);
            intent.putExtra(VIDEO_DATA_OBJECT, videoAdDataObject);
            intent.putExtra(VIDEO_IS_REWARDED, isRewarded);
            context.startActivity(intent);
            onRewardedVideoAdOpened();
        }
    }

    private void showEndCard() {
        ASLog.d("Showing end card");
        // If the end card is not ready, a close is reported instead, so the listener still
        // receives onRewardedVideoAdClosed.
        if(mInterstitialAd != null & mInterstitialAd.isReady()) {
            mInterstitialAd.show();
        }
        else {
            ASLog.e("End card is not ready to show");
            onRewardedVideoAdClosed();
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    /**
     * Loads ad
     * @param adRequest
     */
    public void loadAd(AdRequest adRequest) {
        loadVideoAd(adRequest, null);
    }

    /**
     * Loads ad for showcase from the given URL, only for the sample app id
     * @param adRequest
     */
    public void loadShowCaseAd(AdRequest adRequest, String showCaseUrl) {
        // Both conditions must hold; otherwise nothing is requested and no listener callback
        // fires.
        if(MobileAds.isInitialized() && "YOUR_SAMPLE_APP_ID".equals(MobileAds.getAppId())) {
            ASLog.d("Requesting ad for showcase from " + showCaseUrl);
            loadVideoAd(adRequest, showCaseUrl);
        }
    }

    /**
     * Sets ad unit id
     * @param adUnitId
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * If a video ad is rewarded.
     * Default value is true
     * @param rewarded
     */
    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    /**
     * Sets rewarded video ad listener
     * @param listener
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.rewardedVideoAdListener = listener;
    }

    /**
     * Plays ad if ad is loaded; the end card is shown after a video completes
     */
    public void show() {
        // loaded is cleared even when nothing opens, so a second show() without a new load does
        // nothing.
        if(loaded) {
            openVideoAdPlayerActivity();
        }
        loaded = false;
    }

    public void videoAdLoaded(Video videoAdDataObject) {
        // loaded is set before the listener is told, so isLoaded() returns true inside
        // onRewardedVideoAdLoaded. The end card load then starts afterwards.
        loaded = true;
        this.videoAdDataObject = videoAdDataObject;
        this.htmlAdDataObject = null;
        onRewardedVideoAdLoaded();
        loadEndCard();
    }

    public void loadAd() {
        // Same as loadAd(AdRequest) with a default-built request.
        loadVideoAd(new AdRequest.Builder().build(), null);
    }

    public void videoAdLoaded(HTML htmlAdDataObject) {
        // Unlike the video overload, no end card is prepared, because HTML completion never
        // reaches showEndCard.
        loaded = true;
        this.htmlAdDataObject = htmlAdDataObject;
        this.videoAdDataObject = null;
        onRewardedVideoAdLoaded();
    }
}
