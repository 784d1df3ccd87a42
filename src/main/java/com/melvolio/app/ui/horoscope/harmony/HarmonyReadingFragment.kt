/*
 * Shows a compatibility reading between the user's sign and a friend's sign, and lets the user
 * share it as an image. When the view is created it either posts a compatibility request behind a
 * loading dialog or, if GoldSpendManager reports the product as not enabled, replaces itself with
 * a paywall. The create-response observer fills the reading text and seven category rows, sets the
 * share card's bars at once, and animates the on-screen bars only after the user scrolls. Sharing
 * swaps the reading layout for the share card, captures the fragment's root view into a bitmap and
 * opens a bottom sheet whose dismissal swaps the layouts back. The app header and bottom bar are
 * hidden while this screen is shown and restored in onDestroy.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentHarmonyReadMainBinding
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.SignMatch
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.config.Signs
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneViewModel
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.appInstalledOrNot
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import java.io.File
import java.io.FileOutputStream

/**
 * Hilt entry point. The first three view models are scoped to the hosting activity, so their
 * LiveData and loading dialog are shared with other fragments there; the last two belong to this
 * fragment only.
 */
@AndroidEntryPoint
class HarmonyReadingFragment : Hilt_HarmonyReadingFragment() {

    private lateinit var binding: FragmentHarmonyReadMainBinding
    private val fortuneCreateViewModel: FortuneCreateViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped; it carries the rating post and its response, so a rating result never
     * reaches another screen.
     */
    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val readingFortuneViewModel: ReadingFortuneViewModel by viewModels()

    /**
     * Created and added to the rating container only when the fortune's point is exactly 0; it is
     * removed again once the rating response arrives.
     */
    var tripleRateView: TripleRateView? = null
    /**
     * Assigned only by screenShot. The share handlers read it, so they must run after a capture;
     * the share click guarantees this by capturing before it opens the sheet.
     */
    lateinit var bitmap: Bitmap
    /**
     * Passed straight to Glide's Int overload, so it is treated as a drawable resource id; the
     * default 0 holds until the arguments are read.
     */
    var yourSignName: Int = 0
    /**
     * Empty until the first create response. After that it holds the id's toString, so a missing
     * id becomes the text "null".
     */
    var fortuneId = ""
    lateinit var friendName: String
    /**
     * Kept in a field so the scroll listener can animate the bars from the latest response.
     */
    private var signMatches: ArrayList<SignMatch>? = null
    lateinit var signs: Signs
    var root: View? = null
    /**
     * Comes only from the navigation arguments; it decides whether the remaining-limit note is
     * shown.
     */
    private var reason: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set before inflating so the layout's strings resolve in the stored app
        // language; the English value is used when no language is stored.
        LocaleUtils.setLocale(requireActivity(),coreMainViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentHarmonyReadMainBinding.inflate(inflater, container, false)
        // A null argument becomes a default Signs, so signs.id and imgName later come from that
        // default object.
        signs = HarmonyReadingFragmentArgs.fromBundle(requireArguments()).signs ?: Signs()
        friendName = HarmonyReadingFragmentArgs.fromBundle(requireArguments()).friendName
            ?: viewModel.preferenceStorage.friendName.toString()
        yourSignName = HarmonyReadingFragmentArgs.fromBundle(requireArguments()).yourSignName
        reason = HarmonyReadingFragmentArgs.fromBundle(requireArguments()).reason
        return binding.root
    }

    /**
     * Undoes the hiding done in onViewCreated. Because this is onDestroy rather than
     * onDestroyView, the bars stay hidden while this fragment sits on the back stack behind the
     * paywall or chat bot screens.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.navigateToHeaderAll(true)
        viewModel.navigateToBottom(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToHeaderAll(false)
        viewModel.navigateToBottom(false)
        // When the product is enabled, the loading dialog is shown and the request is posted; the
        // response observers below hide the dialog again. Otherwise the paywall replaces this
        // fragment, and the observers are still registered.
        if (GoldSpendManager.isEnabled(coreMainViewModel, Deeplink.compatibility.value)) {
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            fortuneCreateViewModel.postFortuneCreateCompatibility(friendName, signs.id)
        } else {
                transactionPaywall(PreviousPage.COMPATIBILITY_NEW_PREMIUM.pageName)
        }

        // The loading dialog is hidden first, so it closes even when the response is null.
        fortuneCreateViewModel.dailyFortuneCreateResponse.observe(viewLifecycleOwner) { response ->
            fortuneCreateViewModel.loadingDialogView.hide()
            response?.let {
                // Availability and wallet are refreshed only for a non-null type other than
                // "old_daily_fortune"; a null type or that exact value leaves them unchanged.
                if (response.type != null && response.type != "old_daily_fortune") {
                    coreMainViewModel._getAvailabilityResponse.postValue(
                        UserAvailabilityResponse(response.data?.availability)
                    )
                    // Unlike the postValue calls, this changes a field of the current value in
                    // place, so observers of availabilityList are not notified.
                    coreMainViewModel.availabilityList.value?.data =
                        response.data?.availability
                    response.data?.wallet?.let {
                        coreMainViewModel._getUserWalletResponse.postValue(
                            UserWalletResponse(
                                it
                            )
                        )
                    }
                }
                // These events fire on every response, including old-fortune responses.
                viewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.compatibility)
                viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)
                fortuneId = response.data?.fortune?.fortuneId.toString()
                // Since reason comes from the arguments, each response shows or hides the same
                // note.
                reason?.let { showDailyViewLimitMessage(it) }
                // A point of exactly 0 shows the rating view. A null point, from a missing fortune
                // or data, compares unequal to 0 and hides it.
                if (response.data?.fortune?.point == 0) {
                    binding.incHarmonyReading.rlCompatibilityRate.visibility = View.VISIBLE
                    // fortuneId is set a few lines above and before this call, so the rating
                    // callback posts with the current id.
                    tripleRating()
                } else {
                    binding.incHarmonyReading.rlCompatibilityRate.visibility = View.GONE

                }

                response.data?.fortune?.text?.let { text ->
                    binding.incHarmonyReading.readProgressLayout.tvHarmonyText.text =
                        Html.fromHtml(text)
                }
                if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()) {
                    setChatBotBanner()
                }

                // Stored before the updates so that later scroll events animate the same list. The
                // share card gets its final values now because it is captured as a still image.
                signMatches = response.data?.fortune?.signMatches
                updateTexts(signMatches)
                updateProgressShare(signMatches)
                sendUniqueEvent()
            }

            // This is set inside the observer, also when the response is null, and each response
            // replaces the previous listener.
            binding.incHarmonyReading.nestedScrollHarmony.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, _ ->
                // scrollY stands for Y axis. You can get Y axis state
                if (scrollY >= (v.getChildAt(0).measuredHeight - v.measuredHeight) / 8) {
                    // This runs on each qualifying scroll event; the tag check in getProgress
                    // keeps a bar already animating toward its value from being restarted.
                    updateProgress(signMatches)
                }
            }
        }

        fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(viewLifecycleOwner) { response ->
            fortuneCreateViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayoutCompatibility, response)
        }


        // On a successful rating post, the rating view is removed and the server message is shown.
        coreReadingViewModel.fortunePointOrCommentResponse.observe(
            viewLifecycleOwner,
            { response ->
                fortuneCreateViewModel.loadingDialogView.hide()
                binding.incHarmonyReading.rlCompatibilityRate.removeView(tripleRateView)
                showSnackBarSuccess(binding.mainLayoutCompatibility, response?.message)
            })


        binding.incHarmonyReading.imgShareHarmony.setOnClickListener {
            viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
                "CompatibilityShareClick",
                "CompatibilityShareClick"
            )
            // The share layout is made visible and laid out before screenShot, so the bitmap shows
            // the share card. The dialog's dismiss listener swaps the two layouts back.
            binding.incHarmonyReading.clHarmonyReading.visibility = View.GONE
            binding.incHarmonyShare.clHarmonyShare.visibility = View.VISIBLE
            // A capture taken right after the visibility change would see a layout that has not
            // been measured. The listener waits for the share card's layout pass and removes
            // itself first, so each click captures once.
            binding.incHarmonyShare.clHarmonyShare.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.incHarmonyShare.clHarmonyShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The view passed in is the fragment root from onViewCreated, so the bitmap
                    // covers the whole screen area of this fragment, with the share card visible.
                    screenShot(view)
                    socialShareBottomSheet()
                }
            })
        }

        // Names and sign images are filled without waiting for the request, so they appear in both
        // branches above.
        getInfo(signs, friendName)
        getAnimation()

        binding.incHarmonyReading.imgCloseHarmony.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    private fun getAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.heart_beat_anim)
        binding.incHarmonyReading.imgHeartHarmonyRead.startAnimation(animation)
    }

    private fun getInfo(signs: Signs, friendName: String) {
        // The drawable is looked up by the "colourful_" prefix plus the friend sign's imgName, and
        // the result is handed to Glide.
        val signName = getSignImageDrawable(requireContext(), "colourful_${signs.imgName}")
        val friendSign = Glide.with(this).load(signName);
        friendSign.into(binding.incHarmonyReading.imgFriendSignRead)
        val yourSign = Glide.with(this).load(yourSignName);
        yourSign.into(binding.incHarmonyReading.imgYourSignRead)
        binding.incHarmonyReading.tvFriendNameRead.text = friendName
        binding.incHarmonyShare.tvFriendNameReadShare.text = friendName
        binding.incHarmonyReading.tvFriendSignNameRead.text = signs.signName
        binding.incHarmonyShare.tvFriendSignNameReadShare.text = signs.signName

        // A null profile leaves userName null, which shows as empty text in both layouts.
        val user = viewModel.preferenceStorage.getUserProfile()
        val userName = user?.name
        val userSign = viewModel.preferenceStorage.getHoroscopeSign()

        binding.incHarmonyReading.tvYourNameRead.text = userName
        binding.incHarmonyReading.tvYourSignNameRead.text = userSign
        binding.incHarmonyShare.tvYourNameReadShare.text = userName
        binding.incHarmonyShare.tvYourSignNameReadShare.text = userSign
    }

    /**
     * The bar's tag records the target it was last started toward. For example, a first call with
     * 72 sets the tag to 72 and starts a thread that raises the progress by 1 every 80 ms,
     * reaching 72 after about 5.8 s. Later calls with 72 only rewrite the text.
     */
    private fun getProgress(progressBarStatus: Int, bar: ProgressBar, view: TextView) {
        // A bar already started toward this target is not started again by later scroll events.
        if (bar.tag == progressBarStatus) {
            view.text = "%" + progressBarStatus
            return
        }
        bar.tag = progressBarStatus
        Thread(Runnable {
            // Each bar keeps its own step count, so it starts from zero independently of the others.
            var status = 0
            while (status < progressBarStatus) {
                try {
                    status++
                    Thread.sleep(80)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                bar.progress = status
            }
        }).start()
        // The text shows the final value as soon as the animation starts, as "%" followed by the
        // number, for example "%72".
        view.text = "%" + progressBarStatus
    }

    /**
     * The share card shows values without animation because it is captured as a still image.
     */
    private fun getProgressShare(progressBarStatus: Int, bar: ProgressBar, view: TextView) {
        bar.progress = progressBarStatus
        view.text = "%" + progressBarStatus
    }

    /**
     * The bitmap has the view's current size, so the view must already be laid out: a zero width
     * or height makes createBitmap throw. The result is kept in the field for the share handlers.
     */
    fun screenShot(view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        this.bitmap = bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas)
    }

    /**
     * The share image is written through getmageToShare. Its !! throws when that helper returns
     * null, which happens if the write fails or the fragment has no context.
     */
    fun socialShare(bitmap: Bitmap) {
        viewModel.firebaseAnalyticsHelper.logUiEvent("CompatibilityShareComplete", "HarmonyReadingFragment", null, null)
        val imageUri = getmageToShare(bitmap)!!
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        intent.type = "image/jpeg"
        startActivity(Intent.createChooser(intent, ""))
    }
    /**
     * The JPEG is written at quality 90 to a fixed name in an images folder under the cache
     * directory, so each share overwrites the last. A URI for it comes from the app's FileProvider
     * authority. It returns null after showing a toast on any exception, and also when the
     * fragment is detached.
     */
    private fun getmageToShare(bitmap: Bitmap): Uri? {
        val imagefolder = File(com.facebook.FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imagefolder.mkdirs()
            val file = File(imagefolder, "shared_image.jpeg")
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            context?.let {
                uri = FileProvider.getUriForFile(it, "com.melvolio.app.provider", file)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }
    /**
     * The bottom sheet is tied to this fragment's lifecycle. Instagram gets its own story path;
     * the three-dots, Twitter and Facebook icons all open the generic chooser with the same
     * bitmap.
     */
    fun socialShareBottomSheet() {
        val dialog = context?.let {
            MaterialDialog(
                it,
                BottomSheet(LayoutMode.WRAP_CONTENT)
            )
        }
        dialog?.apply {
            customView(
                viewRes = R.layout.layout_social_share_dialog,
                scrollable = true,
                horizontalPadding = true
            )
            cornerRadius(12f)
            lifecycleOwner(this@HarmonyReadingFragment)
            show()
        }
        // Dismissing the sheet, by any means, restores the reading layout and hides the share card
        // again, reversing the swap made by the share click.
        dialog?.setOnDismissListener {
            binding.incHarmonyReading.clHarmonyReading.visibility = View.VISIBLE
            binding.incHarmonyShare.clHarmonyShare.visibility = View.GONE
        }

        // The !! throws if the context was null, because then no dialog was created.
        val customView = dialog?.getCustomView()!!
        val tvTitle: TextView = customView.findViewById(R.id.tvHarmonyShareTitle)
        tvTitle.text = getString(R.string.horoscopeCompatibilityShareTitle)

        customView.findViewById<ImageView>(R.id.imgInstagramShare)
            ?.setOnClickListener {
                shareStoryInstagram(bitmap)
            }
        customView.findViewById<ImageView>(R.id.imgThreePoints)
            ?.setOnClickListener {
                socialShare(bitmap)
            }
        customView.findViewById<ImageView>(R.id.imgTwitterShare)?.setOnClickListener {
            socialShare(bitmap)
        }
        customView.findViewById<ImageView>(R.id.imgFacebookShare)?.setOnClickListener {
            socialShare(bitmap)
        }
    }
    /**
     * When the Instagram package is installed, the image goes to its story intent as an
     * interactive asset. Read access is granted both through the intent flag and explicitly to
     * that package. Otherwise the generic chooser is used.
     */
    private fun shareStoryInstagram(bitmap: Bitmap) {
        if (appInstalledOrNot(requireContext(), "com.instagram.android")) {
            viewModel.firebaseAnalyticsHelper.logUiEvent("CompatibilityShareComplete", "HarmonyReadingFragment", null, null)
            val imageUri: Uri = getmageToShare(bitmap)!!
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.type = "image/jpeg"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.instagram.android")
            intent.putExtra("interactive_asset_uri", imageUri)
            intent.putExtra("content_url", "something")
            requireContext().grantUriPermission("com.instagram.android", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } else {
            socialShare(bitmap)
        }
    }

    /**
     * It looks for an activity matching a plain ACTION_SEND intent, and the first one whose
     * package name starts with the Twitter prefix receives the image and text directly. If none
     * matches, a web tweet URL is opened with ACTION_VIEW and a toast is shown.
     */
    private fun shareTwitter(bitmap: Bitmap) {
        val imageUri = getmageToShare(bitmap)!!
        val tweetIntent = Intent(Intent.ACTION_SEND)
        val pm: PackageManager = requireContext().packageManager
        val flag = PackageManager.MATCH_DEFAULT_ONLY
        val list: List<ResolveInfo> = pm.queryIntentActivities(tweetIntent, flag)
        for (app in list) {
            if (app.activityInfo.packageName.startsWith("com.twitter.android")) {
                val activityInfo: ActivityInfo = app.activityInfo
                tweetIntent.setClassName(activityInfo.packageName, activityInfo.name)
                tweetIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                tweetIntent.putExtra(Intent.EXTRA_TEXT, "Burç Uyumu")
                tweetIntent.type = "image/jpeg"
                startActivity(tweetIntent)
                return
            }
        }
        val intent = Intent()
        tweetIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.putExtra(Intent.EXTRA_TEXT, "testtest")
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("https://twitter.com/intent/tweet?text=YOURTEXT")
        startActivity(intent)
        Toast.makeText(context, "Twitter app isn't found", Toast.LENGTH_LONG).show()
    }

    /**
     * The note is shown only for the MAX_PERIOD_COUNT reason; any other reason, or null, hides it.
     */
    private fun showDailyViewLimitMessage(reason: String?) {
        if (reason == ProductUnavailReason.MAX_PERIOD_COUNT.value) {
            binding.incHarmonyReading.rlRemindingDesc.visibility = View.VISIBLE
        } else {
            binding.incHarmonyReading.rlRemindingDesc.visibility = View.GONE
        }
    }

    /**
     * The paywall replaces the activity's main container through the parent fragment manager, and
     * the transaction is added to the back stack so back returns to this screen. The same four
     * zoom animations are used for enter, exit, pop-enter and pop-exit.
     */
    private fun transactionPaywall(type: String) {
        parentFragmentManager.commit {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack(null)
            replace(
                R.id.fragmentContainerView,
                HarmonyPaywallFragment.createInstance(type)
            )
            setReorderingAllowed(true)
        }
    }

    /**
     * The callback reads fortuneId when the user submits, not when the view is built, so it uses
     * the id from the latest response.
     */
    private fun tripleRating() {
        tripleRateView = TripleRateView(requireContext(), null, object : TripleRatingClick {
            override fun rateSend(comment: String, point: Int) {
                coreReadingViewModel.postFortunePointOrComment(
                    fortuneId,
                    point,
                    comment
                )
            }
        })
        binding.incHarmonyReading.rlCompatibilityRate.addView(
            tripleRateView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Up to seven matches label the seven rows, in the same order on the reading and share
     * layouts. Index 6's text also becomes the title on both. With fewer than seven matches, the
     * title and the remaining rows keep their current text; extra matches are ignored, and a null
     * list changes nothing.
     */
    private fun updateTexts(signMatches: ArrayList<SignMatch>?) {
        val loveTV = binding.incHarmonyReading.readProgressLayout.tvLove
        val sexTV = binding.incHarmonyReading.readProgressLayout.tvSex
        val friendsTV = binding.incHarmonyReading.readProgressLayout.tvFriends
        val familyTV = binding.incHarmonyReading.readProgressLayout.tvFamily
        val jobTV = binding.incHarmonyReading.readProgressLayout.tvJob
        val careerTV = binding.incHarmonyReading.readProgressLayout.tvCareer
        val generalTV = binding.incHarmonyReading.readProgressLayout.tvGeneral

        val loveTVShare = binding.incHarmonyShare.tvLoveShare
        val sexTVShare = binding.incHarmonyShare.tvSexShare
        val friendsTVShare = binding.incHarmonyShare.tvFriendsShare
        val familyTVShare = binding.incHarmonyShare.tvFamilyShare
        val jobTVShare = binding.incHarmonyShare.tvJobShare
        val careerTVShare = binding.incHarmonyShare.tvCareerShare
        val generalTVShare = binding.incHarmonyShare.tvGeneralShare

        val muhteşemUyum = binding.incHarmonyReading.tvTitleHarmony
        val muhteşemUyumShare = binding.incHarmonyShare.tvTitleHarmonyShare

        val allTextTV = mutableListOf(loveTV, sexTV, friendsTV, familyTV, jobTV, careerTV, generalTV)
        val allTextTVShare = mutableListOf(loveTVShare, sexTVShare, friendsTVShare, familyTVShare, jobTVShare, careerTVShare, generalTVShare)
        val muhteşemUyumTextTV = mutableListOf(muhteşemUyum, muhteşemUyumShare)
        signMatches?.forEachIndexed { index, signMatch ->
            if (index < 7) {
                allTextTV[index].text = signMatch?.label
                allTextTVShare[index].text = signMatch?.label
            }
            if (index == 6) {
                muhteşemUyumTextTV[0].text = signMatch?.text
                muhteşemUyumTextTV[1].text = signMatch?.text
            }
        }
    }

    private fun updateProgress(signMatches: ArrayList<SignMatch>?) {
        val loveProgress = binding.incHarmonyReading.readProgressLayout.progressLove
        val sexProgress = binding.incHarmonyReading.readProgressLayout.progressSex
        val friendsProgress = binding.incHarmonyReading.readProgressLayout.progressFriends
        val familyProgress = binding.incHarmonyReading.readProgressLayout.progressFamily
        val jobProgress = binding.incHarmonyReading.readProgressLayout.progressJob
        val careerProgress = binding.incHarmonyReading.readProgressLayout.progressCareer
        val generalProgress = binding.incHarmonyReading.readProgressLayout.progressGeneral

        val loveProgressText = binding.incHarmonyReading.readProgressLayout.tvLoveRate
        val sexProgressText = binding.incHarmonyReading.readProgressLayout.tvSexRate
        val friendsProgressText = binding.incHarmonyReading.readProgressLayout.tvFriendsRate
        val familyProgressText = binding.incHarmonyReading.readProgressLayout.tvFamilyRate
        val jobProgressText = binding.incHarmonyReading.readProgressLayout.tvJobRate
        val careerProgressText = binding.incHarmonyReading.readProgressLayout.tvCareerRate
        val generalProgressText = binding.incHarmonyReading.readProgressLayout.tvGeneralRate

        // The order of these bars and rate texts must match the row order in updateTexts, because
        // both are indexed by the position in signMatches.
        val allProgressBars = mutableListOf(
            loveProgress,
            sexProgress,
            friendsProgress,
            familyProgress,
            jobProgress,
            careerProgress,
            generalProgress)
        val allProgressText = mutableListOf(
            loveProgressText,
            sexProgressText,
            friendsProgressText,
            familyProgressText,
            jobProgressText,
            careerProgressText,
            generalProgressText)

        setProgressBar(signMatches, allProgressBars, allProgressText)
    }

    private fun updateProgressShare(signMatches: ArrayList<SignMatch>?) {
        val loveProgressShare = binding.incHarmonyShare.progressLoveShare
        val sexProgressShare = binding.incHarmonyShare.progressSexShare
        val friendsProgressShare = binding.incHarmonyShare.progressFriendsShare
        val familyProgressShare = binding.incHarmonyShare.progressFamilyShare
        val jobProgressShare = binding.incHarmonyShare.progressJobShare
        val careerProgressShare = binding.incHarmonyShare.progressCareerShare
        val generalProgressShare = binding.incHarmonyShare.progressGeneralShare

        val loveProgressTextShare = binding.incHarmonyShare.tvLoveRateShare
        val sexProgressTextShare = binding.incHarmonyShare.tvSexRateShare
        val friendsProgressTextShare = binding.incHarmonyShare.tvFriendsRateShare
        val familyProgressTextShare = binding.incHarmonyShare.tvFamilyRateShare
        val jobProgressTextShare = binding.incHarmonyShare.tvJobRateShare
        val careerProgressTextShare = binding.incHarmonyShare.tvCareerRateShare
        val generalProgressTextShare = binding.incHarmonyShare.tvGeneralRateShare

        val allProgressBarsShare = mutableListOf(loveProgressShare,
            sexProgressShare,
            friendsProgressShare,
            familyProgressShare,
            jobProgressShare,
            careerProgressShare,
            generalProgressShare)

        val allProgressTextShare = mutableListOf(loveProgressTextShare,
            sexProgressTextShare,
            friendsProgressTextShare,
            familyProgressTextShare,
            jobProgressTextShare,
            careerProgressTextShare,
            generalProgressTextShare)

        setProgressBarShare(signMatches, allProgressBarsShare, allProgressTextShare)
    }

    /**
     * A null match or a null percentage is skipped, so that bar keeps its previous state. Only the
     * first seven indexes are used.
     */
    private fun setProgressBar(signMatches: ArrayList<SignMatch>?, allProgressBars: List<ProgressBar>, allProgressText: List<TextView>) {
        signMatches?.forEachIndexed { index, signMatch ->
            val percentage = signMatch?.percentage?.toInt()
            if (percentage != null) {
                if (index < 7) getProgress(percentage, allProgressBars[index], allProgressText[index])
            }
        }
    }

    private fun setProgressBarShare(signMatches: ArrayList<SignMatch>?, allProgressBarsShare: List<ProgressBar>, allProgressTextShare: List<TextView>) {
        signMatches?.forEachIndexed { index, signMatch ->
            val percentage = signMatch?.percentage?.toInt()
            if (percentage != null) {
                if (index < 7) getProgressShare(percentage, allProgressBarsShare[index], allProgressTextShare[index])
            }
        }
    }

    /**
     * The flag is set before the event is logged. The event therefore fires once, and only while
     * the stored fortune count is 0.
     */
    private fun sendUniqueEvent() {
        if (viewModel.preferenceStorage.getUserFortuneCount() == 0 && !viewModel.preferenceStorage.isUniqueFortune) {
            viewModel.preferenceStorage.isUniqueFortune = true
            viewModel.firebaseAnalyticsHelper.uniqueFortuneComplete()
        }
    }

    private fun setChatBotBanner() {
        binding.incHarmonyReading.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
        binding.incHarmonyReading.incChatBotBanner.apply {
            buttonText.text = getString(R.string.chatbotBannerCompatibilityButton)
            messageText.text = getString(R.string.chatbotBannerCompatibilityText)
            button.setOnClickListener {
                openChatBot()
            }
            chatBotBanner.setOnClickListener {
                openChatBot()
            }
        }
    }

    private fun openChatBot() {
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotBannerCompatibilityClick.eventName, "HarmonyReadingFragment", Events.ChatbotBannerCompatibilityClick.eventAdjustId)
        // The topic depends on whether chat spending is enabled, choosing between the chat start
        // screen and the chat paywall; the product info is passed along in both cases.
        val topic = if (GoldSpendManager.isEnabled(coreMainViewModel, "chat")) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"
        val chatBotCredit = GoldSpendManager.getProductInfo(coreMainViewModel, "chat")
        parentFragmentManager.commit {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            // A named back-stack entry, unlike the paywall's unnamed one, so it can be found by
            // that name when the stack is popped.
            addToBackStack("ChatBotStartFragment")
            replace(
                R.id.fragmentContainerView,
                ChatBotStartFragment.createInstance(topic, PreviousPage.COMPATIBILITY_NEW_PREMIUM.pageName,null, chatBotCredit)
            )
            setReorderingAllowed(true)
        }
    }
}
