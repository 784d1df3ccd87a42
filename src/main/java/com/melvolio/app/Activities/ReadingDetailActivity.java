/*
 * Shows one reading, picked by the falId intent extra. It fetches the reading when its status is
 * 1, then shows the text either all at once or sentence by sentence through a chain of
 * CountDownTimers, and lets the user rate it, comment on it, speed it up or delete it. onCreate
 * finds the views and reads the extras, initViews applies the saved text size and colour mode,
 * loadFortune fetches the data and passes it to showFortune, and loadAds fills the ad containers.
 * While falTyping.status is 0, the typing chain runs startTyping, continueTyping and
 * typeNextSentence in a loop. The chain keeps its running timers in typingTimer and waitTimer,
 * which onPause cancels and onResume restarts.
 */
package com.melvolio.app.Activities;

import admost.sdk.AdMostManager;
import admost.sdk.AdMostView;
import admost.sdk.AdMostViewBinder;
import admost.sdk.listener.AdMostViewListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.FalTypeSentences;
import com.melvolio.app.Datamodels.FalTyping;
import com.melvolio.app.Datamodels.Fortune;
import com.melvolio.app.Datamodels.FortuneResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RatePoint;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.AdManager;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Screen for a single reading. The view fields start null and are filled in onCreate and initViews
 * before any other method uses them. ad fields such as bannerAdView, bannerAdListener,
 * adMostBannerListener, featureManager and trackingContext are inherited from BaseActivity.
 */
public class ReadingDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to true once loadFortune gets a non-null response. dismissIfReady waits for both this
     * flag and timerFinished before it hides the progress dialog.
     */
    boolean fortuneResponseReceived;
    /**
     * Status from the intent extra. A value of 1 loads and shows the reading, 2 shows the rejected
     * message, and any other value shows the preparing layout.
     */
    int status;
    /**
     * The star count as a string, written by setRating. sendPointOrComment refuses to send while
     * it is empty, and it is also used as the "point" request parameter.
     */
    String selectedPoint = "";
    String falId;
    ImageButton moreButton;
    ImageButton fontButton;
    PopupWindow fontPopupWindow;

    LinearLayout textArea;
    ImageView fortuneTypeImage;
    TextView idTitle;
    TextView idTitle2;
    LinearLayout mainContainer;
    LinearLayout tarotContainer;
    ImageView tarotImage1;
    ImageView tarotImage2;
    ImageView tarotImage3;
    RelativeLayout readingAdContainer;
    RelativeLayout bannerAdContainer;
    RelativeLayout container;
    TextView rateTitle;
    TextView rateDetail;
    FTextView writingInfo;
    FTextView falInfoTitle2;
    ImageButton btnStar0;
    ImageButton btnStar1;
    ImageButton btnStar2;
    ImageButton btnStar3;
    ImageButton btnStar4;
    Fortune fortune;
    FEditText etComment;
    FTextView tvFalContent;
    FTextView tvFalContentLastPart;
    FortuneResponse fortuneResponse;
    FalTyping falTyping;
    /**
     * Holds whichever timer is currently driving the typing chain: the start delay, the
     * per-sentence animation, the initial wait or the offline retry. onPause needs this one field
     * to cancel the active step.
     */
    CountDownTimer typingTimer;
    /**
     * Holds the pause before a sentence that has its wait flag set; it is kept separately so that
     * onPause can cancel it as well.
     */
    CountDownTimer waitTimer;
    RelativeLayout btnSpeedSend;
    ScrollView scView;
    /**
     * Set to true 1500 ms after startTimer runs, so the progress dialog stays up for at least that
     * long even when the response arrives first.
     */
    boolean timerFinished;
    /**
     * Records in onPause that typing was interrupted partway through, so onResume knows it must
     * restart the chain.
     */
    boolean typingPaused;
    String date = "";
    /**
     * Starts from the isFaster extra, is replaced by fortune.hizli after loading, and becomes 1
     * after a successful speed-up. loadFortune only builds the typing animation when it is 1.
     */
    int hizli = 0;
    int okundu = 0;
    /**
     * Reading text size in sp. The font popup keeps it between 16 and 30 in steps of 2, and it is
     * stored under "textSize".
     */
    float textSize = 16;

    /**
     * Turns a card id string into the number used in the image URL. Non-negative ids pass through
     * unchanged, and negative ids map above 100, so "7" gives 7 and "-5" gives 105. A non-numeric
     * id throws NumberFormatException.
     */
    private int getTarotId(String id) {
        int tarotId = Integer.valueOf(id);
        if(tarotId < 0)
            tarotId = 100 + Math.abs(tarotId);

        return tarotId;
    }

    /**
     * Opens the overflow menu under the given view. Its only item goes to the confirmation dialog,
     * which means a reading is never deleted without a second tap.
     */
    private void onDeleteFortunePopUp(View view){
        PopupMenu popup = new PopupMenu(this,view);
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.menu_delete_fortune, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.menuDeleteFortune)
            {
               confirmDeleteFortune();
            }
            // Returning false leaves the click unconsumed. The delete flow has already started
            // inside confirmDeleteFortune.
            return false;
        });
        popup.show();
    }

    /**
     * Builds a new font popup each time the font button is tapped; the caller shows it right after
     * this returns. The switch persists "isMode" and recolours the text at once. The two buttons
     * change textSize by 2, apply it to the three text views and persist it.
     */
    private void onFontPopUp(View view){
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.layout_fortune_font,null);
        Switch switchBtn = customView.findViewById(R.id.switchBtn);
        // A checked switch gives black text on the light background, and an unchecked one gives
        // white text on the dark background.
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DefaultPref.setPreferenceValue("isMode",isChecked);
            tvFalContent.setTextColor(isChecked ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
            tvFalContentLastPart.setTextColor(isChecked ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
            textArea.setBackground(isChecked ?
                    ContextCompat.getDrawable(getApplicationContext(),R.drawable.bg_light_mode_fortune):
                    ContextCompat.getDrawable(getApplicationContext(),R.drawable.et_login_register_bg));
            writingInfo.setTextColor(isChecked ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
        });
        TextView tvFontSize = customView.findViewById(R.id.tvFontSize);
        tvFontSize.setText(getString(R.string.font_size_title));
        switchBtn.setText(getString(R.string.daymode_title));
        ImageButton btnSmallFont =customView.findViewById(R.id.imgBtnSmallFont);
        ImageButton btnLargeFont =customView.findViewById(R.id.imgBtnIncreaseFont);
        btnLargeFont.setOnClickListener(view1 -> {
            // The size grows only while it is below 30. For example, 28 becomes 30 and a further
            // tap does nothing.
            if (textSize < 30) {
                textSize += 2;
                tvFalContent.setTextSize(textSize);
                tvFalContentLastPart.setTextSize(textSize);
                DefaultPref.setPreferenceValue("textSize", textSize);
                writingInfo.setTextSize(textSize);
            }
        });
        btnSmallFont.setOnClickListener(view1 -> {
            // The size shrinks only while it is above 16. For example, 18 becomes 16 and the next
            // tap does nothing.
            if (textSize > 16) {
                textSize -= 2;
                tvFalContent.setTextSize(textSize);
                tvFalContentLastPart.setTextSize(textSize);
                DefaultPref.setPreferenceValue("textSize", textSize);
                writingInfo.setTextSize(textSize);
            }
        });
        // Reads the saved mode so the switch starts in the right position and the colours match it
        // before the user touches anything.
        boolean reklam = DefaultPref.getPreferencesValues("isMode",false);
        switchBtn.setChecked(reklam);
        tvFalContentLastPart.setTextColor(reklam ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
        tvFalContent.setTextColor(reklam ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
        textArea.setBackground(reklam ?
                ContextCompat.getDrawable(getApplicationContext(),R.drawable.bg_light_mode_fortune):
                ContextCompat.getDrawable(getApplicationContext(),R.drawable.et_login_register_bg));
        // The last argument makes the popup focusable, so a tap outside it or the back key closes
        // it.
        fontPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        writingInfo.setTextColor(reklam ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.colorYellow));
    }

    /**
     * Puts the custom native ad into the in-reading container. Any earlier ad there is removed
     * first, so repeated onReady callbacks never stack ads.
     */
    public void addAdmostViewBanner(View admostView) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        admostView.setLayoutParams(layoutParams);
        try {
            readingAdContainer.removeAllViewsInLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        readingAdContainer.addView(admostView);
        readingAdContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Adds an ad view to the bottom banner container, centred. A null view is ignored.
     */
    public void addAdmostViewBottomBanner(View admostView) {
        if (admostView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            admostView.setLayoutParams(layoutParams);
            try {
                // A View can only have one parent, and the shared banner view may still sit in
                // another screen's container. Detaching it first stops addView from throwing
                // IllegalStateException.
                if (admostView.getParent() != null) {
                    ((ViewGroup) admostView.getParent()).removeView(admostView);
                }
                bannerAdContainer.addView(admostView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server to turn this reading into a speed reading. Tarot ids use the tarot endpoint.
     * The credit count is stored before the call, presumably so it can be compared once
     * parseMagicData processes the response.
     */
    public void changeFortuneToSpeedFortune(final String falId) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("falId", falId);
        showMyPDialog(false);
        FalApp.storePreviousCreditsCount();
        ApiName apiName = ApiName.APIChangeFortuneToSpeedFortune;
        String tag = "APIChangeFortuneToSpeedFortune";
        if (ProductType.getProductTypeById(falId)) {
            apiName = ApiName.APITarotChangeFortuneToSpeedFortune;
            tag = "APITarotChangeFortuneToSpeedFortune";
        }
        ApiConnection.ApiCall(apiName, requestParams, tag, response -> {
            dismissMyPDialog();
            // The toast appears for both outcomes, and the second argument marks it as an error
            // when the call failed.
            Utils.makeToast(response.message, !response.isSuccess);
            // On success the speed button is hidden and hizli is set to 1 so the screen no longer
            // offers the action. An analytics purchase event is then sent with the matching
            // category.
            if (response.isSuccess) {
                btnSpeedSend.setVisibility(View.GONE);
                hizli = 1;
                ApiConnection.parseMagicData(response.responseString);
                if (ProductType.getProductTypeById(falId)){
                    GAHelper.sendEcommerceData(falId, "Tarot", "Hızlandır " + FalApp.getPuchaseType(), 1.0);

                } else{
                    GAHelper.sendEcommerceData(falId, "Kahve", "Hızlandır " + FalApp.getPuchaseType(), 1.0);

                }
            }
        });
    }

    /**
     * Creates the custom-layout AdMost banner on the UI thread, but only when ads are enabled. The
     * listener's onReady then passes the finished view to addAdmostViewBanner.
     */
    public void creadAndLoadBannerForAdMostBinder(final AdMostViewListener viewListener,
                                                  final AdMostViewBinder viewBinder) {
        try {
            // When this is already running on the UI thread, runOnUiThread runs the Runnable at
            // once, so exceptions from the AdMostView constructor reach the catch below.
            if (DefaultPref.getReklamGoster()) runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdMostManager.getInstance();
                    AdMostView bannerAdMob = new AdMostView((Activity) ReadingDetailActivity.this, "<ADMOST_ZONE_ID>", 250, viewListener, viewBinder);
                    bannerAdMob.getView();
                }
            });
        } catch (Exception e) {
            // Only an IllegalStateException falls back to the plain banner loader; any other
            // exception is swallowed and no banner is shown.
            if (e instanceof IllegalStateException) {
                creadAndLoadBannerForAdMost(viewListener);
            }
        }
    }

    /**
     * Deletes the current reading through the tarot or regular endpoint. On success it closes the
     * screen through onBackPressed, and on failure it only dismisses the dialog and stays open.
     */
    void deleteFortune(){
        showPDialog(false);
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("falId", falId);
        ApiName apiName = ApiName.APIDeleteFortune;
        ApiConnection.ApiCall(ProductType.getProductTypeById(falId) ? ApiName.APITarotDeleteFortune : apiName, requestParams, "APIDeleteFortune", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                dismissPDialog();
                if (response.isSuccess) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button calls deleteFortune, and the negative
     * one just closes the dialog.
     */
    void confirmDeleteFortune() {
        Utils.showAlertDialogWithMessage(ReadingDetailActivity.this,R.string.warning,R.string.are_you_sure_to_delete_fal,R.string.yes, R.string.vazgec, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFortune();
            }
        }, (dialog, which) -> {
        });
    }

    /**
     * Locks the comment box and stars and hides the send button after a successful submission, so
     * the same rating cannot be sent twice.
     */
    void disableRating() {
        etComment.setEnabled(false);
        btnStar0.setEnabled(false);
        btnStar1.setEnabled(false);
        btnStar2.setEnabled(false);
        btnStar3.setEnabled(false);
        btnStar4.setEnabled(false);
        findViewById(R.id.btnSend).setVisibility(View.GONE);
    }

    /**
     * Waits 500 ms and then, if the device is online, appends the next chunk from falTyping to the
     * text and continues the chain. If the device is offline, it switches to the retry loop in
     * showNoInternet.
     */
    void startTyping() {
        typingTimer = new CountDownTimer(500, 100) {
            public void onFinish() {
                if (Utils.isOnline(false)) {
                    writingInfo.setText(R.string.melvolio_yaziyor);
                    tvFalContent.setVisibility(View.VISIBLE);
                    tvFalContent.setText(tvFalContent.getText() + falTyping.getNextText());
                    continueTyping();
                    // Posting delays the scroll until the appended text has been laid out; without
                    // the post, fullScroll would stop at the old bottom.
                    scView.post(new Runnable() {
                        // this post a runnable that will be running after the ui has completed
                        @Override
                        public void run() {
                            scView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    showNoInternet();
                }
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * When no reading is cached, this shows the dialog, starts the 1500 ms minimum timer and
     * fetches the reading. A cached reading skips the request and goes straight to ads and
     * display.
     */
    void loadFortune() {
        if (fortune == null) {
            showMyPDialog(false);
            startTimer();
            fortuneResponseReceived = false;
            RequestParams requestParams = new RequestParams();
            requestParams.addParam("falId", falId);
            ApiName apiName = ApiName.APIGetFortune;
            String tag = "GetFortune";
            // Picks the tarot endpoint when the id ends in "3". This throws on an empty id,
            // because substring would get -1.
            String lastCharInID = falId.substring(falId.length() - 1);
            if (lastCharInID.equalsIgnoreCase("3")) {
                apiName = ApiName.APITarotGetFortune;
                tag = "GetTarotFortune";
            }
            ApiConnection.ApiCall(apiName, requestParams, tag, response -> {
                // A null response is ignored, and fortuneResponseReceived stays false, so
                // dismissIfReady does not hide the dialog for it.
                if (response != null) {
                    fortuneResponseReceived = true;
                    if (response.isSuccess) {
                        fortuneResponse = Utils.getGson().fromJson(response.responseString, FortuneResponse.class);
                        fortune = fortuneResponse.fortune;
                        fortune.falId = falId;
                        hizli = fortune.hizli;
                        // The typing animation is only built for a reading with hizli set to 1
                        // that has no read date yet. Every other reading is shown in full at once.
                        if (hizli == 1 && fortune.fortune_read_date == null) {
                            falTyping = new FalTyping(falId, fortune.text);
                            fortune.falTyping = falTyping;
                        }
                        loadAds();
                        showFortune();
                    } else {
                        // A failed request shows the status-code message, closes this screen
                        // through popFragment, and dismisses the dialog directly.
                        Utils.toastHataMesaji(FalApp.getInstance(), response.statusCode);
                        popFragment();
                        dismissMyPDialog();
                    }
                    dismissIfReady();
                }
            });
        } else {
            loadAds();
            showFortune();
        }
    }

    /**
     * Finds the reading views, attaches the click listener and applies the saved size and colour
     * mode. It uses textArea, so onCreate must assign that field before calling this.
     */
    void initViews() {
        scView = findViewById(R.id.scView);
        tarotImage1 = findViewById(R.id.imgTarotLayout1);
        tarotImage2 = findViewById(R.id.imgTarotLayout2);
        tarotImage3 = findViewById(R.id.imgTarotLayout3);
        btnSpeedSend = findViewById(R.id.btnSendSpeed);
        btnStar0 = findViewById(R.id.btnStar0);
        btnStar1 = findViewById(R.id.btnStar1);
        btnStar2 = findViewById(R.id.btnStar2);
        btnStar3 = findViewById(R.id.btnStar3);
        btnStar4 = findViewById(R.id.btnStar4);
        mainContainer = findViewById(R.id.layMainContainer);
        etComment = findViewById(R.id.etComment);
        falInfoTitle2 = findViewById(R.id.tvPendingFalInfoTitle);
        idTitle2 = findViewById(R.id.tvFortuneDate);
        tvFalContent = findViewById(R.id.tvFalContent);
        tvFalContentLastPart = findViewById(R.id.tvFalContentLastPhar);
        writingInfo = findViewById(R.id.tvFalWritingInfo);
        btnStar0.setOnClickListener(this);
        btnStar1.setOnClickListener(this);
        btnStar2.setOnClickListener(this);
        btnStar3.setOnClickListener(this);
        btnStar4.setOnClickListener(this);
        btnSpeedSend.setOnClickListener(this);
        tarotContainer = findViewById(R.id.layTarotContainer);
        idTitle = findViewById(R.id.tvFortuneTitle);
        boolean isDayOrNightMod= DefaultPref.getPreferencesValues("isMode",false);
        // Defaults to 16 sp when no size has been saved, which is also the smallest size the font
        // popup allows.
        textSize = DefaultPref.getPreferencesValues("textSize",16f);
        tvFalContent.setTextSize(textSize);
        tvFalContentLastPart.setTextSize(textSize);
        writingInfo.setTextSize(textSize);
        tvFalContent.setTextColor(isDayOrNightMod ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
        textArea.setBackground(isDayOrNightMod ?
                ContextCompat.getDrawable(getApplicationContext(),R.drawable.bg_light_mode_fortune):
                ContextCompat.getDrawable(getApplicationContext(),R.drawable.et_login_register_bg));
        writingInfo.setTextColor(isDayOrNightMod ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.colorYellow));
        tvFalContentLastPart.setTextColor(isDayOrNightMod ? ContextCompat.getColor(getApplicationContext(),R.color.textColorBlack) : ContextCompat.getColor(getApplicationContext(),R.color.white));
        rateDetail = findViewById(R.id.tvRateDetail);
        rateTitle = findViewById(R.id.tvRateTitle);
        // The rating heading gets a random message from featureManager each time the screen is
        // built.
        rateTitle.setText(featureManager.getRateTitleRandomMessage());
    }

    /**
     * Called when typing ends. It shows the rating controls and undoes hideFortuneController by
     * resetting textArea's margins to zero and letting the container's children take focus again.
     */
    void showFortuneControls() {
        findViewById(R.id.fortuneController).setVisibility(View.VISIBLE);
        writingInfo.setVisibility(View.GONE);
        etComment.setEnabled(true);
        ((LinearLayout.LayoutParams) textArea.getLayoutParams()).setMargins(0, 0, 0, 0);
        mainContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * Applies ad rules in order. Nothing is shown when ads are off, and when no app config is
     * loaded only the interstitial is shown. Otherwise the method may fill the in-reading native
     * slot, the bottom banner and an interstitial, each behind its own feature check.
     */
    void loadAds() {
        if (!DefaultPref.getReklamGoster())
            return;

        if (FalApp.getAppConfig() == null) { //AppConfig yüklenmemişse diğer reklamlar denenmeden yalnızca interstitial reklam gösterilir.
            AdManager.getInstance().showInterstitial("Fal Detay", true);
            return;
        }

        // The native ad is only requested here, and it is placed when the AdMost listener's
        // onReady fires. onClick and onFail do nothing.
        if (featureManager.isCustomBannerEnabled()) {

            AdMostViewBinder admostBinder = new AdMostViewBinder.Builder(R.layout.custom_layout_native_250)
                    .titleId(R.id.ad_headline)
                    .textId(R.id.ad_body)
                    .callToActionId(R.id.ad_call_to_action)
                    .iconImageId(R.id.ad_app_icon)
                    .mainImageId(R.id.ad_image)
                    .backImageId(R.id.ad_back)
                    .attributionId(R.id.ad_attribution)
                    .isRoundedMode(false)
                    .isFixed(false)
                    .build();

            creadAndLoadBannerForAdMostBinder(new AdMostViewListener() {
                @Override
                public void onReady(String adNetworkName, int placementId, View staticView) {
                    addAdmostViewBanner(staticView);
                }

                @Override
                public void onClick(String adNetworkName) {
                }

                @Override
                public void onFail(int adNetworkId) {
                }
            }, admostBinder);
        }

        // For the bottom banner, the shared view from bannerManager is preferred. Otherwise an
        // AdMob or AdMost banner is chosen by the saved preference.
        if (featureManager.isPageAdActive(PageAdType.ReadingDetailView)) {
            if (featureManager.isBannerManagerEnabled() && FalApp.getInstance().bannerManager != null) {
                addAdmostViewBottomBanner(FalApp.getInstance().bannerManager.getAdView());
            } else {
                if (DefaultPref.isBannerGoogleAd()) {
                    bannerAdView = AdManager.createAndLoadBannerAdForAdMob(bannerAdContainer);
                    if (bannerAdView != null) {
                        bannerAdView.setAdListener(bannerAdListener);
                    }
                } else {
                    creadAndLoadBannerForAdMost(adMostBannerListener);
                }
            }
        }

        if (featureManager.isPageAdInterActive(PageAdType.ReadingDetailView)) {
            AdManager.getInstance().showInterstitial("Fal Detay", true);
        }
    }

    /**
     * Decides the next step of the typing chain. While status is 0, the current sentence either
     * waits for waitTime ms with the status line hidden or starts typing at once. Any other status
     * means typing has ended, so the rating controls are shown.
     */
    void continueTyping() {
        if (falTyping.status == 0) {
            FalTypeSentences falTypeSentences = falTyping.falTypeSentences.get(falTyping.currentSentences);
            if (falTypeSentences.wait) {
                writingInfo.setVisibility(View.INVISIBLE);
                // Giving the same value for duration and interval makes this a plain one-shot
                // delay, for example 1200 ms before the sentence starts.
                waitTimer = new CountDownTimer(falTypeSentences.waitTime, falTypeSentences.waitTime) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        typeNextSentence();
                    }
                }.start();
            } else {
                typeNextSentence();
            }
        } else {
            showFortuneControls();
        }
    }

    /**
     * Fills the screen from the loaded reading. Without an active user it first fetches one and
     * calls itself again. It restores any saved comment and rating, shows the text in full or
     * starts the typing animation, chooses whether rating is editable, and loads tarot cards and
     * the type header.
     */
    @SuppressLint("StringFormatInvalid")
    void showFortune() {
        if (FalApp.getInstance().activeUser == null) {
            fetchUserThenShow();
            return;
        }
        if (fortune.yorum != null) {
            etComment.setText(fortune.yorum);
            rateDetail.setVisibility(View.GONE);
        }
        findViewById(R.id.layPreparing).setVisibility(View.GONE);
        // Both labels read as the date, " - #" and the id, so a date "01.01" and id "123" give
        // "01.01 - #123".
        if (date != null){
            falInfoTitle2.setText(date + " - #" + falId);
            idTitle2.setText(date + " - #" + falId);
        }
        if (fortune.point != "0") {
            // A point that is not a number is caught and leaves the stars empty, and 0 means the
            // reading was not rated.
            try {
                int point = Integer.parseInt(fortune.point);
                if (point != 0)
                    setRating(point);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        etComment.clearFocus();
        // A reading with typing data first shows the text already written. Status 1 means the
        // typing is finished, so the full HTML text replaces it. Otherwise the controller is
        // hidden and the 2.5 s wait timer starts the typing chain.
        if (falTyping != null) {
            String textAlreadyWritten = falTyping.alreadyWrittenText;
            tvFalContent.setText(textAlreadyWritten);
            if (falTyping.status == 1) {
                final Spanned spannedText = Html.fromHtml(fortune.text);
                textAlreadyWritten = spannedText.toString().trim();
                tvFalContent.setText(textAlreadyWritten);
                writingInfo.setVisibility(View.GONE);
                tvFalContent.setVisibility(View.VISIBLE);
                scView.fullScroll(View.FOCUS_UP);
                etComment.setEnabled(true);
            } else {
                hideFortuneController();
                tvFalContent.setVisibility(View.VISIBLE);
                writingInfo.setVisibility(View.VISIBLE);
                writingInfo.setText(R.string.faladdine_baglaniyor_lutfen_bekleyin);
                startWaitingTimer();
                scView.post(new Runnable() {
                    @Override
                    public void run() {
                        scView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        } else {
            final Spanned spannedText = Html.fromHtml(fortune.text);
            String str = spannedText.toString().trim();
            // The split text is only used when the custom banner is enabled. Otherwise the whole
            // stripped text goes into tvFalContent and the last-part view is hidden.
            if (featureManager.isCustomBannerEnabled()) {
                tvFalContentLastPart.setVisibility(View.VISIBLE);
                // The last two paragraphs go to tvFalContentLastPart and the rest go to
                // tvFalContent. For example, "A<br><br>B<br><br>C<br><br>D" gives "A\n\nB" and
                // "\n\nC\n\nD". With fewer than two paragraphs, the whole text goes to
                // tvFalContentLastPart.
                String[] texts = fortune.text.split("<br><br>");
                String firstParagraphText = "";
                for (int i = 0; i < texts.length - 2; i++) {
                    if (i == 0) {
                        firstParagraphText = firstParagraphText + texts[i].trim();
                    } else {
                        firstParagraphText = firstParagraphText + "\n\n" + texts[i].trim();
                    }
                }
                if (texts.length >= 2)
                    tvFalContentLastPart.setText("\n\n" + texts[texts.length - 2] + "\n\n" + texts[texts.length - 1]);
                else
                    tvFalContentLastPart.setText(str);
                tvFalContent.setText(firstParagraphText);
            } else {
                tvFalContent.setText(str);
                tvFalContentLastPart.setVisibility(View.GONE);
            }
            writingInfo.setVisibility(View.GONE);
            tvFalContent.setVisibility(View.VISIBLE);
            scView.fullScroll(View.FOCUS_UP);
        }
        findViewById(R.id.layMainContainer).setVisibility(View.VISIBLE);
        // The flag from the server decides whether the user may still rate or comment. When it is
        // false, every input is disabled and an empty comment box is hidden entirely.
        if (fortune.update_point_or_comment) {
            findViewById(R.id.btnSend).setVisibility(View.VISIBLE);
            etComment.setEnabled(true);
            mainContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        } else {
            etComment.setEnabled(false);
            btnStar0.setEnabled(false);
            btnStar1.setEnabled(false);
            btnStar2.setEnabled(false);
            btnStar3.setEnabled(false);
            btnStar4.setEnabled(false);
            if (fortune != null) {
                if (fortune.yorum == null || fortune.yorum.isEmpty()) {
                    etComment.setVisibility(View.GONE);
                }
            }
            findViewById(R.id.btnSend).setVisibility(View.GONE);
        }
        findViewById(R.id.btnSend).setOnClickListener(this);
        if (ProductType.getProductTypeById(falId)) {
            tarotContainer.setVisibility(View.VISIBLE);
            // The card image URL is a format string that gets each card id. An empty configured
            // value falls back to the string resource.
            String fileURL = featureManager.tarotCardImageUrl();
            if(fileURL.equalsIgnoreCase(""))
                fileURL = getString(R.string.tarot_url);
            int pastTarotId = getTarotId(fortune.gecmis_kart_id);
            int presentTarotId = getTarotId(fortune.simdi_kart_id);
            int futureTarotId = getTarotId(fortune.gelecek_kart_id);

            Glide.with(ReadingDetailActivity.this).load(Uri.parse(String.format(fileURL,pastTarotId))).into(tarotImage1);
            Glide.with(ReadingDetailActivity.this).load(Uri.parse(String.format(fileURL,presentTarotId))).into(tarotImage2);
            Glide.with(this).load(Uri.parse(String.format(fileURL,futureTarotId))).into(tarotImage3);
        }

        // The header title and icon follow the id's last character: 1, 2 or 3. Any other ending
        // keeps the layout's defaults.
        if (falId != null) {
            if (falId.endsWith("1")) {
                idTitle.setText(getString(R.string.kahve_title));
                fortuneTypeImage.setImageResource(R.drawable.ic_kahve_fincan);
            } else
            if (falId.endsWith("2")) {
                idTitle.setText(getString(R.string.durugoru_title));
                fortuneTypeImage.setImageResource(R.drawable.ic_durugoru);
            }
            else
            if (falId.endsWith("3")) {
                idTitle.setText(getString(R.string.tarot_title));
                fortuneTypeImage.setImageResource(R.drawable.ic_tarot_reading);
            }
        }

        // The dialog is dismissed here as well, which covers the cached path through loadFortune
        // that never calls dismissIfReady.
        dismissMyPDialog();
    }

    /**
     * Closes the screen with a slide-down animation and then refreshes the shared ad banner.
     * deleteFortune also uses it to leave after a successful delete.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_down);
        refreshAdBanner();
    }

    @Override
    public void onClick(View v) {
        // The stars map to ratings 1 to 5 by their position, btnStar0 to btnStar4. Each tap also
        // sends an analytics event with the star count and the reading id.
        switch (v.getId()) {
            case R.id.btnSend:
                sendPointOrComment();
                break;
            case R.id.btnSendSpeed:
                changeFortuneToSpeedFortune(falId);
                break;
            case R.id.btnStar0:
                setRating(1);
                GAHelper.sendEvent("Fal Oyla", "1 Yildiz", falId);
                break;
            case R.id.btnStar1:
                setRating(2);
                GAHelper.sendEvent("Fal Oyla", "2 Yildiz", falId);
                break;
            case R.id.btnStar2:
                setRating(3);
                GAHelper.sendEvent("Fal Oyla", "3 Yildiz", falId);
                break;
            case R.id.btnStar3:
                setRating(4);
                GAHelper.sendEvent("Fal Oyla", "4 Yildiz", falId);
                break;
            case R.id.btnStar4:
                setRating(5);
                GAHelper.sendEvent("Fal Oyla", "5 Yildiz", falId);
                break;
        }
    }

    /**
     * Builds the screen from the intent extras. textArea and readingAdContainer are assigned
     * before initViews, which depends on textArea. A status of 1 loads the reading, and any other
     * status shows the preparing layout with the matching message and a possible speed button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_detail);
        final Intent detailIntent = getIntent();
        bannerAdContainer = findViewById(R.id.adContainerBanner);
        container = findViewById(R.id.container);
        fortuneTypeImage = findViewById(R.id.imgFortuneType);
        Toolbar myToolbar = findViewById(R.id.app_bar);
        setSupportActionBar(myToolbar);
        findViewById(R.id.imgBtnClose).setOnClickListener(v -> onBackPressed());
        textArea = findViewById(R.id.layoutTextArea);
        readingAdContainer = findViewById(R.id.adContainerReading);

        moreButton = findViewById(R.id.imgBtnMore);
        fontButton = findViewById(R.id.imgBtnFont);
        // The popup is rebuilt on every tap, so fontPopupWindow always exists by the time
        // showAsDropDown runs.
        fontButton.setOnClickListener(v -> {
            onFontPopUp(fontButton);
            fontPopupWindow.showAsDropDown(
                    v,
                    -153,
                    0
            );        });
        moreButton.setOnClickListener(v -> onDeleteFortunePopUp(moreButton));
        if (detailIntent != null) {
            falId = detailIntent.getExtras().getString("falId");
            status = detailIntent.getExtras().getInt("status", 0);
            hizli = detailIntent.getExtras().getInt("isFaster", 0);
            okundu = detailIntent.getExtras().getInt("okundu", 0);
            date = detailIntent.getExtras().getString("date", "");
            // This only reuses typing data when fortune is already set. A non-zero sbso discards
            // the cached reading so it is fetched again.
            if(fortune != null) {
                if (fortune.sbso == 0) {
                    falTyping = fortune.falTyping;
                    if(falTyping != null) {
                        falTyping.alreadyWrittenText = falTyping.getAlreadyWrittenText();
                    }
                } else {
                    fortune = null;
                }
            }

            initViews();
            if (status == 1) {
                findViewById(R.id.layPreparing).setVisibility(View.GONE);
                loadFortune();
                moreButton.setVisibility(View.VISIBLE);
                fontButton.setVisibility(View.VISIBLE);
            } else {
                moreButton.setVisibility(View.INVISIBLE);
                fontButton.setVisibility(View.INVISIBLE);
                findViewById(R.id.scView).setVisibility(View.GONE);
                findViewById(R.id.layPreparing).setVisibility(View.VISIBLE);
                falInfoTitle2.setText(date + " - #" + falId);
                idTitle2.setText(date + " - #" + falId);
                if (status == 2) { //Red olmuşsa
                    btnSpeedSend.setVisibility(View.GONE);
                    ((FTextView) findViewById(R.id.tvFortuneStatusInfo)).setText(R.string.your_fortune_rejected);
                } else {
                    // The speed button only appears when all five conditions hold, including at
                    // least one credit, hizli still 0 and speed readings enabled in the app
                    // config. The config is read last, so it is only touched once the credit
                    // checks pass.
                    if (!FalApp.getInstance().creditManager.falHakkiResponseCheck() && FalApp.getInstance().creditManager.getKrediCount() >= 1 && FalApp.getInstance().creditManager.isHizliFal() && hizli == 0 && FalApp.getAppConfig().hizli_fal) {
                        btnSpeedSend.setVisibility(View.VISIBLE);
                    } else {
                        btnSpeedSend.setVisibility(View.GONE);
                    }
                }
                loadAds();
                if (falId != null) {
                    if (falId.endsWith("1")) {
                        idTitle.setText(getString(R.string.kahve_title));
                        fortuneTypeImage.setImageResource(R.drawable.ic_kahve_fincan);
                    } else
                    if (falId.endsWith("2")) {
                        idTitle.setText(getString(R.string.durugoru_title));
                        fortuneTypeImage.setImageResource(R.drawable.ic_durugoru);
                    }
                    else
                    if (falId.endsWith("3")) {
                        idTitle.setText(getString(R.string.tarot_title));
                        fortuneTypeImage.setImageResource(R.drawable.ic_tarot_reading);
                    }
                }
            }

        }
        try {
            // When the feature flag is on, FLAG_SECURE is set on the window of FalApp's current
            // activity, which keeps that window out of screenshots and non-secure displays. The
            // call is wrapped because it reaches another object's window.
            if (featureManager.isScreenShotEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && FalApp.getInstance().currentActivity != null) {
                FalApp.getInstance().currentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        FalApp.getInstance().trackManager.readFortuneEvent(trackingContext);

        ////İlk açılışta tanıtım yapma
        boolean fancy = DefaultPref.getPreferencesValues("isFancy", false);
        // The preference is written before the tutorial is shown, so the font-size highlight
        // appears only on the first opening of this screen.
        if (!fancy){
            DefaultPref.setPreferenceValue("isFancy",true);
            FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(this)
                    .title(getString(R.string.font_size_tutorial))
                    .focusOn(fontButton)
                    .build();

            FancyShowCaseQueue fancyShowCaseQueue = new FancyShowCaseQueue()
                    .add(fancyShowCaseView);
            // show the views in the queue
            fancyShowCaseQueue.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops pending typing and wait callbacks while the screen is paused. onResume restarts
        // the typing chain if it was still running.
        typingPaused = falTyping != null && (typingTimer != null || waitTimer != null)
                && findViewById(R.id.fortuneController).getVisibility() != View.VISIBLE;
        if (typingTimer != null) {
            typingTimer.cancel();
        }
        if (waitTimer != null) {
            waitTimer.cancel();
        }
    }

    /**
     * Screen tracking is sent before the super call.
     */
    @Override
    public void onResume() {
        FalApp.getInstance().trackManager.sendScreenView("Fal Detay", this, "ReadingDetailActivity");
        super.onResume();
        // If typing was cut off by onPause, a status of 0 resumes the chain where it stopped. Any
        // other status restarts the offline retry loop, since showNoInternet sets status to 1.
        if (typingPaused) {
            typingPaused = false;
            if (falTyping.status == 0) {
                continueTyping();
            } else {
                showNoInternet();
            }
        }
    }

    /**
     * Marks typing as stopped by setting status to 1 and shows the offline message in yellow.
     * Because of this, showFortune and continueTyping treat the reading as not typing until the
     * connection comes back.
     */
    void showNoInternet() {
        falTyping.status = 1;
        writingInfo.setText(R.string.there_is_no_internet_connection);
        writingInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorYellow));
        // Checks again every 2.5 s until the device is online, then sets status back to 0 and
        // resumes with startTyping. Each retry is a new timer, not a deeper call.
        typingTimer = new CountDownTimer(2500, 1000) {
            public void onFinish() {
                if (Utils.isOnline(false)) {
                    falTyping.status = 0;
                    startTyping();
                } else {
                    showNoInternet();
                }
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * Animates the status line for the current sentence and then calls startTyping to append it.
     * When the sentence list is null, empty or already used up, no timer starts.
     */
    void typeNextSentence() {
        if (falTyping.falTypeSentences != null && falTyping.falTypeSentences.size() > 0 && falTyping.falTypeSentences.size() > falTyping.currentSentences) {
            final FalTypeSentences falTypeSentences = falTyping.falTypeSentences.get(falTyping.currentSentences);
            writingInfo.setVisibility(View.VISIBLE);
            // The 500 ms is taken off here because startTyping waits another 500 ms before it
            // appends the text. A sentence with a time of 3000 ms therefore takes 2500 ms here
            // plus 500 ms there, 3000 ms in total.
            typingTimer = new CountDownTimer(falTypeSentences.time - 500, 400) {
                public void onFinish() {
                    startTyping();
                }

                public void onTick(long millisUntilFinished) {
                    // Cycles the four "writing" strings every 400 ms. For example, 2000 ms left
                    // gives 5 % 4 = 1, which shows melvolio_yaziyor1, and 1600 ms left gives 4 % 4
                    // = 0, which shows melvolio_yaziyor0.
                    int index = (int) (millisUntilFinished / 400) % 4;
                    int currentIndex = R.string.melvolio_yaziyor0;
                    switch (index) {
                        case 1:
                            currentIndex = R.string.melvolio_yaziyor1;
                            break;
                        case 2:
                            currentIndex = R.string.melvolio_yaziyor2;
                            break;
                        case 3:
                            currentIndex = R.string.melvolio_yaziyor3;
                            break;
                    }
                    final int finalCurretI = currentIndex;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            writingInfo.setText(finalCurretI);
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * Sends the selected star count, the trimmed comment and the id. Nothing is sent before a star
     * is picked.
     */
    void sendPointOrComment() {
        if (selectedPoint.isEmpty()) {
            Utils.makeToast(R.string.please_rate_reading, true);
            return;
        }
        showPDialog(false);
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("comment", etComment.getText().toString().trim());
        requestParams.addParam("falId", falId);
        if (!selectedPoint.isEmpty()) {
            requestParams.addParam("point", selectedPoint);
        }
        ApiName apiName = ApiName.APISendPointOrComment;
        String tag = "APISendPointOrComment";
        if (ProductType.getProductTypeById(falId)) {
            apiName = ApiName.APITarotSendPointComment;
            tag = "APITarotSendPointComment";
        }
        // A rating at or above the configured threshold sets the review-popup flag before the
        // request is even sent. With a threshold of 4, a rating of 5 sets it and a rating of 3
        // does not.
        if (Integer.parseInt(selectedPoint) >= FalApp.getAppConfig().reviewAfterHighRate) {
            DefaultPref.setShowReviewPopup(true);
        }
        ApiConnection.ApiCall(apiName, requestParams, tag, response -> {
            dismissPDialog();
            // On success the cached reading is updated with the new point and comment and its edit
            // flag is cleared, so showing it again keeps rating locked. Then rating is disabled
            // and the server message is shown.
            if (response.isSuccess) {
                fortune.update_point_or_comment = false;
                fortune.point = selectedPoint;
                fortune.yorum = etComment.getText().toString().trim();
                onRatingSubmitted();
                disableRating();
                Utils.makeToast(response.message, !response.isSuccess);
            }
        });
    }

    /**
     * Starts the 1500 ms minimum display time for the progress dialog that loadFortune opens. When
     * the delay ends it checks again whether the response has arrived.
     */
    void startTimer() {
        timerFinished = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timerFinished = true;
                dismissIfReady();
            }
        }, 1500);
    }

    /**
     * Acts only once both the minimum time and the response are in, so it is called from both
     * sides and whichever finishes last hides the dialog and reveals the scroll view.
     */
    void dismissIfReady() {
        if (timerFinished && fortuneResponseReceived) {
            dismissMyPDialog();
            findViewById(R.id.scView).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the user and then calls showFortune again. If that fails, the screen stays as it was.
     */
    void fetchUserThenShow() {
        if (FalApp.getInstance().activeUser == null) {
            ApiConnection.getUserFromServer(new DidGetDataListener() {
                @Override
                public void didGetData(boolean success) {
                    if (success) {
                        showFortune();
                    }
                }
            });
        }
    }

    /**
     * Hides the rating controls during typing and stops the container's children from taking
     * focus. It also gives textArea a bottom margin from a dimension resource, and
     * showFortuneControls undoes all of this.
     */
    void hideFortuneController() {
        findViewById(R.id.fortuneController).setVisibility(View.GONE);
        mainContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ((LinearLayout.LayoutParams) textArea.getLayoutParams()).setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.login_logo_top_margin));
    }

    /**
     * Leaves the connecting message visible for 2.5 s before typing starts. This timer is kept in
     * typingTimer so that onPause can cancel it.
     */
    void startWaitingTimer() {
        typingTimer = new CountDownTimer(2500, 100) {
            public void onFinish() {
                writingInfo.setText(R.string.melvolio_yaziyor);
                tvFalContent.setVisibility(View.VISIBLE);
                continueTyping();
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * Stores the rating and redraws the stars: all five are reset to the empty image and the first
     * rate ones are filled. For example, 3 fills btnStar0 to btnStar2. A rate from 1 to 5 also
     * picks a matching random message.
     */
    void setRating(int rate) {
        selectedPoint = rate + "";

        ImageButton[] stars = new ImageButton[5];
        stars[0] = btnStar0;
        stars[1] = btnStar1;
        stars[2] = btnStar2;
        stars[3] = btnStar3;
        stars[4] = btnStar4;
        for (int i = 0; i < 5; i++) {
            stars[i].setImageResource(R.drawable.rating_star);
        }
        for (int i = 0; i < rate; i++) {
            stars[i].setImageResource(R.drawable.star);
        }
        switch (rate) {
            case 1:
                rateDetail.setText(featureManager.getRateStarRandomMessage(RatePoint.OnePoint));
                break;
            case 2:
                rateDetail.setText(featureManager.getRateStarRandomMessage(RatePoint.TwoPoint));
                break;
            case 3:
                rateDetail.setText(featureManager.getRateStarRandomMessage(RatePoint.ThreePoint));
                break;
            case 4:
                rateDetail.setText(featureManager.getRateStarRandomMessage(RatePoint.FourPoint));
                break;
            case 5:
                rateDetail.setText(featureManager.getRateStarRandomMessage(RatePoint.FivePoint));
                break;
        }
    }

    /**
     * Called after a rating is accepted, before disableRating. It is empty here.
     */
    void onRatingSubmitted() {
    }
}
