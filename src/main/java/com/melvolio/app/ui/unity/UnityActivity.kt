/*
 * Hosts a Unity player inside an Android activity and carries messages both ways between them. On
 * creation it sends the player profile, premium flag, prize list, localized strings and any saved
 * checkpoint to Unity's "databridge" object. Unity then calls SetDataForUnity to request ads, to
 * quit, or to report rewards and checkpoints. An ad request stores adType, asks the shared ads
 * manager to show the ad and puts a waiting overlay on screen. The ads manager's status callback,
 * the waiting view's timer or the custom ad's button then ends in returnToUnity, which clears the
 * overlays and reports completion or failure to Unity.
 */
package com.melvolio.app.ui.unity

import android.content.res.Resources
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.ActivityUnityBinding
import com.melvolio.app.model.api.Checkpoint
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.util.enums.AdStatusType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity
import timber.log.Timber

/**
 * Each Android callback below sets the lifecycle state by hand. LiveData observers registered with
 * this activity as owner therefore only receive values while that registry is at least STARTED.
 */
class UnityActivity : UnityPlayerActivity(),
    LifecycleOwner {
    /**
     * Read from the "customAd" intent extra and handed unchanged to MelvolioAdView.
     */
    private var customAd: CustomReklamData? = null
    /**
     * Full-size parameters created in onCreate and shared by both overlay views added to clAd.
     */
    private var layoutParams: ConstraintLayout.LayoutParams? = null
    private lateinit var binding: ActivityUnityBinding

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var viewModel: GameViewModel? = null
    private var adWaitingView: AdWaitingView? = null
    private var melvolioAdView: MelvolioAdView? = null
    /**
     * Name of the Unity object that receives the pending ad's result. SetDataForUnity sets it
     * before each ad request and returnToUnity reads it. It stays null until Unity first asks for
     * an ad.
     */
    private var adType: String? = null
    private var preferenceStorage: PreferenceStorage? = null
    /**
     * Raw "tierRewards" intent extra, forwarded to Unity as SetPrize without parsing.
     */
    private var rewardsList: String? = null
    private var checkpoint: Checkpoint? = null

    /**
     * When the custom ad's button is pressed, the ad is reported to Unity as a show failure.
     */
    private fun addCustomAdView() {
        melvolioAdView = MelvolioAdView(this, null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                returnToUnity(adType, "OnUnityAdsShowFailure")
            }
        }, customAd)
        binding.clAd.addView(melvolioAdView, layoutParams)
    }

    /**
     * The overlay gets the constant 30 as its last argument. When its timer finishes, the ad is
     * reported as a show failure. The premium button callback does nothing.
     */
    private fun addWaitingAdUI() {
        adWaitingView = AdWaitingView(this, null, object : AdWaitingViewClick {
            override fun buttonPremiumClick() {
            }

            override fun timerFinished() {
                returnToUnity(adType, "OnUnityAdsShowFailure")
            }
        }, 30)
        binding.clAd.addView(adWaitingView, layoutParams)
    }

    /**
     * Stops the waiting view's timer before detaching it, so the timer callback no longer reaches
     * the view after removal.
     */
    private fun removeAdView() {
        adWaitingView?.timerDisable()
        binding.clAd.removeView(adWaitingView)
        adWaitingView = null
    }

    private fun removeCustomAdView() {
        binding.clAd.removeView(melvolioAdView)
        melvolioAdView = null
    }

    /**
     * Clears both overlays, sends the status to the Unity object named by type with an empty
     * parameter, and resumes the player. For example, a dismissed interstitial sends
     * ("interstitialAd", "OnUnityAdsShowComplete", "").
     */
    fun returnToUnity(type: String?, status: String) {
        removeAdView()
        removeCustomAdView()
        UnityPlayer.UnitySendMessage(
            type, status, ""
        )
        mUnityPlayer?.resume()
    }

    /**
     * Every message goes to the "databridge" object. Id and premium flag pass through toString, so
     * a missing profile arrives as the text "null", while the name may be sent as null itself.
     */
    private fun sendPlayerInfo() {
        UnityPlayer.UnitySendMessage(
            "databridge", "SetPlayerId", preferenceStorage?.userProfile?.id.toString()
        )
        UnityPlayer.UnitySendMessage(
            "databridge", "SetPlayerName", preferenceStorage?.userProfile?.name
        )
        UnityPlayer.UnitySendMessage(
            "databridge", "SetPlayerIsPremium", preferenceStorage?.isPremium.toString()
        )
        UnityPlayer.UnitySendMessage(
            "databridge", "SetPrize", rewardsList
        )
        UnityPlayer.UnitySendMessage(
            "databridge", "LocalizedKey", setLocalizedKey()
        )

        // A checkpoint with a null level counts as level 0 and is not sent. Only a level above
        // zero is serialized with Gson and loaded.
        if (checkpoint != null && (checkpoint?.level ?: 0) > 0) {
            UnityPlayer.UnitySendMessage(
                "databridge", "LoadGameDB", Gson().toJson(checkpoint)
            )
        }
    }

    // Collects all "cosmicmatch_" string resources into a JSON object for Unity.
    private fun setLocalizedKey(): String {
        val jsonObject = JsonObject()

        // Reads the generated R.string fields by reflection and turns each integer id into its
        // text. A field that fails is stored as an error-keyed entry and the loop continues, while
        // an outer failure adds one error entry. In every case the caller gets a JSON string.
        try {
            val stringClass = R.string::class.java
            val fields = stringClass.declaredFields

            for (field in fields) {
                if (field.name.contains("cosmicmatch_")) {
                    try {
                        val stringId = field.getInt(null)
                        val stringValue = getString(stringId)
                        jsonObject.addProperty(
                            field.name, stringValue
                        )
                    } catch (e: IllegalAccessException) {
                        jsonObject.addProperty(
                            "Error accessing field: ${field.name}", e.toString()
                        )
                    } catch (e: Resources.NotFoundException) {
                        jsonObject.addProperty(
                            "Resource not found for field: ${field.name}", e.toString()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            jsonObject.addProperty("Error creating localized key JSON", e.toString())
        }
        val stringResult = jsonObject.toString()
        return stringResult
    }

    private fun handleReward(data: String) {
        if (data.contains("playerLevel")) {
            val dataFilter =
                data.substringAfter("playerLevel").takeWhile { it.isDigit() }.toDoubleOrNull()
            // LiveData.observe must run on the main thread, and Unity calls arrive through
            // SetDataForUnity, so the work is posted with runOnUiThread.
            runOnUiThread { dataFilter?.let { doubleValue ->
                val level = doubleValue.toInt()
                viewModel?.postLevelReward(level.toString())
                viewModel?.levelRewardResponse?.observe(this, Observer {
                    if (it != null) {
                        Timber.d(it.toString())
                    }
                })
                viewModel?.errorResponse?.observe(this, Observer {
                    if (it != null) {
                        Timber.d("errorResponse: $it")
                    }
                })
            } }
        } else if (data.contains("prizeRank")) {
            val dataFilter =
                data.substringAfter("prizeRank").takeWhile { it.isDigit() }.toDoubleOrNull()
            runOnUiThread { dataFilter?.let { doubleValue ->
                val level = doubleValue.toInt()
                viewModel?.postTierReward(level.toString())
                viewModel?.tierRewardResponse?.observe(this, Observer {
                    if (it != null) {
                        Timber.d(it.toString())
                    }
                })
                viewModel?.errorResponse?.observe(this, Observer {
                    if (it != null) {
                        Timber.d("errorResponse: $it")
                    }
                })
            } }
        } else if (data.contains("{")) {
            runOnUiThread {
                viewModel?.postCheckPoint(data)
                viewModel?.checkPointResponse?.observe(this, Observer {
                    if (it != null) {
                        Timber.d(it.toString())
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        this.requestWindowFeature(1)
        super.onCreate(savedInstanceState)
        mUnityPlayer = UnityPlayer(this, this)

        // The view model, preferences and intent extras are loaded before sendPlayerInfo, which
        // reads them.
        viewModel = MainApplication.gameViewModel
        preferenceStorage = MainApplication.instance?.preferenceStorage
        rewardsList = this.intent.getStringExtra("tierRewards")
        customAd = this.intent.getParcelableExtra("customAd")
        checkpoint = this.intent.getParcelableExtra("checkpoint")
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )

        // The binding must exist before the Unity view and the ad overlays are added to its
        // containers.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_unity
        )

        sendPlayerInfo()
        binding.frameLayoutUnity.addView(mUnityPlayer)
        mUnityPlayer?.requestFocus()

        if (preferenceStorage?.isPremium == true)
            MainApplication.instance?.adsManager?.premiumUserInit()

        // SHOWING removes only the waiting overlay, because the ad is now on screen. DISMISS
        // counts as complete only for interstitials, so a rewarded ad that is closed reports
        // failure and only WATCHED completes it.
        MainApplication.instance?.adsManager?.setOnAdStatus { it ->
            when (it) {
                AdStatusType.SHOWING -> {
                    removeAdView()
                }

                AdStatusType.DISMISS -> {
                    if (adType == UnityData.WatchInterstitial.value) {
                        returnToUnity(adType, "OnUnityAdsShowComplete")
                    } else returnToUnity(adType, "OnUnityAdsShowFailure")
                }

                AdStatusType.WATCHED -> {
                    returnToUnity(adType, "OnUnityAdsShowComplete")
                }

                AdStatusType.FAILED -> {
                    returnToUnity(adType, "OnUnityAdsShowFailure")
                }

                else -> {}
            }
        }
    }

    private fun showAdWaitingView() {
        runOnUiThread {
            addWaitingAdUI()
        }
    }

    /**
     * Unity calls this with a command string. Both ad commands store the matching result receiver
     * in adType before showing the ad, then add the waiting overlay on the UI thread. Quit pauses
     * and destroys the player and then finishes, all on the UI thread. Any other non-null command
     * goes to handleReward.
     */
    override fun SetDataForUnity(command: String?, parameter: String?) {
        when (command) {

            UnityData.Rewarded.value -> {
                adType = UnityData.WatchRewarded.value
                MainApplication.instance?.adsManager?.showRewarded(
                    this,
                    parameter
                )
                showAdWaitingView()
            }

            UnityData.Interstitial.value -> {
                adType = UnityData.WatchInterstitial.value
                MainApplication.instance?.adsManager?.showInterstitial(
                    this,
                    parameter
                )
                showAdWaitingView()
            }

            UnityData.Quit.value -> {
                runOnUiThread {
                    mUnityPlayer?.pause()
                    mUnityPlayer?.destroy()
                    finish()
                }
            }

            else -> {
                if (command != null) {
                    handleReward(command)
                }
            }
        }
    }

    /**
     * Rewarded, Interstitial and Quit are command strings that come from Unity. WatchInterstitial
     * and WatchRewarded are the Unity object names that returnToUnity messages.
     */
    enum class UnityData(val value: String) {
        Rewarded("showRewardedAd"), Interstitial("showInterstitialAd"), Quit("quit"), WatchInterstitial(
            "interstitialAd"
        ),
        WatchRewarded("rewardedAd")
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * The state drops only to STARTED here, so observers stay active while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * After onStop the state is CREATED, which stops LiveData delivery until onStart runs again.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
