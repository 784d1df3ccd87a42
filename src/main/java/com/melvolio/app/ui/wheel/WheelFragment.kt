/*
 * Shows a prize wheel and runs one spin. The wheel, centre button and hoop images come from a
 * purple or a silver drawable set, picked by whether the stored user level is premium. The spin
 * button's click routes the user by premium status, credits and a local spin count. It either
 * opens one of three bottom-sheet dialogs or calls startSpin. A spin disables the button and plays
 * a click sound. When that sound ends, spinWheel runs an ObjectAnimator rotation with a looping
 * sound and the fast hoop animation, and its end listener restores the idle hoop, plays the win
 * sound and re-enables the button. The animator, media player and current dialog are shared
 * fields, and onStop cancels the animator and releases the player.
 */
package com.melvolio.app.ui.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentWheelBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import androidx.appcompat.content.res.AppCompatResources
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import kotlin.random.Random
import kotlin.random.nextInt

@AndroidEntryPoint
class WheelFragment : Hilt_WheelFragment() {

    /**
     * Scoped to this fragment, while viewModel comes from activityViewModels and is the host
     * activity's instance, which supplies preferences, analytics and the in-app manager.
     */
    private val premiumViewModel: PremiumViewModel by viewModels()
    internal val viewModel: MainViewModel by activityViewModels()
    /**
     * One BottomSheet behaviour instance is passed to every MaterialDialog this fragment opens.
     */
    private val bottomSheet: BottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
    /**
     * Each open* method overwrites this with its new dialog, so dismiss calls made through the
     * field act on the dialog opened most recently.
     */
    private var materialDialog: MaterialDialog? = null
    private lateinit var binding: FragmentWheelBinding

    /**
     * A spin lasts 2000 ms and turns 720 degrees (two full turns) plus a random extra angle chosen
     * in spinWheel.
     */
    private var spinAnimationDuration = 2000L
    private var spinTourRotation = 720f
    private var spinRotation = 0F
    /**
     * Result codes that showResult matches spinResultType against; spinResultType stays null until
     * a spin ends.
     */
    private var spinResultFortune = 0
    private val spinResultGift = 1
    private var spinResultType: Int? = null
    /**
     * Spin limits: the premium one is checked in onViewCreated, and the freemium one is compared
     * with spinCount in the click listener.
     */
    private val maxSpinCountPremium = 3
    private val maxSpinCountFreemium = 1
    /**
     * Indexes into assetArray: 0 is the static wheel, 1 the centre button, 2 the idle hoop
     * animation and 3 the hoop animation used while spinning.
     */
    private var assetSpin = 0
    private val assetButton = 1
    private val assetSpeedDefault = 2
    private val assetSpeed = 3


    /**
     * Null until onViewCreated fills it; startHoopAnimation and the asset setup read it with !!,
     * so they must run after that point.
     */
    private var assetArray: Array<Int>? = null
    private var animator: ObjectAnimator? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the lateinit binding that onViewCreated, onStop and the animation and dialog
        // callbacks all read.
        binding = FragmentWheelBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once; the click listener captures this value, so a level change is only seen when
        // the view is created again.
        val isPremium: Boolean = viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value
        // Compared with 1.0 in the click listener: for example, 0 credits opens the wait dialog
        // and 1 or more opens the info dialog.
        val credits: Double =
            viewModel.preferenceStorage.totalCredits.toDouble()
        // A local that starts at 0; compared with maxSpinCountFreemium (1), 0 >= 1 is false, so a
        // free user's tap goes to startSpin.
        val spinCount = 0

        //*** Get views ***
        val buttonSpin: AppCompatButton = binding.buttonSpin
        val imageViewWheelButton: ImageView = binding.imageViewWheelButton
        val imageViewWheelSpin: ImageView = binding.imageViewWheelSpin
        val imageViewWheelTitle: ImageView = binding.imageViewWheelTitle
        val imageButtonClose = binding.imageButtonClose

        // Logs the back-click analytics event before popping this screen off the navigation back
        // stack.
        imageButtonClose.setOnClickListener {
            val events = Events.WheelMainPageBackClick
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                events.eventName,
                "WheelFragment",
                events.eventAdjustId
            )
            findNavController().popBackStack()
        }

        //*** Set title ***
        when (viewModel.preferenceStorage.appLang) {
            "ar" ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_ar)

            "en" ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_en)

            "es" ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_es)

            "id" ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_id)

            "tr" ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_tr)

            else ->
                imageViewWheelTitle.setImageResource(R.drawable.ic_wheel_title_en)
        }

        //*** Set assetArray (spin, button, speed 2, speed 3) ***
        assetArray = arrayOf(
            R.drawable.ic_wheel_purple_spin,
            R.drawable.ic_wheel_purple_btn,
            R.drawable.animation_wheel_purple,
            R.drawable.animation_wheel_purple_spin
        )

        // The silver set keeps the same order as the purple one, so the asset index fields work
        // for both sets.
        if (isPremium) {
            assetArray = arrayOf(
                R.drawable.ic_wheel_silver_spin,
                R.drawable.ic_wheel_silver_btn,
                R.drawable.animation_wheel_silver,
                R.drawable.animation_wheel_silver_spin
            )
        }

        //*** Set assets ***
        imageViewWheelSpin.apply {
            // Rotation starts at spinRotation (0), so the wheel is upright whenever the view is
            // created.
            rotation = spinRotation
            setImageResource(assetArray!![assetSpin])
        }

        imageViewWheelButton.setImageResource(assetArray!![assetButton])
        // The idle hoop animation runs from the moment the view is shown.
        startHoopAnimation(assetSpeedDefault)

        //*** Set button text ***
        buttonSpin.text = getString(R.string.wheelSpinButtonText)

        //*** Check premium spin count ***
        if (isPremium) {
            // Premium, if exceeded hide spin
            if (maxSpinCountPremium < 0) {
                // In this branch the button is disabled and recoloured, the can't-spin layout is
                // shown, and the return skips attaching the click listener.
                buttonSpin.isEnabled = false
                binding.premiumCantSpinLayout.visibility = View.VISIBLE

                buttonSpin.setTextColor(
                    AppCompatResources.getColorStateList(buttonSpin.context, R.color.textWheelPremiumCantSpin)
                )

                return
            }
        }

        // Premium users never spin straight from this button: they go through the info dialog, or
        // the wait dialog if credits are below 1.
        buttonSpin.setOnClickListener {
            if (isPremium) {
                if (credits >= 1.0) {
                    openPremiumInfoDialog()
                } else {
                    openPremiumWaitDialog()
                }
            } else if (spinCount >= maxSpinCountFreemium) {
                openBePremiumDialog()
            } else {
                startSpin()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The button is re-enabled here when a sound or a spin is in progress, because
        // cancelAnimator removes the listeners first and onAnimationEnd will not run to re-enable
        // it.
        if (mediaPlayer != null || animator?.isRunning == true) {
            binding.buttonSpin.isEnabled = true
        }
        // Listeners are removed before cancel, so cancelling cannot fire onAnimationEnd and start
        // the win sound or hoop change after the view stops.
        cancelAnimator()
        mediaPlayerRelease()
    }

    private fun cancelAnimator() {
        animator?.removeAllListeners()
        animator?.cancel()
    }

    /**
     * Fades a view toward the target alpha `to` and reports completion through onEnd with true.
     */
    private fun fadeAnimation(
        view: View,
        to: Float,
        onEnd: ((onAnimationEnd: Boolean) -> Unit)? = null
    ) {
        // Uses the platform's short animation time resource as the fade duration.
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime)

        view.apply {
            // The start alpha is the opposite end: a target below 1 fades out from 1, and a target
            // of 1 fades in from 0.
            alpha = if (to < 1F) 1F else 0F

            // Make view visible if necessary
            if (alpha < 1F) visibility = View.VISIBLE

            animate()
                .alpha(to)
                .setDuration(duration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd?.invoke(true)
                    }
                })
        }
    }

    /**
     * Safe to call when no player exists; clearing the field lets onStop's null check tell whether
     * a sound is active.
     */
    private fun mediaPlayerRelease() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Plays one raw sound resource, with only one player alive at a time because any previous one
     * is released first.
     */
    private fun mediaPlayerStart(
        resId: Int,
        looping: Boolean = false,
        onCompleted: ((onAnimationEnd: Boolean) -> Unit)? = null
    ) {
        mediaPlayerRelease()

        try {
            MediaPlayer.create(context, resId).apply {
                // Fires only for a non-looping sound; a looping player never completes, so its
                // callback does not run.
                setOnCompletionListener { onCompleted?.invoke(true) }
                isLooping = looping

                start()
            }.also {
                mediaPlayer = it
            }
        } catch (e: Exception) {
            // If creating or starting the player throws, onCompleted still runs, so startSpin
            // reaches spinWheel even with no sound.
            onCompleted?.invoke(true)
        }
    }

    /**
     * Fills the congratulation texts, picks the reward button label by premium status, then fades
     * the reward layout in from 0 to 1.
     */
    private fun showFortune() {
        val isPremium: Boolean = viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value

        binding.tvWheelRewardCongratsTitle.text = getString(R.string.wheelRewardCongratsTitle)
        binding.tvWheelWonRewardText.text = getString(R.string.wheelWonRewardText)

        if (isPremium) {
            binding.btnWheelGetResult.text = getString(R.string.wheelPremiumGetRewardButton)
        } else {
            binding.btnWheelGetResult.text = getString(R.string.wheelFreeFirstGetRewardButton)
        }

        fadeAnimation(
            view = binding.wheelRewardCongratsLayout,
            to = 1.0F
        ) {
            binding.btnWheelGetResult.setOnClickListener { }
        }
    }

    private fun showGift() {}

    /**
     * Fades the spin button out, then shows the fortune or gift view by spinResultType; a null
     * type matches neither branch.
     */
    private fun showResult() {
        fadeAnimation(
            view = binding.buttonSpin,
            to = 0.0F
        ) {
            when (spinResultType) {
                spinResultFortune -> {
                    showFortune()
                }

                spinResultGift -> {
                    showGift()
                }
            }
        }
    }

    /**
     * The end angle is 720 plus one of twelve multiples of 30: for example, nextInt(0..11)
     * returning 4 picks 150, so the wheel turns to 870 degrees.
     */
    private fun spinWheel() {
        val spinList: Array<Int> = arrayOf(
            30, 60, 90, 120, 150,
            180, 210, 240, 270, 300,
            330, 360
        )

        // The animation always starts from 0 rather than from the current rotation, so each spin
        // begins from upright.
        animator = ObjectAnimator.ofFloat(
            binding.imageViewWheelSpin,
            "rotation",
            0F, spinTourRotation + spinList[(Random.nextInt(0..11))]
        )

        animator!!.apply {
            duration = spinAnimationDuration
            removeAllListeners()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Replaces the click-sound player with a looping wheel sound and switches the
                    // hoop to its fast animation.
                    mediaPlayerStart(R.raw.wheel_effect, true)
                    startHoopAnimation(assetSpeed)
                }

                override fun onAnimationEnd(p0: Animator) {
                    // When the rotation finishes, the button is re-enabled, the win sound plays
                    // without a callback, the hoop returns to idle speed and the result type is
                    // recorded.
                    binding.buttonSpin.isEnabled = true

                    mediaPlayerStart(R.raw.wheel_win)

                    startHoopAnimation(assetSpeedDefault)

                    spinResultType = spinResultGift
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })

            start()
        }
    }

    /**
     * Swaps the hoop image for the drawable at the given assetArray index and starts it; the cast
     * needs that drawable to be an AnimationDrawable.
     */
    private fun startHoopAnimation(speedArray: Int) {
        binding.imageViewWheelHoop.apply {
            setImageResource(assetArray!![speedArray])

            (drawable as AnimationDrawable).start()
        }
    }

    private fun startSpin() {
        // Disabled first so repeat taps can't start a second spin during the click sound and
        // rotation; it is enabled again in onAnimationEnd or onStop.
        binding.buttonSpin.isEnabled = false

        mediaPlayerStart(
            R.raw.wheel_spin_click,
            onCompleted = { spinWheel() }
        )
    }

    /**
     * Opens the scrollable subscription sheet; its button resolves a package from the in-app
     * manager and starts a purchase.
     */
    private fun openBePremiumDialog() {
        materialDialog = MaterialDialog(binding.root.context, bottomSheet).apply {
            cornerRadius(18.0F)
            lifecycleOwner(viewLifecycleOwner)

            customView(
                R.layout.dialog_wheel_be_premium,
                scrollable = true
            )

            show()
        }

        materialDialog?.let { dialog ->
            val customView = dialog.getCustomView()

            //*** Set views ***
            var totalPrice: String? = null
            var storeProduct: Package? = null

            customView.findViewById<AppCompatButton>(R.id.btnPremiumTrigger).run {
                setOnClickListener {
                    // Social-premium users get the social offering id, and everyone else gets the
                    // wheel-limit offering.
                    val offeringId = if (viewModel.preferenceStorage.isSocialPremium) {
                        "MelvolioSocialPlusMain"
                    } else {
                        "WheelLimit01"
                    }
                    viewModel.inAppManager.getSubProductDetails(offeringId)

                    // Reads whatever packages the premium view model's in-app manager holds when
                    // the button is tapped.
                    val revCatPackages = premiumViewModel.inAppManager.revCatPackages
                    if (revCatPackages.isNotEmpty()) {
                        // Social premium takes the first MONTHLY package; otherwise the first
                        // package in the list is used.
                        val selectedPackage = if (viewModel.preferenceStorage.isSocialPremium) {
                            revCatPackages.first { it.packageType == PackageType.MONTHLY }
                        } else {
                            revCatPackages.first()
                        }
                        // The price is micros divided by 1,000,000: for example, 4990000 micros
                        // with USD gives "4.99 USD".
                        totalPrice =
                            "${selectedPackage.product.price.amountMicros / 1_000_000f} ${selectedPackage.product.price.currencyCode}"
                        storeProduct = selectedPackage
                    }

                    val product = storeProduct
                    // With no package resolved, the sheet is dismissed and a generic error
                    // snackbar is shown instead of a purchase.
                    if (product != null) {
                        premiumViewModel.inAppManager.purchaseProductSub(
                            product,
                            object : SubscriptionInterfaces {
                                override fun onSuccessReport(
                                    token: String?,
                                    productId: String?,
                                    sku: CustomerInfo,
                                    storeProduct: Package?
                                ) {
                                    // After a successful purchase, the analytics event is logged
                                    // first and then the in-app manager is given the token,
                                    // customer info, package and product id.
                                    val events = Events.FreeUserThirdSpinPremiumSuccess
                                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                                        events.eventName,
                                        "WheelFragment",
                                        events.eventAdjustId
                                    )
                                    viewModel.inAppManager.subscriptionSuccessReport(
                                        token,
                                        sku,
                                        storeProduct,
                                        productId
                                    )
                                }

                                override fun restorePurchase() {
                                    // A restore result navigates to the premium success
                                    // destination.
                                    findNavController().navigate(R.id.premium_fragment_success, null, null)
                                }

                                override fun onFail() {}

                                override fun onSuccess(token: String, sku: String) {}
                            },
                            requireActivity()
                        )
                    } else {
                        materialDialog?.dismiss()
                        showSnackBarError(binding.root, getString(R.string.defaultErrorMessage))
                    }
                }
            }

            val tvTrialInfo: TextView = customView.findViewById(R.id.tvTrialInfo)
            val strFormat = getString(R.string.wheelFreeBePremiumPopupUnderButton)

            // Fills the text under the button using the string format with totalPrice as it stands
            // when the dialog opens.
            tvTrialInfo.text = String.format(strFormat, totalPrice)
        }
    }

    /**
     * Opens the premium info sheet; its spin button dismisses the current dialog and then calls
     * startSpin, the only path by which premium users spin.
     */
    private fun openPremiumInfoDialog() {
        materialDialog = MaterialDialog(binding.root.context, bottomSheet).apply {
            cornerRadius(18.0F)
            lifecycleOwner(viewLifecycleOwner)

            customView(
                R.layout.dialog_wheel_premium_info,
                scrollable = false,
                horizontalPadding = true
            )

            show()
        }

        materialDialog?.let { dialog ->
            //*** Set views ***
            val buttonWheelSpin: AppCompatButton =
                dialog.getCustomView().findViewById(R.id.btnWheelSpinPopup)
            buttonWheelSpin.setOnClickListener {
                materialDialog?.dismiss()
                startSpin()
            }
        }
    }

    /**
     * Opens the wait sheet shown to premium users with less than 1 credit; its button pops this
     * fragment off the back stack.
     */
    private fun openPremiumWaitDialog() {
        materialDialog = MaterialDialog(binding.root.context, bottomSheet).apply {
            cornerRadius(18.0F)
            lifecycleOwner(viewLifecycleOwner)

            customView(
                R.layout.dialog_wheel_premium_wait,
                horizontalPadding = true
            )
            show()
        }

        materialDialog?.let { dialog ->
            //*** Set views ***
            val buttonWheelSpin: AppCompatButton =
                dialog.getCustomView().findViewById(R.id.btnWheelNoGoldPopup)
            buttonWheelSpin.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
