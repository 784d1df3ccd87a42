/*
 * Runs the home screen: it shows the user's credit balance, a list of reading types picked by
 * device language and app config, and a notification list built from the waiting, unread and
 * express counters kept on FalApp. onCreateView wires views and activity-scoped LiveData models
 * once. onResume then refreshes the fortune list, may show the review prompt and handles banner
 * and interstitial ads. Taps on reading types go through startReading, which uses the credit
 * manager's state to open either the send-reading screen or the ad-credit screen. The express box
 * can trigger a paid speed-up via speedProcess and changeFortuneToSpeedFortune, which then reloads
 * the list.
 */
package com.melvolio.app.Fragments;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvolio.app.Activities.AdCreditActivity;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Activities.SendReadingActivity;
import com.melvolio.app.Adapters.HomeFortuneAdapter;
import com.melvolio.app.Adapters.LayNotificationAdapter;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.CreditLiveModel;
import com.melvolio.app.Datamodels.FortuneCountLiveModel;
import com.melvolio.app.Datamodels.FortuneListResponse;
import com.melvolio.app.Datamodels.HomeFortuneModel;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Dialogs.BuyCreditsDialog;
import com.melvolio.app.Dialogs.RateAppDialog;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.FortuneIconClick;
import com.melvolio.app.Manager.CreditManager;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.AdjustEventLog;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CustomRVDecoration;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;

public class HomeFragment extends MasterFragment implements View.OnClickListener {

    /**
     * Cached root view. onCreateView inflates and wires it only while this is null, so observers
     * and click listeners are attached once and later calls reuse the same view tree.
     */
    View fragmentView;
    RecyclerView homeRecyclerView;
    FTextView krediCountText;
    SwipeRefreshLayout refresher;
    /**
     * Last fortune list parsed from a successful response that had a non-null fortunes field. It
     * stays null until then, which is why the express click checks it before reading falId.
     */
    public FortuneListResponse fortuneListResponse;
    RecyclerView notificationRecyclerView;
    LayNotificationAdapter notificationAdapter;
    CreditLiveModel creditModel;
    FortuneCountLiveModel fortuneCountModel;

    private boolean isBannerLoad = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Opens the ad-credit screen for a result with request code 1. The product type travels as its
     * enum ordinal, so the receiver depends on ProductType's declaration order.
     */
    void startAdCredit(ProductType type) {
        Intent adCreditIntent = new Intent(getBaseActivity(), AdCreditActivity.class);
        adCreditIntent.putExtra("productType", type.ordinal());
        startActivityForResult(adCreditIntent, 1);
        getBaseActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Starts the send-reading screen without waiting for a result, passing the product type by
     * ordinal and falRewardedEnable set to 1.
     */
    void startSendReading(ProductType type) {
        Intent fortuneIntent = new Intent(getBaseActivity(), SendReadingActivity.class);
        fortuneIntent.putExtra("productType", type.ordinal());
        fortuneIntent.putExtra("falRewardedEnable", 1);
        startActivity(fortuneIntent);
        getBaseActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Opens the ad-credit screen with the given product type by ordinal, for a result under
     * request code 1, with the same slide-up transition as the other launchers.
     */
    void startAdCreditForProduct(ProductType type) {
        Intent adCreditIntent = new Intent(getBaseActivity(), AdCreditActivity.class);
        adCreditIntent.putExtra("productType", type.ordinal());
        startActivityForResult(adCreditIntent, 1);
        getBaseActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Asks the server to speed up the reading with this falId. The progress dialog stays up until
     * the response arrives. On success the list is reloaded without a dialog and the returned data
     * is parsed.
     */
    public void changeFortuneToSpeedFortune(String falId) {

        FalApp.getInstance().trackManager.eventLog(getString(R.string.startExpressEvent), "startExpress");

        RequestParams r = new RequestParams();
        r.addParam("falId", falId);
        showMyPDialog(false);

        // Recorded before the request is sent, so the stored count is the balance before the
        // speed-up is charged.
        FalApp.storePreviousCreditsCount();

        ApiName api = ApiName.APIChangeFortuneToSpeedFortune;
        String apiLogName = "APIChangeFortuneToSpeedFortune";
        // The tarot endpoint and log name are used whenever getProductTypeById returns true for
        // this id; otherwise the default endpoint is kept.
        if (ProductType.getProductTypeById(falId)) {
            api = ApiName.APITarotChangeFortuneToSpeedFortune;
            apiLogName = "APITarotChangeFortuneToSpeedFortune";
        }

        ApiConnection.ApiCall(api, r, apiLogName, new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse aResponse) {

                // The server message is toasted for both outcomes; the second argument is true
                // only when the call failed.
                Utils.makeToast(aResponse.message, !aResponse.isSuccess);
                dismissMyPDialog();

                // The completion event is logged whether or not the call succeeded.
                FalApp.getInstance().trackManager.eventLog(getString(R.string.completeExpressEvent), "completeExpress");

                if (aResponse.isSuccess) {
                    getFalList(false);
                    ApiConnection.parseMagicData(aResponse.responseString);
                    // The category depends only on the literal id "3" (Tarot); every other id is
                    // reported as Kahve, always with a value of 1.0.
                    if (falId.equalsIgnoreCase("3")) {
                        GAHelper.sendEcommerceData(falId, "Tarot", "Hızlandır " + FalApp.getPuchaseType(), 1.0);
                    } else {
                        GAHelper.sendEcommerceData(falId, "Kahve", "Hızlandır " + FalApp.getPuchaseType(), 1.0);
                    }
                }
            }
        });

    }

    /**
     * Only for logged-in users, fetches the remaining credits from the server. After a successful
     * fetch, it opens the ad-credit screen if showAdIfNoCredit is set and a coffee reading can't
     * be sent, then redraws the credit view. A failed fetch changes nothing on screen.
     */
    public void checkKrediExist(final boolean showAdIfNoCredit) {
        if (DefaultPref.isUserLoggedIn()) {
            ApiConnection.getFalHakkiFromServer(true, new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {
                    if (success) {
                        if (showAdIfNoCredit) {
                            if (!FalApp.getInstance().creditManager.canSendReadingType(ProductType.kahve)) {
                                startAdCreditForProduct(ProductType.none);
                            }
                        }
                        prepareKrediView();
                    }
                }
            });
        }
    }

    /**
     * Runs after the credit view is rebuilt. When the credit check is clear and the app may ask
     * for a rating, it bumps a stored counter of rating-dialog opportunities.
     */
    public void checkKrediTransferi() {
        if (FalApp.getInstance().creditManager.getUserEmail() != null && FalApp.getInstance().creditManager.getKalanSure() == 0)
            FalApp.getInstance().creditManager.getKrediCount();

        // oyla kazan
        if (!FalApp.getInstance().creditManager.falHakkiResponseCheck() && DefaultPref.canRateApp()) {
            // The eligibility flag defaults to true, so a missing preference still counts. The
            // counter defaults to 0, so the first pass stores 1.
            if (DefaultPref.getPreferencesValues("oylama_puan_eligable", true)) {
                long dialogCount = DefaultPref.getPreferencesValues("oyla_kazan_dialog_count", 0);

                DefaultPref.setPreferenceValue("oyla_kazan_dialog_count", dialogCount + 1);
            }
        }
    }

    /**
     * Checks are tried in order and the first match wins. A pending credit check goes to ad
     * credit, a balance of at least 1 sends the reading, and a type the manager allows anyway also
     * sends it. Otherwise a balance below 1 goes to ad credit with the same type. Example: 0.5
     * credits with a type that can't be sent goes to ad credit for that type.
     */
    void routeReadingByCredit(ProductType type) {
        if (FalApp.getInstance().creditManager.falHakkiResponseCheck()) {
            startAdCreditForProduct(type);
        } else if (FalApp.getInstance().creditManager.getKrediCount() >= 1) {
            startSendReading(type);
        } else if (FalApp.getInstance().creditManager.canSendReadingType(type)) {
            startSendReading(type);
        } else if (FalApp.getInstance().creditManager.getKrediCount() < 1) {
            startAdCreditForProduct(type);
        } else {
            startAdCredit(ProductType.none);
        }
    }

    /**
     * Rebuilds notifications at once from the current counters, then fetches the list. A second
     * rebuild runs only when the parsed response has fortunes and the fragment is still added.
     * Parse errors are caught and printed, leaving the previous list in place.
     */
    public void getFalList(final boolean showProgress) {
        RequestParams r = new RequestParams();
        r.addParam("last_change", "");

        prepareNotificationNew();

        if (showProgress) {
            showMyPDialog(false);
        }

        ApiConnection.ApiCall(ApiName.APIGetUserFortuneList, r, "APIGetUserFortuneList", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse aResponse) {

                if (showProgress) {
                    dismissMyPDialog();
                }

                // Stopped on every response, success or not, so a pull-to-refresh spinner never
                // stays stuck.
                refresher.setRefreshing(false);
                try {
                    if (aResponse.isSuccess) {
                        FortuneListResponse fortuneRes = Utils.getGson().fromJson(aResponse.responseString, FortuneListResponse.class);
                        if (fortuneRes.fortunes != null && isAdded()) {
                            // Counts are computed before the response is stored and handed to the
                            // new notification adapter.
                            fortuneRes.calculateCounts();
                            fortuneListResponse = fortuneRes;

                            prepareNotificationNew();
                            // The raw JSON is cached only after it parsed and passed the checks
                            // above.
                            ApiConnection.setCacheDataForMethod(ApiName.APIGetUserFortuneList, aResponse.responseString);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The coin opens ad credit with no product. The express box speeds up the stored falId
        // only when expressable is 1 and a list with a falId is loaded, and otherwise opens the
        // fortune list. The normal box always opens the fortune list.
        switch (view.getId()) {
            case R.id.imgCoinCup: {
                AdjustEventLog.eventLog(getBaseActivity().getString(R.string.maincreditclick));
                startAdCredit(ProductType.none);
                break;
            }
            case R.id.mainBox_express: {
                if (FalApp.expressable == 1) {
                    if (fortuneListResponse != null && fortuneListResponse.falId != null)
                        speedProcess(fortuneListResponse.falId);
                } else {
                    ((MainActivity) getBaseActivity()).openFortuneList();
                }
                break;
            }
            case R.id.mainBox_normal: {
                ((MainActivity) getBaseActivity()).openFortuneList();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The first call builds views and LiveData bindings. Every call re-checks credits, rebinds the
     * refresh listener and handles any pending cross-sell type.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_home, container, false);
            setBannerView(fragmentView);
            FalApp.getInstance().trackManager.sendScreenView("Ana Sayfa", getBaseActivity(), "HomeFragment");
            // Both models are scoped to the hosting activity, so other fragments of the same
            // activity read and write the same instances.
            creditModel = new ViewModelProvider(getBaseActivity()).get(CreditLiveModel.class);
            fortuneCountModel = new ViewModelProvider(getBaseActivity()).get(FortuneCountLiveModel.class);

            homeRecyclerView = (RecyclerView) fragmentView.findViewById(R.id.rv);
            notificationRecyclerView = (RecyclerView) fragmentView.findViewById(R.id.layNotification_new);
            int padding = 25;
            CustomRVDecoration decor = new CustomRVDecoration(padding);
            notificationRecyclerView.addItemDecoration(decor);

            krediCountText = (FTextView) fragmentView.findViewById(R.id.tvKrediCountAndTime);

            // Formats the balance to two decimals, e.g. 3.5 shows as "3.50", with the separator
            // set by the default locale.
            creditModel.crediCount.observe(this, new Observer<Double>() {
                @Override
                public void onChanged(@Nullable Double aDouble) {
                    krediCountText.setText(String.format("%.2f", aDouble));
                }
            });
            ImageView kredi = (ImageView) fragmentView.findViewById(R.id.imgCoinCup);
            kredi.setOnClickListener(this);
        }

        checkKrediExist(false);

        refresher = (SwipeRefreshLayout) fragmentView.findViewById(R.id.refresher_home);
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFalList(true);
            }
        });

        // A pending cross-sell type starts that reading right away; startReading resets the field
        // to none, so it fires only once.
        if (FalApp.getInstance().crossSellProductType != ProductType.none) {
            startReading(FalApp.getInstance().crossSellProductType);
        }

        return fragmentView;
    }

    /**
     * Reloads the list for logged-in users and may show the review prompt. When the ad check
     * passes, it either toggles the activity's banner, reloads the fragment's banner, or shows an
     * interstitial, according to app config. With no config loaded, the banner is loaded
     * unconditionally.
     */
    @Override
    public void onResume() {

        if (DefaultPref.isUserLoggedIn()) {
            getFalList(false);
        }

        showReviewPopUp();

        if (lastAdLoad == 0 || lastAdLoad - System.currentTimeMillis() / 1000 > 60) {
            if (FalApp.getAppConfig() != null) {
                // With the banner manager enabled, the activity's shared banner is shown or
                // hidden, and the fragment's own banner is not reloaded here.
                if (featureManager.isBannerManagerEnabled()) {
                    ((MainActivity) getActivity()).viewBannerVisible(featureManager.isPageAdActive(PageAdType.HomePageView));
                } else {
                    if (FalApp.getAppConfig().isBannerReloadEnabled) {
                        loadBannerAd(featureManager.isPageAdActive(PageAdType.HomePageView));
                    }
                }

                if (featureManager.isPageAdInterActive(PageAdType.HomePageView)) {
                    AdManager.getInstance().showInterstitial("Ana Sayfa");
                }


            } else {
                loadBannerAd(true);
            }
        }

        super.onResume();
    }

    /**
     * Pushes the current balance to the text and the shared LiveData, then rebuilds the
     * reading-type list. Any exception ends the method silently at that point, so later steps such
     * as the rating counter are skipped.
     */
    public void prepareKrediView() {
        try {
            krediCountText.setText(String.format("%.2f", FalApp.getInstance().creditManager.getKrediCount()));
            creditModel.crediCount.setValue(FalApp.getInstance().creditManager.getKrediCount());
            boolean dailyTarot = FalApp.getInstance().creditManager.getDailyTarot();
            boolean dailyFortune = FalApp.getInstance().creditManager.getDailyFortune();
            boolean dailyDurugoru = FalApp.getInstance().creditManager.getDailyDurugoru();

            ArrayList<HomeFortuneModel> elems = new ArrayList<>();

            // TR shows tarot and coffee when tarot is enabled. Otherwise it shows tarot, coffee
            // and durugoru only if durugoru is enabled, and nothing if neither is. EN always shows
            // durugoru and coffee, with tarot first when enabled. AR shows durugoru and coffee,
            // with tarot last when enabled. Missing config disables every flagged item, and a
            // language with no case here leaves the list empty.
            switch (LocaleUtils.getDeviceLanguage()) {
                case TR: {
                    if (FalApp.getAppConfig() != null && FalApp.getAppConfig().isTarotEnableTr) {
                        elems.add(new HomeFortuneModel(getString(R.string.tarot_up).toUpperCase(), R.drawable.ic_tarot, ProductType.tarot, dailyTarot));
                        elems.add(new HomeFortuneModel(getString(R.string.kahve_fali_up).toUpperCase(), R.drawable.ic_kahve_fali, ProductType.kahve, dailyFortune));
                    } else {
                        if (FalApp.getAppConfig() != null && FalApp.getAppConfig().enableDurugoruTr) {
                            elems.add(new HomeFortuneModel(getString(R.string.tarot_up).toUpperCase(), R.drawable.ic_tarot, ProductType.tarot, dailyTarot));
                            elems.add(new HomeFortuneModel(getString(R.string.kahve_fali_up).toUpperCase(), R.drawable.ic_kahve_fali, ProductType.kahve, dailyFortune));
                            elems.add(new HomeFortuneModel(getString(R.string.durugoru_up).toUpperCase(), R.drawable.ic_durugoru, ProductType.durugoru, dailyDurugoru));
                        }
                    }

                    break;
                }
                case EN: {
                    if (FalApp.getAppConfig() != null && FalApp.getAppConfig().isTarotEnableEn) {
                        elems.add(new HomeFortuneModel(getString(R.string.tarot_up).toUpperCase(), R.drawable.ic_tarot, ProductType.tarot, dailyTarot));
                    }
                    elems.add(new HomeFortuneModel(getString(R.string.durugoru_up).toUpperCase(), R.drawable.ic_durugoru, ProductType.durugoru, dailyDurugoru));
                    elems.add(new HomeFortuneModel(getString(R.string.kahve_fali_up).toUpperCase(), R.drawable.ic_kahve_fali, ProductType.kahve, dailyFortune));
                    break;
                }
                case AR: {
                    elems.add(new HomeFortuneModel(getString(R.string.durugoru_up).toUpperCase(), R.drawable.ic_durugoru, ProductType.durugoru, dailyDurugoru));
                    elems.add(new HomeFortuneModel(getString(R.string.kahve_fali_up).toUpperCase(), R.drawable.ic_kahve_fali, ProductType.kahve, dailyFortune));
                    if (FalApp.getAppConfig() != null && FalApp.getAppConfig().isTarotEnableAr) {
                        elems.add(new HomeFortuneModel(getString(R.string.tarot_up).toUpperCase(), R.drawable.ic_tarot, ProductType.tarot, dailyTarot));
                    }
                    break;
                }
            }

            homeRecyclerView.setHasFixedSize(false);

            // Each tapped type goes to startReading; a type not listed falls back to coffee.
            HomeFortuneAdapter adapter = new HomeFortuneAdapter(elems, getContext(), new FortuneIconClick() {
                @Override
                public void onClick(ProductType productType) {
                    switch (productType) {
                        case kahve:
                            startReading(ProductType.kahve);
                            break;
                        case tarot:
                            startReading(ProductType.tarot);
                            break;
                        case durugoru:
                            startReading(ProductType.durugoru);
                            break;
                        default:
                            startReading(ProductType.kahve);
                            break;
                    }
                }
            });
            homeRecyclerView.setAdapter(adapter);

            // Runs after the new adapter is set, so a failure here doesn't hide the list.
            checkKrediTransferi();

        } catch (Exception ex) {
        }
    }

    /**
     * Builds the notification rows from FalApp's counters. A two-element welcome row with
     * "no_button" is shown only when neither counter is positive; otherwise rows carry count, text
     * and state. Example: waiting 2, expressable 0 and unread 1 give ["2", plural express text,
     * "ready"] and ["1", singular unread text, "ready"].
     */
    public void prepareNotificationNew() {
        int waitingNote = FalApp.waitingNot;
        int notReadedNot = FalApp.notReadedNot;
        int expressable = FalApp.expressable;

        String userName = "";
        if (FalApp.getInstance().activeUser != null) {
            userName = FalApp.getInstance().activeUser.name;
        }

        ArrayList<String[]> childData = new ArrayList<>();
        childData.add(new String[]{"no_button", String.format(getString(R.string.welcome), userName)});

        if (waitingNote > 0 || notReadedNot > 0) {
            childData = new ArrayList<>();
        }

        if (waitingNote != 0) {
            // Waiting readings are marked "ready" when expressable is 0 and "waiting" otherwise.
            // The plural text is used for counts above 1.
            if (expressable == 0) {
                if (waitingNote > 1) {
                    childData.add(new String[]{waitingNote + "", getString(R.string.express_text_2), "ready"});
                } else {
                    childData.add(new String[]{waitingNote + "", getString(R.string.express_text), "ready"});
                }
            } else {
                if (waitingNote > 1) {
                    childData.add(new String[]{waitingNote + "", getString(R.string.express_text_2), "waiting"});
                } else {
                    childData.add(new String[]{waitingNote + "", getString(R.string.express_text), "waiting"});
                }
            }
        }

        if (notReadedNot != 0) {
            if (notReadedNot > 1) {
                childData.add(new String[]{notReadedNot + "", getString(R.string.notreaded_text_2), "ready"});
            } else {
                childData.add(new String[]{notReadedNot + "", getString(R.string.notreaded_text), "ready"});
            }
        }

        notificationAdapter = new LayNotificationAdapter(getContext(), childData, this, fortuneListResponse);
        notificationRecyclerView.setAdapter(notificationAdapter);
        // Publishes both counters to the activity-scoped model so other observers see the same
        // numbers.
        fortuneCountModel.waiting.setValue(FalApp.waitingNot);
        fortuneCountModel.notReaded.setValue(FalApp.notReadedNot);

        // The badge is updated only when the app's current activity is a MainActivity.
        if (FalApp.getInstance().currentActivity != null && FalApp.getInstance().currentActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity) FalApp.getInstance().currentActivity;
            activity.updateNotificationNumber(notReadedNot);
            notificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while the credit check is pending. Otherwise it shows the rating dialog once,
     * when the gift and both preferences allow it, and clears the once-flag so later resumes skip
     * it.
     */
    public void showReviewPopUp() {

        CreditManager manager = FalApp.getInstance().creditManager;
        if (manager.falHakkiResponseCheck())
            return;

        if (manager.isCommentPointGift() && DefaultPref.isShowReviewPopup() && DefaultPref.isShowReviewPopupOnce()) {
            RateAppDialog.showDialog(getBaseActivity());
            DefaultPref.setShowReviewPopupOnce(false);
        }
    }

    /**
     * While the credit check is pending, it refetches credits and calls itself again if the
     * fragment is still added, whatever the fetch result. After that, a balance below 1 (e.g.
     * 0.75) opens the buy-credits dialog, and 1 or more runs the speed-up.
     */
    public void speedProcess(final String falId) {

        if (FalApp.getInstance().creditManager.falHakkiResponseCheck()) {
            ApiConnection.getFalHakkiFromServer(true, new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {
                    if (isAdded()) {
                        speedProcess(falId);
                    }
                }
            });
        } else {
            if (FalApp.getInstance().creditManager.getKrediCount() < 1) {
                BuyCreditsDialog.showDialog((BaseActivity) getActivity());
            } else {
                changeFortuneToSpeedFortune(falId);
            }
        }

    }

    public void startReading(ProductType type) {

        // With both feature flags on, only a user without daily credit and with at least 1 credit
        // goes straight to sending. A daily credit, or a balance below 1, opens ad credit for the
        // type. Example: no daily credit and 2 credits sends the reading.
        if (featureManager != null && featureManager.isFalHakkiGoster() && featureManager.isFalHakkiRewardedEnabled()) {

            if (!(!FalApp.getInstance().creditManager.hasDailyCredit(type) && FalApp.getInstance().creditManager.getKrediCount() >= 1)) {
                startAdCreditForProduct(type);
            } else {
                startSendReading(type);
            }
        } else {
            routeReadingByCredit(type);
        }

        // Cleared on every path, so a cross-sell request is acted on at most once.
        FalApp.getInstance().crossSellProductType = ProductType.none;
    }

}
