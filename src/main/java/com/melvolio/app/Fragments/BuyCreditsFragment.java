/*
 * Shows a two-tab credits screen: tab 0 lists purchasable store items in a two-column grid, and
 * tab 1 shows the ways to earn free credits (rate, share, video share, invite, promo code, follow
 * on Instagram, watch a rewarded video). Store rows are rebuilt by prepareItems into the shared
 * items list that the adapter reads, on resume and whenever the local broadcast arrives. Earning
 * rows are wired in bindViews and restyled by updateView from CreditManager flags, preference
 * flags and the AdManager singleton's rewardedAdStatus, which refreshIzleKazanStatus sets first.
 * Purchases go through purchaseProduct(StoreItem), which may show a selection dialog that calls
 * back into purchaseProduct(String, StoreItem).
 */
package com.melvolio.app.Fragments;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Activities.PaylasKazanActivity;
import com.melvolio.app.Adapters.InAppProductRecyclerAdapter;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Datamodels.CreditLiveModel;
import com.melvolio.app.Datamodels.InAppProductHeader;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.Dialogs.BuyCreditsSelectionDialog;
import com.melvolio.app.Dialogs.CrediCountAndTimeDialog;
import com.melvolio.app.Dialogs.DavetEtKazanDialog;
import com.melvolio.app.Dialogs.PromoCodeDialog;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.PurchaseProductListener;
import com.melvolio.app.Interfaces.RecyclerOnItemClickListener;
import com.melvolio.app.Interfaces.RewardedAdFragmentListener;
import com.melvolio.app.Manager.CreditManager;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.AdjustEventLog;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment is used to show payment items.
 *
 * Payment items are purchased with google play in app or credit card.
 */
public class BuyCreditsFragment extends MasterFragment implements PurchaseProductListener, RecyclerOnItemClickListener, RewardedAdFragmentListener, View.OnClickListener {

    ImageView instagramCheckIcon;

    ImageView begenCheckIcon;

    ImageView paylasCheckIcon;

    ImageView videoPaylasCheckIcon;

    /**
     * Status line of the video row; updateView sets its text from izleKazanDone and the AdManager
     * rewardedAdStatus.
     */
    FTextView izleKazanStatusText;

    TabLayout tabLayout;

    /**
     * Obtained from the host activity's ViewModelProvider, so the credit count is shared with
     * other screens of the same activity.
     */
    CreditLiveModel creditLiveModel;

    FTextView krediCountText;

    /**
     * Inflated once and kept, so later onCreateView calls return the same view tree and skip the
     * one-time setup.
     */
    View rootView;

    RecyclerView storeRecyclerView;

    /**
     * Built in onCreate around the items list itself, so prepareItems only needs to mutate that
     * list and call notifyDataSetChanged.
     */
    InAppProductRecyclerAdapter productAdapter;

    LinearLayout krediKazanLayout;

    RelativeLayout instagramFollowLayout;

    RelativeLayout paylasKazanLayout;

    RelativeLayout begenKazanLayout;

    RelativeLayout izleKazanLayout;

    RelativeLayout davetEtKazanLayout;

    RelativeLayout promoCodeLayout;

    RelativeLayout videoPaylasKazanLayout;

    /**
     * Each alpha layout is dimmed to 0.6 when its reward has already been used and set back to 1
     * when it is still available.
     */
    LinearLayout instagramFollowAlphaLayout;

    LinearLayout paylasKazanAlphaLayout;

    LinearLayout begenKazanAlphaLayout;

    LinearLayout izleKazanAlphaLayout;

    LinearLayout videoPaylasKazanAlphaLayout;

    /**
     * Mixed list of InAppProductHeader and StoreItem objects; getTypeForPosition and the grid span
     * lookup depend on this order.
     */
    ArrayList<Object> items = new ArrayList<>();

    /**
     * Set when the Instagram activity returns, so repeated results for request code 7 do not send
     * a second credit request while it is true.
     */
    boolean instagramRequestPending = false;
    /**
     * True once the video reward counts as used for the current period; it dims the row and blocks
     * showIzleKazanAlert.
     */
    boolean izleKazanDone = false;

    /**
     * Records that this fragment has loaded its own banner, so onResume loads it only once unless
     * reload is enabled in the config.
     */
    private boolean isBannerLoad = false;

    /**
     *  A broadcast receiver that refreshes the product list when the fal hakki broadcast is received.
     *  Only acts while the fragment is added.
     */
    private final BroadcastReceiver mYourBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // prepare items is called to show and hide different product list from store.
            if(isAdded())
            prepareItems();
        }
    };

    /**
     *  This method is used to check whether an intent is available or not.
     *  It is used to decide whether we should open the instagram app or the browser.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        // The intent has a package set by openInstagram, so an empty result means no activity in
        // that app can handle the URI and the caller falls back to a browser.
        final PackageManager mgr = context.getPackageManager();
        List<ResolveInfo> list =  mgr.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     *  Creates a new instance with empty arguments.
     */
    public static BuyCreditsFragment newInstance() {
        // The argument bundle is empty; onCreate reads it through getArguments without using any
        // key.
        BuyCreditsFragment fragment = new BuyCreditsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     *  Asks the user to watch a rewarded video ad to earn credits.
     *  Depending on the rewarded ad status, the ad is loaded, shown or reloaded.
     */
    private void showIzleKazanAlert() {
        // The OK action depends on rewardedAdStatus at the moment of the tap; for any status other
        // than 0, 2 with a ready ad, or 5, the dialog closes and nothing happens.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.izle_kazan_title));
        builder.setPositiveButton(R.string.tamam, (dialog, which) -> {
            // Status 0: start loading the ad and refresh the row so its status text changes.
            if(AdManager.getInstance().rewardedAdStatus == 0){
                AdManager.getInstance().initRewardedVideo(RewardedAdType.IzleKazanRewarded);
                updateView();
            }else if(AdManager.getInstance().rewardedAdStatus == 2
                    && AdManager.getInstance().isRewardedAdReady()){
                AdManager.getInstance().setRewardedType(RewardedAdType.IzleKazanRewarded);
                AdManager.getInstance().showRewardedAd();
            } else if(AdManager.getInstance().rewardedAdStatus == 5){
                AdManager.getInstance().refreshRewarded();
                AdManager.getInstance().initRewardedVideo(RewardedAdType.IzleKazanRewarded);
                updateView();
            }
        });

        // Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });
        builder.show();
    }

    /**
     *  This method is called when the views are bound.
     *  It refreshes the izleKazan status: hour based when rewarded ad hours are enabled, otherwise daily.
     */
    void refreshIzleKazanStatus() {

        // Last watch date in the date-only format, compared to today's date in the daily mode
        // below.
        String lastappStartDate = DefaultPref.getPreferencesValues("lastRewardedAdWatchTime", "");
        String todayAppStartDate = Utils.getCurrentDate(Utils.serverDateFormatonlyDate);

        // Hour mode: the reward is blocked for getAdRewardedHour hours after the last watch
        // instead of for the calendar day.
        if(featureManager.isAdRewardedEnabled()) {
            String lastappStartTime = DefaultPref.getPreferencesValues("lastRewardedAdWatchTimeHour", "");
            String todayAppStartTime = Utils.getCurrentDate(Utils.serverDateFormat);
            // No stored watch time means the reward is open; status 2 (a loaded ad) is kept so a
            // ready video is not discarded.
            if (lastappStartTime.equalsIgnoreCase("")) {
                if(AdManager.getInstance().rewardedAdStatus != 2) {
                    AdManager.getInstance().rewardedAdStatus = 0;
                    izleKazanDone = false;
                }
            } else {
                // Example: with a limit of 24 hours and a last watch 5 hours ago, the difference
                // is 5, so status becomes 3 and the row is done; at 30 hours, or a negative
                // difference, the else branch reopens it.
                long durationSinceLastStart = Utils.hoursDifferenceBetweenDate(todayAppStartTime, lastappStartTime);
                if (durationSinceLastStart >= 0 && durationSinceLastStart <= featureManager.getAdRewardedHour()) {
                    AdManager.getInstance().rewardedAdStatus = 3;
                    izleKazanDone = true;
                } else {
                    if(AdManager.getInstance().rewardedAdStatus != 2) {
                        AdManager.getInstance().rewardedAdStatus = 0;
                        izleKazanDone = false;
                    }
                }
            }
        } else {
            if (lastappStartDate.equals(todayAppStartDate)) {  // gunluk kontrol yapılır.
                AdManager.getInstance().rewardedAdStatus = 3;
                izleKazanDone = true;
            }
        }

        // Start loading only when the reward is still open and nothing is loading or loaded; in
        // daily mode an earlier day leaves both values as they were.
        if(!izleKazanDone && AdManager.getInstance().rewardedAdStatus == 0){
            AdManager.getInstance().initRewardedVideo(RewardedAdType.IzleKazanRewarded);
            izleKazanDone = false;
        }

        // Redraws the earning rows with the status chosen above.
        updateView();
    }

    /**
     * Looks up the earning rows and their dim layouts and check icons, routes their clicks to
     * onClick, and shows each optional row only when its config flag is on; with no config every
     * optional row is hidden. It runs on every onCreateView, also when rootView is reused, so the
     * visibility follows the current config.
     */
    void bindViews() {
        begenKazanLayout = rootView.findViewById(R.id.layBegenKazan);
        izleKazanLayout = rootView.findViewById(R.id.layIzleKazan);
        paylasKazanLayout = rootView.findViewById(R.id.layPaylasKazan);
        davetEtKazanLayout = rootView.findViewById(R.id.layDavetEtKazan);
        promoCodeLayout = rootView.findViewById(R.id.layPromoCode);
        videoPaylasKazanLayout = rootView.findViewById(R.id.layVideoPaylasKazan);
        instagramFollowLayout = rootView.findViewById(R.id.layInstagramFollow);
        izleKazanStatusText = rootView.findViewById(R.id.tvIzleKazanStatusInfo);

        begenKazanAlphaLayout = rootView.findViewById(R.id.layBegenKazanAlpha);
        izleKazanAlphaLayout = rootView.findViewById(R.id.layIzleKazanAlpha);
        paylasKazanAlphaLayout = rootView.findViewById(R.id.layPaylasKazanAlpha);
        videoPaylasKazanAlphaLayout = rootView.findViewById(R.id.layVideoPaylasKazanAlpha);
        instagramFollowAlphaLayout = rootView.findViewById(R.id.layInstagramFollowAlpha);

        begenCheckIcon = rootView.findViewById(R.id.icCheckBegenKazan);
        paylasCheckIcon = rootView.findViewById(R.id.icCheckPaylasKazan);
        videoPaylasCheckIcon = rootView.findViewById(R.id.icCheckVideoPaylasKazan);
        instagramCheckIcon = rootView.findViewById(R.id.icInstagramKazan);

        // All earning rows share this fragment's onClick, which switches on the view id.
        begenKazanLayout.setOnClickListener(this);
        izleKazanLayout.setOnClickListener(this);
        paylasKazanLayout.setOnClickListener(this);
        davetEtKazanLayout.setOnClickListener(this);
        promoCodeLayout.setOnClickListener(this);
        videoPaylasKazanLayout.setOnClickListener(this);
        instagramFollowLayout.setOnClickListener(this);

        ConfigData configData = FalApp.getAppConfig();
        if (configData != null && configData.enablePaylasKazan) {
            paylasKazanLayout.setVisibility(View.VISIBLE);
        }
        else {
            paylasKazanLayout.setVisibility(View.GONE);
        }

        if (configData != null && configData.enableVideoPaylasKazan) {
            videoPaylasKazanLayout.setVisibility(View.VISIBLE);
        }
        else {
            videoPaylasKazanLayout.setVisibility(View.GONE);
        }

        if (configData != null && configData.enableDavetEtKazan) {
            davetEtKazanLayout.setVisibility(View.VISIBLE);
        }
        else {
            davetEtKazanLayout.setVisibility(View.GONE);
        }

        if (configData != null && configData.enablePromoCode) {
            promoCodeLayout.setVisibility(View.VISIBLE);
        }
        else {
            promoCodeLayout.setVisibility(View.GONE);
        }

        if(configData != null && configData.isInstagramFollowButton) {
            instagramFollowLayout.setVisibility(View.VISIBLE);
        } else {
            instagramFollowLayout.setVisibility(View.GONE);
        }

        if(configData != null && configData.videoKrediIzle){
            izleKazanLayout.setVisibility(View.VISIBLE);
            izleKazanLayout.setClickable(true);
        } else {
            izleKazanLayout.setVisibility(View.GONE);
        }

        // Reloads the user from the server when there is no active user or the user has no
        // refcode.
        if(configData != null &&  FalApp.getInstance().activeUser == null){
            ApiConnection.getUserFromServer(true, null);
        } else if(configData != null &&  FalApp.getInstance().activeUser.refcode == null){
            ApiConnection.getUserFromServer(true, null);
        }

        // Must run after the views are bound, because it ends in updateView, which writes to the
        // views found above.
        refreshIzleKazanStatus();

    }

    /**
     *  This method is used to open instagram. On first way, this functions open the instagram app.
     *  If the instagram app is not available, the profile is opened in the browser.
     */
    void openInstagram() {
        // Reads the profile URI from the app config; it requires a loaded config.
        Uri uri = Uri.parse(FalApp.getAppConfig().instagramUrl);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Limiting the intent to the Instagram app package is what lets isIntentAvailable detect
        // whether that app is installed.
        likeIng.setPackage("com.instagram.android");

        // Request code 7 is used on both paths so onActivityResult grants the credit whichever app
        // opened the profile.
        if (isIntentAvailable(getBaseActivity().getApplicationContext(), likeIng)) {
            startActivityForResult(likeIng, 7);
        } else {
            // Fallback for devices without the app: a fixed web address is opened with a plain
            // view intent.
            Uri storeUri = Uri.parse("http://instagram.com/example_account");
            startActivityForResult(new Intent(Intent.ACTION_VIEW, storeUri), 7);
        }
    }

    /**
     *  This method is used to determine type of object.
     */
    public int getTypeForPosition(int position){
        // 1 marks a StoreItem and 0 every other row, such as a header; the grid gives type 1 half
        // a row.
        if(items.get(position) instanceof  StoreItem){
          return 1;
        } else {
            return 0;
        }
    }

    /**
     *  Request this parameters to server to store instagram follow earned status for a device.
     *  On success the instagram follow eligibility is set to false.
     */
    public void instaKazan(){

        // The request names the reward type and adds the device ID, so the server records the
        // follow credit against this device.
        RequestParams params = new RequestParams();
        params.addParam("type", "instagram_follow");
        params.addDeviceID();

        ApiConnection.ApiCall(ApiName.APIGetFreeCredits, params, "APIGetFreeCredits", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                LogData logData = new LogData();
                logData.serverResponse = serverResponse;
                logData.params = params.params;

                // The response data is parsed before the success check, so it is handled on
                // failure too.
                ApiConnection.parseMagicData(serverResponse.responseString);

                // On success the preference is set to false, which makes updateView draw the row
                // dimmed from now on, and the row is dimmed here right away.
                if (serverResponse.isSuccess) {
                    AppLogData.insertLogData("instagramFollow", "kredi verildi", logData, AppLogLevel.INFO);
                    DefaultPref.setPreferenceValue("instagram_follow_eligable", false);
                    instagramFollowAlphaLayout.setAlpha(0.6f);
                    instagramCheckIcon.setVisibility(View.VISIBLE);
                } else {
                    AppLogData.insertLogData("instagramFollow", "kredi verilemedi", logData, AppLogLevel.INFO);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 7, from openInstagram, is handled; the result code is not checked, so
        // returning from the profile by any means counts.
        switch (requestCode) {
            case 7:
                // The flag is set before the request so another result arriving while it is set
                // does not start a second request.
                if(!instagramRequestPending) {
                    instagramRequestPending = true;
                    DBConnection.getInstance().insertLog(2, "instagram follow kredi verilecek");
                    instaKazan();
                }
                break;
        }
    }

    /**
     *  Click listener for each different type of reward earning way.
     */
    @Override
    public void onClick(View view) {

        // Clicks are dropped when the fragment is detached; otherwise the host is cast to
        // MainActivity.
        FragmentActivity activity = getActivity();
        MainActivity main;
        if (activity != null) {
            main = ((MainActivity) activity);
        } else {
            return;
        }

        CreditManager creditManager = FalApp.getInstance().creditManager;

        // While the credit data must be refreshed, the click only starts that refresh and is
        // dropped, so the user has to tap again afterwards.
        if(creditManager.falHakkiResponseCheck()) {
            ApiConnection.getFalHakkiFromServer(new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {

                }
            });
            return;
        }

        // Each reward row checks its own CreditManager flag and shows the same already-earned
        // toast when it is off; invite and promo code have no such check here.
        switch (view.getId()) {
            case R.id.layBegenKazan:
                if(creditManager.isCommentPointGift()) {
                    AppLogData.insertLogData("oylaKazan","aciliyor",AppLogLevel.INFO);
                    main.openStoreForRateAndShowPopUp();
                } else {
                    Utils.makeToast(getString(R.string.you_already_get_kredits_by_this), true);
                }
                break;
            case R.id.layIzleKazan:
                // Blocked once refreshIzleKazanStatus or showIzleKazanEarnAlert has marked the
                // video reward as used.
                if(!izleKazanDone) {
                    showIzleKazanAlert();
                } else {
                    Utils.makeToast(getString(R.string.you_already_get_kredits_by_this), true);
                }
                break;
            case R.id.layInstagramFollow:
                if(creditManager.isInstagramFollow()) {
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.instagramclick));
                    openInstagram();
                } else {
                    Utils.makeToast(getString(R.string.you_already_get_kredits_by_this), true);
                }
                break;
            case R.id.layPaylasKazan:
                if(creditManager.getAppSocialShare()) {
                    startActivity(new Intent(activity, PaylasKazanActivity.class));
                } else {
                    Utils.makeToast(getString(R.string.you_already_get_kredits_by_this), true);
                }
                break;
            case R.id.layVideoPaylasKazan:
                // Needs both the CreditManager flag and the preference, which defaults to true
                // when never set.
                if(creditManager.isVideoPaylas()
						&& DefaultPref.getPreferencesValues("video_paylas_eligable", true)
					) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).navigateToFragment(VideoPaylasKazanFragment.newInstance(), "VideoPaylasKazanFragment");
                    }
                } else {
                    Utils.makeToast(getString(R.string.you_already_get_kredits_by_this), true);
                }
                break;
            // Invite and promo code always open; openPromoCodeView adds its own once-per-day
            // check.
            case R.id.layDavetEtKazan:
                DavetEtKazanDialog.showDialog(main);
                break;
            case R.id.layPromoCode:
                openPromoCodeView(main);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument bundle is read but none of its values are used.
        getArguments();
        // The adapter holds the items list by reference and gets this fragment as its item click
        // listener, so onItemClick receives the taps.
        productAdapter = new InAppProductRecyclerAdapter(getContext(), items, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One-time setup: screen tracking, inflation, observer, tabs, grid and receiver
        // registration happen only on the first onCreateView of this instance.
        if(rootView == null) {
            FalApp.getInstance().trackManager.sendScreenView("Kredi Satin Al", getBaseActivity(), "BuyCreditsFragment");
            rootView = inflater.inflate(R.layout.fragment_buy_credits, container, false);

            setBannerView(rootView);

            creditLiveModel= new ViewModelProvider(getBaseActivity()).get(CreditLiveModel.class);
            krediCountText = rootView.findViewById(R.id.tvKrediCountAndTime);

            // The observer is bound to the fragment's own lifecycle, not to the view's lifecycle.
            creditLiveModel.crediCount.observe(this, new Observer<Double>() {
                @Override
                public void onChanged(@Nullable Double aDouble) {
                    // The count is shown with two decimals, e.g. 3.5 becomes 3.50 in a locale that
                    // uses a dot.
                    krediCountText.setText(String.format("%.2f", aDouble));
                }
            });

            storeRecyclerView = rootView.findViewById(R.id.storeRecyclerView);
            krediKazanLayout = rootView.findViewById(R.id.linKrediKazan);

            tabLayout = rootView.findViewById(R.id.tabLayout);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.buy_credits_u)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.kredi_kazan)));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab 0 shows the store grid; tab 1 shows the earning rows, redraws them and
                    // may show an interstitial ad.
                    if(tab.getPosition() == 0){
                        krediKazanLayout.setVisibility(View.GONE);
                        storeRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        krediKazanLayout.setVisibility(View.VISIBLE);
                        storeRecyclerView.setVisibility(View.GONE);
                        updateView();

                        if(featureManager.isPageAdInterActive(PageAdType.PaylasKazanView)) {
                            AdManager.getInstance().showInterstitial("Kredi Satin Al");
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            ImageView coinCup =  (ImageView) rootView.findViewById(R.id.imgCoinCup);
            coinCup.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.maincreditclick));
                    CrediCountAndTimeDialog.showDialog(getBaseActivity(), crediCountAndTimeSource);
                }
            });

            // Two columns: store items take one span and any other row, such as a header, takes
            // both.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: for header, item, item, item, header the items fill one full row
                    // and then half of the next, and the second header starts on a new row.
                    if(getTypeForPosition(position) != 1){
                        return 2;
                    }
                    return 1;
                }
            });
            storeRecyclerView.setLayoutManager(gridLayoutManager);
            storeRecyclerView.setAdapter(productAdapter);

            // Registered once with the one-time setup and removed in onDestroy, so the receiver
            // lives as long as this fragment instance.
            LocalBroadcastManager.getInstance(getActivity()).
                    registerReceiver(mYourBroadcastReceiver, new IntentFilter(Utils.FalHakkiBroadcast));

            // Fills the grid the first time; onResume and the broadcast receiver call it again
            // later.
            prepareItems();
        }

        // Runs on every onCreateView, also when the cached view is returned.
        bindViews();

        // Extras on the activity's launch intent pick the starting tab and can open the promo code
        // dialog directly.
        if(getBaseActivity().getIntent().getExtras() != null)
        {
            Bundle b = getBaseActivity().getIntent().getExtras();

            // getInt returns 0 when the key is missing, which selects the store tab.
            int index = b.getInt("subpage_index");
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            tab.select();


            if(b.getBoolean("open_promo_code")){
                MainActivity main = (MainActivity) getActivity();
                openPromoCodeView(main);
            }

        }

        return rootView;
    }

    @Override
    public void onDestroy() {

        // Pairs with the registration in onCreateView so the receiver does not outlive the
        // fragment.
        LocalBroadcastManager.getInstance(getActivity()).
                unregisterReceiver(mYourBroadcastReceiver);

        super.onDestroy();
    }

    /**
     *  Product event log is sent to adjust.
     *  Payment store item is sent.
     */
    @Override
    public void onItemClick(int position, Object o){
        /* Adjust Event Log */

        if (o instanceof StoreItem) {
            // Header rows are not StoreItem, so taps on them are ignored.
            StoreItem item = (StoreItem) o;

            String productID = item.productID;

            // Only four known product IDs log a click event; any other product is still bought
            // without an event.
            switch (productID) {
                case "inapp.melvolio.1kredi":
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.onecreditclick));
                    break;
                case "inapp.melvolio.3kredi":
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.threecreditclick));
                    break;
                case "inapp.melvolio.5kredi":
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.fivecreditclick));
                    break;
                case "inapp.melvolio.10kredi":
                    AdjustEventLog.eventLog(getBaseActivity().getString(R.string.tencreditclick));
                    break;
            }

            // The purchase goes through the same path whether or not an event was logged.
            purchaseProduct(item);
        }
    }

    @Override
    public void onResume() {

        // Registers this fragment with the AdManager singleton for rewarded ad callbacks, but only
        // when hosted by MainActivity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                AdManager.getInstance().rewardedAdFragmentListener = this;
            }
        }

        // Without a config no banner work is done on this resume.
        if (FalApp.getAppConfig() != null) {
            if (featureManager.isBannerManagerEnabled()) {
                ((MainActivity) getActivity()).viewBannerVisible(featureManager.isPageAdActive(PageAdType.BuyCreditView));
            } else {
                // Example: on the first resume isBannerLoad is false, so the banner loads; on
                // later resumes it loads again only when isBannerReloadEnabled is true.
                if (!isBannerLoad || FalApp.getAppConfig().isBannerReloadEnabled) {
                    loadBannerAd(featureManager.isPageAdActive(PageAdType.BuyCreditView));
                    isBannerLoad = true;
                }
            }
        }

        // Rebuilds the store grid on every resume, in case the store items changed while the
        // fragment was in the background.
        prepareItems();
        super.onResume();

    }

    /**
     * Switches to the earning tab; it does nothing before onCreateView has built the tabs.
     */
    public void openKrediKazanTab(){
        if(tabLayout != null){
            // Moving the indicator with setScrollPosition does not select the tab, so the tab
            // listener is not called and the lines below set the views and redraw the rows
            // themselves.
            tabLayout.setScrollPosition(1,0f,true);
            krediKazanLayout.setVisibility(View.VISIBLE);
            storeRecyclerView.setVisibility(View.GONE);
            updateView();
        }
    }


    /**
     * open promo code view
     */
    public void openPromoCodeView(MainActivity main) {
        AdjustEventLog.eventLog(getBaseActivity().getString(R.string.promocodeclick));
        // The date of the last promo code validation; null means none was stored.
        String priviousValidation = DefaultPref.getPreferencesValues("promo_code_validation_date", null);
        if (priviousValidation == null) {
            PromoCodeDialog.showDialog(main);
        } else {
            // The dialog opens again only when the stored date differs from today in the
            // dd-MM-yyyy format, so it can be used once per calendar day.
            if (!priviousValidation.equalsIgnoreCase(Utils.getCurrentDate("dd-MM-yyyy"))) {
                PromoCodeDialog.showDialog(main);
            } else {
                Utils.makeToast(getString(R.string.promo_code_can_not_open_page), true);
            }
        }
    }


    /**
     *  Prepare items takes all different type of product.
     *  Some in app products are sold with reklamsiz melvolio column.
     *  That is used to provide ad free service to user.
     */
    public void prepareItems() {
        // Always cleared first, so with no store items the grid is shown empty.
        items.clear();
        // An empty list starts a product fetch, and the grid stays empty until this method runs
        // again, for example from onResume or the broadcast.
        if(FalApp.getInstance().storeItems != null && FalApp.getInstance().storeItems.size() == 0) {
            FalApp.getInstance().getProductFromServer();
        } else if(FalApp.getInstance().storeItems != null && FalApp.getInstance().storeItems.size() != 0) {
            ArrayList<StoreItem> adStroeItems = FalApp.getInstance().getAdStoreItems();
            ArrayList<StoreItem> normalStoreItems = FalApp.getInstance().getNormalStoreItems();
            if (normalStoreItems.size() > 0) {
                // Normal products get a header with empty title and text; the ad-free products
                // follow under their own header.
                items.add(new InAppProductHeader("", ""));
                items.addAll(normalStoreItems);
            }
            if (adStroeItems.size() != 0) {
                String info = getString(R.string.reklamsiz_melvolio_info);
                // The header text comes from the config when one is loaded, otherwise from the
                // string resource.
                if (FalApp.getAppConfig() != null) {
                    info = FalApp.getAppConfig().getReklamsizPaketInfo();
                }
                items.add(new InAppProductHeader(getString(R.string.ads_free_melvolio), info));
                items.addAll(adStroeItems);
            }
        }

        productAdapter.notifyDataSetChanged();
    }

    /**
     *  Purchase product initiate payment process for user.
     *  From this point, google play or credit card payment is opened.
     */
    @Override
    public void purchaseProduct(String channel, StoreItem item) {
        // Compared without case: the store channel uses the app purchase flow, and any other
        // channel opens the web payment flow through MainActivity.
        if(channel.equalsIgnoreCase("store")){
            FalApp.getInstance().purchaseProduct(item);
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity) activity).getPaymentTokenAndOpenWeb(item);
            }
        }
    }

    /**
     * Shows the earned amount once: the stored credit count is used for the title and then
     * cleared, so the next call does nothing until a new count is stored.
     */
    public void showIzleKazanEarnAlert(){
        // An empty stored count means nothing new was earned, so no alert is shown and
        // izleKazanDone is left unchanged.
        if(!DefaultPref.getCreditCount().equalsIgnoreCase("")){
            izleKazanDone = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(String.format(getString(R.string.izle_kazan_earn), DefaultPref.getCreditCount()));
            builder.setPositiveButton(R.string.tamam, (dialog, which) -> {

            });
            builder.show();

            DefaultPref.setCreditCount("");
        }
    }

    @Override
    public void updateView() {
        // Called from callbacks that may arrive after the fragment was detached, so it returns
        // early instead of touching views.
        if(!isAdded())
            return;

        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {

            CreditManager creditManager = FalApp.getInstance().creditManager;

            // When the credit data must be refreshed, nothing is drawn now; the fetch calls
            // updateView again only on success.
            if(creditManager.falHakkiResponseCheck()) {

                ApiConnection.getFalHakkiFromServer(true, new DidGetDataListener() {
                    @Override
                    public void didGetData(boolean success) {
                        if(success)
                            updateView();
                    }
                });

                return;
            }

            // Each earning row is active only when both its CreditManager flag and its preference,
            // which defaults to true, allow it; otherwise it is dimmed with its check icon shown.
            if(creditManager.getAppSocialShare()
                    && DefaultPref.getPreferencesValues("app_social_share_eligable", true)
                    ) {
                paylasCheckIcon.setVisibility(View.INVISIBLE);
                paylasKazanAlphaLayout.setAlpha(1f);
            } else {
                paylasKazanAlphaLayout.setAlpha(0.6f);
                paylasCheckIcon.setVisibility(View.VISIBLE);
            }

            if(creditManager.isVideoPaylas()
                    && DefaultPref.getPreferencesValues("video_paylas_eligable", true)
                ) {
                videoPaylasCheckIcon.setVisibility(View.INVISIBLE);
                videoPaylasKazanAlphaLayout.setAlpha(1f);
            } else {
                videoPaylasKazanAlphaLayout.setAlpha(0.6f);
                videoPaylasCheckIcon.setVisibility(View.VISIBLE);
            }

            if (creditManager.isCommentPointGift()
                    && DefaultPref.getPreferencesValues(("oylama_puan_eligable"), true)) {
                begenKazanAlphaLayout.setAlpha(1f);
                begenCheckIcon.setVisibility(View.INVISIBLE);
            } else {
                begenKazanAlphaLayout.setAlpha(0.6f);
                begenCheckIcon.setVisibility(View.VISIBLE);
            }

            if(creditManager.isInstagramFollow()
					&& DefaultPref.getPreferencesValues("instagram_follow_eligable", true)
				) {
                instagramCheckIcon.setVisibility(View.INVISIBLE);
                instagramFollowAlphaLayout.setAlpha(1f);
            } else {
                instagramFollowAlphaLayout.setAlpha(0.6f);
                instagramCheckIcon.setVisibility(View.VISIBLE);
            }

            //izle kazan status
            izleKazanAlphaLayout.setAlpha(1f);
            // Visibility and clickability follow videoKrediIzle from the config on every refresh.
            if(FalApp.getAppConfig() != null && FalApp.getAppConfig().videoKrediIzle){
                izleKazanLayout.setVisibility(View.VISIBLE);
                izleKazanLayout.setClickable(true);
            } else {
                izleKazanLayout.setVisibility(View.GONE);
                izleKazanLayout.setClickable(false);
            }

            // A used reward overrides the ad status and always shows the done text.
            if(izleKazanDone) {
                izleKazanAlphaLayout.setAlpha(0.6f);
                izleKazanStatusText.setText(R.string.video_watch_and_credit_gotten);
            } else {

                // Without a rewarded ad object no status can be shown, so loading is started and
                // the status text is left as it was.
                if(AdManager.getInstance().admost_rewardedAd != null) {

                    switch (AdManager.getInstance().rewardedAdStatus) {
                        case 0:
                            izleKazanStatusText.setText(R.string.videoyu_yuklemek_icin_dokun);
                            break;
                        case 1:
                            izleKazanStatusText.setText(R.string.video_yukleniyor);
                            break;
                        case 2:
                            izleKazanStatusText.setText(R.string.video_yuklendi);
                            break;
                        // Status 3 also shows the earn alert, which sets izleKazanDone when a
                        // credit count is stored, so the next redraw takes the done branch.
                        case 3:
                            izleKazanAlphaLayout.setAlpha(0.6f);
                            izleKazanStatusText.setText(R.string.video_watch_and_credit_gotten);

                            showIzleKazanEarnAlert();
                            break;
                        case 4:
                            izleKazanAlphaLayout.setAlpha(0.6f);
                            izleKazanStatusText.setText(R.string.video_not_loaded);
                            break;
                        case 5:
                            izleKazanStatusText.setText(getString(R.string.kredi_kazan_error));
                            break;
                    }
                } else {
                    AdManager.getInstance().initRewardedVideo(RewardedAdType.IzleKazanRewarded);
                }

            }

        }
    }


    /**
     * Picks the payment path for a tapped item: with credit card payment enabled and the item
     * carrying id and indirim, a selection dialog lets the user choose and is given this fragment
     * as its listener; otherwise the app purchase flow starts directly.
     */
    public void purchaseProduct(StoreItem item){

        FragmentActivity activity = getActivity();

        if(featureManager.isEnabledUseCreditCard()){
            // Items missing id or indirim cannot go through the selection dialog, so they fall
            // back to the app purchase flow.
            if(item != null && item.id != null && item.indirim != null) {
                BuyCreditsSelectionDialog.showDialog((BaseActivity) activity, item, this);
            } else {
                if (activity != null)
                    FalApp.getInstance().purchaseProduct(item);
            }
        } else {
            if (activity != null)
                FalApp.getInstance().purchaseProduct(item);
        }
    }

}
