/*
 * Builds the social people filter screen and syncs it both ways with a FilterViewModel shared
 * across the activity. The fragment inflates its binding, fills the gender and sign lists, and
 * sets up the distance slider, age slider, photo switch and interest list. A saved filter comes
 * back through the getFilter LiveData and is pushed into the widgets. User changes are written
 * back into view-model fields, which the view model later reads when the filter is saved. Premium
 * gating runs through canUseThisFilter, the subscription-feature observer and the ban overlays,
 * all of which can open the paywall. Location updates are started in onResume and stopped in
 * onPause.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialFilterBinding
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.home.people.filter.adapters.AdapterActionsHandler
import com.melvolio.app.social.ui.home.people.filter.adapters.GenderAdapter
import com.melvolio.app.social.ui.home.people.filter.adapters.MoonAdapter
import com.melvolio.app.social.ui.home.people.filter.adapters.RisingAdapter
import com.melvolio.app.social.ui.home.people.filter.adapters.ZodiacAdapter
import com.melvolio.app.social.util.LocationUtils
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.lazyFast
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt entry point; it also serves as the AdapterActionsHandler for the four selection lists, so
 * their item taps come back into the selected* methods at the bottom.
 */
@AndroidEntryPoint
class FilterFragment constructor() : Hilt_FilterFragment(), AdapterActionsHandler {

    /**
     * Scoped to the host activity, so sibling fragments placed in social_filter_container share
     * this same filter state.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()

    private lateinit var binding: FragmentSocialFilterBinding
    /**
     * Assigned late in onViewCreated. The errorMessage observer in onResume and the reset and
     * getFilter observers all call refresh on it, so it must exist before any of them fire.
     */
    private lateinit var interestAdapter: FilterInterestAdapter
    /**
     * Stays true until the first getFilter result is applied or restInitFilter fires. While it is
     * true, canUseThisFilter lets every selection through without opening the paywall.
     */
    private var isInitializeItem: Boolean = true

    companion object {

        private const val ARG_FILTER_TYPE = "filter_type"

        /**
         * Factory that stores the filter type in the arguments bundle, so the value survives
         * re-creation of the fragment.
         */
        fun createInstance(
            filterType: Int
        ) = FilterFragment().apply {
            this.arguments = Bundle().apply {
                putInt(ARG_FILTER_TYPE, filterType)
            }
        }
    }

    /**
     * The value is null only when the fragment has no arguments. Bundle.getInt returns 0 for a
     * missing key, and 0 matches none of the when branches in onViewCreated.
     */
    private val filterType: Int? by lazyFast {
        arguments?.getInt(ARG_FILTER_TYPE)
    }

    /**
     * Opens the paywall and returns false only when three things hold together: premium is not
     * exactly true (null counts as not premium), the feature flag passed in is false, and initial
     * loading has ended. For example, a non-premium user tapping a gated sign after load gets
     * false plus the paywall, while the same tap during load returns true.
     */
    private fun canUseThisFilter(canUseThisFilter: Boolean): Boolean {
        if (filterViewModel.isSocialPremium.value != true && !canUseThisFilter && !isInitializeItem) {
            startPayWall()
            return false
        } else {
            return true
        }
    }

    /**
     * The optional fourth entry exists only when isLGBTSelected is exactly true. Its positions
     * must line up with the indices the getFilter observer selects for gender codes 2, 1 and 3.
     */
    private fun getGenderList(
    ) =
        if (filterViewModel.socialDataManager.isLGBTSelected == true) {
            arrayOf(
                getString(R.string.socialFilterEveryone),
                getString(R.string.socialFilterGenderFemale),
                getString(R.string.socialFilterGenderMale),
                getString(R.string.socialFilterGenderLGBT)
            )
        } else {
            arrayOf(
                getString(R.string.socialFilterEveryone),
                getString(R.string.socialFilterGenderFemale),
                getString(R.string.socialFilterGenderMale)
            )
        }

    /**
     * Index 0 is the "everyone" card with image resource 0. Indices 1 through 12 are the entries
     * that sign codes 57 through 68 select in the getFilter observer, so the order here must not
     * change.
     */
    private fun getSignList(
    ) =
        arrayOf(
            SignCard(
                0,
                getString(R.string.socialFilterEveryone)
            ),
            SignCard(
                R.drawable.colourful_aries,
                getString(R.string.socialSignAries)
            ),
            SignCard(
                R.drawable.colourful_taurus,
                getString(R.string.socialSignTaurus)
            ),
            SignCard(
                R.drawable.colourful_gemini,
                getString(R.string.socialSignGemini)
            ),
            SignCard(
                R.drawable.colourful_cancer,
                getString(R.string.socialSignCancer)
            ),
            SignCard(
                R.drawable.colourful_leo,
                getString(R.string.socialSignLeo)
            ),
            SignCard(
                R.drawable.colourful_virgo,
                getString(R.string.socialSignVirgo)
            ),
            SignCard(
                R.drawable.colourful_libra,
                getString(R.string.socialSignLibra)
            ),
            SignCard(
                R.drawable.colourful_scorpio,
                getString(R.string.socialSignScorpio)
            ),
            SignCard(
                R.drawable.colourful_sagittarius,
                getString(R.string.socialSignSagittarius)
            ),
            SignCard(
                R.drawable.colourful_capricorn,
                getString(R.string.socialSignCapricorn)
            ),
            SignCard(
                R.drawable.colourful_aquarius,
                getString(R.string.socialSignAquarius)
            ),
            SignCard(
                R.drawable.colourful_pisces,
                getString(R.string.socialSignPisces)
            )
        )

    /**
     * Swaps this screen for PermissionFragment inside the shared container and adds the swap to
     * the back stack, so Back returns here. commitAllowingStateLoss lets the commit go through
     * even after the state has been saved.
     */
    private fun requestPermissions() {
        val fragmentManager = parentFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(
            R.id.social_filter_container, PermissionFragment.createInstance(), null
        )
        ft.commitAllowingStateLoss()
    }

    /**
     * Opens PaywallActivity from the host activity, passing four fixed string keys through
     * starterIntent.
     */
    private fun startPayWall() {
        requireActivity().startActivity(
            PaywallActivity.starterIntent(
                requireContext(),
                "SocialPlusFilter",
                "SocialPlusFilterSuccess",
                "SocialPlusMelvolioPremiumFilter",
                "SocialPlusMelvolioPremiumFilterSuccess"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The stored app language, or English when none is stored, is applied to the activity
        // before inflating, so the getString calls and the layout resolve in that language.
        val context = requireActivity()
        LocaleUtils.setLocale(context, filterViewModel.preferenceStorage.appLang
            ?: Language.EN.value)
        binding = FragmentSocialFilterBinding.inflate(layoutInflater, container, false)
        // Data binding needs a lifecycle owner so that LiveData-bound expressions on viewModel
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = filterViewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the location request in onResume, so updates run only while the screen is in
        // the foreground.
        LocationUtils.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // This observer is tied to the fragment and re-added on every resume. Removing the old one
        // first keeps a single observer.
        filterViewModel.errorMessage.removeObservers(this)
        // An error containing "invalid-jwt" clears the social data and restarts the app. Every
        // emission, including null, then refreshes the interest list.
        filterViewModel.errorMessage.observe(
            this
        ) { errorMessage ->
            if (errorMessage != null && errorMessage.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(
                    filterViewModel.preferenceStorage
                )
                LogoutProcess
                    .restartApp(
                        requireContext(),
                        requireActivity(),
                        "isSocialOpen"
                    )
            }
            interestAdapter.refresh()
        }

        // Every location fix is logged and forwarded to updateUser. The listener is replaced on
        // each resume.
        LocationUtils.locationListener = { location ->
            Timber.tag(
                "FilterListenerActivity"
            ).d("$location")
            filterViewModel
                .updateUser(
                    location
                )
        }

        // Starts the location request that feeds the listener above; the third argument is false.
        LocationUtils.getLocation(
            requireContext(),
            requireActivity(),
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )

        // Loads the restricted-filter data and the saved filter for this type. The results arrive
        // through the observers registered further down.
        filterViewModel.getRestrictedFilter()
        filterViewModel.getFilter(
            filterType
        )
        // Stops ad auto-refresh on the shared adsManager.
        filterViewModel.adsManager.stopAutoRefresh()

        binding.closeButton.setOnClickListener {
            this.activity?.finish()
        }

        // Reset is handled by the view model, which answers through resetFilterEvent, observed
        // below.
        binding.clearButton.setOnClickListener {
            filterViewModel.onResetFilter()
        }

        // These defaults (everyone distance, ages 18 to 100, position 0 in each list) are shown
        // until the getFilter observer overwrites them. The reset observer puts them back.
        binding.socialFilterDistance.text = getString(R.string.socialFilterEveryone)

        binding.ageSlider.values = listOf(
            18.0f, 100.0f
        )

        // Every list gets this fragment as its action handler plus the shared view model, so item
        // taps route to the matching selected* override.
        binding.rvGender.adapter =
            GenderAdapter(
                requireContext(),
                getGenderList(),
                this,
            filterViewModel
            )

        (binding.rvGender.adapter as GenderAdapter)
            .setItemSelected(
                0
            )

        // The three ban overlays are made visible by the subscription-feature observer. A tap on
        // any of them opens the paywall.
        binding.banAgeView.setOnClickListener {
            startPayWall()
        }

        binding.banDistanceView.setOnClickListener {
            startPayWall()
        }

        binding.banSwitchView.setOnClickListener {
            startPayWall()
        }

        // The label follows the slider on every change. 200 shows the "everyone" text, and any
        // other value shows the integer plus the unit string; 150.0 shows "150" followed by the
        // unit. The view model is only updated when the touch ends.
        binding.distanceSlider.addOnChangeListener { slider, value, fromUser ->
            Timber.tag("distanceSlider").d("${slider.value}")
            if (slider.value.toInt() == 200) {
                binding.socialFilterDistance.text = getString(R.string.socialFilterEveryone)
            } else {
                binding
                    .socialFilterDistance
                    .text = slider
                    .value
                    .toInt()
                    .toString() + getString(R.string.socialFilterDistanceValue)
            }
        }

        // Type 1 shows the interest section and loads the interest list. Type 2 hides it and
        // requests the restricted filter and the saved filter for that type. Both store the type
        // on the view model. A null type is only logged, and any other number does nothing.
        when (filterType) {
            1 -> {
                binding.line4.visibility = View.VISIBLE

                binding.llInterest.visibility = View.VISIBLE
                filterViewModel.filterType = filterType
                filterViewModel.getInterestList()
            }

            2 -> {
                binding.line4.visibility = View.GONE

                binding.llInterest.visibility = View.GONE
                filterViewModel.filterType = filterType
                filterViewModel.getRestrictedFilter()
                filterViewModel.getFilter(filterType)
            }

            null -> {
                Timber.tag("FilterFragment").e("filterType is null")
            }
        }

        // A single tap on the interest list asks for the interestsFilter feature through
        // canUseThisFilter. When allowed, it raises onAllInterestsEvent, which navigateAllInterest
        // turns into FilterInterestFragment.
        val gestureScanner = GestureDetector(
            requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (canUseThisFilter(filterViewModel.getSubscriptionFeatures.value?.peekContent()?.interestsFilter == true)) {
                        filterViewModel.onAllInterestsEvent()
                    }
                    return true
                }
            })

        // Taps on the interest list open all interests, unless the subscription blocks the filter
        binding.interestRecyclerView.setOnTouchListener { _, event ->
            gestureScanner.onTouchEvent(event)
            // Returning false leaves the event to the RecyclerView's normal handling after the
            // detector has seen it.
            false
        }

        binding.interestRecyclerView.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            // Returning true while no interest is selected claims the gesture, so item views get
            // no touches. Once the selection is non-empty, touches reach the items again.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (filterViewModel.selectedInterestList.isEmpty()) return true
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // The age slider is a range slider, and the size check guards against a single-thumb value
        // list. Equal thumbs are widened by one at the top: 30 and 30 store min 30 and max 31.
        binding.ageSlider.addOnChangeListener { slider, value, fromUser ->
            if (slider.values.size > 1) {
                val minAge = slider.values[0]
                val maxAge = slider.values[1]
                Timber.tag(
                    "distanceSlider"
                ).d("${slider.values[0]} ${slider.values[1]}")
                val minAgeValue = minAge.toInt()
                val maxAgeValue = maxAge.toInt()
                filterViewModel.minAgeValue = minAgeValue
                if (minAgeValue == maxAgeValue) {
                    filterViewModel.maxAgeValue = maxAgeValue + 1
                } else {
                    filterViewModel.maxAgeValue = maxAgeValue
                }
            }
        }

        // Each sign list gets its own array from getSignList and starts on position 0, the
        // "everyone" card.
        binding.rvZodiacSign.adapter =
            ZodiacAdapter(
                requireContext(),
                getSignList(),
                this,
            filterViewModel
            )

        (binding.rvZodiacSign.adapter as ZodiacAdapter)
            .setItemSelected(
                0
            )

        binding.rvMoonSign.adapter =
            MoonAdapter(
                requireContext(),
                getSignList(),
                this,
            filterViewModel
            )

        (binding.rvMoonSign.adapter as MoonAdapter)
            .setItemSelected(
                0
            )

        binding.rvRisingSign.adapter =
            RisingAdapter(
                requireContext(),
                getSignList(),
                this,
            filterViewModel
            )

        (binding.rvRisingSign.adapter as RisingAdapter)
            .setItemSelected(
                0
            )

        binding.distanceSlider.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(
                slider: Slider
            ) {

                Timber.tag(
                    "distanceSlider"
                ).d("${slider.value}")
            }

            // The distance is committed only when the finger lifts. Without location permission,
            // the permission screen opens and the slider snaps back to maxDistanceValue, so
            // distanceSliderValue keeps its old value.
            override fun onStopTrackingTouch(
                slider: Slider
            ) {
                Timber.tag(
                    "distanceSlider"
                ).d("${slider.value}")
                if (LocationUtils.hasLocationPermissions(
                        requireContext()
                    )
                ) {
                    filterViewModel.distanceSliderValue = slider.value.toInt()
                } else {
                    requestPermissions()
                    binding.distanceSlider.value =
                        filterViewModel.maxDistanceValue.toFloat()
                }
            }
        })

        // Mirrors the switch state into the view model's avatar flag.
        binding.switchFilterProfilePhotos.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterViewModel.avatar = true
                binding.switchFilterProfilePhotos.isChecked = true
            } else {
                filterViewModel.avatar = false
                binding.switchFilterProfilePhotos.isChecked = false
            }
        }

        // Logs the filter impression event each time the view is created.
        filterViewModel
            .firebaseAnalyticsHelper
            .socialEvents(
                Events
                    .SocialFilterImpression
            )

        // Puts the widgets back to the same defaults set earlier in onViewCreated. distanceSlider
        // gets maxDistanceValue and the avatar flag is cleared, so the view model fields match the
        // screen.
        filterViewModel.resetFilterEvent.observe(viewLifecycleOwner) {
            (binding.rvGender.adapter as GenderAdapter).setItemSelected(0)
            binding.distanceSlider.value = filterViewModel.maxDistanceValue.toFloat()
            binding.socialFilterDistance.text = getString(R.string.socialFilterEveryone)
            binding.ageSlider.values = listOf(
                18.0f, 100.0f
            )
            (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(0)
            (binding.rvMoonSign.adapter as MoonAdapter).setItemSelected(0)
            (binding.rvRisingSign.adapter as RisingAdapter).setItemSelected(0)
            binding.switchFilterProfilePhotos.isChecked = false
            filterViewModel.avatar = false

            interestAdapter.refresh()
        }

        // The interest chips flow left to right, wrap onto new lines, and are capped at three
        // lines.
        val flexLayoutManager = FlexboxLayoutManager(
            requireContext(), FlexDirection.ROW
        ).apply {
            maxLine = 3
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.BASELINE
        }

        interestAdapter = FilterInterestAdapter(
            filterViewModel
        )

        binding.interestRecyclerView.apply {
            layoutManager = flexLayoutManager
        }.adapter = interestAdapter

        // Applies a loaded filter to every widget and copies the same values into the view-model
        // fields used for saving. It ends the initial phase by clearing isInitializeItem.
        filterViewModel
            .getFilter
            .observe(
                viewLifecycleOwner
            ) {
                Timber.tag(
                    "FilterActivity"
                ).d("${it?.result?.data}")

                val gender = it?.result
                    ?.data
                    ?.conditions
                    ?.gender

                // Server gender code 2 selects position 1, code 1 selects position 2, code 3
                // selects position 3, and null selects position 0. Any other code leaves the
                // current selection unchanged.
                when (gender) {
                    null -> (binding.rvGender.adapter as GenderAdapter)
                        .setItemSelected(
                            0
                        )

                    2 -> {
                        (binding.rvGender.adapter as GenderAdapter)
                            .setItemSelected(
                                1
                            )

                    }

                    1 -> {
                        (binding.rvGender.adapter as GenderAdapter)
                            .setItemSelected(
                                2
                            )

                    }

                    3 -> {
                        (binding.rvGender.adapter as GenderAdapter)
                            .setItemSelected(
                                3
                            )
                    }
                }

                val distance = it?.result
                    ?.data
                    ?.location
                    ?.distance

                // A stored distance sets the slider and label: 200 gives the "everyone" text, and
                // 80 gives "80 km". A missing distance falls back to maxDistanceValue with the
                // "everyone" text.
                if (distance != null) {
                    binding
                        .distanceSlider
                        .value = distance.toFloat()
                    binding
                        .socialFilterDistance
                        .text = if (distance.toInt() == 200) getString(R.string.socialFilterEveryone) else "${distance} km"
                } else {
                    binding
                        .distanceSlider
                        .value = filterViewModel
                        .maxDistanceValue
                        .toFloat()
                    binding
                        .socialFilterDistance
                        .text = getString(R.string.socialFilterEveryone)
                }

                // The value is read back from the slider rather than from the response, so the
                // view model holds exactly what is displayed, including the fallback.
                filterViewModel
                    .distanceSliderValue = binding
                    .distanceSlider.value
                    .toInt()

                val min = it?.result
                    ?.data
                    ?.range
                    ?.age
                    ?.min

                var max = it?.result
                    ?.data
                    ?.range
                    ?.age
                    ?.max

                // The slider's upper bound is 100, so a larger stored maximum is clamped. A range
                // of 25 to 120 is shown as 25 to 100. A missing min or max falls back to 18 or
                // 100.
                if (
                    max != null
                    && max > 100
                ) {
                    max = 100
                }

                binding
                    .ageSlider
                    .setValues(
                        min?.toFloat() ?: 18.0f, max?.toFloat() ?: 100.0f
                    )

                // Only the first entry of each horoscope list is used.
                val horoscopeSun = it?.result
                    ?.data
                    ?.conditions
                    ?.horoscopeSun
                    ?.get(0)

                // Codes 57 through 68 select positions 1 through 12 of the sign list, null selects
                // 0, and any other code leaves the selection unchanged. The moon and rising blocks
                // below use the same mapping.
                when (horoscopeSun) {
                    null -> (binding.rvZodiacSign.adapter as ZodiacAdapter)
                        .setItemSelected(0)

                    57 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(1)

                    58 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(2)

                    59 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(3)

                    60 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(4)

                    61 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(5)

                    62 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(6)

                    63 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(7)

                    64 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(8)

                    65 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(9)

                    66 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(10)

                    67 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(11)

                    68 -> (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(12)
                }

                filterViewModel.genderFilter =
                    it?.result?.data?.conditions?.gender

                // Kotlin's toString on a null receiver gives the text "null", so a missing sign
                // list is stored as that text rather than as null.
                filterViewModel.sunSignFilter =
                    it?.result?.data?.conditions?.horoscopeSun?.get(0)
                        .toString()

                filterViewModel.moonSignFilter =
                    it?.result?.data?.conditions?.horoscopeMoon?.get(0)
                        .toString()

                filterViewModel
                    .ascendantSignFilter = it?.result
                    ?.data
                    ?.conditions
                    ?.horoscopeAscendant
                    ?.get(0)
                    .toString()

                val horoscopeMoon = it?.result
                    ?.data
                    ?.conditions
                    ?.horoscopeMoon
                    ?.get(0)

                when (horoscopeMoon) {
                    null -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(0)

                    57 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(1)

                    58 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(2)

                    59 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(3)

                    60 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(4)

                    61 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(5)

                    62 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(6)

                    63 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(7)

                    64 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(8)

                    65 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(9)

                    66 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(10)

                    67 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(11)

                    68 -> (binding.rvMoonSign.adapter as MoonAdapter)
                        .setItemSelected(12)
                }

                val horoscopeAscendant = it?.result
                    ?.data
                    ?.conditions
                    ?.horoscopeAscendant
                    ?.get(0)

                when (horoscopeAscendant) {
                    null -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(0)

                    57 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(1)

                    58 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(2)

                    59 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(3)

                    60 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(4)

                    61 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(5)

                    62 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(6)

                    63 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(7)

                    64 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(8)

                    65 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(9)

                    66 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(10)

                    67 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(11)

                    68 -> (binding.rvRisingSign.adapter as RisingAdapter)
                        .setItemSelected(12)
                }

                // Setting the switch also fires its change listener, which writes avatar too. The
                // direct assignment below sets the same value either way.
                binding
                    .switchFilterProfilePhotos
                    .setChecked(
                        it?.result?.data?.wildcard?.avatar
                            ?: false
                    )
                filterViewModel
                    .avatar = it?.result
                    ?.data
                    ?.wildcard
                    ?.avatar
                    ?: false

                // Only the interest-enabled type refreshes the chips once the filter is loaded.
                when (filterType) {
                    1 -> {
                        interestAdapter.refresh()
                    }
                }

                isInitializeItem = false
            }

        // Closes the host activity as soon as any save response arrives.
        filterViewModel
            .saveFilter
            .observe(
                viewLifecycleOwner
            ) {
                Timber.tag(
                    "FilterFragment"
                ).d("${it?.result}")
                this.activity?.finish()
            }

        // Swaps in FilterInterestFragment on the shared container and adds it to the back stack,
        // in the same way as requestPermissions.
        filterViewModel
            .navigateAllInterest
            .observe(
                viewLifecycleOwner, EventObserver {
                    val fragmentManager = parentFragmentManager
                    val ft = fragmentManager.beginTransaction()
                    ft.addToBackStack(null)
                    ft.replace(
                        R.id.social_filter_container, FilterInterestFragment.createInstance(), null
                    )
                    ft.commitAllowingStateLoss()
                }
            )

        // Ends the initial phase even when no filter result has been applied.
        filterViewModel.restInitFilter.observe(
            viewLifecycleOwner, EventObserver {
                isInitializeItem = false
            }
        )

        // For a user whose premium flag is exactly false, each feature flag that is false shows
        // its ban overlay and disables the matching control. A null premium value shows no
        // overlays, unlike canUseThisFilter, which treats null as non-premium.
        filterViewModel.getSubscriptionFeatures.observe(
            viewLifecycleOwner, EventObserver {
                if (filterViewModel.isSocialPremium.value == false && it?.distanceFilter == false) {
                    binding.banDistanceView.visibility = View.VISIBLE
                    binding.distanceSlider.isEnabled = false
                }
                if (filterViewModel.isSocialPremium.value == false && it?.ageFilter == false) {
                    binding.banAgeView.visibility = View.VISIBLE
                    binding.ageSlider.isEnabled = false
                }
                if (filterViewModel.isSocialPremium.value == false && it?.onlyPhotosFilter == false) {
                    binding.banSwitchView.visibility = View.VISIBLE
                    binding.switchFilterProfilePhotos.isEnabled = false
                }
            }
        )
    }

    /**
     * Gender taps are checked against genderFilter. peekContent reads the features without
     * consuming the event, and a missing value counts as not allowed.
     */
    override fun selected(
        itemView: View,
        position: Int,
        x: Int,
        y: Int
    ) {
        val canUseThisFilter =
            this.filterViewModel.getSubscriptionFeatures.value?.peekContent()?.genderFilter == true

        if (canUseThisFilter(canUseThisFilter)) {
            (binding.rvGender.adapter as GenderAdapter).setItemSelected(position)
        }
    }

    /**
     * Same gate as gender taps, using moonHoroscopeFilter.
     */
    override fun selectedMoon(
        itemView: View,
        position: Int,
        x: Int,
        y: Int
    ) {
        val canUseThisFilter =
            this.filterViewModel.getSubscriptionFeatures.value?.peekContent()?.moonHoroscopeFilter == true
        if (canUseThisFilter(canUseThisFilter)) {
            (binding.rvMoonSign.adapter as MoonAdapter).setItemSelected(position)
        }
    }

    /**
     * Same gate as gender taps, using ascendantHoroscopeFilter.
     */
    override fun selectedRising(
        itemView: View,
        position: Int,
        x: Int,
        y: Int
    ) {
        val canUseThisFilter =
            this.filterViewModel.getSubscriptionFeatures.value?.peekContent()?.ascendantHoroscopeFilter == true
        if (canUseThisFilter(canUseThisFilter)) {
            (binding.rvRisingSign.adapter as RisingAdapter).setItemSelected(position)
        }
    }

    /**
     * Same gate as gender taps, using sunHoroscopeFilter.
     */
    override fun selectedZodiac(
        itemView: View,
        position: Int,
        x: Int,
        y: Int
    ) {
        val canUseThisFilter =
            this.filterViewModel.getSubscriptionFeatures.value?.peekContent()?.sunHoroscopeFilter == true
        if (canUseThisFilter(canUseThisFilter)) {
            (binding.rvZodiacSign.adapter as ZodiacAdapter).setItemSelected(position)
        }
    }

    /**
     * A card holds a drawable resource id and its resolved label. An id of 0 marks the "everyone"
     * card, which has no image.
     */
    data class SignCard(
        val imageResource: Int,
        val stringResource: String
    )
}
