/*
 * Shows a pager of nine comment images that the user can share, as a generated image plus text, to
 * an app whose share label is facebook, tweet or instagram, in exchange for free credits. onCreate
 * picks a random rotation into commentIndexes, and the arrow handlers move currentIndex, which
 * drives the shown image, the arrow icons and the page indicator. share needs storage permission
 * first; a grant arriving in onRequestPermissionsResult re-enters share. Returning from the chosen
 * app (request 7) calls paylasKazan to request the credit, while a successful request 10 first
 * checks recent Instagram posts for the melvolio tag.
 */
package com.melvolio.app.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.instagram.InstagramRecentPosts;
import com.melvolio.app.Datamodels.instagram.InstagranPost;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DBConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;
import com.rd.PageIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PaylasKazanActivity extends BaseActivity {

    ImageButton leftArrowButton;
    ImageButton rightArrowButton;
    ImageView commentImage;
    ImageView personImage;
    PageIndicatorView pageIndicator;

    /**
     * Pager position, kept within 0..maxIndex by changeComment; it indexes commentIndexes for both
     * the on-screen and the share image.
     */
    int currentIndex = 0;
    /**
     * Last valid pager position: nine slots give indices 0..8, matching the indicator count of 9
     * set in onCreate.
     */
    int maxIndex = 8;
    /**
     * Filled in onCreate with one rotation of the values 1..9; each value picks a drawable in
     * getImageForIndex and getImageShareForIndex.
     */
    int[] commentIndexes = new int[9];
    /**
     * Default share caption sent as EXTRA_TEXT; onCreate replaces it with the configured text
     * whenever an app config exists.
     */
    String shareText = "@faladdinapp #melvolio";
    /**
     * Stays null until shareOnFacebook runs, so onActivityResult forwards to it only after that.
     */
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paylas_kazan);
        activityTag = "PaylasKazanActivity";

        leftArrowButton = (ImageButton) findViewById(R.id.leftArrow);
        rightArrowButton = (ImageButton) findViewById(R.id.rightArrow);
        commentImage = (ImageView) findViewById(R.id.imgComment);
        personImage = (ImageView) findViewById(R.id.imgPerson);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);

        // The user fetch is asynchronous; on success gender 1 gets the male drawable and any other
        // value the female one. On failure or with no active user, the image from the layout
        // stays.
        ApiConnection.getUserFromServer(false, new DidGetDataListener() {
            @Override
            public void didGetData(boolean isSuccess) {
                if (isSuccess && FalApp.getInstance().activeUser != null) {
                    if (FalApp.getInstance().activeUser.gender == 1) {
                        personImage.setImageResource(R.drawable.ic_pk_erkek);
                    } else {
                        personImage.setImageResource(R.drawable.ic_pk_kadin);
                    }
                }
            }
        });
        // Without an app config the layout's description text and the default shareText are kept.
        if (FalApp.getAppConfig() != null) {
            ((FTextView) findViewById(R.id.tvInfo)).setText(FalApp.getAppConfig().getPaylasKazanDescText());
            shareText = FalApp.getAppConfig().getPaylasKazanShareText();
        }
        pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicatorView);
        pageIndicator.setCount(9);

        FalApp.getInstance().trackManager.sendScreenView("Paylas Kazan", this, "PaylasKazanActivity");

        // Each entry is one possible ordering of the nine comments
        ArrayList<String> indexList = new ArrayList<>();
        indexList.add("1,2,3,4,5,6,7,8,9");
        indexList.add("2,3,4,5,6,7,8,9,1");
        indexList.add("3,4,5,6,7,8,9,1,2");
        indexList.add("4,5,6,7,8,9,1,2,3");
        indexList.add("5,6,7,8,9,1,2,3,4");
        indexList.add("6,7,8,9,1,2,3,4,5");
        indexList.add("7,8,9,1,2,3,4,5,6");
        indexList.add("8,9,1,2,3,4,5,6,7");
        indexList.add("9,1,2,3,4,5,6,7,8");

        // nextInt(9) returns 0..8 and so picks one of the nine rotations. For example, 3 selects
        // "4,5,6,7,8,9,1,2,3", so slot 0 holds 4 and first shows ic_pk_comment_5.
        Random random = new Random();
        String str = indexList.get(random.nextInt(9));
        String[] split = str.split(",");
        for (int i = 0; i < 9; i++) {
            commentIndexes[i] = Integer.parseInt(split[i]);
        }
        currentIndex = 0;

        // Has to run after commentIndexes is filled, because it reads the slot at currentIndex.
        prepareCommentView();
        // The banner is created only when the config flag is on; the listener is attached only if
        // AdManager returned a view.
        if (FalApp.getAppConfig() != null && FalApp.getAppConfig().paylasKazanPageAdActive) {
            bannerAdView = AdManager.createAndLoadBannerAdForAdMob(adContainer);
            if (bannerAdView != null) {
                bannerAdView.setAdListener(adListener);
            }
        }
        if (featureManager.isPageAdInterActive(PageAdType.PaylasKazanView)) {
            AdManager.getInstance().showInterstitial("Paylas Kazan");
        }


        // When a share type is stored, the confirmation panel replaces the comment pager and
        // indicator. paylasKazan removes this key on success, and reShare switches the views back.
        if (DefaultPref.getPreferencesValues("paylasKazanShareType", null) !=null) {
            findViewById(R.id.rlPaylasKazanCheck).setVisibility(View.VISIBLE);
            findViewById(R.id.rlPaylasKazanYorumlar).setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Click handler for both arrows. It moves one step and clamps to 0..maxIndex; for example,
     * left at index 0 leaves the index unchanged and skips the redraw. The indicator selection is
     * set either way.
     */
    public void changeComment(View view){
        boolean isNeedChange = false;
        switch (view.getId()) {
            case R.id.leftArrow:
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                    isNeedChange = true;
                }
                break;
            case R.id.rightArrow:
                if (maxIndex > currentIndex) {
                    currentIndex = currentIndex + 1;
                    isNeedChange = true;
                }
                break;
        }
        if (isNeedChange) {
            prepareArrow();
            prepareCommentView();
        }
        pageIndicator.setSelection(currentIndex);
    }

    public void reShare(View view){
        findViewById(R.id.rlPaylasKazanCheck).setVisibility(View.GONE);
        findViewById(R.id.rlPaylasKazanYorumlar).setVisibility(View.VISIBLE);
        pageIndicator.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the _n_a arrow variant on the side that cannot move: left at index 0, right at
     * maxIndex, and the active variant on both sides in between.
     */
    public void prepareArrow() {
        if (currentIndex == 0) {
            leftArrowButton.setImageResource(R.drawable.ic_arrow_left_n_a);
            rightArrowButton.setImageResource(R.drawable.ic_arrow_right_a);
        } else if (currentIndex == maxIndex) {
            leftArrowButton.setImageResource(R.drawable.ic_arrow_left_a);
            rightArrowButton.setImageResource(R.drawable.ic_arrow_right_n_a);
        } else {
            leftArrowButton.setImageResource(R.drawable.ic_arrow_left_a);
            rightArrowButton.setImageResource(R.drawable.ic_arrow_right_a);
        }
    }

    /**
     * Maps the stored value n to ic_pk_comment_(n+1): 4 gives ic_pk_comment_5 and 9 gives
     * ic_pk_comment_10. Any value outside 0..9 falls back to ic_pk_comment_1.
     */
    public int getImageForIndex(int index) {
        int commentIndex = commentIndexes[index];
        switch (commentIndex) {
            case 0:
                return R.drawable.ic_pk_comment_1;
            case 1:
                return R.drawable.ic_pk_comment_2;
            case 2:
                return R.drawable.ic_pk_comment_3;
            case 3:
                return R.drawable.ic_pk_comment_4;
            case 4:
                return R.drawable.ic_pk_comment_5;
            case 5:
                return R.drawable.ic_pk_comment_6;
            case 6:
                return R.drawable.ic_pk_comment_7;
            case 7:
                return R.drawable.ic_pk_comment_8;
            case 8:
                return R.drawable.ic_pk_comment_9;
            case 9:
                return R.drawable.ic_pk_comment_10;
        }
        return R.drawable.ic_pk_comment_1;
    }

    /**
     * Uses the same mapping as getImageForIndex but returns the _share drawables, so the generated
     * share image matches the comment on screen. The two switches must be kept in step.
     */
    public int getImageShareForIndex(int index) {
        int commentIndex = commentIndexes[index];
        switch (commentIndex) {
            case 0:
                return R.drawable.ic_pk_comment_1_share;
            case 1:
                return R.drawable.ic_pk_comment_2_share;
            case 2:
                return R.drawable.ic_pk_comment_3_share;
            case 3:
                return R.drawable.ic_pk_comment_4_share;
            case 4:
                return R.drawable.ic_pk_comment_5_share;
            case 5:
                return R.drawable.ic_pk_comment_6_share;
            case 6:
                return R.drawable.ic_pk_comment_7_share;
            case 7:
                return R.drawable.ic_pk_comment_8_share;
            case 8:
                return R.drawable.ic_pk_comment_9_share;
            case 9:
                return R.drawable.ic_pk_comment_10_share;
        }
        return R.drawable.ic_pk_comment_1_share;
    }

    /**
     * Swaps in the image for currentIndex and replays a 700 ms bounce each time the comment
     * changes.
     */
    public void prepareCommentView() {
        int imageForIndex = getImageForIndex(currentIndex);
        commentImage.setImageResource(imageForIndex);
        YoYo.with(Techniques.BounceIn).duration(700).playOn(commentImage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts type app_social_share with the device ID to the free-credits API. The handler shows
     * the server message, styled as an error when the call failed, then dismisses the progress
     * dialog and logs the request and response.
     */
    public void paylasKazan() {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("type", "app_social_share");
        requestParams.addDeviceID();
        ApiConnection.ApiCall(ApiName.APIGetFreeCredits, requestParams, "APIGetFreeCredits", new ApiResponseHandler() {

            @Override
            public void didGetResponse(ApiResponse serverResponse) {
                Utils.makeToast(serverResponse.message, !serverResponse.isSuccess);
                dismissMyPDialog();
                LogData logData = new LogData();
                logData.serverResponse = serverResponse;
                logData.params = requestParams.params;
                // Runs for failed responses too, because it comes before the success check.
                ApiConnection.parseMagicData(serverResponse.responseString);
                if (serverResponse.isSuccess) {
                    AppLogData.insertLogData("paylasKazan", "kredi verildi", logData, AppLogLevel.INFO);
                    // On success the eligibility flag is cleared and the stored share type
                    // removed, so the confirmation panel is not shown again; finish then closes
                    // the screen.
                    DefaultPref.setPreferenceValue("app_social_share_eligable", false);
                    DefaultPref.removeKey("paylasKazanShareType");
                    finish();
                } else {
                    AppLogData.insertLogData("paylasKazan", "kredi verilemedi", logData, AppLogLevel.INFO);
                }
            }
        });
    }

    /**
     * The view argument is never read, so onRequestPermissionsResult can call share(null).
     */
    public void share(View view){
        // A false result means a permission request is pending; share runs again from
        // onRequestPermissionsResult once it is granted.
        if (!checkStoragePermission()) {
            return;
        }
        // Defaults to the female figure; only gender 1 switches to the male one.
        int personDraw = R.drawable.img_pk_bayan;
        if (FalApp.getInstance().activeUser != null) {
            if (FalApp.getInstance().activeUser.gender == 1) {
                personDraw = R.drawable.img_pk_erkek;
            }
        }

        int commentShareDraw = getImageShareForIndex(currentIndex);
        // The composed image combines the share variant of the current comment with the person
        // drawable; a null file means nothing is offered.
        final File file = Utils.prepareCommentShareImage(this, commentShareDraw, personDraw);
        if (file != null) {
            // FileProvider needs an authority that matches a provider declared for this package;
            // here that is the package name plus ".provider".
            Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_TEXT,shareText);
            // Lists every installed activity that accepts an image/jpeg ACTION_SEND.
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);

            final List<String> labels = new ArrayList<>();
            final List<ResolveInfo> matchedInfos = new ArrayList<>();

            // Only Facebook, Twitter and Instagram targets are offered
            for (ResolveInfo info : resInfo) {
                // Matching uses the exact display label, ignoring case, so an app whose label
                // differs from these three words is not offered.
                String label = info.loadLabel(getPackageManager()).toString();
                if (label.equalsIgnoreCase("facebook") || label.equalsIgnoreCase("tweet") || label.equalsIgnoreCase("instagram")) {
                    labels.add(label);
                    matchedInfos.add(info);
                }
            }

            // With no matching app no dialog appears, and the tap has no visible effect.
            if (labels.size() > 0) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.share_activity_list_view, null, false);
                ListView listView = (ListView) view1.findViewById(R.id.listView);

                AlertDialog.Builder builder = new AlertDialog.Builder(PaylasKazanActivity.this);
                builder.setView(view1);
                final AlertDialog dialog = builder.create();

                // The dialog is shown before the adapter is set; the ListView fills once the
                // adapter is attached.
                dialog.show();

                // isEnabled returns false, which turns off the ListView's own item clicks; each
                // row instead gets its own click listener in getView.
                listView.setAdapter(new ListAdapter() {
                    @Override
                    public boolean areAllItemsEnabled() {
                        return false;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return false;
                    }

                    // The observer methods do nothing because labels is never changed after the
                    // dialog is built.
                    @Override
                    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

                    }

                    @Override
                    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

                    }

                    @Override
                    public int getCount() {
                        return labels.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return null;
                    }

                    @Override
                    public long getItemId(int i) {
                        return 0;
                    }

                    @Override
                    public boolean hasStableIds() {
                        return false;
                    }

                    @Override
                    public View getView(int position, View view, ViewGroup viewGroup) {
                        // Recycled rows are reused, so the icon, title and click listener are set
                        // again on every call to match the current position.
                        if (view == null) {
                            view = LayoutInflater.from(PaylasKazanActivity.this).inflate(R.layout.share_intent_list_view_item, null, false);
                        }
                        ImageView icon = (ImageView) view.findViewById(R.id.imgIcon);
                        String label = labels.get(position);
                        if (label.equalsIgnoreCase("facebook")) {
                            icon.setImageResource(R.drawable.ic_facebook);
                        } else if (label.equalsIgnoreCase("instagram")) {
                            icon.setImageResource(R.drawable.ic_inst);
                        } else {
                            icon.setImageResource(R.drawable.ic_twitter);
                        }
                        ((FTextView) view.findViewById(R.id.tvTitle)).setText(labels.get(position));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    AppLogData.insertLogData("paylasKazan", "tikalama "+label, AppLogLevel.INFO);
                                    GAHelper.sendEvent("PaylasKazan", "SocialMedia", label);
                                    // matchedInfos runs parallel to labels, so the same position
                                    // gives the chosen app's package; setPackage sends the intent
                                    // straight to that app.
                                    share.setPackage(matchedInfos.get(position).activityInfo.packageName);
                                    // Request code 7 is the one onActivityResult uses to trigger
                                    // the credit request.
                                    startActivityForResult(share, 7);
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return view;
                    }

                    @Override
                    public int getItemViewType(int i) {
                        return 1;
                    }

                    @Override
                    public int getViewTypeCount() {
                        return 1;
                    }

                    @Override
                    public boolean isEmpty() {
                        return false;
                    }
                });
            }

        }
    }

    /**
     * Below API 23 it returns true at once. Otherwise, if READ_EXTERNAL_STORAGE is missing, it
     * requests it with the LoginActivity request code in either rationale case and returns false.
     */
    boolean checkStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(FalApp.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(PaylasKazanActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(PaylasKazanActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
                    return false;
                } else {
                    ActivityCompat.requestPermissions(PaylasKazanActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A grant re-enters share(null). An empty or denied result shows the permission toast. Results
     * with other request codes only reach super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LoginActivity.READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share(null);
                } else {
                    Utils.makeToast(R.string.toast_permission_write_external, Toast.LENGTH_SHORT, true);
                }
            } else {
                Utils.makeToast(R.string.toast_permission_write_external, Toast.LENGTH_SHORT, true);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Facebook results are forwarded first; an exception there is reported to Crashlytics instead
     * of stopping the remaining handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            try {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsReporter.sendExeptionEvent("callbackManager", e, "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The credit request goes out for any result code, because a share app's result code is
        // not checked.
        if (requestCode == 7) {
            DBConnection.getInstance().insertLog(2, "pazan kazan kredi verilecek");
            paylasKazan();
        }
        // Request 10 needs RESULT_OK before the Instagram tag check runs.
        if (requestCode == 10 && resultCode== Activity.RESULT_OK) {
            checkUserInstagramShare();
        }

    }

    /**
     * The progress dialog is shown before the call. Each failure path dismisses it, and on a match
     * paylasKazan's handler dismisses it.
     */
    public void checkUserInstagramShare() {
        showMyPDialog(false);
        ApiConnection.ApiCall(ApiName.APIInstagramRecent, null, "APIInstagramRecent", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                Log.e("APIInstagramRecent", response.responseString);
                if (response.isSuccess) {
                    try {
                        InstagramRecentPosts recentPosts = Utils.getGson().fromJson(response.responseString, InstagramRecentPosts.class);
                        boolean isShared = false;
                        if (recentPosts != null && recentPosts.data != null) {
                            // Stops at the first post carrying the tag melvolio, compared
                            // case-insensitively; posts without tags are skipped.
                            for (InstagranPost post : recentPosts.data) {
                                if (post.tags != null) {
                                    for (String s : post.tags) {
                                        if (s.equalsIgnoreCase("melvolio")) {
                                            isShared = true;
                                            break;
                                        }
                                    }
                                }
                                if (isShared) {
                                    break;
                                }
                            }
                        }
                        if (isShared) {
                            paylasKazan();
                        } else {
                            dismissMyPDialog();
                            Utils.makeToast("Paylaşımınız tesbit edilemedi. Lütfen #melvolio etiketiyle paylaşım yaptığınızdan emin olun!", true);
                        }
                    } catch (Exception e) {
                        dismissMyPDialog();
                        Utils.makeToast("Instagram verilerinde bir sorun tespit edildi.", true);
                    }
                } else {
                    dismissMyPDialog();
                    Utils.makeToast("Bir hata meydana geldi. Daha sonra tekrar deneyiniz!", true);
                }
            }
        });
    }



    /**
     * Creates a new callbackManager on each call, and onActivityResult hands results to it. Only
     * onSuccess requests the credit; a cancel is logged and an error does nothing.
     */
    public void shareOnFacebook(File file) {
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        callbackManager = CallbackManager.Factory.create();

        SharePhoto photo = new SharePhoto.Builder()
                .setImageUrl(imageUri)
                .build();
        ShareMediaContent content = new ShareMediaContent.Builder()
                .addMedium(photo)
                .build();
        ShareDialog shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                paylasKazan();
            }

            @Override
            public void onCancel() {
                Log.d("facebook", "user canceled");
            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        shareDialog.show(content);


    }

}
