/*
 * Hosts the login screen and decides where the app goes once login ends. In onCreate it observes
 * the login result and the token result, wires the close button, and reads deep-link extras from
 * the launching intent. A login response or a close click opens MainActivity and finishes this
 * activity. A token response stores popup settings in preference storage and finishes the
 * activity. The token path is started only by a "login" deep link.
 */
package com.melvolio.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityLoginBinding
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.api.LoginTokenResponse
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Events
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Assigned in onCreate by setContentView, so it must not be read before then.
     */
    private lateinit var binding: ActivityLoginBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    /**
     * Never read or written in this class.
     */
    private var fbUserProfilePics: String? = null

    private val RC_SIGN_IN = 9001
    private var callbackManager: CallbackManager? = null
    /**
     * These three fields keep their defaults unless the matching extra is present on the launching
     * intent.
     */
    var hasDeepLink = false
    var deepLinkAction: String? = null
    var tokenData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Registered before the deep-link check so that no login result is missed while the intent
        // is read.
        loginViewModel.getUserLoginResponse.observe(this@LoginActivity) { onLoginResponse(it) }
        binding.imgBtnClose.setOnClickListener { onCloseClick(it) }

        //check app opened from deeplink
        try {
            // Any exception while reading deep-link extras is swallowed, so a malformed intent
            // does not stop the screen from opening.
            checkIfDeepLinkAvailable()
        } catch (e: Exception) {
        }

        coreMainViewModel.loginTokenResponse.observe(
            this@LoginActivity
        ) { onLoginTokenResponse(it) }
    }

    private fun checkIfDeepLinkAvailable() {
        intent ?: return
        try {
            checkIntentForDeepLink()
        } catch (e: Exception) {
        }
    }

    private fun checkIntentForDeepLink() {
        this.intent?.let {
            // Each extra is read only when present; a missing key leaves the field at its current
            // value.
            if (it.hasExtra("deepLinkAction")) deepLinkAction = intent.getStringExtra("deepLinkAction")
            if (it.hasExtra("hasDeepLink")) hasDeepLink = intent.getBooleanExtra("hasDeepLink", false)
            if (it.hasExtra("tokenData")) tokenData = intent.getStringExtra("tokenData")

            // For example, hasDeepLink true with deepLinkAction "LoginToken" matches, because the
            // prefix check ignores case. A null tokenData is sent as an empty string.
            if (hasDeepLink && deepLinkAction?.startsWith("login", true) == true) {
                coreMainViewModel.setLoginToken(tokenData ?: "")
            }
        }
    }

    private fun onLoginResponse(responseModel: LoginResponse?) {
        responseModel?.let {
            // Code 106 logs a Register event to analytics and Singular before navigating. Any
            // response, even null, still opens MainActivity.
            if (it.code == 106) {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.Register.eventName,
                    "LoginActivity",
                    Events.Register.eventAdjustId
                )
                mainViewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.Register.eventName)
            }
        }

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun onCloseClick(it: View?) {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun onLoginTokenResponse(responseModel: LoginTokenResponse?) {
        responseModel?.let {
            // This is true only when data is non-null and its flag is true. A null data gives
            // false.
            coreMainViewModel.preferenceStorage.showIYSPopup = it.data?.showIYSPopup == true
            coreMainViewModel.preferenceStorage.typeIys = 1
            // Both branches finish the activity. With a deep link, the fragment back stack is
            // popped first.
            if (hasDeepLink) {
                supportFragmentManager.popBackStack()
                finish()
            } else
                finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no Intent is ignored for every request code.
        if (data == null)
            return
        // For RC_SIGN_IN the code only writes a log line.
        if (requestCode == RC_SIGN_IN) {
            Log.e("GOOGLE LOGIN", "1")
        } else {
            // Other request codes go to the Facebook callback manager when one is set. A failure
            // there is printed rather than thrown.
            if (callbackManager != null) {
                try {
                    (callbackManager as CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
