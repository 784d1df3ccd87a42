/*
 * Shows the signed-in user's list of readings, first from a cached JSON copy and then from the
 * server. onCreate reads the cache and builds the adapter over the shared fortunes list.
 * onCreateView inflates the view once and wires item clicks, swipe refresh and the first fetch.
 * fetchFortunes clears the cache, calls the list API, replaces the list in place, caches the
 * response again and switches between the list and the empty view. While a fetch is pending,
 * canFetch keeps onResume from starting another. The speed-up path checks credit state and then
 * either reloads it, opens the purchase dialog or calls the change API.
 */
package com.melvolio.app.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Activities.ReadingDetailActivity;
import com.melvolio.app.Adapters.FalListAdapter;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.CreditLiveModel;
import com.melvolio.app.Datamodels.Fortune;
import com.melvolio.app.Datamodels.FortuneCountLiveModel;
import com.melvolio.app.Datamodels.FortuneListResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Dialogs.BuyCreditsDialog;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.SpeedFortuneAdapterListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FButton;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class MyReadingsFragment extends MasterFragment implements SpeedFortuneAdapterListener {
    /**
     * Backing list of the adapter; after the adapter is built it is only changed with
     * clear/addAll, so the adapter keeps seeing the same object.
     */
    ArrayList<Fortune> fortunes=new ArrayList<>();
    FalListAdapter adapter;
    LinearLayout noReadingView;
    SwipeRefreshLayout refresher;
    /**
     * False from the start of a fetch until its response arrives; onResume skips fetching while it
     * is false, but pull-to-refresh does not check it.
     */
    boolean canFetch=true;
    String lastChange="";
    CreditLiveModel creditModel;
    FortuneCountLiveModel fortuneCountModel;
    /**
     * Set just before the speed-up call and read in its callback to pick the coffee or tarot
     * ecommerce category.
     */
    ApiName speedApiName;
    /**
     * Keeps loadBannerAd to a single call for this fragment instance when the banner manager is
     * off.
     */
    private boolean isBannerLoad=false;

    /**
     * Kept across view recreation so onCreateView can return the same inflated view instead of
     * rebuilding it.
     */
    View rootView;

    public static MyReadingsFragment newInstance() {
        MyReadingsFragment fragment = new MyReadingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

                // Both view models are scoped to the host activity, so credit and waiting counts
                // are shared with other fragments of that activity.
                creditModel = new ViewModelProvider(getBaseActivity()).get(CreditLiveModel.class);

                fortuneCountModel = new ViewModelProvider(getBaseActivity()).get(FortuneCountLiveModel.class);


                // Cache key is the list API path plus "_DATA"; null means nothing has been cached
                // yet.
                String json = DefaultPref.getPreferencesValues(ApiConnection.getApiPath(ApiName.APIGetUserFortuneList) + "_DATA", null);
                fortunes = new ArrayList<>();

                if (json != null) {
                    try {
                        FortuneListResponse response = Utils.getGson().fromJson(json, FortuneListResponse.class);
                        lastChange = response.last_change;

                        fortunes.clear();
                        // If the cached response has no fortunes array, Arrays.asList throws, the
                        // catch logs a parse event and the list stays empty.
                        fortunes.addAll(new ArrayList<>(Arrays.asList(response.fortunes)));
                    } catch (Exception e) {
                        GAHelper.sendEvent("PARSE ERROR", "MyReadingsFragment.onCreate", json);
                    }

                }
                adapter = new FalListAdapter(fortunes, this);
                //fetchOnResume
                canFetch = true;
                // A pending speed-up id stored on the app object is handled once and then cleared,
                // so it does not fire again when the fragment is created later.
                if (FalApp.getInstance().speedFalId != null) {
                    showDialogspeedFortune(FalApp.getInstance().speedFalId);
                    FalApp.getInstance().speedFalId = null;
                }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs only on the first call; later calls return the cached view without
        // adding listeners again or fetching.
        if(rootView==null) {
            FalApp.getInstance().trackManager.sendScreenView("Fallarim", getBaseActivity(), "MyReadingFragment");
            rootView = inflater.inflate(R.layout.fragment_my_readings, container, false);
            setBannerView(rootView);
            noReadingView = rootView.findViewById(R.id.thereIsNoReading);
            try {

                FButton btn = rootView.findViewById(R.id.btnGetAReading);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((MainActivity) getActivity()).viewPager.setCurrentItem(0);
                    }
                });

                ListView list = rootView.findViewById(R.id.listView);
                list.setAdapter(adapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Fortune fortune = fortunes.get(position);
                        // Only an unread reading with genel_durum 1 lowers the unread badge, and
                        // never below zero: with notCount 0, 0 - 1 >= 0 fails and it stays 0.
                        if (fortune.genel_durum == 1 && fortune.okundu != 1) {
                            if (FalApp.notCount - 1 >= 0) {
                                FalApp.notCount -= 1;
                                if (FalApp.getInstance().currentActivity != null && FalApp.getInstance().currentActivity instanceof MainActivity) {
                                    ((MainActivity) FalApp.getInstance().currentActivity).updateNotificationNumber(FalApp.notCount);
                                }
                            }
                        }
                        // Mark the reading as read
                        fortunes.get(position).okundu = 1;
                        // Writes the whole list, with the new okundu flag, back to the cache so
                        // the read state survives until the next server fetch.
                        saveAndNotifyFortunes();


                        Intent intent = new Intent(getBaseActivity(), ReadingDetailActivity.class);
                        intent.putExtra("falId", fortune.kid);
                        intent.putExtra("status", fortune.genel_durum);
                        intent.putExtra("isPaid", fortunes.get(position).isPaid);
                        intent.putExtra("isFaster", fortune.hizli);
                        intent.putExtra("sbso", fortune.sbso);
                        intent.putExtra("okundu", fortune.okundu);
                        intent.putExtra("date", fortune.getLocalDate());
                        startActivity(intent);
                        // Slide-up entry animation for the detail screen.
                        getBaseActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

                        // count the readings the user has opened
                        if (DefaultPref.getReadCount() == 0)
                            DefaultPref.setReadCount(1);
                        else
                            DefaultPref.setReadCount(DefaultPref.getReadCount() + 1);

                        // we should show review popup after user reads at least {{ReviewAfterReadCount}} readings
                        // show review popup if user reads {{ReviewAfterReadCount}} times
                        if (DefaultPref.getReadCount() >= FalApp.getAppConfig().reviewAfterReadCount)
                            DefaultPref.setShowReviewPopup(true);
                    }
                });
                // First load shows the progress dialog; fetchFortunes repeats the login check.
                if (DefaultPref.isUserLoggedIn()) {
                    fetchFortunes(true);
                }


                refresher = rootView.findViewById(R.id.refresher);
                refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh always passes true, so it also opens the progress
                        // dialog.
                        fetchFortunes(true);
                    }
                });
            } catch (Exception e) {
                // A setup failure is only printed, and the partly wired view is still returned.
                e.printStackTrace();
            }
        }

        return rootView;


    }
    /**
     * Rebuilds a response holding only the fortunes array (last_change is not set) and caches its
     * JSON; the adapter is notified only while the fragment is attached.
     */
    void saveAndNotifyFortunes() {
        FortuneListResponse response = new FortuneListResponse();
        response.fortunes = fortunes.toArray(new Fortune[fortunes.size()]);
        ApiConnection.setCacheDataForMethod(ApiName.APIGetUserFortuneList, Utils.getGson().toJson(response));
        if (adapter != null && isAdded())
            adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();

        if (DefaultPref.isUserLoggedIn() && canFetch) {
            // The progress dialog appears only when nothing is listed; with a cached list the
            // refresh runs silently.
            fetchFortunes(fortunes.size() == 0);
        }
    }

    @Override
    public void addBanner() {


        // Needs both the app config and featureManager; otherwise no banner or interstitial work
        // happens.
        if (FalApp.getAppConfig()!=null &&featureManager !=null) {
            // With the banner manager on, the activity's shared banner is shown or hidden;
            // otherwise this fragment loads its own banner once.
            if(featureManager.isBannerManagerEnabled()) {

                ((MainActivity) getActivity()).viewBannerVisible(featureManager.isPageAdActive(PageAdType.MyReadingsView));
            }else {
                if (!isBannerLoad) {
                    loadBannerAd(featureManager.isPageAdActive(PageAdType.MyReadingsView));
                    isBannerLoad = true;
                }
            }

            // Requested on every addBanner call while the interstitial for this page is active.
            if (featureManager.isPageAdInterActive(PageAdType.MyReadingsView)) {
                AdManager.getInstance().showInterstitial("Fallarim");


            }
        }
    }

    /*
     * Show Speed Fortune Dialog
     */
    @Override
    public void showDialogspeedFortune(final String falId) {
        // When credit data needs refreshing, it is fetched first and the same decision runs again
        // after the result, but only if the fragment is still attached.
        if (FalApp.getInstance().creditManager.falHakkiResponseCheck()) {
            ApiConnection.getFalHakkiFromServer(true, new DidGetDataListener() {
                @Override
                public void didGetData(boolean isSuccess) {
                    if(isAdded()) {
                        showDialogspeedFortune(falId);
                    }
                }
            });

        } else if (!FalApp.getInstance().creditManager.getFortuneSpeedStatus()) {
            // Without speed-up rights the user gets the buy-credits dialog instead of the API
            // call.
            BuyCreditsDialog.showDialog((BaseActivity) getActivity());

        } else {
            changeFortuneToSpeedFortune(falId);
        }
    }



    /*
     * change Normal Fortune to SpeedFortune
     *
     */
    public void changeFortuneToSpeedFortune(final String falId) {
        FalApp.getInstance().trackManager.eventLog(getString(R.string.startExpressEvent), "startExpress");
        RequestParams params = new RequestParams();
        params.addParam("falId", falId);
        // On success this dialog is not dismissed here; the fetchFortunes(false) call below
        // dismisses it when its own response arrives.
        showMyPDialog(false);
        FalApp.storePreviousCreditsCount();
        String methodName = "APIChangeFortuneToSpeedFortune";
        speedApiName = ApiName.APIChangeFortuneToSpeedFortune;

        // Tarot ids switch both the API name and the method name string to the tarot variant.
        if (ProductType.getProductTypeById(falId)) //tarot reading
        {
            speedApiName = ApiName.APITarotChangeFortuneToSpeedFortune;
            methodName = "APITarotChangeFortuneToSpeedFortune";
        }

        ApiConnection.ApiCall(speedApiName, params, methodName, new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                // Shows the server message either way, styled as an error when the call failed.
                Utils.makeToast(response.message, !response.isSuccess);

                if (response.isSuccess) {
                    FalApp.getInstance().trackManager.eventLog(getString(R.string.completeExpressEvent), "completeExpress");

                    // One credit and one waiting reading are taken off the shared counts, e.g.
                    // credits 5.0 become 4.0 and waiting 2 becomes 1.
                    creditModel.crediCount.setValue(creditModel.crediCount.getValue().doubleValue() - 1);
                    fortuneCountModel.waiting.setValue(fortuneCountModel.waiting.getValue() - 1);

                    //Retrieve fortunes from server
                    fetchFortunes(false);
                    ApiConnection.parseMagicData(response.responseString);
                    if (speedApiName == ApiName.APIChangeFortuneToSpeedFortune) {
                        GAHelper.sendEcommerceData(falId, "Kahve", "Hızlandır " + FalApp.getPuchaseType(), 1);
                    } else {
                        GAHelper.sendEcommerceData(falId, "Tarot", "Hızlandır " + FalApp.getPuchaseType(), 1);
                    }

                } else {
                    // On failure nothing is refetched, so the dialog must be closed here.
                    dismissMyPDialog();
                }
            }
        });
    }


    /*
     * Fetching Fortunes from server
     *
     */
    void fetchFortunes(final boolean shouldShowProgress) {
        if (!DefaultPref.isUserLoggedIn())
            return;

        if (shouldShowProgress)
            showMyPDialog(false);
        RequestParams params = new RequestParams();
        // The cached list is removed first and written back only after a successful parse that
        // includes a fortunes array.
        ApiConnection.clearCacheData(ApiName.APIGetUserFortuneList);
        canFetch = false;
        ApiConnection.ApiCall(ApiName.APIGetUserFortuneList, params, "APIGetUserFortuneList", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                // Runs for every response, so a dialog opened by the caller is closed even when
                // this fetch passed false.
                dismissMyPDialog();
                canFetch = true;
                if (refresher != null) {
                    refresher.setRefreshing(false);
                }
                if (response.isSuccess) {
                    try {
                        FortuneListResponse fortuneListResponse = Utils.getGson().fromJson(response.responseString, FortuneListResponse.class);
                        lastChange = fortuneListResponse.last_change;


                        // A response without a fortunes array leaves the current list and views
                        // unchanged.
                        if (fortuneListResponse.fortunes != null) {
                            // Runs before the badge update below, which reads FalApp.notCount.
                            fortuneListResponse.calculateCounts();
                            fortunes.clear();
                            fortunes.addAll(new ArrayList<>(Arrays.asList(fortuneListResponse.fortunes)));
                            adapter.notifyDataSetChanged();
                            //updateNotification

                            if (FalApp.getInstance().currentActivity != null && FalApp.getInstance().currentActivity instanceof MainActivity)
                                ((MainActivity) FalApp.getInstance().currentActivity).updateNotificationNumber(FalApp.notCount);

                            ApiConnection.setCacheDataForMethod(ApiName.APIGetUserFortuneList, response.responseString);

                            // An empty list hides the refresher and the list inside it and shows
                            // the placeholder whose button switches to the first tab.
                            if (fortuneListResponse.fortunes.length == 0) {
                                noReadingView.setVisibility(View.VISIBLE);
                                refresher.setVisibility(View.GONE);
                            } else {
                                noReadingView.setVisibility(View.GONE);
                                refresher.setVisibility(View.VISIBLE);
                            }
                        }


                    } catch (Exception e) {
                        // Parse or view errors are reported together with the raw response text.
                        CrashlyticsReporter.sendExeptionEvent("getFortunesFromServer", e, response.responseString);
                    }
                }
            }
        });
    }
}
