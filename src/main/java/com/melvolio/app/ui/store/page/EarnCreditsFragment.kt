/*
 * Builds a store page that lists ways to earn credits (app share, Instagram, YouTube, rewarded ad,
 * promo code) and reacts to taps on them. Each row is added only when its remote-config switch is
 * on. A tap reaches userCredit through the listener given to EarnCreditsAdapter, which records
 * userCreditType and then opens an external app, a rewarded ad or a promo dialog. External apps
 * return through onActivityResult with request code 7, and rewarded-ad progress returns through
 * updateView and watchAd; both ask StoreViewModel for the credit. Server replies come back on
 * LiveData observers that show snackbars and reload the user detail.
 */
package com.melvolio.app.ui.store.page

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.manager.BannerManager
import com.melvolio.app.manager.enums.AdStatusType
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.manager.enums.RewardedAdType
import com.melvolio.app.model.config.EarnCreditsControl
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.store.StoreViewModel
import com.melvolio.app.ui.store.adapter.EarnCreditListener
import com.melvolio.app.ui.store.adapter.EarnCreditsAdapter
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.RewardedAdListener
import com.melvolio.app.util.base64PasswordEncode
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.minutesDifferenceBetweenDate
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnCreditsFragment : Fragment(),RewardedAdListener {

    /**
     * Scoped to the activity, so preferences, the ad manager and the user detail are shared with
     * the other screens; storeViewModel below belongs to this fragment only.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val storeViewModel: StoreViewModel by viewModels()

    /**
     * Backing list for the adapter; rows are changed in place through isPopular and then redrawn
     * with notifyDataSetChanged rather than replaced.
     */
    var earnCreditList: ArrayList<EarnCreditsModel> = arrayListOf<EarnCreditsModel>()
    private var root: View? = null
    var adWaitingView: AdWaitingView? = null

    /**
     * Set to true on the first watch-ad tap and never cleared in this class, so later taps on the
     * same fragment instance do not request another ad.
     */
    var isAdWatchClick = false
    /**
     * True while the last rewarded watch falls inside the cooldown computed by checkRewardedDate;
     * openWatchAd refuses to start an ad while it is set.
     */
    var isTakeACredit = false

    /**
     * Written by userCredit before an external app is opened and read in onActivityResult to tell
     * the server which credit to grant.
     */
    var userCreditType = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built only once per fragment instance and reused afterwards, so the rows are
        // not appended twice and this observer is not registered twice when the view is recreated.
        if (root == null) {
            LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.getAppLang() ?: "")
            root = inflater.inflate(R.layout.fragment_earn_credits, container, false)
            // Observed with the fragment itself as owner, which matches the one-time registration
            // inside the root guard.
            storeViewModel.getUserCreditResponse.observe(this, Observer {

                // Only replies with code 97 show a message, green on success and red otherwise;
                // every reply, whatever its code, reloads the user detail.
                if(it.code == 97) {
                    if(it.success == true) {
                        showSnackBarSuccess(requireView().findViewById(R.id.mainLayout), it.serverMessage ?: "")
                    }else {
                        showSnackBarError(requireView().findViewById(R.id.mainLayout), it.serverMessage ?: "")
                    }
                }
                viewModel.getUserDetail()
            })

            // The list is still empty here, so this call only sets isTakeACredit; the watch-ad row
            // gets its flag when watchAd calls the check again.
            if(storeViewModel.preferenceStorage.isUserSignedIn()) checkRewardedDate()
            // If the config object is null, all four safe-call checks below are false and only the
            // promo row can appear.
            val earnCreditsControl : EarnCreditsControl? = storeViewModel.firebaseRemoteConfigDataSource.earnCreditsList
            // The product ids "1" to "5" given to the rows are the values userCredit switches on.
            if(earnCreditsControl?.share == true) {
                earnCreditList.add(
                    EarnCreditsModel(
                        "ic_share",
                        getString(R.string.storeEarnShareButton),
                        0f, "1", storeViewModel.preferenceStorage.isAppShare(), String.format(getString(R.string.storeEarnCredit), "1")
                    )
                )
            }

            if(earnCreditsControl?.instagram == true) {
                earnCreditList.add(
                    EarnCreditsModel(
                        "ic_instagram",
                        getString(R.string.storeEarnInstagramButton),
                        0f, "2", storeViewModel.preferenceStorage.isInstagramFollow(), String.format(getString(R.string.storeEarnCredit), "1")
                    )
                )
            }

            if(earnCreditsControl?.youtube == true) {
                earnCreditList.add(
                    EarnCreditsModel(
                        "ic_youtube",
                        getString(R.string.storeEarnYoutubeButton),
                        0f, "3", storeViewModel.preferenceStorage.isYoutubeFollow(), String.format(getString(R.string.storeEarnCredit), "1")
                    )
                )
            }

            // Premium users never see the rewarded-ad row, and its credit text uses the stored
            // bonus amount instead of a fixed "1".
            if(earnCreditsControl?.watchAd == true && !viewModel.preferenceStorage.isPremium()) {
                earnCreditList.add(
                    EarnCreditsModel(
                        "ic_watch_ad",
                        getString(R.string.storeEarnWatchButton),
                        0f, "4", false, String.format(getString(R.string.storeEarnCredit), storeViewModel.preferenceStorage.getBonusCreditAmount().toString())
                    )
                )
            }

            if(storeViewModel.firebaseRemoteConfigDataSource.isPromoEnabled()) {
                earnCreditList.add(
                    EarnCreditsModel(
                        "ic_promo",
                        getString(R.string.storeEarnPromoCode),
                        0f, "5", false, ""
                    )
                )
            }



            root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = EarnCreditsAdapter(requireContext(), earnCreditList,object :
                    EarnCreditListener {


                    // Signed-out users get no credit action; posting "login" to deeplinkTitle
                    // sends them to sign in.
                    override fun userCredit(type: String) {
                        if(viewModel.preferenceStorage.isUserSignedIn()) {

                            when(type) {
                                "1" -> {
                                   // This case only records the type and opens nothing, so no
                                   // result for it comes back through onActivityResult from here.
                                   userCreditType="video_paylas"
                                }

                                "2" -> {
                                    userCreditType="app_social_share"
                                    // Marks the tapped row before the list is redrawn below.
                                    earnCreditList.filter { it.productId == type}.forEach {
                                        it.isPopular = true
                                    }
                                    shareInstagram(storeViewModel.firebaseRemoteConfigDataSource.instagramUrl())
                                    storeViewModel.preferenceStorage.setInstagramFollow(true)
                                    root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter?.notifyDataSetChanged()
                                }

                                "3" -> {
                                    userCreditType="youtube_share"
                                    earnCreditList.filter { it.productId == type}.forEach {
                                        it.isPopular = true
                                    }
                                    // Unlike Instagram, the YouTube address is fixed here rather
                                    // than read from remote config.
                                    shareYoutube("https://www.youtube.com/exampleapp")
                                    storeViewModel.preferenceStorage.setYoutubeFollow(true)
                                    root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter?.notifyDataSetChanged()
                                }

                                "4" -> {
                                    openWatchAd()
                                }

                                "5" -> {
                                    openPromotion()
                                }
                            }

                        }else {
                            viewModel.deeplinkTitle.postValue("login")
                        }



                    }
                })
            }
        }
        return root
    }




    /**
     * Banner and interstitial visibility for this page come from MainViewModel; both observers
     * below are tied to the view lifecycle, so they are removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerManager.getInstance(viewModel.preferenceStorage).loadBannerShow(viewModel.isPageAdActive(
            PageAdType.EarnCreditView))

        if(viewModel.isPageAdInterstatialActive(PageAdType.EarnCreditView)) {

            viewModel.adManager.setProductType(ProductType.earnCredit)
            viewModel.adManager.showInterstitial("Kredi Satin Al", true, requireActivity())
        }


        // Hides the loading dialog that openPromotion shows before sending the code.
        storeViewModel.getPromoCodeResponse.observe(viewLifecycleOwner, Observer {
            storeViewModel.loadingDialogView.hide()

            showSnackBarSuccess(root!!.findViewById(R.id.mainLayout), it.serverMessage ?: "")
            viewModel.getUserDetail()
        })

        storeViewModel.errorMessage.observe(viewLifecycleOwner, Observer {

            storeViewModel.loadingDialogView.hide()


            // A null or blank error falls back to the generic system error text.
            if(it.isNullOrBlank()) {
                showSnackBarError(root!!.findViewById(R.id.mainLayout), getString(R.string.system_error_title))
            }else {
                showSnackBarError(root!!.findViewById(R.id.mainLayout), it)
            }

        })
    }

    /**
     * Decides whether the user is still inside the rewarded cooldown. The gap between now and the
     * stored last-watch time, as returned by minutesDifferenceBetweenDate, must lie in
     * 0..getAdRewardedHour(). For example, with a limit of 60, a gap of 30 sets isTakeACredit to
     * true. With a gap of 90, or a negative gap, and an ad that is not READY, it is set to false.
     * If the ad is READY outside the window, the previous value is kept.
     */
    private fun checkRewardedDate() {



        var adRewardedAdStatusType =viewModel.adManager.getRewardedAdStatusType()
        val lastWatchHour= storeViewModel.preferenceStorage.getLastRewardedAdWatchTimeHour() ?: ""
        val nowDate = getCurrentDate("yyyy-MM-dd HH:mm:ss").toString()
        // An empty stored time means no rewarded ad has been recorded yet, so there is no cooldown
        // to check.
        if(lastWatchHour.equals("",ignoreCase = true)) {
            if(adRewardedAdStatusType != AdStatusType.READY)  {
                adRewardedAdStatusType = AdStatusType.NOTLOAD
                isTakeACredit = false
            }
        }else {
            val reklamIzlemeKontrolSaati = minutesDifferenceBetweenDate(nowDate,lastWatchHour)
            if (reklamIzlemeKontrolSaati >=0 && reklamIzlemeKontrolSaati <=  storeViewModel.preferenceStorage.getAdRewardedHour()) {
                isTakeACredit = true
            }else {
                if( adRewardedAdStatusType != AdStatusType.READY)  {
                    adRewardedAdStatusType = AdStatusType.NOTLOAD
                    isTakeACredit = false
                }
            }
        }

        if(!isTakeACredit && adRewardedAdStatusType == AdStatusType.NOTLOAD) {
            isTakeACredit = false
        }

        // Mirrors the result onto the watch-ad row so the adapter can show it as already taken.
        earnCreditList.filter { it.iconName == "ic_watch_ad"}.forEach {
            it.isPopular = isTakeACredit
        }

    }

    /**
     * The ad is requested only outside the cooldown and only on the first tap. isTimerFinished
     * lets a loading timer end the flow through watchAd, and resetting it to null stops the same
     * value from firing again.
     */
    fun openWatchAd() {
        if(storeViewModel.preferenceStorage.isUserSignedIn()) {

            if(!isTakeACredit) {
                if(!isAdWatchClick) {
                    viewModel.showAdLoadingEvent(true)
                    viewModel.isTimerFinished.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                        if(it != null) {
                            watchAd()
                            viewModel.isTimerFinished.postValue(null)
                        }
                    })
                    viewModel.adManager.setRewardedAdListener(this)
                    viewModel.adManager.setRewardedType(RewardedAdType.WatchAndWinRewarded)
                    viewModel.adManager.showRewardedAdProduct(ProductType.earnCreditRewarded)
                }
                isAdWatchClick = true
            }else {
                // Inside the cooldown, the user gets an error instead of an ad.
                showSnackBarError(requireView().findViewById(R.id.mainLayout), getString(R.string.you_already_get_kredits_by_this))
            }

        }
    }

    fun openPromotion(){
        if(storeViewModel.preferenceStorage.isUserSignedIn()) {
            // The positive button reads the entered code when pressed, so the length filter set
            // after show() still applies to what the user types.
            val dialog = MaterialDialog(requireContext()).show {
                title(R.string.promo_code_title) // Başlık
                customView(
                    R.layout.layout_promo_code,
                    scrollable = true,
                    horizontalPadding = true
                )
                positiveButton(R.string.button_ok) {
                    val editPromoCode = it.getCustomView().findViewById<EditText>(R.id.editTextPromoCode)
                    // An empty field sends nothing and shows no loading dialog.
                    if(!editPromoCode.text.isNullOrEmpty()) {
                        storeViewModel.loadingDialogView.show(requireActivity() as Context)
                        // The code is encoded with base64PasswordEncode before StoreViewModel
                        // sends it; the reply comes back on getPromoCodeResponse or errorMessage.
                        val codeENC = base64PasswordEncode(editPromoCode.text.toString())
                        storeViewModel.promoCode(codeENC)
                    }
                }
                negativeButton(R.string.button_cancel)
            }
            val editPromoCode = dialog.getCustomView().findViewById<EditText>(R.id.editTextPromoCode)
            // The maximum code length comes from remote config, and LengthFilter cuts off extra
            // characters as they are typed.
            editPromoCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.firebaseRemoteConfigDataSource.getPromoCodeLength()))
        }
    }

    /**
     * Targets the Instagram app by package name. When no activity matches, it opens the web
     * address in any handler instead. Both paths use request code 7, so returning from either
     * grants the credit.
     */
    fun shareInstagram(shareUrl : String) {
        storeViewModel.preferenceStorage.setInstagramFollow(true)
        val uri: Uri = Uri.parse(shareUrl)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")

        if(isIntentAvailable(requireContext(), likeIng)) {
            startActivityForResult(likeIng, 7)
        }else {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/exampleapp")), 7)
        }
    }

    /**
     * Same flow as shareInstagram, using the YouTube app package and a web fallback.
     */
    fun shareYoutube(shareUrl : String) {
        storeViewModel.preferenceStorage.setYoutubeFollow(true)
        val uri: Uri = Uri.parse(shareUrl)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.google.android.youtube")

        if(isIntentAvailable(requireContext(), likeIng)) {
            startActivityForResult(likeIng, 7)
        }else {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("http://youtube.com/exampleapp")), 7)
        }
    }

    /**
     * Counts the activities that can handle the explicit intent with MATCH_DEFAULT_ONLY; an empty
     * list means the target app cannot take it.
     */
    private fun isIntentAvailable(ctx: Context, intent: Intent): Boolean {
        val packageManager = ctx.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so coming back from the external app in any way requests the
        // credit recorded in userCreditType.
        if (requestCode == 7 ) {
            storeViewModel.userCreditFree(userCreditType)
        }
    }


    /**
     * Called through RewardedAdListener as the ad status changes. DISMISS and SHOWING hide the
     * loading indicator, READY shows the ad, and WATCHED or FAILED both go on to watchAd.
     */
    override fun updateView() {
        if(viewModel.adManager.getRewardedAdStatusType() == AdStatusType.DISMISS) {
            viewModel.showAdLoadingEvent(false)
        }else if(viewModel.adManager.getRewardedAdStatusType() == AdStatusType.READY) {
            viewModel.adManager.showRewardedAdProduct(ProductType.expressReadingRewarded)
        }else if(viewModel.adManager.getRewardedAdStatusType() == AdStatusType.SHOWING) {
            viewModel.showAdLoadingEvent(false)
        }else if(viewModel.adManager.getRewardedAdStatusType() == AdStatusType.WATCHED || viewModel.adManager.getRewardedAdStatusType() == AdStatusType.FAILED) {
            watchAd()
        }
    }
    /**
     * Hides the loading indicator, releases the ad, stores today's date and the full timestamp,
     * and requests the "video_izleme" credit.
     */
    fun watchAd() {
        viewModel.showAdLoadingEvent(false)
        viewModel.adManager.rewardedNullAndListenerDismiss()
        val currentDate : String = getCurrentDate("yyyy-MM-dd").toString()
        val currentHourDate : String = getCurrentDate("yyyy-MM-dd HH:mm:ss").toString()

        // The timestamp must be stored before checkRewardedDate runs below; the gap is then about
        // 0, which lies inside the window, so isTakeACredit becomes true and the row is marked.
        viewModel.preferenceStorage.setLastRewardedAdWatchTime(currentDate)
        viewModel.preferenceStorage.setLastRewardedAdWatchTimeHour(currentHourDate)


        storeViewModel.userCreditFree("video_izleme")
        checkRewardedDate()
        // Redraws the list so the updated watch-ad row is shown.
        root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter?.notifyDataSetChanged()

    }
}
