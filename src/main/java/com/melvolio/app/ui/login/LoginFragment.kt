/*
 * Runs the login screen, signing a user in through Facebook, Google or an email link and then
 * loading their profile and wallet. A click on a social button may first show a consent dialog
 * driven by kvvkModel, then start the SDK flow. That flow's result comes back through
 * onActivityResult or the Facebook callback and ends in a loginWithFacebook or loginWithGoogle
 * call on the fragment-scoped LoginViewModel. A login response triggers wallet and profile
 * requests on the activity-scoped CoreMainViewModel, and their LiveData observers copy the results
 * into preference storage and leave the screen. On resume, a signed-in user's profile and wallet
 * are fetched again and decide whether to go back or open the main graph, while device accounts
 * loaded once per activity may offer a switch to another recent account.
 */
package com.melvolio.app.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melvolio.app.BuildConfig
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityLoginBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.ChangeAccountClickEvent
import com.melvolio.app.util.ChangeAccountDialog
import com.melvolio.app.util.ChangeAccountDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LoginType
import com.melvolio.app.util.SecurityUtils
import com.melvolio.app.util.diffDates
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.logoByLanguage
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.SocialNetwork
import com.melvolio.app.util.enums.UserTypes
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task

import dagger.hilt.android.AndroidEntryPoint

import java.util.Arrays
import java.util.Date
import java.util.Locale

import timber.log.Timber

import org.json.JSONObject

/**
 * Hilt injects through the generated Hilt_LoginFragment base. The OnConnectionFailedListener
 * interface is needed because the Google client is built with enableAutoManage, which takes this
 * fragment as its failure listener.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built in onCreateView from the main preference storage and only read there to set
     * isGuestFlowActive.
     */
    private lateinit var guestManager: GuestManager
    /**
     * Scoped to this fragment, so its state and LiveData go away with the screen. The two view
     * models below are shared with the host activity and outlive this screen.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val coreMainViewModel by activityViewModels<CoreMainViewModel>()
    private lateinit var binding: ActivityLoginBinding

    /**
     * Set to a large picture URL on each Facebook login success, while the Graph picture URL built
     * in onFacebookMeResult is the one stored in preferences.
     */
    var fbUserProfilePics: String? = null

    /**
     * Keeps the device account dialog to at most one opening per fragment instance, even when the
     * activity-scoped device accounts LiveData redelivers its value after the view is recreated.
     * The set-account path in onCreateView also sets it to skip the dialog.
     */
    private var isShowChangeAccountPopup = false
    /**
     * Created in registerFacebookListener. onActivityResult forwards non-Google results here, and
     * if no Facebook login was started, the uninitialized access throws and is caught there.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * True when the gap that diffDates reports between now and the account's last_login is more
     * than 90; both dates use the yyyy-MM-dd HH:mm:ss form.
     */
    private fun checkedLastLoginMoreThanThreeMonths(model: DeviceAccountModel): Boolean {
        return diffDates(getCurrentDate("yyyy-MM-dd HH:mm:ss"), model.last_login) > 90L
    }

    /**
     * Logs the click, then opens the magic link screen, the same target getLogin uses for the
     * email login type.
     */
    private fun onEmailRegisterClick(view: View) {
        mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.EmailRegisterClick)

        findNavController().navigate(
            R.id.magiclink_screen,
            null,
            null
        )
    }

    /**
     * Fetches the Graph /me object for the token asynchronously. The callback runs
     * onFacebookMeResult, which does the actual backend login.
     */
    private fun facebookLoginSetResult(token: AccessToken?) {
        val me = GraphRequest.newMeRequest(token) { userJson, response ->
            onFacebookMeResult(token, userJson, response)
        }

        me.executeAsync()
    }

    // Builds the Graph API profile picture URL of the logged-in user and logs in with the token
    private fun onFacebookMeResult(
        token: AccessToken?,
        userJson: JSONObject?,
        response: GraphResponse?
    ) {
        // Proceeds only when the SDK holds a current token and the /me call returned JSON.
        // Otherwise the login stops here with no error shown to the user.
        if (AccessToken.getCurrentAccessToken() != null) {
            if (userJson != null) {
                val id: String = userJson.optString("id")
                // Throws if the response carried no id, since the picture path below needs it.
                Validate.notNullOrEmpty(id, "userId")
                val width = 500
                val height = 500
                require(width != 0 || height != 0) { "Either width or height must be greater than 0" }

                val builder: Uri.Builder = Uri.parse(
                    String.format(
                        "https://graph.%s",
                        FacebookSdk.getGraphDomain()
                    )
                ).buildUpon()

                builder.path(
                    String.format(
                        Locale.US,
                        "%s/%s/picture",
                        FacebookSdk.getGraphApiVersion(),
                        id

                    )
                )

                // A zero size is treated as not given, so its parameter is left out; with both
                // fixed at 500, both parameters are added.
                if (height != 0) {
                    builder.appendQueryParameter("height", height.toString())
                }
                if (width != 0) {
                    builder.appendQueryParameter("width", width.toString())
                }

                builder.appendQueryParameter(
                    "migration_overrides",
                    "{october_2012:true}"
                )

                val accessToken =
                    Utility.isNullOrEmpty("")
                if (!accessToken) {
                    builder.appendQueryParameter("access_token", "")
                } else if (Utility.isNullOrEmpty(
                        FacebookSdk.getClientToken()) || Utility.isNullOrEmpty(FacebookSdk.getApplicationId())) {
                    Log.d(
                        "ImageRequest",
                        "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned"
                    )
                } else {
                    // An app access token is formed as the application id and the client token
                    // joined by a pipe.
                    val accessTokenAppId = FacebookSdk.getApplicationId() + "|" + FacebookSdk.getClientToken()


                    builder.appendQueryParameter(
                        "access_token",
                        accessTokenAppId

                    )
                }
                val uri = builder.build()

                // The network id is stored before the login call so that onLoginResponse or
                // onErrorMessage can later log the Facebook register events. The picture URL is
                // saved as the user's photo, and the token comes from the SDK callback, so it is
                // non-null here.
                loginViewModel.preferenceStorage.socialLoginNetwork = SocialNetwork.Facebook.id
                loginViewModel.preferenceStorage.photoFile = uri.toString()
                loginViewModel.loginWithFacebook(token?.token!!)
            }

        }

    }

    /**
     * Opens the account switch dialog when another account on this device logged in recently.
     * Every account whose id differs from the stored userID must be past the threshold for the
     * dialog to stay closed. For example, with A as the current user and B logged in 10 days ago,
     * B fails the 90 check, isLastLogin becomes false and the dialog opens. A list holding only
     * the current user leaves isLastLogin true.
     */
    private fun onDeviceAccountsLoaded(response: DeviceAccountResponse?) {
        response?.let {

            // The elvis operator binds tighter than the comparison, so a null list counts as size
            // 0 and opens no dialog.
            if (it.data?.size ?: 0 >= 1 && !isShowChangeAccountPopup) {
                var isLastLogin = true
                it.data?.forEach { model ->
                    if (!loginViewModel.preferenceStorage.userID.equals(
                            model.id?.toString(),
                            ignoreCase = false
                        )
                    ) {
                        isLastLogin = isLastLogin && checkedLastLoginMoreThanThreeMonths(model)
                    }
                }
                if (!isLastLogin) {
                    it.data?.let { list ->
                        openDeviceAccountDialog(
                            list
                        )
                    }
                }
            }

        }
    }

    /**
     * Maps a login type value from the account switch dialog or the set-account path to a login
     * flow. Google and Facebook show the consent dialog first while it is enabled and still
     * pending, and any other value does nothing.
     */
    private fun getLogin(loginType: String?) {
        if (loginType == LoginType.GOOGLE.value) {

            // Code 2 tells showKvvkInfo to continue into Google sign-in after the user accepts.
            if (coreMainViewModel.kvvkModel.value?.isEnabled == true && coreMainViewModel.preferenceStorage.showIYSPopup) {
                showKvvkInfo(2)
            } else {
                loginWithGooglePlus()
            }
        } else if (loginType == LoginType.FACEBOOK.value) {
            if (coreMainViewModel.kvvkModel.value?.isEnabled == true && coreMainViewModel.preferenceStorage.showIYSPopup) {
                showKvvkInfo(1)
            } else {
                loginFacebook()
            }

        } else if (loginType == LoginType.EMAIL.value) {
            findNavController().navigate(
                R.id.magiclink_screen,
                null,
                null
            )
        }
    }

    /**
     * Logs the register complete event for the network stored in socialLoginNetwork, then resets
     * it to -1 so a later response cannot log the same registration again.
     */
    private fun guestUserRegisterCompleteEvents() {
        when (mainViewModel.preferenceStorage.socialLoginNetwork) {
            SocialNetwork.Facebook.id -> {
                val events = Events.FacebookRegisterComplete
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    events.eventName,
                    "MainFragment",
                    events.eventAdjustId
                )
            }

            SocialNetwork.Google.id -> {
                val events = Events.GoogleRegisterComplete
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    events.eventName,
                    "MainFragment",
                    events.eventAdjustId
                )
            }

            SocialNetwork.Email.id -> {
                val events = Events.EmailRegisterComplete
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    events.eventName,
                    "MainFragment",
                    events.eventAdjustId
                )
            }
        }
        mainViewModel.preferenceStorage.socialLoginNetwork = -1

    }

    /**
     * Follows the same pattern as the complete events, for the error case reached from
     * onErrorMessage. The reset to -1 happens even when no branch matched.
     */
    private fun guestUserRegisterErrorEvents() {
        when (mainViewModel.preferenceStorage.socialLoginNetwork) {
            SocialNetwork.Facebook.id -> {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.FacebookRegisterError)
            }

            SocialNetwork.Google.id -> {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GoogleRegisterError)
            }

            SocialNetwork.Email.id -> {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.EmailRegisterError)
            }
        }
        mainViewModel.preferenceStorage.socialLoginNetwork = -1

    }

    /**
     * When the previous back stack entry is social_graph, both this screen and that one are
     * popped, once inside the when and once after it. Otherwise only this screen is popped.
     */
    private fun onCloseClick(it: View) {

        findNavController().previousBackStackEntry?.destination?.let { previous ->
            when (previous.id) {
                R.id.social_graph -> {
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }
        findNavController().popBackStack()
    }


    /**
     * getResult throws the ApiException when sign-in failed. That and any other exception end in a
     * log line, with no message to the user.
     */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {

        try {
            val result = task.getResult(
                ApiException::class.java
            )
            val idToken = result.idToken

            // A null id token stops the login here. The loading dialog shown on success is hidden
            // again by onLoginResponse or onErrorMessage.
            if (idToken != null) {
                loginViewModel.preferenceStorage.socialLoginNetwork = SocialNetwork.Google.id

                loginViewModel.preferenceStorage.photoFile = result.photoUrl?.toString()

                loginViewModel.loadingDialogView.show(requireActivity())
                loginViewModel.loginWithGoogle(idToken)


            } else {
                Log.e("GOOGLE LOGIN", "token is null")
            }
        } catch (e: Exception) {
            Log.e("GOOGLE LOGIN", "result is null")
        }

    }

    /**
     * Logs the click, then either shows the consent dialog with code 1, which continues into
     * loginFacebook on accept, or logs in straight away.
     */
    private fun onFacebookRegisterClick(view: View) {
        mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.FacebookRegisterClick)
        if (coreMainViewModel.kvvkModel.value?.isEnabled == true && coreMainViewModel.preferenceStorage.showIYSPopup) {
            showKvvkInfo(1)
        } else {
            loginFacebook()
        }
    }

    /**
     * Google counterpart of onFacebookRegisterClick, using consent code 2.
     */
    private fun onGoogleRegisterClick(view: View) {
        mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GoogleRegisterClick)
        if (coreMainViewModel.kvvkModel.value?.isEnabled == true && coreMainViewModel.preferenceStorage.showIYSPopup) {
            showKvvkInfo(2)
        } else {
            loginWithGooglePlus()
        }
    }

    /**
     * While consent is pending, code 3 shows the dialog, and its continue button starts no login
     * for that code. Otherwise the terms page opens in BrowserActivity, falling back to the
     * kvkkURL string resource when the model has no terms URL.
     */
    private fun onTermsClick(view: View) {
        if (coreMainViewModel.kvvkModel.value?.isEnabled == true && coreMainViewModel.preferenceStorage.showIYSPopup) {
            showKvvkInfo(3)
        } else {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            if (coreMainViewModel.kvvkModel.value?.termsConditionUrl != null) {
                intent.putExtra("url", coreMainViewModel.kvvkModel.value?.termsConditionUrl)
            } else {
                intent.putExtra("url", getString(R.string.kvkkURL))
            }
            startActivity(intent)
        }

    }

    /**
     * Wired to a row that onCreateView shows only in the debug flavor.
     */
    private fun onDeviceResetClick(view: View) {

        SecurityUtils.deviceReset(
            requireContext(),
            mainViewModel.preferenceStorage
        )
    }

    /**
     * Kept so that the next loginWithGooglePlus call can release it before building a new client.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Request code that onActivityResult uses to tell Google sign-in results apart from Facebook
     * ones.
     */
    private var RC_SIGN_IN = 9001

    /**
     * Builds a fresh GoogleApiClient on every call and starts the sign-in activity, whose result
     * arrives in onActivityResult under RC_SIGN_IN. Exceptions from any step are swallowed.
     */
    private fun loginWithGooglePlus() {
        try {
            // An activity can auto-manage only one client under the same id, so the previous
            // client is unregistered and disconnected before enableAutoManage is called again.
            mGoogleApiClient?.let {
                it.stopAutoManage(requireActivity())
                it.disconnect()
            }

            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

            mGoogleApiClient = GoogleApiClient.Builder(requireContext())
                .enableAutoManage(requireActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()

            if (mGoogleApiClient != null) {
                try {
                    val signInIntent: Intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    /**
     * Code 106 marks a newly registered user: the register event is sent through logUiEventName
     * and sendSingularEvent, and the per-network complete event is logged. Any response, even
     * null, then sets typeIys to 1 and requests wallet and profile, whose results reach
     * onUserWalletLoaded and onUserProfileLoaded.
     */
    private fun onLoginResponse(response: LoginResponse?) {
        loginViewModel.loadingDialogView.hide()
        response?.let {
            if (response.code == 106) {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.Register.eventName,
                    "LoginFragment",
                    Events.Register.eventAdjustId
                )
                mainViewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.Register.eventName)
                guestUserRegisterCompleteEvents()
            }

        }

        val preferences = loginViewModel.preferenceStorage

        preferences.typeIys = 1
        coreMainViewModel.getUserWallet()
        coreMainViewModel.getUserProfile()
    }

    /**
     * Copies the wallet and its settings into storage, with defaults when fields are null: 0
     * remaining time, 15 for the ad watch interval and the speed timer, 10 reduce rewards left and
     * 0 golds. totalGolds is stored as a Float in both totalCredits and lastGoldCount, so 250
     * golds becomes 250.0.
     */
    private fun onUserWalletLoaded(response: UserWalletResponse?) {
        response?.let {
            it.data?.let { info ->
                info.wallet?.let { wallet ->
                    coreMainViewModel.creditManager.setWalletUser(wallet)
                }
            }
            coreMainViewModel.preferenceStorage.remainingTime =
                it.data?.settings?.remainingTime ?: 0L
            coreMainViewModel.preferenceStorage.adRewardedHour =
                it.data?.settings?.adWatchInterval ?: 15
            // Posts the same remainingTime that was stored above to the shared kalanSure LiveData.
            coreMainViewModel.kalanSure.postValue(it.data?.settings?.remainingTime ?: 0L)
            coreMainViewModel.preferenceStorage.adFortuneSpeedTimerCredits =
                it.data?.settings?.adFortuneSpeedTimer ?: 15
            coreMainViewModel.preferenceStorage.userTimeReduceRewardCountLeft =
                it.data?.settings?.userTimeReduceRewardCountLeft
                    ?: 10

            val totalGolds = it.data?.wallet?.totalGolds?.toFloat() ?: 0.0F
            coreMainViewModel.preferenceStorage.totalCredits = totalGolds
            coreMainViewModel.preferenceStorage.lastGoldCount = totalGolds

        }
    }

    /**
     * Saves the profile, sets the premium flag when userLevel equals the premium value, stores the
     * zodiac data and marks isLoggedNow, then leaves the login screen with navigateUp. A null data
     * still marks the user as logged in, with userLevel -1.
     */
    private fun onUserProfileLoaded(response: UserProfileResponse?) {
        response?.let {

            val info = it.data
            coreMainViewModel.preferenceStorage.userProfile = info
            coreMainViewModel.preferenceStorage.isPremium = info?.userLevel == UserTypes.PREMIUM.value
            coreMainViewModel.preferenceStorage.userLevel = info?.userLevel ?: -1
            coreMainViewModel.preferenceStorage.userID = info?.id.toString()
            coreMainViewModel.preferenceStorage.isLoggedNow = true
            info?.zodiacInfo?.let { zodiac ->
                coreMainViewModel.preferenceStorage.zodiacInfo = zodiac
                coreMainViewModel.preferenceStorage.horoscopeSign = zodiac.translation?.zodiacSign
            }
            info?.horoscopeInfo?.let { horoscopeInfo ->
                coreMainViewModel.preferenceStorage.horoscopeSignId = horoscopeInfo.id ?: -1
            }

            findNavController().navigateUp()
        }
    }

    /**
     * Publishes fortune categories and the consent model to the shared view model. The consent
     * model read by the click handlers stays null until this arrives, and while it is null those
     * handlers log in directly.
     */
    private fun onSystemAppDefaultsLoaded(response: SystemAppDefaultsResponse?) {
        response?.let {
            it.data?.fortuneCategories?.let { category ->
                coreMainViewModel.fortuneAllCategory.postValue(category)
            }
            it.data?.kvkk?.let { kvvkModel ->
                coreMainViewModel.kvvkModel.postValue(kvvkModel)
            }
        }
    }

    /**
     * A null message is ignored. Otherwise the loading dialog is hidden, the error is shown in a
     * snackbar and the register error event for the stored network is logged.
     */
    private fun onErrorMessage(message: String?) {
        message?.let {
            loginViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayout, 
                it
            )
            guestUserRegisterErrorEvents()
        }
    }

    /**
     * Resume path for a signed-in user: stores the profile and then requests the wallet, whose
     * result reaches onResumeUserWallet. A null response navigates up without loading the wallet.
     */
    private fun onResumeUserProfile(response: UserProfileResponse?) {
        response?.let {
            val info = it.data
            coreMainViewModel.preferenceStorage.userProfile = info
            mainViewModel.preferenceStorage.isLoggedNow = true
            info?.zodiacInfo?.let { zodiac ->
                mainViewModel.preferenceStorage.zodiacInfo = zodiac
                mainViewModel.preferenceStorage.horoscopeSign = zodiac.translation?.zodiacSign
            }
            info?.horoscopeInfo?.let { horoscopeInfo ->
                mainViewModel.preferenceStorage.horoscopeSignId = horoscopeInfo.id ?: -1
            }


            coreMainViewModel.getUserWallet()
        } ?: findNavController().navigateUp()
    }

    /**
     * Stores wallet and settings like onUserWalletLoaded, except that remainingTime is only
     * posted, not stored. It then picks the destination: with at least 1 gold, or in the guest
     * flow, it navigates up; otherwise it opens navigation_main. For example, 0.0 golds outside
     * the guest flow opens the main graph. Nothing happens when the response or its data is null.
     */
    private fun onResumeUserWallet(response: UserWalletResponse?) {
        response?.let {
            it.data?.let { data ->
                data.wallet?.let { wallet ->
                    coreMainViewModel.creditManager.setWalletUser(wallet = wallet)

                    val totalGolds = wallet.totalGolds.toFloat()
                    coreMainViewModel.preferenceStorage.totalCredits = totalGolds
                    coreMainViewModel.preferenceStorage.lastGoldCount = totalGolds


                }
                val settings = data.settings
                coreMainViewModel.preferenceStorage.adRewardedHour =
                    settings.adWatchInterval ?: 15
                coreMainViewModel.kalanSure.postValue(it.data?.settings?.remainingTime ?: 0L)
                coreMainViewModel.preferenceStorage.adFortuneSpeedTimerCredits =
                    settings.adFortuneSpeedTimer ?: 15
                coreMainViewModel.preferenceStorage.userTimeReduceRewardCountLeft =
                    settings.userTimeReduceRewardCountLeft
                        ?: 10
                val size =
                    it.data?.wallet?.totalGolds ?: 0.0

                when {
                    size >= 1.0 -> {
                        findNavController().navigateUp()

                    }

                    else -> {
                        if (isGuestFlowActive) {
                            findNavController().navigateUp()

                        } else {
                            findNavController()
                                .navigate(
                                    R.id.navigation_main,
                                    null,
                                    null
                                )

                        }
                    }
                }
            }
        }
    }


    /**
     * Marks the popup as shown before opening it, so onDeviceAccountsLoaded will not open a second
     * one. The chosen account's login type is passed to getLogin.
     */
    private fun openDeviceAccountDialog(list: ArrayList<DeviceAccountModel>) {
        isShowChangeAccountPopup = true
        val dialog = ChangeAccountDialog(
            requireContext(),
            ChangeAccountDialogType.LOGIN,
            mainViewModel
        )

        dialog.openChangeAccountDialog(
            viewLifecycleOwner,
            list,
            object : ChangeAccountClickEvent {
                override fun click(loginType: String) {
                    getLogin(loginType)
                }

            })
    }

    /**
     * Attaches a new callback manager to the hidden Facebook login button and asks for the email
     * permission. Success runs the /me request; cancel and error are only logged.
     */
    private fun registerFacebookListener() {
        callbackManager = CallbackManagerImpl()
        binding.loginButton.setFragment(this)
        binding.loginButton.setReadPermissions(listOf("email"))
        binding.loginButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {

                    fbUserProfilePics =
                        "http://graph.facebook.com/" + loginResult.accessToken.userId + "/picture?type=large"
                    val token = loginResult.accessToken
                    facebookLoginSetResult(token)
                }

                override fun onCancel() {
                    Timber.e("cancel")
                }

                override fun onError(exception: FacebookException) {
                    Timber.e(exception.toString())
                }
            })
    }

    /**
     * Clears the stored login type after starting the login, so the set-account flow runs only
     * once.
     */
    private fun setAccount(loginType: String?) {
        getLogin(loginType)
        mainViewModel.preferenceStorage.setAccountLoginType = null
    }

    /**
     * Shows the consent dialog once: showIYSPopup is cleared before the dialog appears, so later
     * clicks skip it whichever button the user picks. Code 1 continues into Facebook login and
     * code 2 into Google sign-in, while any other code only logs the continue event.
     */
    private fun showKvvkInfo(loginType: Int) {
        val dialog = MaterialDialog(
            requireContext()
        )
        coreMainViewModel.preferenceStorage.showIYSPopup = false
        dialog.title(R.string.kvkkTitle)
        dialog.customView(
            R.layout.layout_kvvk,
            scrollable = true,
            horizontalPadding = true
        )
        dialog.positiveButton(R.string.kvkkSubmitButton) {
            coreMainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.RegisterAydinlatmaMetniContinue)
            if (loginType == 1) {
                loginFacebook()
            } else if (loginType == 2) {
                loginWithGooglePlus()
            }
        }
        dialog.negativeButton(R.string.headerDone) {
            coreMainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.RegisterAydinlatmaMetniCancel)
        }
        dialog.show()
        // The custom view is filled after show with the text and agreement link from the consent
        // model, and tapping the link runs onKvvkMoreClick.
        dialog.getCustomView().let {
            it.findViewById<TextView>(R.id.text).text =
                coreMainViewModel.kvvkModel.value?.clarificationText?.text
            it.findViewById<TextView>(R.id.tvMore).text =
                coreMainViewModel.kvvkModel.value?.clarificationText?.aggrementText
            it.findViewById<TextView>(R.id.tvMore).setOnClickListener(
                ::onKvvkMoreClick
            )
        }

    }

    /**
     * Opens the clarification text URL, or the kvkkURL string resource when the model has none. It
     * starts the activity only while the fragment is added.
     */
    private fun onKvvkMoreClick(view: View) {
        val intent = Intent(
            requireContext(), BrowserActivity::class.java
        )
        if (coreMainViewModel.kvvkModel.value?.clarificationText?.url != null) {
            intent.putExtra(
                "url",
                coreMainViewModel.kvvkModel.value?.clarificationText?.url
            )
        } else {
            intent.putExtra(
                "url",
                getString(R.string.kvkkURL)
            )
        }
        if (isAdded) {
            startActivity(intent)
        }
    }

    /**
     * A current token that has not expired skips the SDK login and goes straight to the /me
     * request. Otherwise the listener is registered, the hidden login button is clicked and
     * LoginManager also starts a login with public_profile. The result reaches callbackManager
     * through onActivityResult.
     */
    fun loginFacebook() {
        val token = AccessToken.getCurrentAccessToken()
        if (token != null && !Date().after(token.expires)) {
            facebookLoginSetResult(token)
        } else {
            registerFacebookListener()
            binding.loginButton.performClick()
            LoginManager.getInstance().logInWithReadPermissions(
                requireActivity(),
                Arrays.asList(
                    "public_profile"
                )
            )
        }

    }

    /**
     * A null data intent is ignored for both flows. For RC_SIGN_IN, only a successful result is
     * passed on to handleSignInResult. Every other request code goes to the Facebook callback
     * manager, and exceptions from it are printed.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (requestCode == RC_SIGN_IN) {
                Log.e("GOOGLE LOGIN", "1")
                val result: GoogleSignInResult? =
                    Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (result != null) {
                    if (result.isSuccess) {
                        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                        handleSignInResult(task)
                    }
                }


            } else {
                try {
                    val manager = callbackManager
                    manager.onActivityResult(requestCode, resultCode, data)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Read once from GuestManager in onCreateView. onResumeUserWallet uses it to choose between
     * going back and opening the main graph.
     */
    private var isGuestFlowActive: Boolean = false

    /**
     * Held in fields so that onResume passes the same instances each time. LiveData does not add
     * the same observer twice for one owner, so repeated resumes do not stack callbacks. These
     * observers run alongside the onCreateView observers of the same LiveData, so both handlers
     * see each value.
     */
    private val resumeProfileObserver =
        Observer<UserProfileResponse?> { onResumeUserProfile(it) }

    private val resumeWalletObserver =
        Observer<UserWalletResponse?> { onResumeUserWallet(it) }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityLoginBinding.inflate(inflater, container, false)
        // Applies the stored app language before the logo is picked by language, using an empty
        // string when none is stored.
        LocaleUtils.setLocale(requireActivity(), mainViewModel.preferenceStorage.appLang ?: "")
        logoByLanguage(binding.imgView, mainViewModel.preferenceStorage.appLang)

        binding.imgBtnClose.setOnClickListener(
            ::onCloseClick
        )
        binding.tvFacebook.setOnClickListener(
            ::onFacebookRegisterClick
        )
        binding.tvGoogle.setOnClickListener(
            ::onGoogleRegisterClick
        )
        binding.tvTerm.setOnClickListener(
            ::onTermsClick
        )
        binding.btnMail.setOnClickListener(
            ::onEmailRegisterClick
        )
        if (BuildConfig.DEBUG_FLAVOR) {
            binding.relResetDevice.visibility = View.VISIBLE
        } else {
            binding.relResetDevice.visibility = View.GONE
        }
        binding.relResetDevice.setOnClickListener(::onDeviceResetClick)
        // Set-account path: when another screen stored isSetAccount and a login type, that login
        // starts right away. The device account dialog is suppressed and isSetAccount is cleared,
        // so this runs once.
        if (mainViewModel.preferenceStorage.isSetAccount &&
            !mainViewModel.preferenceStorage.setAccountLoginType.isNullOrEmpty()
        ) {
            loginViewModel.loadingDialogView.hide()
            isShowChangeAccountPopup = true
            mainViewModel.preferenceStorage.isSetAccount = false
            setAccount(mainViewModel.preferenceStorage.setAccountLoginType)
        }

        loginViewModel.errorMessage.observe(
            viewLifecycleOwner,
            ::onErrorMessage
        )

        loginViewModel.getUserLoginResponse.observe(
            viewLifecycleOwner,
            ::onLoginResponse
        )

        coreMainViewModel.userWalletResponse.observe(
            viewLifecycleOwner,
            ::onUserWalletLoaded
        )

        coreMainViewModel.userProfileResponse.observe(
            viewLifecycleOwner,
            ::onUserProfileLoaded
        )
        // System defaults are requested only while the consent model is null, so they load once
        // per activity. The observer below still receives a cached response.
        if (coreMainViewModel.kvvkModel.value == null) {
            coreMainViewModel.systemAppDefault()
        }
        coreMainViewModel.systemAppDefaultResponse.observe(
            viewLifecycleOwner,
            ::onSystemAppDefaultsLoaded
        )
        guestManager = GuestManager(mainViewModel.preferenceStorage)
        isGuestFlowActive = guestManager.isGuestFlowActive()
        return binding.root


    }

    /**
     * Each resume of a signed-in user requests the profile again and attaches the resume
     * observers. onResumeUserProfile and then onResumeUserWallet decide where to go.
     */
    override fun onResume() {
        super.onResume()
        if (coreMainViewModel.preferenceStorage.isUserSignedIn) {
            coreMainViewModel.getUserProfile()
            coreMainViewModel.userProfileResponse.observe(
                viewLifecycleOwner,
                resumeProfileObserver
            )
            coreMainViewModel.userWalletResponse.observe(
                viewLifecycleOwner,
                resumeWalletObserver
            )

        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        FacebookSdk.clearLoggingBehaviors()
        // Checks the backing LiveData so that device accounts are fetched only once per activity.
        // The public LiveData observed below redelivers the stored list to each new view.
        if (coreMainViewModel._getDeviceAccountsResponse.value == null) {
            coreMainViewModel.getDeviceAccounts()
        }
        coreMainViewModel.getDeviceAccountsResponse.observe(
            viewLifecycleOwner,
            ::onDeviceAccountsLoaded
        )

    }


}
