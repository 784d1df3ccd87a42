/*
 * Screen where the user either watches a rewarded ad that leads to SendReadingActivity, or, while
 * a countdown runs, watches one that asks the server for a new remaining time, and can also buy or
 * use credits. onCreate binds the views, reads the product type from the intent, and
 * prepareKrediView picks one of two modes held in hakkiRewardMode. Button clicks set
 * adWatchPending and the mode, then a listener stored on the AdManager singleton reacts to each
 * rewardedAdStatus change by showing a pending ad, reloading one, or acting on the reward.
 * Remaining time comes from the shared creditManager, and when the countdown ends a server refresh
 * rebuilds the view.
 */
package com.melvolio.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.ResponseAdInformation;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.RewardedAdFragmentListener;
import com.melvolio.app.Interfaces.TimerListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FButton;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.UIObjects.TimerProgressView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.ShowInterstitialPage;
import com.melvolio.app.Utils.Utils;

import java.util.Calendar;

public class AdCreditActivity extends BaseActivity implements View.OnClickListener, TimerListener {

    // UI
    TimerProgressView timerView;
    FTextView infoTitleView;
    FTextView watchInfoView;
    LinearLayout timerLayout;
    RelativeLayout watchAdContainer;
    RelativeLayout watchAdTimeDownContainer;
    LinearLayout watchAdLayout;
    FButton buyCreditsButton;
    FButton earnCreditButton;
    RelativeLayout earnCreditLayout;
    Button watchAdTimeDownButton;

    double falHakkiGift;
    /**
     * Countdown length read from creditManager.getKalanSure; zero keeps prepareKrediView in the
     * watch-ad mode, and startTimer turns -1 into 0.
     */
    long remainingTime;
    /**
     * Intent extra key, read in onCreate and passed on to SendReadingActivity with the product
     * ordinal.
     */
    String productTypeKey = "productType";
    /**
     * Set by the two watch buttons so the listener shows the ad once the status becomes 2; cleared
     * when the status becomes 5.
     */
    boolean adWatchPending = false;
    /**
     * Set once a reward in the hakki mode opens SendReadingActivity; after that, status 5 no
     * longer reloads the ad.
     */
    boolean rewardHandled = false;
    /**
     * When true the ad type is FalHakkiRewarded and the reward opens SendReadingActivity; when
     * false the type is FalSuresiRewarded and the reward calls requestAdReward.
     */
    boolean hakkiRewardMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adcredit);
        // Global field on the application object, set on every creation of this screen.
        FalApp.getInstance().showInterstitialPage = ShowInterstitialPage.AdPopUpPage;

        falHakkiGift = FalApp.getInstance().creditManager.getFalHakkiHediye();
        remainingTime = FalApp.getInstance().creditManager.getKalanSure();

        infoTitleView = findViewById(R.id.tvInfoTitle);
        watchAdLayout = findViewById(R.id.linWatchAd);
        timerLayout = findViewById(R.id.layTimer);
        timerView = findViewById(R.id.timerView);
        earnCreditButton = findViewById(R.id.btnKrediKazan);
        buyCreditsButton = findViewById(R.id.btnBuyCredits);
        earnCreditLayout = findViewById(R.id.relKrediKazan);
        watchAdTimeDownButton = findViewById(R.id.btnWatchAdTimeDown);
        watchAdTimeDownButton.setClickable(true);
        watchAdContainer = findViewById(R.id.relWatchAd);
        watchInfoView = findViewById(R.id.tvWatchInfo);
        watchAdTimeDownContainer = findViewById(R.id.relWatchAdTimeDown);

        findViewById(R.id.btnClose).setOnClickListener(this);
        findViewById(R.id.btnBuyCredits).setOnClickListener(this);
        findViewById(R.id.btnWatchAd).setOnClickListener(this);
        findViewById(R.id.btnKrediKazan).setOnClickListener(this);
        findViewById(R.id.btnWatchAdTimeDown).setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(productTypeKey)) {
            // getIntExtra returns the default 1 only if the extra holds a non-int value, since
            // hasExtra was checked first.
            productType = ProductType.getProduct(intent.getIntExtra(productTypeKey, 1));
        }
        // Must run after the views are bound above, since it changes their visibility and text.
        prepareKrediView();

        // Replaces any listener already on the singleton, so only the latest instance of this
        // screen gets status updates; the listener reads this activity's fields each time it runs.
        AdManager.getInstance().rewardedAdFragmentListener = new RewardedAdFragmentListener() {
            @Override
            public void updateView() {
                // Status 2 with a watch pending: the ad type is set from the current mode right
                // before the ad is shown.
                if (AdManager.getInstance().rewardedAdStatus == 2) {
                    if (adWatchPending) {
                        if (hakkiRewardMode) {
                            AdManager.getInstance().setRewardedType(RewardedAdType.FalHakkiRewarded);
                        } else {
                            AdManager.getInstance().setRewardedType(RewardedAdType.FalSuresiRewarded);
                        }
                        AdManager.getInstance().showRewardedAd();
                    }
                } else if (AdManager.getInstance().rewardedAdStatus == 5) {
                    // In the hakki mode, status 5 before a reward is handled reloads a
                    // FalHakkiRewarded ad; in either mode the pending flag is cleared, so a later
                    // status 2 won't show the ad on its own.
                    if (!rewardHandled) {
                        if (hakkiRewardMode) {
                            AdManager.getInstance().refreshRewarded();
                            AdManager.getInstance().initRewardedVideo(RewardedAdType.FalHakkiRewarded);
                        }
                    }
                    adWatchPending = false;
                } else if (AdManager.getInstance().rewardedAdStatus == 3) {
                    if (hakkiRewardMode) {
                        rewardHandled = true;
                        openSendReadingActivity(0);
                    } else {
                        // Unique id built from the user id and the current time in milliseconds,
                        // e.g. user 42 gives "42_123456789".
                        String clientUniqueID = FalApp.getInstance().activeUser.id + "_" + Calendar.getInstance().getTimeInMillis();
                        requestAdReward(1, clientUniqueID);
                    }
                }
            }
        };

        // Loads a first ad only when the singleton holds none, and then with the FalHakkiRewarded
        // type.
        if (AdManager.getInstance().admost_rewardedAd == null) {
            AdManager.getInstance().initRewardedVideo(RewardedAdType.FalHakkiRewarded);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * falRewardedEnable is 0 when reached from an ad reward and 1 from the use-credit button;
     * finish removes this screen from the back stack.
     */
    public void openSendReadingActivity(int falRewardedEnable) {
        Intent intent = new Intent(this, SendReadingActivity.class);
        intent.putExtra(productTypeKey, productType.ordinal());
        intent.putExtra("falRewardedEnable", falRewardedEnable);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
        finish();
    }

    public void prepareKrediView() {
        // When falHakkiResponseCheck returns true, the layout stays as inflated and no mode is
        // chosen.
        if (FalApp.getInstance().creditManager.falHakkiResponseCheck()) return;

        /*** Fal hakkı kazanma Modu ***/
        timerLayout.setVisibility(View.GONE);
        hakkiRewardMode = true;
        watchAdLayout.setVisibility(View.VISIBLE);
        infoTitleView.setVisibility(View.VISIBLE);
        earnCreditLayout.setVisibility(View.INVISIBLE);

        // With at least one credit the buy button gets the use-credit label and the selected
        // state, which onClick reads to decide where to go.
        if (FalApp.getInstance().creditManager.getKrediCount() >= 1) {
            buyCreditsButton.setText(getString(R.string.use_credit_button));
            buyCreditsButton.setSelected(true);
        }

        // Timer mode needs both a non-zero remaining time and no daily credit for the product;
        // otherwise the watch-ad mode set above stays.
        if (remainingTime != 0) {
            if (!FalApp.getInstance().creditManager.hasDailyCredit(productType)) {
                /*** Fal Açmayı hızlandırma modu ***/
                timerLayout.setVisibility(View.VISIBLE);
                hakkiRewardMode = false;
                watchAdLayout.setVisibility(View.GONE);

                // Time of the last time-reduce reward, stored by requestAdReward; 0 means none.
                long savedTimerValue = DefaultPref.getPreferencesValues("adFortuneSpeedTimer", 0L);
                if (savedTimerValue != 0) {
                    long diffTime = Calendar.getInstance().getTimeInMillis() - savedTimerValue;
                    // Cooldown in ms from a minute count: 30 minutes gives 30 * 1000 * 60 =
                    // 1,800,000; a reward 10 minutes ago (600,000 ms) stays in cooldown, while one
                    // 40 minutes ago resets the saved value to 0.
                    long timerInterval = FalApp.getInstance().creditManager.getAdFortuneSpeedTimer() * 1000 * 60;

                    if (diffTime > timerInterval) {
                        savedTimerValue = 0;
                    }
                }

                // The time-reduce button works only with rewards left and no cooldown; otherwise
                // it is disabled and dimmed, and the info text shows the cooldown minutes.
                if (FalApp.getInstance().creditManager.getUserTimeReduceRewardCountLeft() > 0 && savedTimerValue == 0) {
                    watchAdTimeDownButton.setClickable(true);
                    watchInfoView.setVisibility(View.INVISIBLE);
                } else {
                    watchAdTimeDownButton.setClickable(false);
                    watchAdTimeDownContainer.setAlpha(0.5f);
                    watchInfoView.setVisibility(View.VISIBLE);
                    watchInfoView.setText(String.format(getString(R.string.next_adwatch_rewarded_info), FalApp.getInstance().creditManager.getAdFortuneSpeedTimer()));
                }
                // Starts the countdown from remainingTime; its end calls timerFinished.
                startTimer();

                infoTitleView.setText(getString(R.string.next_free_reading_melvolio_info));
                earnCreditLayout.setVisibility(View.VISIBLE);

                if (FalApp.getInstance().creditManager.getKrediCount() >= 1) {
                    buyCreditsButton.setText(getString(R.string.use_credit_button));
                    buyCreditsButton.setSelected(true);
                }
            }
        }

        // For ProductType.none the buy button shows the buy label unselected, overriding the
        // credit check above, and the watch-ad container is hidden if the watch-ad layout is
        // visible.
        if (productType == ProductType.none) {
            buyCreditsButton.setText(getString(R.string.buy_credits_u));
            buyCreditsButton.setSelected(false);
            if (watchAdLayout.getVisibility() == View.VISIBLE) {
                watchAdContainer.setVisibility(View.INVISIBLE);
            }
        }

        // A non-empty text from featureManager replaces the time-reduce button label.
        if (featureManager != null){
            if (!featureManager.getRewardedTimeButton().equalsIgnoreCase("")){
                watchAdTimeDownButton.setText(featureManager.getRewardedTimeButton());
        }
        }
    }

    @Override
    public void onClick(View v) {
        Intent returnIntent;
        switch (v.getId()) {
            case R.id.btnClose:
                stopTimer();
                finish();
                break;
            // Shows the ad at once if it is already loaded; otherwise reloads it for status 0 or 5
            // and relies on adWatchPending so the listener shows it when the status becomes 2. For
            // any other status only the toast appears.
            case R.id.btnWatchAd:
                adWatchPending = true;
                hakkiRewardMode = true;
                AdManager.getInstance().setRewardedType(RewardedAdType.FalHakkiRewarded);
                if (AdManager.getInstance().rewardedAdStatus == 2 && AdManager.getInstance().isRewardedAdReady()) {
                    AdManager.getInstance().showRewardedAd();
                    break;
                }
                if (AdManager.getInstance().rewardedAdStatus == 0 || AdManager.getInstance().rewardedAdStatus == 5) {
                    AdManager.getInstance().refreshRewarded();
                    AdManager.getInstance().initRewardedVideo(RewardedAdType.FalHakkiRewarded);
                }
                Utils.makeToast(getString(R.string.ad_loading_wait), false);
                break;
            // Selected means the user can spend a credit; otherwise the caller gets result code 2
            // and this screen closes.
            case R.id.btnBuyCredits:
                if (buyCreditsButton.isSelected()) {
                    openSendReadingActivity(1);
                } else {
                    stopTimer();
                    returnIntent = new Intent();
                    setResult(2, returnIntent);
                    finish();
                }
                break;
            // Returns result code 3 with an empty intent and closes, stopping the countdown first.
            case R.id.btnKrediKazan:
                stopTimer();
                returnIntent = new Intent();
                setResult(3, returnIntent);
                finish();
                break;
            // Same flow as btnWatchAd but with the FalSuresiRewarded type and hakkiRewardMode
            // false, so the reward goes through requestAdReward.
            case R.id.btnWatchAdTimeDown:
                adWatchPending = true;
                hakkiRewardMode = false;
                AdManager.getInstance().setRewardedType(RewardedAdType.FalSuresiRewarded);
                if (AdManager.getInstance().rewardedAdStatus == 2 && AdManager.getInstance().isRewardedAdReady()) {
                    AdManager.getInstance().showRewardedAd();
                    break;
                }
                if (AdManager.getInstance().rewardedAdStatus == 0 || AdManager.getInstance().rewardedAdStatus == 5) {
                    AdManager.getInstance().refreshRewarded();
                    AdManager.getInstance().initRewardedVideo(RewardedAdType.FalSuresiRewarded);
                }
                Utils.makeToast(getString(R.string.ad_loading_wait), false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    void stopTimer() {
        if (timerView != null) {
            timerView.cancelTimer();
        }
    }

    void startTimer() {
        // Cancels any running countdown first, so a restart replaces the countdown already on the
        // view.
        stopTimer();
        // -1 is turned into 0 before it reaches the timer view.
        if (remainingTime == -1) {
            remainingTime = 0;
        }
        if (timerView != null) {
            timerView.setListener(this);
            timerView.startTimer(remainingTime);
        }
    }

    @Override
    public void timerFinished() {
        // REFRESH CREDIT
        refreshCredits();
    }

    void refreshCredits() {
        // The view is rebuilt, with the fetched remaining time, only if the fetch succeeds.
        ApiConnection.getFalHakkiFromServer(true, true, new DidGetDataListener() {
            @Override
            public void didGetData(boolean success) {
                if (success) {
                    // Reloads the remaining time before rebuilding, since prepareKrediView
                    // branches on it.
                    remainingTime = FalApp.getInstance().creditManager.getKalanSure();
                    prepareKrediView();
                }
            }
        });
    }

    /**
     * Sends the reward request. Only on success does it record the current time as the cooldown
     * start and, when the response carries rewardInfo, store and restart the countdown with its
     * kalan_sure; a failed call changes nothing.
     */
    void requestAdReward(int rewardType, String adWatchClientUniqId) {
        RequestParams params = new RequestParams();
        params.addParam("adRewardType", rewardType);
        params.addParam("adWatchClientUniqId", adWatchClientUniqId);
        ApiConnection.ApiCall(ApiName.APIADReward, params, "AdReward", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse result) {
                if (result.isSuccess) {
                    // Stored before parsing, so the cooldown starts even if the response lacks
                    // rewardInfo.
                    DefaultPref.setPreferenceValue("adFortuneSpeedTimer", Calendar.getInstance().getTimeInMillis());
                    ResponseAdInformation adInfo = Utils.getGson().fromJson(result.responseString, ResponseAdInformation.class);
                    if (adInfo != null && adInfo.responseInformation != null && adInfo.responseInformation != null && adInfo.responseInformation.rewardInfo != null) {
                        FalApp.getInstance().creditManager.setKalanSure(adInfo.responseInformation.rewardInfo.kalan_sure);

                        remainingTime = adInfo.responseInformation.rewardInfo.kalan_sure;
                        startTimer();

                        // Disables and dims the time-reduce button for the new cooldown and
                        // refreshes the rewarded ad so another can load.
                        watchAdTimeDownButton.setClickable(false);
                        watchAdTimeDownContainer.setAlpha(0.5f);
                        AdManager.getInstance().refreshRewarded();
                    }
                }
            }
        });
    }
}
