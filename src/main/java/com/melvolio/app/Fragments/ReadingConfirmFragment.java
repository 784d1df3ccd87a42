/*
 * Confirmation screen shown after a reading is sent: it records when the send happened, decides
 * which ads to show, and offers to upgrade the reading to an express one, either by spending
 * credits or by watching a rewarded ad. onCreate reads the arguments that newInstance packs.
 * onCreateView builds and wires the layout once, and prepareSpeedButton then asks the server for
 * fresh state before it shows the speed button. prepareSpeedButton runs again on every local
 * broadcast for Utils.FalHakkiBroadcast, through a receiver that onCreateView registers and
 * onDestroy unregisters. The credit path and the ad path both end in changeFortuneToSpeedFortune,
 * which calls the server and returns to the main screen on success.
 */
package com.melvolio.app.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.SendReadingActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Dialogs.BuyCreditsDialog;
import com.melvolio.app.Dialogs.FreeHizliFalDialog;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.RewardedAdFragmentListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.ShowInterstitialPage;
import com.melvolio.app.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Use the {@link ReadingConfirmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReadingConfirmFragment extends MasterFragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "falId";
    /**
     * Cached layout: onCreateView inflates and wires everything only while this is null, so later
     * calls return the same view and repeat none of the setup, ad loading or event tracking.
     */
    View rootView;
    /**
     * Set from falId in onCreateView and used by onClick to choose a cross-sell product; a null
     * value makes getCrossSellType fall back to kahve.
     */
    ProductType productType2;
    /**
     * Read from the "hizlimi" argument; when true the speed button is never shown, because the
     * reading already has express status.
     */
    boolean isSpeedFortune = false;
    boolean isFreeSpeedFortune = false;
    boolean isAdRewarded = false;
    /**
     * Stays 1 only when the fragment has no arguments bundle; onCreate overwrites it, and getInt
     * yields 0 for a missing key, which turns off every ad branch in onCreateView.
     */
    int rewardedEnable = 1;
    /**
     * Set when the rewarded ad reports status 3 and cleared by changeFortuneToSpeedFortune, so the
     * ad-reward parameters go out with exactly one request.
     */
    boolean adRewardGranted = false;
    /**
     * Both hold the full-screen overlay from showRewardedAdFinishOurView until its delayed removal
     * 2 seconds later.
     */
    ViewGroup contentContainer;
    View adOverlayView;

    /**
     * Re-runs prepareSpeedButton whenever the broadcast arrives, so the speed button and its click
     * behaviour follow state changes made elsewhere while this screen is open.
     */
    private final BroadcastReceiver mYourBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            prepareSpeedButton();

        }
    };

    TextView speedUpText;
    RelativeLayout sendSpeedButton;

    public ReadingConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ReadingConfirmFragment.
     */
    public static ReadingConfirmFragment newInstance(String param1, boolean hizlimi, boolean hediyeHizliFal, boolean isAdRewardedShow, int falRewardedEnable) {
        ReadingConfirmFragment fragment = new ReadingConfirmFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate; the fal id goes under ARG_PARAM1, which
        // is "falId".
        args.putString(ARG_PARAM1, param1);
        args.putBoolean("hizlimi", hizlimi);
        args.putBoolean("hediyeHizliFal", hediyeHizliFal);
        args.putBoolean("isAdRewardedShow", isAdRewardedShow);
        args.putInt("falRewardedEnable", falRewardedEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every field and side effect here depends on the arguments bundle; without it falId stays
        // unset and rewardedEnable keeps its default of 1.
        if (getArguments() != null) {
            falId = getArguments().getString(ARG_PARAM1);
            isSpeedFortune = getArguments().getBoolean("hizlimi");
            isFreeSpeedFortune = getArguments().getBoolean("hediyeHizliFal");
            isAdRewarded = getArguments().getBoolean("isAdRewardedShow");
            rewardedEnable = getArguments().getInt("falRewardedEnable");
            String time = Utils.getCurrentDate("HH:mm:ss");
            String day = Utils.getCurrentDate("dd/MM/yyyy");
            // Stores the send time and date as two separate preference strings before the push
            // manager is called.
            DefaultPref.setPreferenceValue("hour_of_last_fortune", time);
            DefaultPref.setPreferenceValue("day_of_last_fortune", day);
            FalApp.getInstance().localPushManager.onApplicationStart();

            // The analytics label and the last argument differ by send type: 2 with the express
            // label, 1 with the normal one.
            if (isSpeedFortune) {
                 GAHelper.sendEcommerceData(falId, "Kahve", "Hızlı Fal Baktır " + FalApp.getPuchaseType(), 2);

            } else {
                GAHelper.sendEcommerceData(falId, "Kahve", "Fal Baktır " + FalApp.getPuchaseType(), 1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            ((SendReadingActivity) getActivity()).sendFalSuccessfuly = true;
            FalApp.getInstance().trackManager.sendScreenView("Fal Onay", getBaseActivity(), "ReadingConfirmFragment");

            // Marks this page as the current interstitial page in app-wide state.
            FalApp.showInterstitialPage = ShowInterstitialPage.ReadingConfirmPage;
            rootView = inflater.inflate(R.layout.fragment_reading_confirm, container, false);


            speedUpText = rootView.findViewById(R.id.tvHizliBaktir);

            // The promo text shows the express cost from the credit manager, and falls back to 1.0
            // when there is no credit manager; the string resource's placeholder must accept that
            // numeric value.
            if (FalApp.getInstance().creditManager != null){
                speedUpText.setText(String.format(getString(R.string.cross_sell_speed_up),
                        FalApp.getInstance().creditManager.getExpressFortuneCost()));
            }else{
                speedUpText.setText(String.format(getString(R.string.cross_sell_speed_up),
                        1.0));
            }

            adContainer = (RelativeLayout) rootView.findViewById(R.id.adContainer);
            sendSpeedButton = (RelativeLayout) rootView.findViewById(R.id.btnSendSpeed);

            // The free speed button appears only for readings flagged with "hediyeHizliFal";
            // tapping it opens the free-express dialog for this falId on the app's current
            // activity.
            if (isFreeSpeedFortune) {
                rootView.findViewById(R.id.btnFreeSpeedBtn).setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.btnFreeSpeedBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FreeHizliFalDialog.showDialog(FalApp.getInstance().currentActivity, falId);
                    }
                });

            } else {
                rootView.findViewById(R.id.btnFreeSpeedBtn).setVisibility(View.GONE);

            }

            if (isSpeedFortune) {
                sendSpeedButton.setVisibility(View.INVISIBLE);
            }

            // INVISIBLE keeps the button's layout space. prepareSpeedButton can later make it
            // VISIBLE again for a normal reading, and bindSpeedButtonClick then sends a user
            // without enough credit to the buy-credits dialog.
            if (FalApp.getInstance().creditManager != null && FalApp.getInstance().creditManager.getKrediCount() < FalApp.getInstance().creditManager.getExpressFortuneCost()){
                sendSpeedButton.setVisibility(View.INVISIBLE);
            }

            // Ads run only when rewardedEnable is exactly 1. Example: isAdRewarded false, config
            // present, page interstitial off and isHediyeKrediUse true leads to an interstitial
            // plus the 2-second overlay. With no app config, only a fallback banner loads, from
            // AdMob or AdMost depending on DefaultPref.isGoogleAd.
            if (rewardedEnable == 1) {
                if (!isAdRewarded) {
                    if (FalApp.getAppConfig() != null) {
                        loadBannerAd(featureManager.isPageAdActive(PageAdType.ReadingConfirmView));
                        if (featureManager.isPageAdInterActive(PageAdType.ReadingConfirmView)) {
                            didShowAd = AdManager.getInstance().showInterstitial("Fal Onay", false);
                            showRewardedAdFinishOurView();
                        }else if( featureManager.isHediyeKrediUse()){
                            didShowAd = AdManager.getInstance().showInterstitial("Fal Onay", false);
                            showRewardedAdFinishOurView();
                        }
                    } else {
                        if (DefaultPref.isGoogleAd()) {
                            adMobView = AdManager.createAndLoadBannerAdForAdMob(adContainer);
                            if (adMobView != null) {
                                adMobView.setAdListener(adMobListener);
                            }
                        } else {
                            creadAndLoadBannerForAdMost(admostListener);
                        }
                    }
                }else{
                    // Here no interstitial is requested; didShowAd is set directly and only the
                    // overlay is shown.
                    if( featureManager.isHediyeKrediUse() || !featureManager.isFalHakkiRewardedEnabled()){
                        didShowAd = true;
                        showRewardedAdFinishOurView();
                    }
                }
            }

            // First refresh of the speed button; later refreshes come from the broadcast receiver.
            prepareSpeedButton();


            // Registered only on the first onCreateView, because of the rootView cache, which
            // matches the single unregister in onDestroy.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mYourBroadcastReceiver,
                    new IntentFilter(Utils.FalHakkiBroadcast));

            rootView.findViewById(R.id.btnOpenHomePage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalApp.getInstance().currentActivity != null) {
                        FalApp.getInstance().currentActivity.navigateToMainActivity();
                    }
                }
            });

            productType2 = ProductType.getProductById(falId);
            // The ad-watch button stays visible only when the credit manager reports isHizliFal;
            // this call expects creditManager to be non-null.
            if (!FalApp.getInstance().creditManager.isHizliFal()){
                rootView.findViewById(R.id.btnAdWatch).setVisibility(View.INVISIBLE);
            }

            // Loads the rewarded ad if none exists, or shows it if it is ready, and then installs
            // a listener on the AdManager singleton that replaces any earlier one. Status 2 shows
            // the ad if the type is still HizlandirmaRewarded, status 5 refreshes and reloads as
            // FalHakkiRewarded, and status 3 triggers the express upgrade.
            rootView.findViewById(R.id.btnAdWatch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdManager.getInstance().setRewardedType(RewardedAdType.HizlandirmaRewarded);
                    if (AdManager.getInstance().admost_rewardedAd == null){
                        AdManager.getInstance().initRewardedVideo(RewardedAdType.HizlandirmaRewarded);
                    }else{
                        if (AdManager.getInstance().isRewardedAdReady()){
                            AdManager.getInstance().showRewardedAd();
                        }
                    }


                    AdManager.getInstance().rewardedAdFragmentListener = new RewardedAdFragmentListener() {
                        @Override
                        public void updateView() {
                            if (AdManager.getInstance().rewardedAdStatus == 2){
                                if (AdManager.getInstance().rewardedAdType == RewardedAdType.HizlandirmaRewarded) {
                                    AdManager.getInstance().showRewardedAd();
                                }
                            } else if (AdManager.getInstance().rewardedAdStatus == 5) {
                                AdManager.getInstance().refreshRewarded();
                                AdManager.getInstance().initRewardedVideo(RewardedAdType.FalHakkiRewarded);
                            } else if (AdManager.getInstance().rewardedAdStatus == 3){
                                // The watch id joins the user id and the current epoch millis, for
                                // example user "42" at millis 1000 gives "42_1000".
                                String adWatchId = FalApp.getInstance().activeUser.id + "_" + Calendar.getInstance().getTimeInMillis();
                                adRewardGranted = true;
                                changeFortuneToSpeedFortune(falId,adWatchId);
                            }
                        }
                    };
                }
            });

           // Schedules a reminder notification when the daily-credit or tarot-badge checks pass;
           // otherwise it only sets the "isReminderFortune" preference.
           if (ProductType.getProductTypeById(falId)){
               if (featureManager.hasDailyCredit(ProductType.kahve)){
                   String coffeeNotificationText = getString(R.string.fortune_reminder_notification);
                   FalApp.getInstance().localPushManager.createLocalReminderNotification(coffeeNotificationText);
               }else{
                   DefaultPref.setPreferenceValue("isReminderFortune", true);
               }
           }else{
               if (featureManager.isTarotBadgeVisible() && featureManager.isTarotBadgeEnabled()){
                   String tarotNotificationText = getString(R.string.tarot_reminder_notification);
                   FalApp.getInstance().localPushManager.createLocalReminderNotification(tarotNotificationText);
               }else{
                   DefaultPref.setPreferenceValue("isReminderFortune", true);
               }
           }
            // Reports completion once per view creation, since this sits inside the rootView
            // guard.
            FalApp.getInstance().trackManager.completeFortuneEvent(falId);
        }

        return rootView;
    }

    /**
     * Chooses the product to promote next, based on the current product and the app language;
     * unlisted languages use the default after each inner switch. Examples: tarot with "en" gives
     * durugoru, durugoru with "tr" gives kahve, and null gives kahve.
     */
    private ProductType getCrossSellType(ProductType productType){
        if (productType == null) {
            return ProductType.kahve;
        }
        switch (productType){
            case kahve:
                switch (DefaultPref.getAppLanguage()){
                    case  "tr":
                        return ProductType.tarot;
                    case "en":
                        return ProductType.tarot;
                    case "ar":
                        return ProductType.durugoru;
                }
                return ProductType.tarot;
            case tarot:
                switch (DefaultPref.getAppLanguage()){
                    case  "tr":
                        return ProductType.kahve;
                    case "en":
                        return ProductType.durugoru;
                    case "ar":
                        return ProductType.durugoru;
                }
                return ProductType.durugoru;
            case durugoru:
                switch (DefaultPref.getAppLanguage()){
                    case  "tr":
                        return ProductType.kahve;
                    case "en":
                        return ProductType.tarot;
                    case "ar":
                        return ProductType.kahve;
                }
                return ProductType.kahve;
        }
       return ProductType.kahve;
    }

    public void prepareSpeedButton() {
        // Returns early only when the fragment is detached and the reading is not express. A
        // detached express reading still makes the server call, and the callback's isAdded check
        // drops the result.
        if (!isAdded() && !isSpeedFortune) {
            return;
        }
        // The button becomes visible only if the fetch succeeded, falHakkiResponseCheck is false,
        // isHizliFal is true, the config exists and hizli_fal is on. Express readings instead get
        // GONE.
        ApiConnection.getFalHakkiFromServer(false, new DidGetDataListener() {
            @Override
            public void didGetData(boolean didGetFalHakkiFromServer) {
                if (!isAdded()) {
                    return;
                }
                if (didGetFalHakkiFromServer) {
                    if (!FalApp.getInstance().creditManager.falHakkiResponseCheck() && FalApp.getInstance().creditManager.isHizliFal()) {
                        if (FalApp.getAppConfig() != null) {
                            if (FalApp.getAppConfig().hizli_fal){

                                if (isSpeedFortune) {
                                    sendSpeedButton.setVisibility(View.GONE);
                                } else {
                                    sendSpeedButton.setVisibility(View.VISIBLE);

                                    // Rebinds the click each refresh so it captures the latest
                                    // getFortuneSpeedStatus value.
                                    bindSpeedButtonClick(FalApp.getInstance().creditManager.getFortuneSpeedStatus());
                                    // Throttles the speed notification using a stored dd/MM/yyyy
                                    // date. With no stored date, it saves today and notifies.
                                    // Otherwise it adds suggestSpeedFalAlertDay days to the stored
                                    // date's midnight and notifies only if that moment has passed.
                                    // Example with 3 days: a date stored 4 days ago notifies and
                                    // saves today, while one stored 2 days ago does nothing.
                                    try {
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        String sDate2 = DefaultPref.getFortuneDate();

                                        Calendar cal = Calendar.getInstance();

                                        if( sDate2 == null){
                                            Date date1 = cal.getTime();
                                            DefaultPref.setFortuneDate(dateFormat.format(date1));

                                            String text = getString(R.string.text_fortune_notification);
                                            FalApp.getInstance().localPushManager.createLocalSpeedNotification(text, falId);

                                        } else {
                                            Date date2 = dateFormat.parse(sDate2);

                                            cal.setTime(date2);
                                            cal.add(Calendar.DAY_OF_MONTH, FalApp.getAppConfig().suggestSpeedFalAlertDay);

                                            Calendar calendar = Calendar.getInstance();

                                            Date date1 = cal.getTime();
                                            Date date11 = calendar.getTime();


                                            if (date1.compareTo(date11) < 0) {
                                                DefaultPref.setFortuneDate(dateFormat.format(date11));

                                                String text = getString(R.string.text_fortune_notification);
                                                FalApp.getInstance().localPushManager.createLocalSpeedNotification(text, falId);

                                            }
                                        }

                                    }catch (ParseException e) {
                                        // An unparsable stored date skips the notification and
                                        // leaves the stored value as it is.
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * canSpeed is fixed when the listener is bound. True sends the express request, and false
     * opens the buy-credits dialog without calling the server.
     */
    void bindSpeedButtonClick(final boolean canSpeed) {
        sendSpeedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canSpeed) {
                    BuyCreditsDialog.showDialog((BaseActivity) getActivity());
                    return;
                }
                showSpeedDialog();
            }
        });
    }

    /**
     * No dialog is shown here: it sends the express request directly, with no ad watch id.
     */
    public void showSpeedDialog() {
        changeFortuneToSpeedFortune(falId,null);
    }

    /**
     * falId must be non-null and non-empty, because its last character picks the API. "abc3" uses
     * the tarot endpoint and tag, and any other ending uses the coffee one. The previous credit
     * count is stored before the request, and the progress dialog stays up until the response
     * arrives.
     */
    public void changeFortuneToSpeedFortune(final String falId,String adWatchId) {
        FalApp.getInstance().trackManager.eventLog(getString(R.string.startExpressEvent), "startExpress");
        RequestParams params = new RequestParams();
        params.addParam("falId", falId);
        showMyPDialog(false);

        FalApp.storePreviousCreditsCount();

        String type = falId.substring(falId.length() - 1);

        ApiName name = ApiName.APIChangeFortuneToSpeedFortune;
        String tag = "APIChangeFortuneToSpeedFortune";

        if (type.equalsIgnoreCase("3")){
            name = ApiName.APITarotChangeFortuneToSpeedFortune;
            tag = "APITarotChangeFortuneToSpeedFortune";
        }

        // The reward parameters are added only right after a status-3 ad callback, and the flag is
        // cleared at once so a later credit-paid request does not carry them.
        if (adRewardGranted){
            params.addParam("adRewardType", 2);
            params.addParam("adWatchClientUniqId", adWatchId);
            adRewardGranted = false;
        }

        // Resolved before the asynchronous call, while the fragment is still attached; getString
        // on a detached fragment throws.
        final String completeExpressEvent = getString(R.string.completeExpressEvent);

        ApiConnection.ApiCall(name, params, tag, new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {

                // Logging, dialog dismissal, the toast and data parsing happen on every response,
                // whether or not it succeeded or the fragment is still attached. The toast uses
                // its error form when isSuccess is false.
                FalApp.getInstance().trackManager.eventLog(completeExpressEvent, "completeExpress");

                dismissMyPDialog();
                Utils.makeToast(apiResponse.message, !apiResponse.isSuccess);
                ApiConnection.parseMagicData(apiResponse.responseString);

                // The view update, the analytics call and the navigation run only for a successful
                // response while attached. The analytics category is chosen by the same
                // last-character test as the endpoint.
                if (isAdded() && apiResponse.isSuccess) {
                    sendSpeedButton.setVisibility(View.GONE);
                    ApiConnection.parseMagicData(apiResponse.responseString);

                    if (type.equalsIgnoreCase("3")) {
                        GAHelper.sendEcommerceData(falId, "Tarot", "Hızlandır " + FalApp.getPuchaseType(), 1);
                    } else {
                        GAHelper.sendEcommerceData(falId, "Kahve", "Hızlandır " + FalApp.getPuchaseType(), 1);
                    }

                    FalApp.getInstance().currentActivity.navigateToMainActivity();

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Balances the registration in onCreateView; getActivity is still non-null at this point
        // in the lifecycle.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mYourBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Records the cross-sell product on the app instance and navigates to the main screen with it.
     * Both calls pass the same productType2, so they agree unless the app language changes between
     * them.
     */
    @Override
    public void onClick(View view) {

        if (FalApp.getInstance().currentActivity != null){
            FalApp.getInstance().crossSellProductType = getCrossSellType(productType2);
            FalApp.getInstance().currentActivity.navigateToMainActivityCrossSell(getCrossSellType(productType2));
        }
    }

    /**
     * Inflates the overlay without attaching it and then adds it to the activity's root content
     * view, so it covers the whole screen. A Handler created inside runOnUiThread posts to the
     * main looper and removes the overlay after 2000 ms, if both fields are still set.
     */
    public void showRewardedAdFinishOurView(){

        contentContainer = (ViewGroup) getBaseActivity().findViewById(android.R.id.content);
        adOverlayView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_melvolio, contentContainer, false);

        contentContainer.addView(adOverlayView);

        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (contentContainer != null && adOverlayView != null){
                            contentContainer.removeView(adOverlayView);
                        }
                    }
                },2000);
            }
        });
    }

}
