package com.melvolio.app.ui.reading

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.ReadingFortuneAnimationControl
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.fortuneReadingDate
import com.melvolio.app.util.fortuneReadingDateLine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {

    private lateinit var binding: ActivityReadingFortuneBinding

    var fortuneId: String? = null
    var textSize = 16f
    var productType: ProductType? = null
    private var modelRead: Int? = null
    var isFavorite: Int? = null
        private set
    private var rateClickListiner: View.OnClickListener? = null



    companion object {
        var isWatchInboxAd: Boolean = false
        var fortuneModel: UserFortuneModel? = null
        var productTypeIntent: ProductType? = null
        var palmProgressList: ArrayList<Int>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading_fortune)

        val appLang = readingFortuneViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(this, appLang ?: "")

        // commitAllowingStateLoss lets the subscription fragment be added even if the ad callback
        // fires after state was saved, where commit() would throw.
        MainApplication.instance?.adsManager?.setOnBannerCloseClick {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.BannerClose.eventName, "MainFragment", Events.BannerClose.eventAdjustId)
            viewModel.preferenceStorage.setOpenFromReading(true)

            supportFragmentManager.beginTransaction()
                .add(R.id.frameId, SubsPageFragment(), null)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }

        // Static flags and models in the companion object are read here, so the caller must set
        // them before starting the activity. They stay set across launches until something
        // overwrites them.
        if(isWatchInboxAd){
            showInterstitialInbox()
        }

        binding.imgBtnClose.setOnClickListener(ReadingFortuneButtonClickListener(this, 0))

       // Only 0 and 1 change the selection. null or any other value leaves the button's default
       // state.
       isFavorite = fortuneModel?.isFavorite()
        when(isFavorite){
             0 ->{ binding.imgBtnFavorite.isSelected = false}
             1 ->{ binding.imgBtnFavorite.isSelected = true}
       }
       binding.imgBtnFavorite.setOnClickListener(ReadingFortuneButtonClickListener(this, 4))
       binding.imgBtnFont.setOnClickListener(ReadingFortuneButtonClickListener(this, 5))

        // The branches are exclusive and checked in order. An existing fortuneModel always wins
        // over productTypeIntent, and handreading is checked before kursun.
        if (fortuneModel != null){
            productType = ProductTypeManager.getProductById(fortuneModel?.fortuneId)
            if(ReadingFortuneAnimationControl.showReadingAnimationFortune(fortuneModel,productType)) {
                getFortuneAnimation(productType)
            }

            fortuneId = fortuneModel?.fortuneId
            modelRead = fortuneModel?.isRead()


            // The localized title comes first; the plain product title is used only when the
            // localized one is null.
            var titleName = ProductTypeManager.fortuneReadingLokaliseTitle(fortuneId, this@ReadingFortuneActivity)

            if (titleName == null) {
                titleName = ProductTypeManager.fortuneReadingTitle(fortuneId, this@ReadingFortuneActivity)
            }

            binding.tvFortuneTitle.text = titleName
            // The date is set only for a non-blank datetime; otherwise the view keeps its layout
            // text.
            if (fortuneModel?.datetime != null && fortuneModel?.datetime?.isNotBlank() == true)  binding.tvFortuneDate.text = fortuneReadingDate(fortuneModel?.datetime)

            // The loading dialog is shown before the request. The reading response observers
            // further down are registered for every branch, not just this one.
            coreReadingViewModel.loadingDialogView.show(this@ReadingFortuneActivity)
            coreReadingViewModel.postFortuneReading(fortuneId)
        }else if (productTypeIntent == ProductType.handreading){
            val progressList = palmProgressList
            if (progressList != null ){
                // The progress list needs at least four entries; a shorter list throws
                // IndexOutOfBoundsException here.
                fortuneCreateViewModel.postFortuneCreatePalm(progressList.get(0),progressList.get(1),progressList.get(2),progressList.get(3))
                fortuneCreateViewModel.fortuneCreateResponse.observe(this, ReadingFortuneObserver(this, 4))
                fortuneCreateViewModel.fortuneCreateErrorResponse.observe(this, ReadingFortuneObserver(this, 5))
            }
        }

        else if(productTypeIntent == ProductType.kursun){
            fortuneCreateViewModel.postDailyFortuneCreate(ProductType.kursun)

            fortuneCreateViewModel.dailyFortuneCreateResponse.observe(this){ fortune->

                if (fortune != null) {
                    if (fortune.data?.fortune != null) {
                        fortuneId = fortune.data?.fortune?.fortuneId
                        productType = ProductType.kursun

                        var titleName = ProductTypeManager.fortuneReadingLokaliseTitle(fortuneId, this@ReadingFortuneActivity)

                        if (titleName == null) {
                            titleName = ProductTypeManager.fortuneReadingTitle(fortuneId, this@ReadingFortuneActivity)
                        }



                        binding.tvFortuneTitle.text = titleName
                        if (fortune.data?.fortune?.imageUrl != null) {
                            binding.rlFortuneImage.visibility = View.VISIBLE
                            Glide.with(this@ReadingFortuneActivity)
                                .load(fortune.data?.fortune?.imageUrl)
                                .into(binding.imgFortune)
                        }


                        setSubProductInfo()


                        if (fortune.data?.fortune?.datetime != null && fortune.data?.fortune?.datetime?.isNotBlank() == true)  binding.tvFortuneDate.text = fortuneReadingDateLine(fortune.data?.fortune?.datetime)

                            // adWatchingStatus 0 switches to the watch-ad UI. Any other value,
                            // including null, only sets the refresh flag, and only for premium
                            // users.
                            when(fortune.data?.fortune?.adWatchingStatus){
                                0 ->{ addWatchUI()}
                                else->{
                                    if (readingFortuneViewModel.preferenceStorage.isPremium){
                                        readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
                                    }
                                }
                            }



                        // Rating controls show only when point is 0. Any other value, including
                        // null, hides both the controller and the rate layout.
                        if(fortune.data?.fortune?.point == 0){
                            binding.fortuneController.visibility = View.VISIBLE
                            binding.incRateFortune.rateLayout.visibility = View.VISIBLE
                        }else{
                            binding.incRateFortune.rateLayout.visibility = View.GONE
                            binding.fortuneController.visibility = View.GONE
                        }

                        readingFortuneViewModel.preferenceStorage.setFirstFortune(false)

                        setUIToProduct(fortune.data?.fortune?.text)
                    }

                    // The wallet is both posted to observers and persisted, so other screens see
                    // the new balance right away and after restart.
                    if (fortune.data?.wallet != null){
                        coreMainViewModel.get_getUserWalletResponse().postValue(UserWalletResponse(fortune.data?.wallet))
                        coreMainViewModel.preferenceStorage.setUserWallet( fortune.data?.wallet?.wallet )
                    }

                    if (fortune.data?.availability != null){
                        coreMainViewModel.get_getAvailabilityResponse().postValue(UserAvailabilityResponse(fortune.data?.availability))
                        coreMainViewModel.preferenceStorage.setAvailabilityList(UserAvailabilityResponse(fortune.data?.availability))

                        // This mutates the current availabilityList value in place rather than
                        // posting a new one, so observers are not notified. Nothing happens when
                        // the value is null.
                        val item = coreMainViewModel.availabilityList.value
                        item?.data  =  fortune.data?.availability
                        coreMainViewModel.preferenceStorage.setNecessaryUpdateAvailability(true)
                    }

                }
            }

            fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(this,ReadingFortuneObserver(this, 6))
        }

        coreReadingViewModel.fortuneReadingResponse.observe(this, ReadingFortuneObserver(this, 7))
        coreReadingViewModel.fortuneReadingErrorResponse.observe(this, ReadingFortuneObserver(this, 8))



        // LinkMovementMethod is required for links inside the fortune text to respond to taps.
        binding.tvFalContent.movementMethod = LinkMovementMethod.getInstance()


        binding.incRateFortune.btnStar0.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar1.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar2.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar3.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar4.setOnClickListener(rateClickListiner)


        binding.incRateFortune.buttonSendRate.setOnClickListener(ReadingFortuneButtonClickListener(this, 6))

        coreReadingViewModel.fortunePointOrCommentResponse.observe(this, ReadingFortuneObserver(this, 9))
        coreReadingViewModel.fortunePointOrCommentErrorResponse.observe(this, ReadingFortuneObserver(this, 0))

        readingFortuneViewModel.getFortuneReadingWithCredits.observe(this, ReadingFortuneObserver(this, 1))

        binding.imgBtnDelete.setOnClickListener(ReadingFortuneButtonClickListener(this, 1))
        coreReadingViewModel.fortuneDeleteOrFavoriteResponse.observe(this, ReadingFortuneObserver(this, 2))
        coreReadingViewModel.fortuneDeleteErrorResponse.observe(this, ReadingFortuneObserver(this, 3))

        // A stored size of 0f is treated as unset and falls back to 16f. Any other stored value is
        // applied as is to both text views.
        textSize = readingFortuneViewModel.preferenceStorage.textSize

        if (readingFortuneViewModel.preferenceStorage.textSize == 0f) textSize = 16f

        binding.tvFalContent.textSize = textSize
        binding.tvGenieContent.textSize = textSize

        setAdContainer()

        // If isWatchInboxAd is set, WATCHED only clears the waiting view. Otherwise it logs the
        // rewarded event and calls watchAd. DISMISS, SHOWING and FAILED all just clear the waiting
        // view.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatus ->
            // when based on ad status
            when (adStatus) {
                AdStatusType.WATCHED -> {

                    if(isWatchInboxAd) {
                        removeWatingView()
                    }else{
                        readingFortuneViewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(productType)
                        watchAd()
                    }
                }
                AdStatusType.DISMISS -> {
                    removeWatingView()
                }

                AdStatusType.SHOWING -> {
                    removeWatingView()
                }

                AdStatusType.FAILED -> {
                    removeWatingView()
                }

                else -> {

                }
            }
        }

        binding.incChatBotBanner.button.setOnClickListener(ReadingFortuneButtonClickListener(this, 2))
        binding.incChatBotBanner.chatBotBanner.setOnClickListener(ReadingFortuneButtonClickListener(this, 3))
    }


    /**
     * Auto refresh is paused while the activity is not in the foreground and restarted in onStart.
     */
    override fun onPause() {
        super.onPause()
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The ad container is set up again on every resume as well as in onCreate.
        setAdContainer()
    }

    override fun onStart() {
        super.onStart()
        MainApplication.instance?.adsManager?.startAutoRefresh()
    }
}
