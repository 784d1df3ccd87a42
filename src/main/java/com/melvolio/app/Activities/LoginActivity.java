/*
 * Runs the sign-in screen. On creation it copies notification and deep-link extras from the
 * launching Intent, then either reuses a cached app config or fetches one in onStart. From there
 * decideStartScreen starts a token login, opens MainActivity for a logged-in user, or plays the
 * logo animation that reveals the login buttons. Facebook and Google results return through
 * onActivityResult and are sent to socialMediaLogin, and successful social and token logins end in
 * handleLoginResponse, which writes the API key and logged-in flag to DefaultPref. Two checkboxes
 * enable or disable every sign-in button, and the two link views open a URL fetched by
 * checkKvkkContract.
 */
package com.melvolio.app.Activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.AppSetting;
import com.melvolio.app.Datamodels.KVKKResponse;
import com.melvolio.app.Datamodels.LoginResponse;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Manager.FeatureManager;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FButton;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.BAConfigFetcher;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.DeviceIdManager;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnConnectionFailedListener because loginWithGooglePlus passes this activity to
 * enableAutoManage as the connection-failure listener.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    public static int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 200;
    public static int WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 201;

    FButton loginButton;
    FButton registerButton;

    /**
     * Filled from the tokenData extra and sent by loginWithSavedToken, so a deep-link login has to
     * be preceded by checkIntentForDeepLink.
     */
    String loginToken;
    /**
     * Set when a config is already cached in onCreate or after BAConfigFetcher succeeds; while it
     * is true, onStart neither fetches nor starts the wait timer.
     */
    boolean configLoaded;
    /**
     * Set only in onCreate, when a cached config exists and the user is already logged in;
     * startWaitTimer checks it before routing through decideStartScreen.
     */
    boolean waitingForLogin;
    /**
     * handleDeepLinkLogin reads this together with deepLinkAction, and a token login starts only
     * when both are set and the action is "login".
     */
    boolean hasDeepLink;
    /**
     * True when the launching Intent carries a comingFrom extra; a successful login then finishes
     * this activity instead of calling checkMagicLogin.
     */
    boolean cameFromAnotherScreen;
    boolean waitTimerDone;

    String deepLinkAction;

    int pendingIndex = -1;
    int pendingCount = -1;
    /**
     * Created only in registerFacebookCallback, which runs when the logo animation ends; until
     * then onActivityResult has nothing to pass Facebook results to.
     */
    CallbackManager callbackManager;
    public FeatureManager featureManager;
    RelativeLayout facebookButton;
    RelativeLayout googleButton;

    /**
     * Rebuilt on each Google sign-in attempt. Pause, destroy, a failed Google social login and
     * message_code 4001 tear it down, always with stopAutoManage before disconnect.
     */
    GoogleApiClient googleApiClient;

    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from results
     * that go to the Facebook callback manager.
     */
    public static int RC_SIGN_IN = 9001;
    /**
     * Set by the Facebook success callback; handleLoginResponse stores it as the user image only
     * when the server response has no pictureUrl.
     */
    String facebookPictureUrl = null;
    String language;

    TextView privacyButton;
    TextView privacyLabel;
    LinearLayout rizaBox;
    LinearLayout aydinlatmaBox;
    CheckBox aydinlatmaCheckBox;
    CheckBox rizaCheckBox;

    /**
     * Opened by both link views in buttonClicks; it keeps its initial value until
     * checkKvkkContract receives a response that supplies a URL.
     */
    String kvkkContractUrl = "";

    /**
     * Takes the finished Google sign-in task and forwards the ID token to socialMediaLogin. A null
     * token gives a Google-specific toast, and any exception (failed or cancelled sign-in) gives
     * the generic error toast.
     */
    private void handleSignInResult(@NonNull Task<GoogleSignInAccount> completedTask) {

        try {

                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to the catch block.
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                String token = account.getIdToken();
                if (token != null) {
                    // "googlePlus" becomes "googleplus" when lowercased, so socialMediaLogin's
                    // contains("google") checks pick the Google analytics label and Google client
                    // teardown.
                    socialMediaLogin("googlePlus", token);
                } else {
                    Log.e("GOOGLE LOGIN", "token is null");
                    Utils.makeToast(R.string.an_error_ocured_google, true, 0);


                }
            } catch (Exception e) {
                CrashlyticsReporter.logException(e);
                Log.e("GOOGLE LOGIN", "result is null");
                Utils.makeToast(R.string.an_error_ocured, true, 102);
            }

    }

    /**
     * Moves the logo up and shrinks it over 3000 ms. When the animation ends it registers the
     * Facebook callback, shows the main container and fades in the buttons, so the sign-in
     * controls only appear after this runs.
     */
    public void animateLogo() {

        final View logo = findViewById(R.id.imgLogoV1);


        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(3000);

        // The Y delta is the target top margin minus the logo's current Y: with a 40 px margin and
        // the logo at Y=300, the logo moves by -260 px. This is why setUpAnimation can wait for
        // layout before calling here.
        TranslateAnimation translate = new TranslateAnimation(
                0,
                0,
                0,
                (int) (getResources().getDimension(R.dimen.login_logo_top_margin) - logo.getY())
                );


        // Scales both axes from 1 to 0.7, with the pivot at the view's horizontal centre and at -1
        // times its own height on Y, which is one view-height above its top edge.
        ScaleAnimation scale = new ScaleAnimation(
                1f,
                0.7f,
                1f,
                0.7f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                -1);


        animationSet.addAnimation(translate);
        animationSet.addAnimation(scale);
        // Keeps the final translated and scaled state after the animation ends, otherwise the logo
        // would jump back to its layout position.
        animationSet.setFillAfter(true);


        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Facebook callback registration happens here, so a Facebook login can only start
                // once this animation has completed.
                initFacebook();
                findViewById(R.id.rlMainContainer).setVisibility(View.VISIBLE);
                animateSubViews();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        logo.startAnimation(animationSet);


    }

    /**
     * Fades in the six views in list order: each starts at alpha 0 and takes 300 ms, with a start
     * delay of index times 100 ms. The last view starts at 500 ms and is fully visible at 800 ms.
     */
    public void animateSubViews() {
        List<View> animationViews = new ArrayList<>();

        animationViews.add(findViewById(R.id.btnFacebook));
        animationViews.add(findViewById(R.id.btnGoogle));
        animationViews.add(findViewById(R.id.btnLoginRegister));
        animationViews.add(findViewById(R.id.tvOr));
        animationViews.add(findViewById(R.id.btnContWithoutLogin));
        animationViews.add(findViewById(R.id.linTerm));


        for (int i = 0; i < animationViews.size(); i++) {
            animationViews.get(i).setAlpha(0);
            animationViews.get(i).animate().alpha(1f).setDuration(300).setStartDelay(i * 100).start();
        }


    }

    /**
     * Click handler that dispatches on view ID. Sign-in buttons start their flows,
     * btnLoginRegister swaps the social panel for the email panel, and the privacy views open
     * pages.
     */
    public void buttonClicks(View view) {

        switch (view.getId()) {

            case R.id.btnFacebook:
                showPDialog(true);
                // The result arrives in onActivityResult, goes to callbackManager, and then
                // reaches the callback registered in registerFacebookCallback.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;

            case R.id.btnGoogle:
                loginWithGooglePlus();
                break;

            case R.id.btnLogin:
                loginWithEmail();
                break;

            case R.id.btnLoginRegister:
                // Hides the social panel and shows the email panel; onBackPressed uses
                // rlLoginSocial being GONE to reverse this.
                findViewById(R.id.rlLoginSocial).setVisibility(View.GONE);
                findViewById(R.id.rlLoginRegister).setVisibility(View.VISIBLE);
                findViewById(R.id.svLogin).setVisibility(View.VISIBLE);

                break;
            case R.id.tvPrivacy_btn:

                GAHelper.sendEvent("Button Click","Login","Privacy Button");
                if (LocaleUtils.isLanguageTr()){
                    Intent i = new Intent(LoginActivity.this, BrowserActivity.class);
                    i.putExtra("url","https://fortune-app.example/terms-and-conditions");
                    startActivity(i);
                } else {
                    // On API 21 and 22 the terms page opens in an external browser through
                    // ACTION_VIEW; on other versions it opens in BrowserActivity.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
                    {
                        if (LocaleUtils.isLanguageTr()){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://fortune-app.example/kullanim-kosullari")));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://fortune-app.example/terms-and-conditions")));
                        }
                    } else {
                        Intent i = new Intent(LoginActivity.this, BrowserActivity.class);
                        if (LocaleUtils.isLanguageTr()) {
                            i.putExtra("url","https://fortune-app.example/kullanim-kosullari");
                        } else {
                            i.putExtra("url","https://fortune-app.example/terms-and-conditions");
                        }

                        startActivity(i);
                    }
                }
                break;
            case R.id.btnContWithoutLogin:

                Intent intent = new Intent(this,MainActivity.class);
                // Opens MainActivity directly, with no login request made.
                openActivity( intent , true, true, true);
                break;

            case R.id.tvPrivacy_link_aydınlanma:
                // Both link views open the same URL, which is only what checkKvkkContract has
                // stored so far.
                openBrowser(kvkkContractUrl);
                break;
            case R.id.tvPrivacy_link_rıza:
                openBrowser(kvkkContractUrl);
                break;
        }
    }

    /**
     * Sends a device-description request and, when the response asks for the dialog and gives a
     * URL, stores it in kvkkContractUrl for the two link views. Nothing else changes on failure.
     */
    void checkKvkkContract() {

        RequestParams params = new RequestParams();
        params.addOSType();
        params.addDeviceID();
        params.addAppVersion();
        params.addTokenType();
        params.addDeviceManifacturer();
        params.addEnvironment();
        params.addOSVersion();
        params.addLang();

        ApiConnection.ApiCall(ApiName.APIKVVKCONTROL, params, "kvkkSozlesmeKontrol", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {

                // Called before the success check, so a progress dialog is closed on every
                // response, success or not.
                dismissMyPDialog();
                if (response.isSuccess) {
                    KVKKResponse kvkkResponse = Utils.getGson().fromJson(response.responseString, KVKKResponse.class);

                    // kvkkDialogShow must be non-null and equal to 1, and the URL must be
                    // non-null; otherwise kvkkContractUrl keeps its previous value.
                    if (kvkkResponse.kvkkDialogShow != null && kvkkResponse.kvkkDialogShow == 1) {
                        if (kvkkResponse.kvkkSözlesmeUrl != null) {
                            kvkkContractUrl = kvkkResponse.kvkkSözlesmeUrl;
                        }
                    }
                }
            }
        });

    }

    public void changePrivacyText(int resource) {
        String text = getString(resource);
        String phrase = getString(R.string.accept_privacy_policy_format);
        int wordLength = phrase.length();

        // Relies on the phrase occurring inside the text, because the span indices are built from
        // this indexOf result.
        int wordBeginIndex = text.indexOf(phrase);

        privacyLabel.setTextColor(Color.WHITE);


        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                wordBeginIndex,
                wordBeginIndex + wordLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorBtnLogin)),
                wordBeginIndex ,
                wordBeginIndex + wordLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyButton.setText(spannableString);



    }

    /**
     * Marks whether the launch came from another screen and then reads the deep-link extras.
     * Errors while reading them are reported to Crashlytics rather than thrown, so onCreate
     * continues.
     */
    public void checkIfDeepLinkAvailable() {

        Intent intent = getIntent();
        if (intent != null) {

            if (intent.hasExtra("comingFrom")) {
                cameFromAnotherScreen = true;
            }

        }

        if (intent == null) {
            return;
        }

        try {

            checkIntentForDeepLink();

        } catch (Exception e) {
            CrashlyticsReporter.sendExeptionEvent("Login oncreate", e, "");
        }
    }


    /**
     * Gelen Intent test edilip Deeplink datasi varsa elde ediliyor.
     */
    public void checkIntentForDeepLink() {

        // Each field is overwritten only when its extra is present, so absent extras leave the
        // field at its default (null or false).
        Intent intent = getIntent();
        if (intent != null) {

            if (intent.hasExtra("deepLinkAction")) {
                deepLinkAction = intent.getStringExtra("deepLinkAction");
            }
            if (intent.hasExtra("hasDeepLink")) {
                hasDeepLink = intent.getBooleanExtra("hasDeepLink", false);
            }

            if (intent.hasExtra("tokenData")) {
                loginToken = intent.getStringExtra("tokenData");
            }

        }

    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "token".
     */
    public void copyTextToClipboard(String text) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("token", text);
        clipboard.setPrimaryClip(clip);

    }

    /**
     * Asks ApiConnection for magic data and calls openMainOrLoginActivity only on success; on
     * failure nothing further happens.
     */
    void checkMagicLogin() {
        ApiConnection.getMagicData(new DidGetDataListener() {
            @Override
            public void didGetData(boolean success) {
                if (success) {
                    openMainOrLoginActivity();
                }
            }
        });
    }

    /**
     * Sends the trimmed email to the magic-login endpoint and shows the server's message. Unlike
     * handleLoginResponse, this does not store an API key or set the logged-in flag.
     */
    void loginWithEmail() {

        FEditText loginET = (FEditText) findViewById(R.id.etLoginEmail);
        String email = loginET.getText().toString().trim();

        // An empty or whitespace-only email shakes the field for 750 ms, shows a toast and sends
        // no request.
        if (email.isEmpty()) {
            YoYo.with(Techniques.Shake).duration(750).playOn(loginET);
            Utils.makeToast(R.string.please_enter_your_email, true);
            return;
        }


        RequestParams params = new RequestParams();
        params.addParam("uEmail", email);
        params.addOSType();
        params.addDeviceID();
        params.addAppVersion();
        params.addTokenType();
        params.addDeviceManifacturer();
        params.addEnvironment();
        params.addOSVersion();
        params.addParam("deviceToken", FirebaseInstanceId.getInstance().getToken());

        // kabul_ediyorum is added only for Turkish locale, matching socialMediaLogin and
        // loginWithSavedToken.
        if (LocaleUtils.isLanguageTr()) {
            params.addParam("kabul_ediyorum", 1);
        }

        showPDialog(false);
        ApiConnection.ApiCall(ApiName.APIMagicLogin, params, "loginUser", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse serverResponse) {

                dismissPDialog();
                try {
                    // The server message is shown whether or not the request succeeded.
                    showAlert(serverResponse.message);
                    if (serverResponse.isSuccess) {
                        LoginResponse loginResponse = Utils.getGson().fromJson(serverResponse.responseString, LoginResponse.class);

                        if (loginResponse != null) {
                            // Only device_first_login is stored, under the "new_friend" key, and
                            // only when the body parses to a non-null object.
                            DefaultPref.setPreferenceValue("new_friend", loginResponse.device_first_login);
                        }
                    } else {

                        // Failed responses are reported with the request parameters and the full
                        // server response attached.
                        LogData data = new LogData();
                        data.params = params.params;
                        data.serverResponse = serverResponse;
                        AppLogData.sendInstantLogToServer(new AppLogData("login", "Login hatasi", data, AppLogLevel.ERROR));
                    }
                } catch (Exception e) {
                    CrashlyticsReporter.logException(e);
                    LogData data = new LogData();
                    data.params = params.params;
                    data.serverResponse = serverResponse;
                    // The raw response string is sent as the analytics label so the body that
                    // could not be parsed can be inspected.
                    GAHelper.sendEvent("PARSE ERROR", "magicLogin", serverResponse.responseString);
                    AppLogData.sendInstantLogToServer(new AppLogData("login,parseJson", "Parse error", data, AppLogLevel.ERROR));
                }
            }
        });

    }

    /**
     * Logs in with the token from the launching Intent. The response goes to handleLoginResponse
     * tagged "loginWithToken", which on failure shows the login UI without waiting for layout.
     */
    void loginWithSavedToken() {

        final RequestParams params = new RequestParams();
        params.addParam("token", loginToken);
        params.addOSType();
        params.addDeviceID();
        params.addParam("deviceToken", FirebaseInstanceId.getInstance().getToken());

        showPDialog(false);

        if (LocaleUtils.isLanguageTr()) {
            params.addParam("kabul_ediyorum", 1);
        }

        // Logs the start of the attempt before the request, so it is recorded even if no response
        // ever arrives.
        AppLogData.sendInstantLogToServer(new AppLogData("loginWithToken", "token login started", AppLogLevel.INFO));
        ApiConnection.ApiCall(ApiName.APILoginWithToken, params, "APILoginWithToken", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {

                handleLoginResponse(response, params, "loginWithToken");

            }
        });

    }

    /**
     * Sets up Facebook login handling and clears the Facebook SDK logging behaviours; it is called
     * from the logo animation's end callback.
     */
    void initFacebook() {
        registerFacebookCallback();
        FacebookSdk.clearLoggingBehaviors();
    }

    void registerFacebookCallback() {

        // A new CallbackManager is created on each call and replaces the one onActivityResult
        // forwards to.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A profile-picture address built from the Facebook user ID, used later only as a
                // fallback image when the server returns no pictureUrl.
                facebookPictureUrl = "http://graph.facebook.com/" + loginResult.getAccessToken().getUserId() + "/picture?type=large";
                socialMediaLogin("facebook", loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // Closes the dialog opened by the Facebook button, since no login request follows
                // a cancel.
                dismissPDialog();
            }

            @Override
            public void onError(FacebookException exception) {
                dismissPDialog();
                CrashlyticsReporter.logException(exception);
                Utils.makeToast(R.string.an_error_ocured, Toast.LENGTH_LONG, true);

            }
        });


    }

    /**
     * Starts Google sign-in with a freshly built client that requests an ID token and email. The
     * result returns to onActivityResult under RC_SIGN_IN.
     */
    public void loginWithGooglePlus() {

        // Auto-manage is stopped before rebuilding, because enableAutoManage fails if this
        // activity already auto-manages a client with the same ID.
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
            googleApiClient.disconnect();
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().build();
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
        // The dialog is closed in onActivityResult after handleSignInResult runs.
        showMyPDialog(true);
    }

    /**
     * Routes sign-in results: RC_SIGN_IN goes to Google handling, and every other request code
     * goes to the Facebook callback manager if it exists yet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as some cancellations, return here without reaching either
        // the Google or the Facebook handler.
        if (data == null) {
            return;
        }
        if (requestCode == RC_SIGN_IN) {
            Log.e("GOOGLE LOGIN", "1");
            Task<GoogleSignInAccount> result = GoogleSignIn.getSignedInAccountFromIntent(data);

            handleSignInResult(result);


            dismissMyPDialog();
        } else if (callbackManager != null) {
            try {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashlyticsReporter.sendExeptionEvent("callbackManager", ex, "");
            }
        }
    }

    /**
     * While the email panel is showing, Back returns to the social panel instead of leaving the
     * activity.
     */
    @Override
    public void onBackPressed() {

        if (findViewById(R.id.rlLoginSocial).getVisibility() == View.GONE) {
            findViewById(R.id.rlLoginSocial).setVisibility(View.VISIBLE);
            findViewById(R.id.rlLoginRegister).setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Utils.makeToast(R.string.an_error_ocured, Toast.LENGTH_LONG, true);
    }

    /**
     * Order matters here: extras and deep-link data are read before the cached-config check,
     * because decideStartScreen, which that check can call, reads hasDeepLink and deepLinkAction.
     * Views are bound after that check and before the checkbox listeners and privacy text use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v1);
        FalApp.getInstance().currentActivity = this;

        FalApp.getInstance().trackManager.sendScreenView("Login", this, "LoginActivity");

        featureManager = FalApp.initFeatureManager();
        LocaleUtils.decideAppLanguage();

        language = Locale.getDefault().getLanguage();

        // Before API 23 the device ID is generated directly; from API 23 it needs
        // WRITE_EXTERNAL_STORAGE, and without it the user is sent to PermissonActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deviceID = DeviceIdManager.getInstance().generateDeviceID();
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(),
               Manifest.permission.WRITE_EXTERNAL_STORAGE)  ==   PackageManager.PERMISSION_GRANTED){

             deviceID = DeviceIdManager.getInstance().generateDeviceID();
        } else {

            Intent i = new Intent(LoginActivity.this,PermissonActivity.class);
            startActivity(i);
            // finish() does not return early, so the rest of onCreate still runs before the
            // activity is torn down.
            finish();
        }

        // Copies notification extras into FalApp fields for later screens to read; any exception
        // is shown as a toast and reported, not thrown.
        try {
            Intent intent = getIntent();

            if (intent != null) {
                if (intent.hasExtra("falId")) {
                    FalApp.getInstance().falId = intent.getStringExtra("falId");
                    FalApp.getInstance().falDate = intent.getStringExtra("falCreateDate");
                }
                if (intent.hasExtra("falStatus")) {
                    FalApp.getInstance().falStatus = intent.getStringExtra("falStatus");
                }
                if (intent.hasExtra("notificationPage")) {
                    FalApp.getInstance().notificationPage = intent.getStringExtra("notificationPage");

                    // speedFalId is copied only when the notification page equals "fallarim",
                    // ignoring case.
                    if (FalApp.getInstance().notificationPage.equalsIgnoreCase("fallarim")) {
                        FalApp.getInstance().speedFalId = intent.getStringExtra("speedFalId");
                    }

                }
                if (intent.hasExtra("notificationUrl")) {
                    FalApp.getInstance().notUrl = intent.getStringExtra("notificationUrl");
                }
                // Sends a WakeUp analytics event, with the notDay extra as label when present and
                // null otherwise.
                if (intent.hasExtra("notStringType")) {

                    if (intent.hasExtra("notDay")) {
                        GAHelper.sendEvent("Notification","WakeUp",intent.getStringExtra("notDay"));
                    } else {
                        GAHelper.sendEvent("Notification","WakeUp",null);
                    }
                }
            }

            checkIfDeepLinkAvailable();
        } catch (Exception ex) {

            Utils.makeToast(ex.getLocalizedMessage(), true);
            CrashlyticsReporter.sendExeptionEvent("onCreate LoginActivity", ex, "");
        }


        // Both the stored and the in-memory config must exist to skip fetching in onStart. A
        // logged-in user is routed after the one-second wait timer; otherwise the start screen is
        // decided now, with the animation waiting for layout.
        if (DefaultPref.getAppConfig() != null && FalApp.getAppConfig() != null) {

            ApiConnection.getUserIP();
            configLoaded = true;

            if (DefaultPref.isUserLoggedIn()) {
                waitingForLogin = true;
                startWaitTimer();
            } else {
                decideStartScreen(true);
            }

        }

        registerButton = (FButton) findViewById(R.id.btnLoginRegister);
        facebookButton = (RelativeLayout) findViewById(R.id.btnFacebook);
        googleButton = (RelativeLayout) findViewById(R.id.btnGoogle);
        loginButton = (FButton) findViewById(R.id.btnLogin);
        privacyLabel = (TextView) findViewById(R.id.tvPrivacy_label);
        privacyButton =  (TextView) findViewById(R.id.tvPrivacy_btn);
        aydinlatmaBox = (LinearLayout) findViewById(R.id.aydınlatma_box);
        rizaBox = (LinearLayout) findViewById(R.id.rıza_box);
        aydinlatmaCheckBox = (CheckBox) findViewById(R.id.aydınlatma_checkBox);
        rizaCheckBox = (CheckBox) findViewById(R.id.rıza_checkBox);



        // Passes the terms-related views to featureManager, which decides their display for the
        // current country.
        ArrayList<View> optionalViews = new ArrayList<>();
        optionalViews.add(privacyLabel);
        optionalViews.add(privacyButton);
        optionalViews.add(aydinlatmaBox);
        optionalViews.add(rizaBox);


        featureManager.setTermsForCountry(optionalViews);
        // Both boxes start checked, and their listeners are attached after setChecked so setup
        // does not trigger setButtonsEnabled. A change on one box acts only while the other is
        // checked, so the buttons stay enabled exactly while both are checked. Example: unchecking
        // rizaCheckBox disables them, and they come back only when both are checked again.
        rizaCheckBox.setChecked(true);
        rizaCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (aydinlatmaCheckBox.isChecked()) {
                setButtonsEnabled(isChecked);
            }
        });
        aydinlatmaCheckBox.setChecked(true);
        aydinlatmaCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (rizaCheckBox.isChecked()) {
                setButtonsEnabled(isChecked);
            }
        });


        // Turkish devices get a clickable privacy view that opens the Turkish terms page; others
        // get the styled phrase from changePrivacyText.
        if (language.equalsIgnoreCase("tr")) {
            privacyButton.setMovementMethod(LinkMovementMethod.getInstance()); // Make the link clickable.
            privacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser("https://fortune-app.example/kullanim-kosullari");
                }
            });



        } else {

            changePrivacyText(R.string.accept_privacy_policy_login);

        }
        // Runs on every creation, whichever start path was taken above.
        checkKvkkContract();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
            googleApiClient.disconnect();
        }
    }

    /**
     * Plays the welcome sound unless AppStartSound is already true. If playback throws, the flag
     * is set so later resumes skip the attempt.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!DefaultPref.getPreferencesValues(AppSetting.AppStartSound, false)) {
                FalApp.getInstance().playWelcomeMusic(R.raw.ws);
            }
        } catch (Exception e) {
            DefaultPref.setPreferenceValue(AppSetting.AppStartSound, true);
        }

    }

    /**
     * Fetches the config only when onCreate found none cached. Both a failed fetch and being
     * offline show an alert whose button finishes the activity.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!configLoaded) {

            if (Utils.isOnline(false)) {
                new BAConfigFetcher(this, new DidGetDataListener() {
                    @Override
                    public void didGetData(boolean success) {

                        if (success) {

                            FalApp.getInstance().didFetchConfig = true;

                            configLoaded = true;

                            // A pending action from handlePendingAction takes priority; routing by
                            // login state happens only when it returns false.
                            if (!handlePendingAction()) {

                                if (DefaultPref.isUserLoggedIn()) {
                                    openMainOrLoginActivity();
                                } else {
                                    decideStartScreen(false);
                                }
                            }

                            // After a successful fetch, the user IP is requested again if it is
                            // missing or empty.
                            String userIp = DefaultPref.getUserIp();

                            if (userIp == null || userIp.isEmpty()) {
                                GAHelper.sendEvent("ERROR", "IP ALINIYOR", "IP YOK YENIDEN ALINIYOR");
                                ApiConnection.getUserIP();
                            }

                        } else {
                            Utils.showAlertDialogWithMessage(
                                    getString(R.string.warning),
                                    getString(R.string.app_data_could_not_fetch),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                        }

                    }
                });

            } else {

                Utils.showAlertDialogWithMessage(getString(R.string.warning), getString(R.string.you_need_internet_connection_to_use_app), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
            // Runs whenever no config was loaded at creation. It is started right after the fetch
            // begins, not after it completes.
            startWaitTimer();
        }
    }

    /**
     * With a delay, the logo animation waits for the first global layout so logo.getY() has its
     * laid-out value; without it, it starts at once and assumes layout is already done.
     */
    public void setUpAnimation(boolean animateWithDelay) {

        if (animateWithDelay) {
            final View activityView = findViewById(R.id.activity_login);
            activityView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            animateLogo();

                            // The listener is removed after the first callback so later layout
                            // passes do not restart the animation.
                            activityView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        }

                    });

        } else {
            animateLogo();
        }


    }

    /**
     * Shows the message in a dialog with no title and a button that only dismisses it.
     */
    public void showAlert(String message) {

        Utils.showAlertDialogWithMessage(null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Sends a Facebook or Google token to the social-login endpoint. On success it resets stored
     * photo state and passes on to handleLoginResponse; on failure it tears down the Google client
     * for Google logins and shows the server error.
     */
    public void socialMediaLogin(final String provider, String token) {

        RequestParams params = new RequestParams();
        params.addParam("socialNetwork", provider);
        params.addParam("token", token);
        params.addOSType();
        params.addDeviceID();
        params.addAppVersion();
        params.addTokenType();
        params.addDeviceManifacturer();
        params.addEnvironment();
        params.addOSVersion();
        params.addParam("deviceToken", FirebaseInstanceId.getInstance().getToken());

        if (LocaleUtils.isLanguageTr()) {
            params.addParam("kabul_ediyorum", 1);
        }


        showPDialog(false);
        ApiConnection.ApiCall(ApiName.APISocialLogin, params, "socialLogin", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {

                if (response.isSuccess) {
                    // The body is parsed here, and handleLoginResponse parses it again for the API
                    // key; a null parse result closes the dialog and shows the generic error.
                    LoginResponse loginResponse = Utils.getGson().fromJson(response.responseString, LoginResponse.class);

                    if (loginResponse != null) {

                        DefaultPref.setPreferenceValue("new_friend", loginResponse.device_first_login);
                        DefaultPref.setPreferenceValue("isDeleteImage", false);
                        DefaultPref.setPreferenceValue("photoFile", "");

                        if (response.isSuccess) {
                            // Any provider whose lowercase name contains "google" counts as Google
                            // for analytics; every other provider is logged as Facebook.
                            if (provider.toLowerCase().contains("google")) {
                                GAHelper.sendEvent("Login", "Social", "login_google_success");
                            } else {
                                GAHelper.sendEvent("Login", "Social", "login_fb_success");
                            }
                        }

                        handleLoginResponse(response, params, "socialMediaLogin");
                    } else {
                        dismissPDialog();
                        Utils.makeToast(R.string.an_error_ocured, true);
                    }

                } else {

                    // Tears down the Google client so the next Google attempt starts from a fresh
                    // client.
                    if (provider.toLowerCase().contains("google")){
                        if (googleApiClient != null) {
                            googleApiClient.stopAutoManage(LoginActivity.this);
                            googleApiClient.disconnect();
                        }
                    }
                    dismissMyPDialog();
                    Utils.makeToastApiResponse(LoginActivity.this, response);

                }
            }
        });
    }

    /**
     * After one second on the creating thread's looper it sets waitTimerDone and, only if
     * waitingForLogin is set, routes through decideStartScreen without the layout wait.
     */
    public void startWaitTimer() {

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                waitTimerDone = true;
                if (waitingForLogin) {

                    decideStartScreen(false);

                }


            }
        }, 1000);
    }

    /**
     * Opens the given URL inside the app's BrowserActivity.
     */
    void openBrowser(String url) {
        Intent i = new Intent(LoginActivity.this,BrowserActivity.class);
        i.putExtra("url", url);
        startActivity(i);
    }

    /**
     * Disabled buttons are dimmed to 40 % opacity as well as disabled; all four sign-in buttons
     * always change together.
     */
    void setButtonsEnabled(boolean enable) {
        googleButton.setAlpha(enable? 1.f : 0.4f);
        facebookButton.setAlpha(enable? 1.f : 0.4f);
        registerButton.setAlpha(enable? 1.f : 0.4f);
        loginButton.setAlpha(enable? 1.f : 0.4f);

        googleButton.setEnabled(enable);
        facebookButton.setEnabled(enable);
        registerButton.setEnabled(enable);
        loginButton.setEnabled(enable);
    }

    /**
     * Common handler for social and token logins. On success with an API key it stores the key,
     * the logged-in flag and the push token, then either finishes or checks magic data. On failure
     * it clears the stored image, reports the failure, and for token logins shows the login UI.
     */
    void handleLoginResponse(ApiResponse serverResponse, RequestParams params, final String source) {
        dismissPDialog();
        if (serverResponse.isSuccess) {

            try {
                LoginResponse loginResponse = Utils.getGson().fromJson(serverResponse.responseString, LoginResponse.class);

                // A successful response without user_api_key does not log the user in; it only
                // clears the image and sends an analytics event.
                if (loginResponse.user_api_key != null) {

                    // The server's picture wins; the Facebook picture is stored only when the
                    // server sends none, and nothing is stored if neither exists.
                    if (loginResponse.pictureUrl != null) {
                        DefaultPref.setPreferenceValue("uImageUrl", loginResponse.pictureUrl);
                    } else {
                        if (facebookPictureUrl != null) {
                            DefaultPref.setPreferenceValue("uImageUrl", facebookPictureUrl);
                        }
                    }

                    //UID SETLENIYOR...
                    DefaultPref.setUserApiKey(loginResponse.user_api_key);
                    DefaultPref.setUserLoggedIn(true);
                    // The push token is read back from the request parameters, so it matches what
                    // was sent with this login.
                    DefaultPref.setDevicePushToken(params.params.get("deviceToken"));

                    // A launch from another screen just returns to that screen; a direct launch
                    // goes on to checkMagicLogin, which opens the next screen on success.
                    if (cameFromAnotherScreen) {
                        finish();
                    } else {
                        checkMagicLogin();
                    }



                } else {
                    DefaultPref.setPreferenceValue("uImageUrl", "");
                    GAHelper.sendEvent("ERROR", "user_api_key", "NULL");
                }

            } catch (Exception exc) {
                LogData data = new LogData();
                data.params = params.params;
                data.serverResponse = serverResponse;
                CrashlyticsReporter.logException(exc);
                AppLogData.sendInstantLogToServer(new AppLogData("login,Exception", "proccessLoginResponse exception", data, AppLogLevel.ERROR));
                Utils.makeToast(R.string.an_error_ocured, true);
            }

        } else {
            DefaultPref.setPreferenceValue("uImageUrl", "");
            // A failed token login would leave the screen blank, so the logo animation and buttons
            // are shown at once here.
            if (source.contentEquals("loginWithToken")) {
                setUpAnimation(false);
            }
            Utils.makeToast(serverResponse.message, true);
            LogData data = new LogData();
            data.params = params.params;
            data.serverResponse = serverResponse;
            // For message_code 4001 the Google client is torn down as well.
            if (serverResponse.message_code == 4001) {
                if (googleApiClient != null) {
                    googleApiClient.stopAutoManage(this);
                    googleApiClient.disconnect();
                }
            }

            AppLogData.sendInstantLogToServer(new AppLogData("loginFail", "basarisiz", data, AppLogLevel.ERROR));

        }
    }

    /**
     * Returns true only when hasDeepLink is set and deepLinkAction is "login" ignoring case; the
     * token login has then started and its response decides what is shown.
     */
    boolean handleDeepLinkLogin() {

        if (hasDeepLink && deepLinkAction != null) {
            if (deepLinkAction.equalsIgnoreCase("login")) {

                loginWithSavedToken();
                return true;
            }
        }

        return false;
    }

    // Runs a pending deep link login, otherwise opens the main screen or shows the login screen
    void decideStartScreen(boolean animated) {


        // When a token login starts, nothing else runs here; handleLoginResponse later either
        // opens the next screen or shows the login UI.
        if (handleDeepLinkLogin()) {

        } else if (DefaultPref.isUserLoggedIn()) {

            Intent openMainActivity= new Intent(LoginActivity.this, MainActivity.class);
            openActivity(openMainActivity, true, true, true);


        } else {
            setUpAnimation(animated);

        }


    }
}
