/*
 * Runs the app's main screen: a five-page pager (home, readings, credits, profile, more) tied to a
 * bottom navigation bar, plus startup work for push tokens, ads, in-app purchase, remote config
 * and notification routing. A tap on the bar and a page change in the pager each set the other's
 * selection and the shared FalApp.showInterstitialPage value, so both stay in step whichever one
 * moves first. onCreate builds the bar, the avatar and badge overlays and the pager, then starts
 * services; onStart fetches config while FalApp has none; onResume reads pending notification
 * fields on FalApp, opens the matching page or screen and clears that field. Public open methods
 * switch tabs or launch other activities.
 */
package com.melvolio.app.Activities;

import androidx.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.CreditLiveModel;
import com.melvolio.app.Datamodels.PaymentTokenResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.Dialogs.ReklamsizPaketInfoDialog;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RewardedAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Fragments.BuyCreditsFragment;
import com.melvolio.app.Fragments.HomeFragment;
import com.melvolio.app.Fragments.MoreFragment;
import com.melvolio.app.Fragments.MyReadingsFragment;
import com.melvolio.app.Fragments.ProfileFragment;
import com.melvolio.app.Fragments.VideoPaylasKazanFragment;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.BAConfigFetcher;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.selsania.CustomViewPager;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.ShowInterstitialPage;
import com.melvolio.app.Utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Uses adContainer, activityTag, featureManager, didShowInterAd, productType, exitUser,
 * onConfigFetched and the progress-dialog helpers from BaseActivity.
 */
public class MainActivity extends BaseActivity {

    private MyReadingsFragment myReadingsFragment;
    private BuyCreditsFragment buyCreditsFragment;
    public CustomViewPager viewPager;
    CreditLiveModel creditLiveModel;
    public TextView tvFortuneUnReadCount;
    CircleImageView profileImageView;
    LinearLayout profileImageContainer;
    boolean isLoadingFlag = false;
    /**
     * Set to true only after a custom tab launches without throwing.
     */
    boolean didOpenCustomTab = false;
    RelativeLayout mainContainer;
    String languageCode;
    private HomeFragment fragmentHome;
    /**
     * Keeps one config fetch per activity instance; it goes back to false only when a fetch fails,
     * so the next onStart retries.
     */
    boolean isFetchingConfig = false;
    /**
     * Launch extras, kept so onResume can apply pager_index again when it opens a reading from a
     * notification.
     */
    Bundle intentExtras = null;
    private String adID = "ca-app-pub-0000000000000000~0000000000";
    static String paymentProcessUrl = "http://login.payment-host.example/wirecard/payment/PaymentProccess/";
    /**
     * Each menu ID maps to a fixed pager index (home 0, readings 1, credits 2, profile 3, more 4),
     * matching the order setupViewPager adds fragments. Returning true marks the item selected; an
     * unknown ID returns false and the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // The avatar is dimmed to 0.3 for every tab and set back to full opacity only in the
            // profile case, so its opacity acts as that tab's selected state.
            profileImageView.setAlpha(0.3f);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    FalApp.showInterstitialPage = ShowInterstitialPage.HomePage;
                    // Changing the page fires onPageSelected, which calls setSelectedItemId and
                    // reaches this listener again with the same item, so the second setCurrentItem
                    // asks for the page already showing.
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_fallarim:
                    // Depends on setupViewPager having filled myReadingsFragment during onCreate.
                    myReadingsFragment.addBanner();
                    FalApp.showInterstitialPage = ShowInterstitialPage.MyReadingPage;
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_credi:
                    FalApp.showInterstitialPage = ShowInterstitialPage.BuyCrediPage;
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_profile:
                    FalApp.showInterstitialPage = ShowInterstitialPage.ProfilePage;
                    profileImageView.setAlpha(1.0f);
                    viewPager.setCurrentItem(3);
                    return true;
                case R.id.navigation_more:
                    FalApp.showInterstitialPage = ShowInterstitialPage.MorePage;
                    viewPager.setCurrentItem(4);
                    return true;
            }
            return false;
        }
    };

    /**
     * The order of addFragment calls sets the page indices used by the nav listener,
     * onPageSelected and every numeric setCurrentItem call; reordering them breaks that mapping.
     * Home, readings and credits are kept in fields for direct calls, while profile and more are
     * held only by the adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragmentHome = new HomeFragment();
        myReadingsFragment = new MyReadingsFragment();
        buyCreditsFragment = new BuyCreditsFragment();
        ProfileFragment profileFragment1 = new ProfileFragment();
        MoreFragment moreFragment = new MoreFragment();

        adapter.addFragment(fragmentHome);
        adapter.addFragment(myReadingsFragment);
        adapter.addFragment(buyCreditsFragment);
        adapter.addFragment(profileFragment1);
        adapter.addFragment(moreFragment);

        viewPager.setAdapter(adapter);
    }

    /**
     * Sends the current FCM token to the server only when it differs from the stored one or no
     * token is stored. The stored copy is updated only after a successful call, so a failed call
     * is retried on a later launch.
     */
    void registerPushToken() {
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        String oldToken = DefaultPref.getDevicePushToken();

        // With no current token there is nothing to register: an event is logged and the method
        // stops.
        if(pushToken == null){
            GAHelper.sendEvent("EXCEPTION", "Object NULL", "TOKEN");
            return;
        }
        if(oldToken == null){
            GAHelper.sendEvent("EXCEPTION", "Object NULL", "OLD TOKEN");
        }
        // token değişimi olmamış ise return
        if (oldToken != null && pushToken.contentEquals(oldToken)) {
            return;
        }

        RequestParams params = new RequestParams();
        params.addParam("newToken", pushToken);
        // When no old token is stored, a single space is sent in its place.
        params.addParam("oldToken", oldToken == null ? " " : oldToken);
        ApiConnection.ApiCall(ApiName.APIRegisterToken, params, "RegisterToken", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                if (apiResponse.isSuccess) {
                    // oldtoken <=> newtoken eşitle
                    DefaultPref.setDevicePushToken(pushToken);
                }
            }
        });
    }

    /**
     * Loads the avatar from the file path saved under "photoFile". BitmapFactory.decodeFile
     * returns null for an empty path or a file it cannot read, which leaves the view with no
     * bitmap.
     */
    public void changeImage() {
        profileImageContainer.setVisibility(View.VISIBLE);
        String photoCachedUrl = DefaultPref.getPreferencesValues("photoFile", "");
        Bitmap bitmap = BitmapFactory.decodeFile(new File(photoCachedUrl).getAbsolutePath());
        profileImageView.setImageBitmap(bitmap);
    }

    /**
     * Shows the ad-free package dialog at most once per app instance, and only if enough time has
     * passed since it was last shown.
     */
    public void checkReklamsizPaketInfoDialog() {
        if(FalApp.getInstance().didCheckReklamsizDate){
            return;
        }
        // The flag is set before the interval check, so even a skipped dialog is not checked again
        // while this FalApp instance lives.
        FalApp.getInstance().didCheckReklamsizDate = true;
        boolean showPopup = true;

        String lastPopupShowDate = DefaultPref.getPreferencesValues("last_reklamsiz_paket_dialog_show", null);
        final String currentDate = Utils.getCurrentDate();
        // A null date means the dialog has never been shown, so it is shown now.
        if (lastPopupShowDate != null) {
            long cachedTimeDayValue = DefaultPref.getPreferencesValues("reklamsizPaketPopUpDay", 7L);
            // Days come from preferences (default 7), and 0 falls back to 7; for example 3 days
            // gives 3*60*24 = 4320 minutes.
            long dayInMinute = (cachedTimeDayValue != 0) ? cachedTimeDayValue * 60 * 24 : 7 * 60 * 24;
            // son gösterimden bu yana geçen süre gün değerinden büyük ise göster
            // değilse gösterme
            if (Utils.minDifferenceBetweenDates(currentDate, lastPopupShowDate) <= dayInMinute) {
                showPopup = false;
            }
        }

        // gösterilecekse son gösterim tarihini güncelle ve göster
        if (showPopup) {
            // The date is stored before the dialog opens, so the next interval counts from this
            // showing.
            DefaultPref.setPreferenceValue("last_reklamsiz_paket_dialog_show", currentDate);
            ReklamsizPaketInfoDialog.showDialog(this);
        }
    }

    /**
     * onCreate reads this flag on later launches and skips loading the avatar while it is true.
     * INVISIBLE rather than GONE keeps the overlay's space in the tab.
     */
    public void clearImageProfile() {
        DefaultPref.setPreferenceValue("isDeleteImage", true);
        profileImageContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a progress dialog, asks the server for a payment token for the product, then opens the
     * card-payment page with that token in a custom tab.
     */
    public void getPaymentTokenAndOpenWeb(StoreItem storeItem) {
        if (paymentProcessUrl != null) {
            showMyPDialog(false);
            RequestParams requestParams = new RequestParams();
            requestParams.addParam("product_id", storeItem.id);
            ApiConnection.ApiCall(ApiName.APIGetPaymentToken, requestParams, "APIGetPaymentToken", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse apiResponse) {
                    // The dialog is dismissed before the result is checked, so it closes on
                    // success and on failure alike.
                    dismissMyPDialog();
                    if (apiResponse.isSuccess) {
                        PaymentTokenResponse tokenResponse = Utils.getGson().fromJson(apiResponse.responseString, PaymentTokenResponse.class);
                        // If the JSON parses to null or has no token, nothing opens and no message
                        // is shown.
                        if(tokenResponse != null && tokenResponse.token != null) {
                            String creditCardPaymentUrl = DefaultPref.getPreferencesValues("creditCardPaymentUrl", "https://login.card-payment.example/wirecard/payment/PaymentProccess/");
                            // The token is appended directly to the stored base URL, so the base
                            // must end with its own separator; a base ending in '/' plus token abc
                            // gives that base followed by abc.
                            String urlWithToken = creditCardPaymentUrl + tokenResponse.token;
                            redirectUsingCustomTab(urlWithToken);
                        }
                    } else {
                        // A failed response is shown as a toast built from the API response, using
                        // the application context.
                        Utils.makeToastApiResponse(FalApp.getInstance(), apiResponse);
                    }
                }
            });
        }
    }

    /**
     * Returns the productType field inherited from BaseActivity.
     */
    public ProductType getProductType() {
        return this.productType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Banner setup at the end of onCreate and viewBannerVisible both depend on this container.
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);

        // cihaz dil kodunu al
        languageCode = Locale.getDefault().getLanguage();

        FalApp.showInterstitialPage = ShowInterstitialPage.HomePage;
        this.activityTag = "MainActivity";
        // The ViewModel is scoped to the activity FalApp records as current, not to this instance.
        // prepareKrediView writes the credit count into it.
        creditLiveModel = new ViewModelProvider(FalApp.getInstance().currentActivity).get(CreditLiveModel.class);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Relies on the menu view being the bar's first child view.
        BottomNavigationMenuView mainMenu = (BottomNavigationMenuView) navigation.getChildAt(0);

        for (int i = 0; i < mainMenu.getChildCount(); i++) {
            // icon set
            View item = mainMenu.getChildAt(i);
            View icon = item.findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // 38dp is converted to pixels for the current screen; at density 3.0 that gives 114px
            // per side.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, displayMetrics);
            icon.setLayoutParams(layoutParams);
        }

        // The second menu item (index 1) gets the unread-count badge.
        BottomNavigationItemView homeBtn = (BottomNavigationItemView) mainMenu.getChildAt(1);
        View badge = LayoutInflater.from(this).inflate(R.layout.fortune_count_view, mainMenu, false);
        tvFortuneUnReadCount = (TextView) badge.findViewById(R.id.notification_badge);
        homeBtn.addView(badge);
        // Starting at 0 hides the badge until a real count is set.
        updateNotificationNumber(0);

        // init profile image view
        BottomNavigationItemView profileImgBtn = (BottomNavigationItemView) mainMenu.getChildAt(3);
        // The avatar overlay is added to the fourth item (index 3) and stays hidden until an image
        // source is found.
        View profileBadge = LayoutInflater.from(this).inflate(R.layout.tab_profile_image, mainMenu, false);
        profileImageView = (CircleImageView) profileBadge.findViewById(R.id.imgViewProfile);
        profileImageContainer = (LinearLayout) profileBadge.findViewById(R.id.linProfile);
        profileImageContainer.setVisibility(View.INVISIBLE);
        profileImgBtn.addView(profileBadge);
        // Avatar source order: nothing if the user deleted it, then the cached file under
        // "photoFile", then the remote URL under "uImageUrl"; with none of these the overlay stays
        // hidden. It starts dimmed because the home tab is selected at launch.
        boolean isDeleteImage = DefaultPref.getPreferencesValues("isDeleteImage", false);
        if (!isDeleteImage) {
            String photoCachedUrl = DefaultPref.getPreferencesValues("photoFile", "");
            if (photoCachedUrl.equalsIgnoreCase("")) {
                String profileUrl = DefaultPref.getPreferencesValues("uImageUrl", "");
                if (!profileUrl.isEmpty()) {
                    profileImageContainer.setVisibility(View.VISIBLE);
                    profileImageView.setAlpha(0.3f);
                    // Glide shows the default profile tab icon while loading and if the load
                    // fails.
                    Glide.with(this).load(Uri.parse(profileUrl)).error(R.drawable.tab_profilexxxhdpi)
                            .placeholder(R.drawable.tab_profilexxxhdpi).into(profileImageView);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(new File(photoCachedUrl).getAbsolutePath());
                profileImageView.setAlpha(0.3f);
                profileImageContainer.setVisibility(View.VISIBLE);
                Glide.with(this).load(bitmap).error(R.drawable.tab_profilexxxhdpi)
                        .placeholder(R.drawable.tab_profilexxxhdpi).into(profileImageView);
            }

        }

        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        viewPager.setPagingEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                profileImageView.setAlpha(0.3f);
                switch (position) {
                    case 0:
                        FalApp.showInterstitialPage = ShowInterstitialPage.HomePage;
                        navigation.setSelectedItemId(R.id.navigation_home);
                        break;
                    case 1:
                        FalApp.showInterstitialPage = ShowInterstitialPage.MyReadingPage;
                        navigation.setSelectedItemId(R.id.navigation_fallarim);
                        break;
                    case 2:
                        FalApp.showInterstitialPage = ShowInterstitialPage.BuyCrediPage;
                        navigation.setSelectedItemId(R.id.navigation_credi);
                        break;
                    case 3:
                        FalApp.showInterstitialPage = ShowInterstitialPage.ProfilePage;
                        profileImageView.setAlpha(1.0f);
                        navigation.setSelectedItemId(R.id.navigation_profile);
                        break;
                    case 4:
                        FalApp.showInterstitialPage = ShowInterstitialPage.MorePage;
                        navigation.setSelectedItemId(R.id.navigation_more);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Bundle.getInt returns 0 when pager_index is missing, so extras without it open the home
        // page.
        intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            int pagerIndex = intentExtras.getInt("pager_index");
            viewPager.setCurrentItem(pagerIndex);
        }
        // Only logged-in users register push tokens.
        if (DefaultPref.isUserLoggedIn()) {
            registerPushToken();
        }
        // An empty stored device ID is reported as an event and exitUser is called.
        if (DefaultPref.getDeviceID().isEmpty()){
            GAHelper.sendEvent("ERROR", "MAIN DEVICE ID IS NULL EXITING USER", "");
            exitUser();
        }
        // in app init
        FalApp.getInstance().initInApp();
        // admost init
        if (!DefaultPref.isGoogleAd()) {
            // This ad SDK is set up only when the Google-ad preference is off; the interstitial
            // setup below runs in both cases.
            AdManager.getInstance().initAdmost(MainActivity.this);
        }
        // interstitial init
        AdManager.getInstance().initInterstitial();

        // eğer fal hakkı reklam açık ise init
        if (featureManager.isFalHakkiRewardedEnabled()) {
            // load reklam + rewarded init
            AdManager.getInstance().refreshRewarded();
            // The rewarded ad is refreshed and then initialised as the standard type, only while
            // the rewarded feature flag is on.
            AdManager.getInstance().initRewardedVideo(RewardedAdType.StandartRewarded);
        }

        // erase shortcut icon
        try {
            // Clears the launcher icon's badge count; any exception is ignored so a badge failure
            // cannot stop startup.
            ShortcutBadger.applyCount(getApplicationContext(), 0);
        } catch (Exception e) {
        }

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("productType")) {
            int productType = intent.getIntExtra("productType", 1);
            ProductType.getProduct(productType);
            // setupViewPager has already set fragmentHome, so a productType extra sends the user
            // to the home page.
            if (fragmentHome != null) {
                FalApp.showInterstitialPage = ShowInterstitialPage.HomePage;
                viewPager.setCurrentItem(0);
            }
        }

        mainContainer = (RelativeLayout) findViewById(R.id.container);

        // init ana sayfa banner
        FalApp.initBannerManager();
        // The banner manager is created and then attached to the ad and main containers; onResume
        // attaches them again.
        FalApp.getInstance().bannerManager.setAdContainer(adContainer, mainContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If LocaleUtils asks for the activity to restart, nothing else runs on this resume.
        if (LocaleUtils.checkActivityNeedToStart(this)) {
            return;
        }

        // Temporary reading images are deleted on every resume.
        Utils.deleteAllFalImages();

        // Only one pending notification action runs per resume, in order: reading ID, then page
        // key, then URL. The handled field is cleared so it is not replayed; fields not reached
        // stay set for a later resume.
        String falId = FalApp.getInstance().falId;
        String page = FalApp.getInstance().notificationPage;
        String notUrl = FalApp.getInstance().notUrl;
        if (falId != null) {
            String falDate = "";
            if (FalApp.getInstance().falDate != null) {
                falDate = FalApp.getInstance().falDate;
            }
            // A pager_index from the launch extras wins; otherwise the readings tab (index 1) is
            // shown under the detail screen.
            if (intentExtras != null) {
                int pagerIndex = intentExtras.getInt("pager_index");
                viewPager.setCurrentItem(pagerIndex);
            }else {
                viewPager.setCurrentItem(1);
            }
            // Turns a dd/MM/yyyy HH:mm:ss string into dd MMM yyyy HH:mm, with the month name from
            // the current locale and without seconds. An empty or unparseable date throws
            // ParseException, and finalDate stays "".
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LocaleUtils.getCurrentLocale());
            String finalDate = "";
            try {
                Date lastUpdateDate = format1.parse(falDate);

                SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy HH:mm", LocaleUtils.getCurrentLocale());
                finalDate = format2.format(lastUpdateDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // falStatus is parsed as an int; if that throws (null or not a number), the catch
            // opens the detail with status 1. Both paths clear falId and falDate.
            try {
                // The fixed arguments are -1 for isPaid and 0 for isFaster, sbso and okundu.
                openReadingDetail(falId, Integer.parseInt(FalApp.getInstance().falStatus), -1, 0, 0, 0, finalDate);
                FalApp.getInstance().falId = null;
                FalApp.getInstance().falDate = null;
            } catch (Exception e) {
                openReadingDetail(falId, 1, -1, 0, 0, 0, finalDate);
                FalApp.getInstance().falId = null;
                FalApp.getInstance().falDate = null;
            }

        } else if (page != null) {
            // Page keys: "kredi" and "kredi_kazan" open the credits tab, "video_paylas" pushes a
            // fragment, "paylas_kazan" starts an activity, "fallarim" opens readings. Any other
            // key is ignored but still cleared.
            if (page.equalsIgnoreCase("kredi")) {
                viewPager.setCurrentItem(2);
            } else if (page.equalsIgnoreCase("kredi_kazan")) {
                // kredi kazan kredi tabına alındı
                viewPager.setCurrentItem(2);
            } else if (page.equalsIgnoreCase("video_paylas")) {
                navigateToFragmentLeftToRight(VideoPaylasKazanFragment.newInstance(), true);
            } else if (page.equalsIgnoreCase("paylas_kazan")) {
                Intent intent = new Intent(this, PaylasKazanActivity.class);
                startActivity(intent);
            } else if (page.equalsIgnoreCase("fallarim")) {
                viewPager.setCurrentItem(1);
            }
            FalApp.getInstance().notificationPage = null;
        } else if (notUrl != null) {
            // The notification URL is handed to whatever app handles ACTION_VIEW for it.
            Uri uriUrl = Uri.parse(notUrl);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
            FalApp.getInstance().notUrl = null;
        }

        // After an interstitial ad, the next resume runs the ad-free dialog check once. That check
        // still applies its own once-per-instance and interval rules.
        if (didShowInterAd) {
            didShowInterAd = false;
            checkReklamsizPaketInfoDialog();
        }

        // The banner is attached again on every resume, so it follows this activity after other
        // screens have used it.
        FalApp.getInstance().bannerManager.setAdContainer(adContainer, mainContainer);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Config is fetched only when FalApp has none yet. After a success, isFetchingConfig stays
        // true, so this activity does not check again.
        if(!isFetchingConfig) {
            isFetchingConfig = true;
            if(!FalApp.getInstance().didFetchConfig) {
                new BAConfigFetcher(MainActivity.this, new DidGetDataListener() {
                    @Override
                    public void didGetData(boolean success) {
                        if(success){
                            FalApp.getInstance().didFetchConfig = true;
                            onConfigFetched();
                        }
                        else{
                            // A failed fetch clears the guard, so the next onStart tries again.
                            isFetchingConfig = false;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void openBuyCredits() {
        // Option 1 only switches to the credits page.
        openCrediPage(1);
    }

    public void openCrediPage(int opt) {

        viewPager.setCurrentItem(2);
        // Option 2 also moves the credits fragment to its earn-credits tab; any other value only
        // switches the page.
        if (opt == 2) {
            buyCreditsFragment.openKrediKazanTab();
        }
    }

    public void openFortuneList() {
        // Adds the banner before switching, the same way the nav listener does for this tab.
        myReadingsFragment.addBanner();
        viewPager.setCurrentItem(1);
    }

    /**
     * The (View) signature fits an android:onClick handler; the view argument is not used.
     */
    public void openPaylasKazan(View view) {
        Intent intent = new Intent(this, PaylasKazanActivity.class);
        startActivity(intent);
    }

    public void openSendReadingActivity(ProductType productType) {
        Intent intent = new Intent(this, SendReadingActivity.class);
        // The enum's ordinal is sent as an int, so the receiver maps it back by position and the
        // enum order must not change.
        intent.putExtra("productType", productType.ordinal());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Opens the store rating link, shows an info alert whose button does nothing, then sets the
     * rate flags and starts the reading-credit timer.
     */
    public void openStoreForRateAndShowPopUp() {
        try {
            Uri uri = Uri.parse("https://rate-link.example/app");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
            // rate açılınca popup göster
            Utils.showAlertDialogWithMessage(this, getString(R.string.warning), getString(R.string.fal_hakki_rate_app_time_info),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }
            );

            Random rand = new Random();
            // nextInt(1) can only return 0, so minute is always 1.
            int minute = rand.nextInt(1) + 1;

            // rate configleri
            DefaultPref.setRateApp(true);
            DefaultPref.setRateExpTime(1L);
            FalApp.getInstance().startFalHakkiTimer(minute);
        } catch (Exception e) {
            Utils.makeToast("PlayStore uygulaması açılamadı.", true);
        }
    }

    public void prepareKrediView() {
        int krediCount = FalApp.getInstance().creditManager.getKrediCount();
        // LiveData.setValue must run on the main thread; observers of crediCount receive the new
        // count.
        creditLiveModel.crediCount.setValue(krediCount);
    }

    public void redirectUsingCustomTab(String url) {
        Uri urlItem = Uri.parse(url);
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // The tab uses the app's primary colours and shows the page title. A launch failure is
            // logged to Crashlytics and didOpenCustomTab stays false.
            customTabsIntent.launchUrl(this, urlItem);
            didOpenCustomTab = true;
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }

    }

    /**
     * Requires tvFortuneUnReadCount from onCreate. A count of 0 hides the badge and any other
     * value shows it; the text is always set, so 3 shows "3".
     */
    public void updateNotificationNumber(int count) {
        if (count == 0) {
            tvFortuneUnReadCount.setVisibility(View.GONE);
        } else {
            tvFortuneUnReadCount.setVisibility(View.VISIBLE);
        }
        tvFortuneUnReadCount.setText("" + count);
    }

    public void viewBannerVisible(boolean isVisible) {
        // Does nothing until onCreate has created the banner manager.
        if (FalApp.getInstance().bannerManager != null) {
            FalApp.getInstance().bannerManager.loadBannerShow(isVisible);
            adContainer.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Extras go out under fixed keys; shouldBeSolved is sent as "sbso" and the last flag as
     * "okundu". The detail screen slides up over this one.
     */
    void openReadingDetail(String falId, int status, int ispaid, int
            isFaster, int shouldBeSolved, int okunmuş, String date) {
        Intent intent = new Intent(MainActivity.this, ReadingDetailActivity.class);
        intent.putExtra("falId", falId);
        intent.putExtra("status", status);
        intent.putExtra("isPaid", ispaid);
        intent.putExtra("isFaster", isFaster);
        intent.putExtra("sbso", shouldBeSolved);
        intent.putExtra("okundu", okunmuş);
        intent.putExtra("date", date);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Returns fragments built in advance instead of creating them in getItem; the list index is
     * the page position.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to the end, so the order of calls decides each fragment's page index.
         */
        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
