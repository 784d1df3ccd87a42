/*
 * Shared base for the app's activities, holding a progress dialog, fragment navigation helpers,
 * banner-ad plumbing, logout and forced-update flows. Each instance registers itself as FalApp's
 * currentActivity in onCreate and onResume. The isDead flag is cleared in onCreate and onResume
 * and set in onSaveInstanceState, onStop and onDestroy, and isSaveInstanceSafe combines it with
 * isFinishing so dialog display and back-stack pops only happen while the activity is active.
 * Logout runs logoutServer, then exitUser, then openMainOrLoginActivity, wiping preferences,
 * in-memory user data, caches and database tables before routing to login.
 */
package com.melvolio.app.Activities;

import admost.sdk.AdMostManager;
import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.test.espresso.idling.CountingIdlingResource;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Manager.FeatureManager;
import com.melvolio.app.R;
import com.melvolio.app.SAD.SADManager;
import com.melvolio.app.UIObjects.MyProgressDialog;
import com.melvolio.app.UIObjects.ReadingLoaderView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {

    ProductType productType;

    public ReadingLoaderView uploaderView;

    public String activityTag = "";


    /**
     * NEW_TASK with CLEAR_TASK removes the activities already in the task, so the started activity
     * becomes its root. When shouldFinish is set, this activity finishes at once, or 1500 ms later
     * through a Handler if isFromSplash.
     */
    void startActivityAndFinish(Intent intent, boolean shouldFinish, boolean removeFromStack, boolean isFromSplash) {

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        if(shouldFinish) {
            if (isFromSplash) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 1500);
            } else {
                finish();
            }
        }
    }

    public void log(int count) {
        Log.e("MY LOG", ""+count);
    }

    public BaseActivity() {
        productType = ProductType.kahve;

        // Runs in the constructor, so it happens before any lifecycle callback of the activity.
        LocaleUtils.updateConfig(this);
    }

    public String deviceID;

    MyProgressDialog progressDialog;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application object to be a FalApp; otherwise it throws
        // ClassCastException here.
        if(FalApp.getInstance() == null) {
            FalApp.setInstance((FalApp) getApplicationContext());
        }
        // Set here and again in onResume, so currentActivity follows the most recently created or
        // resumed activity.
        FalApp.getInstance().currentActivity = this;
        featureManager = FalApp.getInstance().initFeatureManager();

        try {
            // Only found if the layout holding R.id.adContainer is already set when this runs; a
            // subclass that calls setContentView after super.onCreate leaves adContainer null
            // here.
            if (findViewById(R.id.adContainer) != null) {
                adContainer = (RelativeLayout) findViewById(R.id.adContainer);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        isDead = false;
    }

    /**
     * The dialog is built once per activity and reused. It is shown only when the activity is not
     * finishing, the dialog is not already visible and isSaveInstanceSafe is true, so a call
     * between onStop and the next onResume does nothing.
     */
    public void showMyPDialog(boolean cancelable) {

        if(progressDialog == null) {
            progressDialog = new MyProgressDialog(this, R.style.MyProgressDialogStyle);
            progressDialog.prepareView();
        }
        progressDialog.setCancelable(cancelable);

        if(!isFinishing()) {
            if (!progressDialog.isShowing()) {
                if(isSaveInstanceSafe()) {
                    progressDialog.show();
                }
            }
        }
    }

    public void showPDialog(boolean cancelable) {
        showMyPDialog(false);

    }


    /**
     * Does nothing if the dialog was never created or the activity is finishing.
     */
    public void dismissMyPDialog() {

        if(progressDialog == null) return;

        if(!isFinishing()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void dismissPDialog() {
        dismissMyPDialog();
    }
    protected void onResume() {
        super.onResume();
        isDead = false;
        FalApp.getInstance().currentActivity = this;
    }

    public void openMainOrLoginActivity() {

        if(DefaultPref.isUserLoggedIn()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    public void openConnectionError() {

        startActivity(new Intent(this, ConnectionControlActivity.class));
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after onSaveInstanceState, at the
     * price that the change is not kept if the saved state is later restored.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        if(addToBackStack){
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    public void navigateToFragmentBottomToTop(Fragment fragment, boolean addToBackStack){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Enter slides down, exit stays, pop-enter stays and pop-exit slides up; this variant
        // targets R.id.mainLin rather than fragment_container.
        fragmentTransaction.setCustomAnimations(R.anim.slide_down, R.anim.stay,
                R.anim.stay, R.anim.slide_up);
        fragmentTransaction.replace(R.id.mainLin, fragment);
        if(addToBackStack){
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    public void navigateToFragmentLeftToRight(Fragment fragment, boolean addToBackStack){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_left, R.anim.stay,
                R.anim.stay,R.anim.slide_right);
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        if(addToBackStack){
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    public void navigateToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void navigateToMainActivityCrossSell(ProductType productType) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("productType", productType.ordinal());
        startActivity(intent);
        finish();
    }

    public void keyboardClose() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before super so the flag is already true while state is being saved and no further
        // dialog or pop is attempted.
        isDead = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isDead = true;
    }

    public Boolean isDead = true;

    @Override
    public void onDestroy() {
        super.onDestroy();

        isDead = true;
    }

    /**
     * True only between onCreate or onResume and the next onSaveInstanceState, onStop or
     * onDestroy, and never while finishing.
     */
    public synchronized boolean isSaveInstanceSafe() {
        return !isDead && !isFinishing();
    }

    public void popFragment() {

        // Checked once before posting and again when the runnable runs, because the activity may
        // stop or save state in between; posting defers the pop until the current message
        // finishes.
        if(isSaveInstanceSafe()) {
            Runnable runnable = new Runnable() {
                public void run() {
                    if(isSaveInstanceSafe()) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            };

            new Handler().post(runnable);
        }
    }

    public void popToFirst() {
        if(isSaveInstanceSafe()) {
            Runnable runnable = new Runnable() {
                public void run() {
                    if(isSaveInstanceSafe()) {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry,
                        // leaving only fragments that were added without addToBackStack.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            };
            new Handler().post(runnable);
        }
    }


    public Boolean didShowInterAd = false;


    /*
 *
 * ADVERTS
 *
 * */

    AdView adView;
    RelativeLayout adContainer;
    /**
     * Only onAdLoaded does work, making adView visible once an ad arrives; the other callbacks
     * just defer to AdListener.
     */
    AdListener adListener = new AdListener() {

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * onReady places the delivered view into adContainer; onFail hides the container with
     * INVISIBLE, so it still keeps its space in the layout.
     */
    AdMostViewListener adMostListener = new AdMostViewListener() {
        @Override
        public void onReady(String zoneId, int network, final View adView) {
            addAdmostView(adView);
        }

        @Override
        public void onFail(int reasonCode) {
            if(adContainer != null) {
                adContainer.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(String zoneId) {}
    };


    /**
     * Centres the ad view, clears any previous children of adContainer, notifies SADManager, then
     * adds the view. adContainer must be non-null: the clear is wrapped in a try, but addView is
     * not.
     */
    public void addAdmostView(View view) {

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.setLayoutParams(lp);
        try {
            adContainer.removeAllViewsInLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SADManager.getmInstance().didShowOtherBanner();
        adContainer.addView(view);
    }

    /**
     * Runs only when DefaultPref.getReklamGoster() is true. The AdMostView is built on the UI
     * thread with height 50 and the caller's listener, and the result reaches the caller only
     * through that listener; an IllegalStateException caught here triggers another attempt by
     * calling this method again.
     */
    public void creadAndLoadBannerForAdMost(final AdMostViewListener listener) {
        try {
            if (DefaultPref.getReklamGoster()){
                final BaseActivity baseActivity = this;
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        Activity activity = baseActivity;
                        AdMostViewListener adMostViewListener = listener;
                        AdMostManager.getInstance();
                        new AdMostView(activity, "YOUR_ADMOST_ZONE_ID", 50, adMostViewListener, null).getView();
                    }
                });
            }
        } catch (Exception e) {
            if (e instanceof IllegalStateException) {
                creadAndLoadBannerForAdMost(listener);
            }
        }
    }

    /**
     * A view can have only one parent, so the shared banner is first detached from wherever it
     * sits, then handed to bannerManager.addAdmostView to be attached again.
     */
    public void refreshAdBanner() {
        if (FalApp.getInstance().bannerManager.getAdView() != null) {
            View adView = FalApp.getInstance().bannerManager.getAdView();
            if (adView != null) {
                try {
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                FalApp.getInstance().bannerManager.addAdmostView(FalApp.getInstance().bannerManager.getAdView());
            }
        }
    }

    /**
     * With exactly one back-stack entry, that entry is popped first, so the new fragment takes its
     * place instead of stacking: count 1 becomes 0, then the add makes it 1 again. With two or
     * more entries nothing is popped and the stack grows. Any exception is printed and swallowed.
     */
    public void navigateToFragment(Fragment fragment, String tag){
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 1) {
                fragmentManager.popBackStackImmediate();
            }

            FragmentManager fragmentManager2 = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();

            fragmentTransaction.replace(R.id.fragment_container, fragment);

            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so one counter named Network_Call is shared by every activity; Espresso treats the
     * app as idle only while this counter is zero.
     */
    public static CountingIdlingResource espressoTestIdlingResource = new CountingIdlingResource("Network_Call");

    public CountingIdlingResource getEspressoIdlingResourceForMainActivity(){
        return espressoTestIdlingResource;
    }


    public BaseActivity getBaseActivity(){
        return this;
    }


    public FeatureManager featureManager;


    /**
     * True when the back stack is empty, meaning only fragments added without addToBackStack are
     * showing.
     */
    public boolean isHomeFragment() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Resets the read count and the review flag, then sets ShowReviewPopupOnce to true only when a
     * stored version exists and differs, ignoring case, from the current one. With stored 1.2 and
     * current 1.3 it becomes true and 1.3 is stored, so the next call sets it back to false. On
     * the first call the version is stored and the flag is false.
     */
    public void setReviewPopUpParams() {

        DefaultPref.setReadCount(0L);
        DefaultPref.setShowReviewPopup(false);

        if(DefaultPref.getAppVersionForReview() == null) {
            DefaultPref.setAppVersionForReview(Utils.getAppVersion());
            DefaultPref.setShowReviewPopupOnce(false);
        }
        else {
            if(DefaultPref.getAppVersionForReview().equalsIgnoreCase(Utils.getAppVersion())) {
                DefaultPref.setShowReviewPopupOnce(false);
            }
            else {
                DefaultPref.setShowReviewPopupOnce(true);
                DefaultPref.setAppVersionForReview(Utils.getAppVersion());
            }
        }
    }


    /**
     * Result codes 2 and 3 are routed to MainActivity's openBuyCredits and openCrediPage(2)
     * through a cast of this activity. Any other result goes to the billing processor bp first and
     * reaches super only when bp is null or does not handle it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 2) {
            ((MainActivity) this).openBuyCredits();
        }
        else if (resultCode == 3) {
            ((MainActivity) this).openCrediPage(2);
        }
        else {
            if (FalApp.getInstance().bp != null) {
                if (!FalApp.getInstance().bp.handleActivityResult(requestCode, resultCode, data)) {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
            else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Clears the stored user image, login flag, user data and language choice, the in-memory user
     * and categories, the category cache and every database table. openMainOrLoginActivity then
     * sees the login flag as false, opens LoginActivity and finishes this activity.
     */
    public void exitUser() {

        DefaultPref.setPreferenceValue("uImageUrl", "");
        DefaultPref.setUserLoggedIn(false);
        DefaultPref.setUserData("");
        DefaultPref.setPreferenceValue("didChooseLanguage", false);


        FalApp.getInstance().activeUser = null;
        FalApp.getInstance().categories = null;

        ApiConnection.clearCacheData(ApiName.APIGetCategories);
        DBConnection.getInstance().deleteAllTables();
        openMainOrLoginActivity();
    }

    /**
     * The whole API cache is cleared before the request. The handler dismisses the dialog and runs
     * exitUser whatever apiResponse holds, so the local logout happens even when the server call
     * does not succeed.
     */
    public void logoutServer() {

        showPDialog(false);
        ApiConnection.clearCacheData();
        RequestParams params = new RequestParams();
        params.addParam("deviceToken", DefaultPref.getDevicePushToken());
        ApiConnection.ApiCall(ApiName.APILogout, params, "APILogout", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                dismissMyPDialog();
                exitUser();
            }
        });
    }

    public void showUpdateAlert() {

        String message = featureManager.returnUpdateApplicationMessage();

        FalApp.getInstance().currentActivity = this;

        // The dialog's button opens the store link from featureManager and finishes this activity.
        Utils.showAlertDialogWithMessage(null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featureManager.playStoreLink())));
                finish();
            }
        });
    }

    /**
     * Returns true and shows the update alert only when config data exists, the installed version
     * code is below the configured one and force is set. For example, installed 40 and configured
     * 42 with force true shows the alert; with force false the method returns false.
     */
    boolean checkForcedUpdate() {

        ConfigData configData = FalApp.getAppConfig();

        if(configData != null) {
            long currentVersion = configData.appVersion.android.version;
            if(Utils.getAppVersionCode() < currentVersion && configData.appVersion.android.force) {
                showUpdateAlert();
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
}
