/*
 * Shows a fan of 78 tarot cards that the user drags onto one drop zone, then opens either the
 * reading or a paywall. onViewCreated reads the fortune id and paywall info from arguments and
 * derives the product type, defaulting to tarot. It then builds the card list and adapter in
 * setFateCardView and retitles the screen for non-tarot products. When the adapter reports a drop
 * through addCard, the card is marked chosen and the drop target fades in. An analytics event is
 * logged, and a 10 ms posted callback picks openReading or openFateCardPaywall by ad eligibility
 * or premium status.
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
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentFateCardBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.ui.custom.CustomPaywallFragment
import com.melvolio.app.ui.fortune.tarot.adapter.TarotCardAdapter
import com.melvolio.app.ui.fortune.tarot.adapter.TarotCardAddInterface
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.circlelayoutmanager.CircleLayoutManager
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType

import timber.log.Timber

class FateCardFragment : Fragment() {

    /**
     * Scoped to the host activity, so preferences, analytics and the paywall flag are the
     * activity-wide instances.
     */
    val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentFateCardBinding
    private var fortuneId: String? = null
    private var productType: ProductType? = null

    lateinit var tarotCardAdapter: TarotCardAdapter
    /**
     * Never reassigned in this class, so the adapter's chooseCard is always set to 0 on a drop.
     */
    private var chooseTarotCard = 0

    /**
     * One flag per adapter position; the same list instance is handed to the adapter, and addCard
     * mutates it in place before notifying.
     */
    private var tarotChooseList = arrayListOf<Boolean>()

    private var cardTargets: ArrayList<ImageView> = arrayListOf()

    private var fateCardInfo: SubsProductModel? = null


    companion object {
        private const val FORTUNE_ID = "fortuneId"
        private const val FATE_FORTUNE_MODEL = "fateFortune"
        private const val FATE_INFO = "fateInfo"
        /**
         * Any argument may be null; all three are stored in the fragment's arguments bundle and
         * read back in onViewCreated and openReading.
         */
        fun createInstance(fortuneId: String?, fateFortune: FateCardFortuneData?,model :SubsProductModel?): FateCardFragment {
            val fragment = FateCardFragment()
            val bundle = Bundle()
            bundle.putString(FORTUNE_ID, fortuneId)
            bundle.putParcelable(FATE_FORTUNE_MODEL, fateFortune)
            bundle.putParcelable(FATE_INFO, model)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds a fresh 1000 ms decelerating fade from fully transparent to opaque on each call.
     */
    fun fadeInAnimation(): Animation {
        val interpolator: Interpolator = DecelerateInterpolator()
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = interpolator
        fadeIn.duration = 1000
        return fadeIn
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the saved app language before inflating, so strings resolve in it, falling back
        // to EN when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            viewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = FragmentFateCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Social-premium users always get the main offering; otherwise tarot maps to FateCard and
     * every other product type to OneCardTarot.
     */
    private fun getOfferingId():String{
        return if (viewModel.preferenceStorage.isSocialPremium()) {
            "MelvolioSocialPlusMain"
        } else {
            if(productType==ProductType.tarot){
                "FateCard"
            }else{
                "OneCardTarot"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fortuneId = arguments?.getString(FORTUNE_ID)
        // An id that ProductTypeManager does not resolve is treated as tarot.
        productType = getProductTypeForId()?:ProductType.tarot
        fateCardInfo = arguments?.getParcelable(FATE_INFO)
        setFateCardView()
        binding.imgBtnBack.setOnClickListener { onBackClicked() }


        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_anim)
        binding.imgFateShadow.startAnimation(animation)

        // Only non-tarot products overwrite the texts; tarot keeps the layout's own strings.
        if(productType!=ProductType.tarot){
            binding.tvTitle.text=getString(R.string.oneDrawTarotDragDropPageTitle)
            binding.tvCardsTitle.text=getString(R.string.oneDrawTarotDragDropPageDragDrop)
            binding.tvCardSubTitle.text=getString(R.string.oneDrawTarotDragDropPageSubCard)
        }
    }

    private fun getProductTypeForId(): ProductType? {
        return ProductTypeManager.getProductById(fortuneId)
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun setFateCardView() {
        tarotChooseList = arrayListOf()
        // Seeds 78 positions, all unchosen.
        for (i in 0 until 78) {
            tarotChooseList.add(false)
        }
        cardTargets.add(binding.imgFateCardLayout)

        tarotCardAdapter = TarotCardAdapter(
            requireContext(),
            tarotChooseList,
            binding.layoutFate,
            binding.linCardDropZone,
            object : TarotCardAddInterface {
                override fun addCard(holder: TarotCardAdapter.ViewHolder?) {
                    try {
                        // A null holder or a position outside 0..77, such as a holder no longer
                        // bound, throws here. The exception is caught and logged, and the rest of
                        // addCard still runs.
                        tarotChooseList[holder!!.adapterPosition] = true
                        tarotCardAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                    binding.imgFateShadow.clearAnimation()
                    binding.imgFateShadow.visibility=View.GONE
                    binding.imgFateCardLayout.setBackgroundResource(R.drawable.ic_fate_card)
                    binding.imgFateCardLayout.startAnimation(fadeInAnimation())
                    viewModel.firebaseAnalyticsHelper.logUiEventName(Events.FateCardDragDrop.eventName,"FateCardFragment",Events.FateCardDragDrop.eventAdjustId)
                    // Defers the navigation decision to the main thread 10 ms after this callback
                    // returns.
                    Handler(Looper.getMainLooper()).postDelayed({ invokeAddCardAction(this@FateCardFragment) }, 10)
                }

                private fun invokeAddCardAction(fragment: FateCardFragment) {
                    fragment.tarotCardAdapter.chooseCard = fragment.chooseTarotCard
                    fragment.binding.layoutBottom.visibility = View.INVISIBLE
                    // Cards usable by ad, or premium users, go straight to the reading; everyone
                    // else gets the paywall.
                    if (fragment.fateCardInfo?.info?.canUseByAd == true || fragment.viewModel.preferenceStorage.isPremium() ) {
                        fragment.openReading()
                    } else {

                        fragment.openFateCardPaywall()
                    }
                }
            },
            cardTargets
        )
        binding.rvTarotCard.adapter = tarotCardAdapter

        val layoutManager = CircleLayoutManager(requireContext(), false)
        layoutManager.setRadius(1900)
        layoutManager.setAngleInterval(3)
        layoutManager.setReverseLayout(false)
        layoutManager.setMoveSpeed(0.1f)
        layoutManager.setMaxVisibleItemCount(77)
        binding.rvTarotCard.layoutManager = layoutManager
        binding.rvTarotCard.setHasFixedSize(true)
    }

    fun openFateCardPaywall() {
        // Sets the flag on the shared view model before this screen is left.
        viewModel.setIsShowPaywall()
        // Pops the parent manager's top back-stack entry synchronously before the paywall is added
        // on top with its own back-stack entry.
        parentFragmentManager.popBackStackImmediate()
        val fm = parentFragmentManager
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        // The offering comes from getOfferingId, and the product type is passed by its enum name,
        // or null.
        ft.add(R.id.frameId,CustomPaywallFragment.createInstance(getOfferingId(),productType?.name))
        ft.commitAllowingStateLoss()
    }
    fun openReading() {
        parentFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            // The reading is added over this fragment under a named entry, so going back returns
            // to the card screen.
            addToBackStack("FateCardFragmentReading")
            add(
                R.id.frameId,
                FateCardReadingFragment.createInstance(arguments?.getString(FORTUNE_ID), false,arguments?.getParcelable<FateCardFortuneData>(FATE_FORTUNE_MODEL),fateCardInfo)
            )
            commitAllowingStateLoss()
        }
    }
}
