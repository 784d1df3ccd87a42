/*
 * Base fragment for screens that show a bottom banner ad, a close-ad button and progress dialogs,
 * and that create camera output files. A subclass passes its root view to setBannerView and then
 * calls loadBannerAd(true). loadBannerAd looks up adContainer in that root and tries SADManager's
 * own banner first. If SADManager has none, it falls back to AdMob or AdMost, depending on
 * DefaultPref. The ad listeners and loadBannerAd all call createCloseAdBtn, which attaches one
 * button to the root layout. rootViewMaster, adContainer and closeAdButton are shared state, reset
 * together by setBannerView, and onDestroy releases the ad views and the timer.
 */
package com.melvolio.app.Fragments;

import admost.sdk.AdMostManager;
import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Dialogs.ReklamsizPaketInfoDialog;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Manager.FeatureManager;
import com.melvolio.app.R;
import com.melvolio.app.SAD.SADBannerView;
import com.melvolio.app.SAD.SADManager;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MasterFragment extends Fragment {

    public String falId;

    CountDownTimer countDownTimer;

    int requestCode;

    AdMostView admostView;
    AdView adMobView;

    public View rootViewMaster;

    RelativeLayout adContainer;


    public FeatureManager featureManager;


    public boolean didShowAd = false;

    public static int CAMERA_PERMISSION_REQUEST_CODE = 203;


    public File temporaryImageFile;
    public Uri temporaryImageCaptureUri;

    /**
     * Request codes for the camera and gallery intents; their values differ (100 and 200) so a
     * result handler can tell the two results apart.
     */
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int GALLERY_PICTURE_REQUEST_CODE = 200;

    /**
     * Set by getOutputMediaFile, and only for MEDIA_TYPE_IMAGE requests.
     */
    public String photoName;

    public String readerID = "1";
    public String product = "kahve";
    /**
     * Seconds since the epoch at the last forced banner load; zero until loadBannerAd gets past
     * its checks.
     */
    public long lastAdLoad = 0;

    /**
     * Type codes accepted by getOutputMediaFile; any other value makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;

    public static final int MEDIA_TYPE_VIDEO = 2;

    public static String IMAGE_DIRECTORY_NAME = "melvolio";

    ProductType productType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        featureManager = FalApp.initFeatureManager();
    }

    @Override
    public void onDestroy() {
        // Ad views are destroyed and the timer is cancelled before super.onDestroy.
        if (admostView != null) admostView.destroy();
        if (adMobView != null) adMobView.destroy();
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Only onAdLoaded adds behaviour; the other callbacks just call the superclass.
     */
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

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Makes the AdMob view visible, tells SADManager that another network's banner is
            // showing, and adds the close button.
            if (adMobView != null) {
                SADManager.getmInstance().didShowOtherBanner();
                adMobView.setVisibility(View.VISIBLE);
                createCloseAdBtn();
            }
        }
    };

    AdMostViewListener admostListener = new AdMostViewListener() {
        @Override
        public void onFail(int errorcode) {
            // INVISIBLE hides the container but keeps its layout space, unlike the GONE used in
            // onResume.
            if (adContainer != null) adContainer.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReady(String zoneid, int network, View v) {
            addAdmostView(v);
        }

        @Override
        public void onClick(String zoneid) {
        }
    };

    ImageButton closeAdButton;


    /**
     * Called from AdMost's onReady with the ready banner view; expects adContainer to have been
     * found by loadBannerAd first.
     */
    public void addAdmostView(View v) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        v.setLayoutParams(layoutParams);
        // A failure to clear the old contents is only printed, and the new view is still added.
        try {
            adContainer.removeAllViewsInLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SADManager.getmInstance().didShowOtherBanner();
        adContainer.addView(v);
        createCloseAdBtn();
    }

    /**
     * Builds the AdMost banner on the UI thread, only when DefaultPref.getReklamGoster is true.
     * The banner reaches the screen later, through the listener's onReady.
     */
    public void creadAndLoadBannerForAdMost(final AdMostViewListener listener) {
        final Activity activity = getActivity();
        if (activity != null) {
            try {
                if (DefaultPref.getReklamGoster()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdMostManager.getInstance();
                            admostView = new AdMostView(activity, "YOUR_ADMOST_BANNER_ZONE_ID", 50, listener, null);
                            admostView.getView();
                        }
                    });
                }
            } catch (Exception e) {
                // An IllegalStateException triggers a recursive retry with the same listener; any
                // other exception is dropped.
                if (e instanceof IllegalStateException) {
                    if (activity != null)
                        creadAndLoadBannerForAdMost(listener);
                }
            }
        }
    }


    public void createCloseAdBtn() {
        // The button is created once per banner view and reused by every later banner load.
        if (closeAdButton == null) {
            closeAdButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.close_add_btn_layout, null, false);
            // Right-aligned and placed above the view with id adContainer; both rules are
            // RelativeLayout rules.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.adContainer);
            closeAdButton.setLayoutParams(layoutParams);
            closeAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens ReklamsizPaketInfoDialog on the activity FalApp reports as current,
                    // not necessarily this fragment's host.
                    ReklamsizPaketInfoDialog.showDialog(FalApp.getInstance().currentActivity);

                }
            });
            // The button is added only when the root is a RelativeLayout. Otherwise it is created
            // but never shown, and it is not rebuilt until setBannerView clears it.
            if (rootViewMaster != null && rootViewMaster instanceof RelativeLayout)
                ((RelativeLayout) rootViewMaster).addView(closeAdButton);
        }
    }


    public void popFragment() {
        FragmentActivity fragment = getActivity();
        if (fragment != null) {
            // The host must be a BaseActivity; any other type throws ClassCastException here.
            BaseActivity _baseActivity = (BaseActivity) fragment;
            _baseActivity.popFragment();
        }
    }

    public void popToFirstFragment() {
        FragmentActivity fragment = getActivity();
        if (fragment != null) {
            BaseActivity _baseActivity = (BaseActivity) fragment;
            _baseActivity.popToFirst();
        }
    }

    public void showPDialog(boolean block) {
        showMyPDialog(block);
    }

    public void dismissPDialog() {
        dismissMyPDialog();
    }

    public void showMyPDialog(boolean block) {
        // When the fragment is detached, or the host is not a BaseActivity, the exception is
        // caught and printed, so the call does nothing.
        try {
            BaseActivity activity = ((BaseActivity) getActivity());
            activity.showMyPDialog(block);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void dismissMyPDialog() {
        try {
            BaseActivity activity = ((BaseActivity) getActivity());
            activity.dismissMyPDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns null instead of throwing when the fragment is detached or the host is another
     * activity type.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                return (BaseActivity) activity;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootViewMaster != null) {
            if (adContainer != null) {

                // When ads are enabled the container is left as it is; only the disabled case
                // hides it.
                if (DefaultPref.getReklamGoster()) {

                } else {
                    adContainer.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Builds a path in the public Pictures directory under IMAGE_DIRECTORY_NAME, creating that
     * directory if needed. It returns the File path only, without creating the file.
     */
    public File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A directory that cannot be created makes the method return null, so callers must
            // check for null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            // The name follows IMG_yyyyMMdd_HHmmss.jpg, so two calls in the same second give the
            // same name.
            photoName = "IMG_" + timeStamp + ".jpg";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + photoName);
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Hides the soft keyboard via the focused view's window token; it does nothing when no view
     * has focus.
     */
    public void keyboardClose(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Loads a banner only when ads are enabled, force is true, the fragment is added and a root
     * view is set. SADManager's own banner is tried first, then AdMob if isBannerGoogleAd is true,
     * else AdMost.
     */
    public void loadBannerAd(boolean force) {
        try {
            if (DefaultPref.getReklamGoster() && force) {
                if (isAdded()) {
                    if (rootViewMaster != null) {
                        // The timestamp is recorded before the container lookup, so it is updated
                        // even when no container is found.
                        lastAdLoad = System.currentTimeMillis() / 1000;
                        // The container is looked up once and cached until setBannerView clears
                        // it.
                        if (adContainer == null)
                            adContainer = rootViewMaster.findViewById(R.id.adContainer);
                        if (adContainer != null) {
                            SADBannerView sadBannerView = SADManager.getmInstance().loadBanner();
                            if (sadBannerView != null) {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                sadBannerView.setLayoutParams(layoutParams);
                                // Replaces whatever banner the container held before.
                                adContainer.removeAllViewsInLayout();
                                adContainer.addView(sadBannerView);
                                // Reports to SADManager which of its banners was shown, by banner
                                // id.
                                SADManager.getmInstance().didShowAd(sadBannerView.banner.id, false);
                                createCloseAdBtn();
                            } else {

                                if (DefaultPref.isBannerGoogleAd() == true) {
                                    // For AdMob, visibility and the close button are handled
                                    // later, in adMobListener.onAdLoaded.
                                    adMobView = AdManager.createAndLoadBannerAdForAdMob(adContainer);
                                    if (adMobView != null) {
                                        adMobView.setAdListener(adMobListener);

                                    }
                                } else {
                                    creadAndLoadBannerForAdMost(admostListener);
                                }

                            }
                        }


                    }
                }
            }
        } catch (Exception e) {
            // Any failure while loading is logged to Crashlytics and swallowed, so the screen
            // shows no banner.
            CrashlyticsReporter.logException(e);
        }
    }

    public void setBannerView(View bannerView) {
        // A different root clears the cached container and close button, so both are looked up or
        // created again on the new view. Passing the same root keeps them.
        if (bannerView != rootViewMaster) {
            adContainer = null;
            closeAdButton = null;
        }
        rootViewMaster = bannerView;
    }
}
