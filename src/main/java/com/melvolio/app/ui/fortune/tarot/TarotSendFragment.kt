/*
 * Runs a tarot pick in which the user drags three of 78 cards from a circular list onto three
 * slots, then sends them on to login, profile input or the category screen. TarotCardAdapter calls
 * addCard through TarotCardAddInterface when a card is dropped. addCard marks the card as taken,
 * fills and fades in the current slot and moves the shimmer on. After 100 ms it raises
 * chooseTarotCard and copies it to the adapter's chooseCard, and at three it shows the continue
 * button. onResume redraws the filled slots when all three are already picked, and also handles a
 * guest who has signed in and refreshes the profile.
 */
package com.melvolio.app.ui.fortune.tarot

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentCardChooseBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.ui.fortune.tarot.adapter.TarotCardAdapter
import com.melvolio.app.ui.fortune.tarot.adapter.TarotCardAddInterface
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.circlelayoutmanager.CircleLayoutManager
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TarotSendFragment : Hilt_TarotSendFragment() {

    lateinit var binding: FragmentCardChooseBinding

    private val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    /**
     * Number of slots filled so far, from 0 to 3; it also picks which slot addCard fills and which
     * shimmer setShimmer moves, and is kept in sync with the adapter's chooseCard.
     */
    var chooseTarotCard = 0
    lateinit var tarotCardAdapter: TarotCardAdapter
    /**
     * One flag per card position, set to true when that card has been dropped into a slot.
     */
    var tarotChooseList: ArrayList<Boolean> = ArrayList()
    /**
     * The three drop slots, in the order they are filled; index 0 matches chooseTarotCard 0.
     */
    private val cardTargets: ArrayList<ImageView> = ArrayList()

    lateinit var guestManager: GuestManager
    private var isGuestFlowActive = false
    private lateinit var options: NavOptions

    /**
     * Builds a new animation on every call, a one-second decelerating fade from fully transparent
     * to opaque.
     */
    fun fadeInAnimation(): Animation {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000

        return fadeIn
    }

    /**
     * Hands the shimmer on from the slot just filled to the next one; for example, after the first
     * card (0) shimmer1 stops and shimmer2 starts, while at 2 only shimmer3 stops, and any other
     * value does nothing.
     */
    fun setShimmer(chooseTarotCard: Int) {
        when (chooseTarotCard) {
            0 -> {
                binding.shimmer1.stopShimmer()
                binding.shimmer2.startShimmer()
            }
            1 -> {
                binding.shimmer2.stopShimmer()
                binding.shimmer3.startShimmer()
            }
            2 -> {
                binding.shimmer3.stopShimmer()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the locale before inflating so the layout's strings use the app language; a missing
        // preference is passed as an empty string.
        LocaleUtils.setLocale(requireActivity(), mainViewModel.preferenceStorage.appLang ?: "")

        binding = FragmentCardChooseBinding.inflate(inflater, container, false)

        //Navigation Options-------------------------------------------------------------------------------------------
        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()
        //Navigation Options-------------------------------------------------------------------------------------------

        //Firebase Analytic Event Class ------------------------------------------------------------------------------
        mainViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(getString(R.string.screen_name_tarot_page), "TarotSendFragment")
        //Firebase Analytic Event Class ------------------------------------------------------------------------------

        guestManager = GuestManager(mainViewModel.preferenceStorage)
        // Kept in a field because the continue button and onResume both check it later.
        isGuestFlowActive = guestManager.isGuestFlowActive()
        if (isGuestFlowActive) {
            binding.imgOnboardingMelvolio.visibility = View.VISIBLE
            guestManager.setProductType(ProductType.tarot)
        }

        // The range 0..77 is inclusive, so this makes 78 entries, all false.
        tarotChooseList = ArrayList()
        for (card in 0..77) {
            tarotChooseList.add(false)
        }

        // Cleared first so that a new view, made while the fragment instance lives on, does not
        // add the slots twice.
        cardTargets.clear()
        cardTargets.add(binding.imgTarotLayout1)
        cardTargets.add(binding.imgTarotLayout2)
        cardTargets.add(binding.imgTarotLayout3)



        tarotCardAdapter = TarotCardAdapter(
            requireContext(),
            tarotChooseList,
            binding.layoutTarot,
            binding.linCardDropZone,

            object : TarotCardAddInterface {
                override fun addCard(holder: TarotCardAdapter.ViewHolder?) {
                    try {
                        // Any exception here, such as a null holder or a position out of range, is
                        // swallowed, and the slot below is still filled.
                        tarotChooseList[holder!!.adapterPosition] = true
                        tarotCardAdapter.notifyDataSetChanged()
                    } catch (_: Exception) {
                    }

                    // The slot is chosen from the count before it is raised; a count of 3 or more
                    // fills no slot.
                    if (chooseTarotCard == 0) {
                        binding.imgTarotLayout1.setBackgroundResource(R.drawable.ic_tarot_cards)
                        binding.imgTarotLayout1.startAnimation(fadeInAnimation())
                    } else if (chooseTarotCard == 1) {
                        binding.imgTarotLayout2.setBackgroundResource(R.drawable.ic_tarot_cards)
                        binding.imgTarotLayout2.startAnimation(fadeInAnimation())
                    } else if (chooseTarotCard == 2) {
                        binding.imgTarotLayout3.setBackgroundResource(R.drawable.ic_tarot_cards)
                        binding.imgTarotLayout3.startAnimation(fadeInAnimation())
                    }

                    setShimmer(chooseTarotCard)

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            // Runs 100 ms after the drop, so chooseTarotCard keeps its old value
                            // until then.
                            chooseTarotCard++
                            tarotCardAdapter.chooseCard = chooseTarotCard

                            // After the third card the continue button replaces the bottom layout.
                            if (chooseTarotCard == 3) {
                                binding.btnContinue.visibility = View.VISIBLE
                                binding.layoutBottom.visibility = View.GONE
                            }
                        },
                        100
                    )

                }
            },
            cardTargets
        )

        binding.rvTarotCard.adapter = tarotCardAdapter

        val layoutManger = CircleLayoutManager(requireContext(), false)
        layoutManger.setRadius(1900)
        layoutManger.setAngleInterval(3)
        layoutManger.setReverseLayout(false)
        layoutManger.setMoveSpeed(0.1f)
        layoutManger.setMaxVisibleItemCount(77)
        binding.rvTarotCard.setLayoutManager(layoutManger)
        binding.rvTarotCard.setHasFixedSize(true)

        binding.imgBtnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        mainViewModel.fortuneSendType.postValue(ProductType.tarot)

        // Each listener returns true for every drag event, so the slots go on receiving the drag.
        binding.imgTarotLayout1.setOnDragListener { _, _ -> true }
        binding.imgTarotLayout2.setOnDragListener { _, _ -> true }
        binding.imgTarotLayout3.setOnDragListener { _, _ -> true }

        val array = IntArray(2)
        cardTargets[0].getLocationOnScreen(array)

        mainViewModel.fortuneSendType.value = ProductType.tarot

        binding.btnContinue.setOnClickListener {
            // A user who is neither signed in nor in the guest flow is logged as a guest event and
            // sent to login with the card picks kept in this fragment.
            if (!mainViewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive) {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestTarotCardsSelected)
                findNavController().navigate(R.id.login_fragment, null, options)
            } else {
                // Takes the profile from stored preferences first, then from the latest response,
                // then from the live profile value.
                val userProfile = coreMainViewModel.preferenceStorage.userProfile
                    ?: coreMainViewModel.userProfileResponse.value?.data
                    ?: coreMainViewModel.userProfile.value

                // A MAIN_INFO result sends the user to fortune_input; any other result goes
                // straight to the category screen.
                if (UserValidation.userProfileValidation(userProfile) == ValidationType.MAIN_INFO) {
                    findNavController().navigate(R.id.fortune_input, null, options)
                } else {
                    findNavController().navigate(R.id.fortune_category_fragment, null, options)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Misafir akışında giriş yapıldıysa kategori ekranına geç
        if (isGuestFlowActive && mainViewModel.preferenceStorage.isUserSignedIn) findNavController().navigate(R.id.fortune_category_fragment, null, options)

        // The flag is cleared before fetching, so one profile update leads to exactly one reload.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }

        // Registered on every resume against the view lifecycle, and the response data is saved so
        // the continue button finds it in preferenceStorage first.
        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { response ->
            // UserProfile'ı store et
            if (response != null) {
                coreMainViewModel.preferenceStorage.userProfile = response.data
            }
        }

        // When the view is recreated with three cards already picked, the slots come back empty
        // and shimmering, so this puts back the filled state and the continue button.
        if (chooseTarotCard >= 3) {
            binding.shimmer1.stopShimmer()
            binding.shimmer2.stopShimmer()
            binding.shimmer3.stopShimmer()
            binding.imgTarotLayout1.setBackgroundResource(R.drawable.ic_tarot_cards)
            binding.imgTarotLayout2.setBackgroundResource(R.drawable.ic_tarot_cards)
            binding.imgTarotLayout3.setBackgroundResource(R.drawable.ic_tarot_cards)
            binding.btnContinue.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.GONE
        }
    }

}
