/*
 * Runs a step-by-step onboarding form that collects a name, gender and birth date, then birth
 * time, place and sun sign in astrology or guest orders, then job and relationship, and sends them
 * as one profile update. Only one step is on screen at a time: selectedItem hides every step view
 * and shows the current one, selectedPosition moves a row of progress lines forward, and
 * goBackToPreviousStep moves it back. The Continue button is hidden on each tap and shown again by
 * text watchers, pickers and per-step checks once that step's input is present. Categories and
 * saved signs come from CoreMainViewModel and the computed sun sign from HoroscopeViewModel.
 * Finishing waits for the update response and a profile reload before it may navigate up.
 */
package com.melvolio.app.ui.input

import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.datetime.timePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentFortuneInputBinding
import com.melvolio.app.databinding.ItemHoroscopeBinding
import com.melvolio.app.databinding.ItemJobBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.manager.GuestUserMode
import com.melvolio.app.manager.HoroscopeInfoParameters
import com.melvolio.app.model.config.Signs
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.model.coreApi.FortuneCategories
import com.melvolio.app.model.coreApi.LocationCoreModel
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.custom.DatePickerMaterialDialog
import com.melvolio.app.ui.horoscope.HoroscopeViewModel
import com.melvolio.app.ui.horoscope.adapter.AutoLocationAdapter
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.isAstrologyFortune
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt-injected fragment that is also the date picker's callback: as a (MaterialDialog, Calendar)
 * -> Unit it is passed as dateCallback, and every picked date arrives through invoke.
 */
@AndroidEntryPoint
class FortuneInputFragment : Hilt_FortuneInputFragment(), (MaterialDialog, Calendar) -> Unit {

    /**
     * Set in onCreateView; every view access below assumes onCreateView has already run.
     */
    internal lateinit var binding: FragmentFortuneInputBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    private val horoscopeViewModel: HoroscopeViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private var materialDialog: MaterialDialog? = null
    /**
     * setCategoryValue refills these job and relationship lists in place, and onViewCreated flags
     * the user's saved entries, so the adapters and holder listeners keep working on the same list
     * objects.
     */
    internal val fortuneCategoryJob = ArrayList<CategoryModel>()
    internal val fortuneCategoryRelationship = ArrayList<CategoryModel>()
    private val genderList = ArrayList<CategoryModel>()
    /**
     * Filled by getHoroscopeSign; the isSelected flags on these items decide which sign the grid
     * highlights.
     */
    internal val fortuneCategoryHoroscope = ArrayList<Signs>()
    /**
     * 1-based index of the progress line for the current step. It is raised before each forward
     * selectedItem call and lowered before each step back. In the astrology order the steps run
     * name 1, gender 2, birthday 3, horoscope 4, job 5, relationship 6.
     */
    var selectedPosition = 1
    /**
     * -1 means no gender has been chosen; otherwise it holds the id that chooseGender received
     * from the man (9), woman (10) or textViewLgbt (51) click.
     */
    private var genderId = -1
    /**
     * -1 means no job is chosen; the JOB step shows Continue only when this is set.
     */
    internal var jobId = -1
    /**
     * -1 means no relationship is chosen; the RELATIONSHIP step sends the update only when this is
     * set.
     */
    internal var relationshipId = -1
    /**
     * null while no sign is known or after a different birth date is picked (see invoke). It is -1
     * when the horoscope-info response has no Sun. BIRTHDAY skips the lookup only when the value
     * is neither null nor -1.
     */
    internal var horoscopeId: Int? = null
    private var horoscopeName = ""
    /**
     * Lowercase sign key, such as "leo", used to build drawable names and to pick the HOROSCOPE
     * step's title.
     */
    private var imgNameSelect = ""
    /**
     * Remote-config sign-selection version: 0 shows the list grid on the HOROSCOPE step, and any
     * other value shows the circle layout, including -1 when the setting is missing.
     */
    private var horoscopeMode = 1
    /**
     * Latest location search results; the locationResponse observer replaces this with a new list
     * on each non-empty result.
     */
    var locationModels = ArrayList<LocationCoreModel>()
    var adapter: AutoLocationAdapter? = null
    /**
     * Location id that goes into UpdateUserParameters; it is set only when a suggestion is picked.
     */
    var birthLocationId: Int? = null
    /**
     * Location id read by the validation check and the horoscope-info request. It is -1 until a
     * place is picked, or the profile's birthLocationId, which is 0 when the profile has none.
     */
    var selectedId = -1
    /**
     * 1 when the birth-time field is empty and 0 otherwise; only getValidationBirthTime refreshes
     * it, and getHoroscopeInfo sends its last value.
     */
    var birthtimeUnknown = 1
    /**
     * Set only when Continue on BIRTHDAY starts the sign lookup, so the response moves the form to
     * HOROSCOPE for that request alone.
     */
    private var showHoroscopeInfo = false
    var selectedItem = OnboardingItem.NAME_SURNAME
    /**
     * Set when the final update is sent; getUserProfile's observer leaves the screen only when
     * this is true.
     */
    private var isLast: Boolean = false
    private var isAstrologyFortune: Boolean = false
    private var isGuestFlowActive: Boolean = false
    /**
     * Chosen once in onCreateView by setOnboardingOrderType; it decides which steps follow
     * BIRTHDAY and which steps JOB goes back to.
     */
    private var onboardinOrderType: OnboardingOrderType = OnboardingOrderType.FORTUNE
    lateinit var guestManager: GuestManager

    /**
     * Becomes null for a guest when fortuneSendType has no value; only GuestGenie changes the
     * image.
     */
    private var guestMode: GuestUserMode? = GuestUserMode.GuestNormal

    /**
     * Lazily built the first time the HOROSCOPE step runs in list mode (horoscopeMode 0).
     */
    private val horoscopeAdapter: BindingListAdapter<Signs, ItemHoroscopeBinding> by lazy {
        BindingListAdapter<Signs, ItemHoroscopeBinding>(
            R.layout.item_horoscope,
            onBindListener = { holder, item, _ ->
                holder.binding.viewData = item
                holder.binding.textView.text =
                    item.signName
                holder.binding.imgSign.setImageResource(getSignImageDrawable(requireActivity(), item.imgName))
                holder.binding.imgSign.isSelected = item.isSelected
                holder.binding.textView.isSelected = item.isSelected
                holder.itemView.setOnClickListener {
                    // Clears every other flag, so after a tap exactly one sign in the list is
                    // marked selected.
                    fortuneCategoryHoroscope.forEach {
                        it.isSelected = it.id == item.id
                    }
                    // The tapped sign becomes the one stored on Continue, and setCenterSign
                    // updates the centre image and label to match.
                    horoscopeId = item.id
                    horoscopeName = item.signName
                    imgNameSelect = item.imgName
                    setCenterSign(item.imgName)
                    horoscopeAdapter.submitList(fortuneCategoryHoroscope)
                }
            }
        )
    }

    /**
     * Job and relationship rows share the item_job layout; the row behaviour comes from the holder
     * listener built with this fragment.
     */
    private val jobAdapter: BindingListAdapter<CategoryModel, ItemJobBinding> by lazy {
        BindingListAdapter<CategoryModel, ItemJobBinding>(
            R.layout.item_job,
            onCreateViewHolder = JobHolderListener(this)
        )
    }

    private val relationshipAdapter: BindingListAdapter<CategoryModel, ItemJobBinding> by lazy {
        BindingListAdapter<CategoryModel, ItemJobBinding>(
            R.layout.item_job,
            onCreateViewHolder = RelationshipHolderListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFortuneInputBinding.inflate(inflater, container, false)
        // Built here, so later guest checks and getDeeplink calls depend on onCreateView having
        // run.
        guestManager = GuestManager(
            mainViewModel.preferenceStorage
        )
        isGuestFlowActive = guestManager.isGuestFlowActive()
        // Takes the product from the live fortuneSendType, or from the stored selected product
        // when that LiveData is empty, so the astrology check still works after a restart of the
        // flow.
        val fortuneSendType = mainViewModel
            .fortuneSendType
            .value
            ?.name ?: mainViewModel.preferenceStorage.selectedProduct

        isAstrologyFortune = isAstrologyFortune(fortuneSendType)
        // Must come after the two flags above, because the order type is derived from
        // isAstrologyFortune and isGuestFlowActive.
        setOnboardingOrderType()
        // Registered with this fragment as owner, so the system back press is handled only while
        // the fragment is alive. On the name step it leaves the screen; otherwise it lowers
        // selectedPosition and steps back from the current item.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (selectedItem == OnboardingItem.NAME_SURNAME) {
                NavHostFragment.findNavController(this@FortuneInputFragment).navigateUp()
            } else {
                selectedPosition--
                goBackToPreviousStep(selectedItem.name)
            }
        }

        // Guests see the onboarding image, which is swapped for the genie artwork when the guest
        // mode is GuestGenie.
        if (isGuestFlowActive) {
            binding.imgOnboardingMelvolio.visibility = View.VISIBLE
            guestMode = mainViewModel.fortuneSendType.value?.let {
                guestManager.setGuestMode(it)
            }
            if (guestMode == GuestUserMode.GuestGenie) {
                binding.imgOnboardingMelvolio.setImageResource(R.drawable.ic_onboarding_genie)
            }
        }

        binding.layoutMan.setOnClickListener {
            chooseGender(9)
        }

        // The header back button steps back from the stored step name. selectedItem writes that
        // name on every change, so it normally matches selectedItem.
        binding.imgBtnBack.setOnClickListener {
            hideSoftKeyboard(requireActivity())
            selectedPosition--
            goBackToPreviousStep(mainViewModel.preferenceStorage.getActiveOnboardingStep())
        }

        binding.layoutWoman.setOnClickListener {
            chooseGender(10)
        }

        // Case-sensitive match on "ar": only that exact code hides the third gender option.
        if (mainViewModel.preferenceStorage.appLang.equals("ar", false)) {
            binding.textViewLgbt.visibility = View.GONE
        } else {
            binding.textViewLgbt.visibility = View.VISIBLE
        }
        // Sizes the progress bar: 6 weights with the sixth line shown for astrology, 7 weights
        // with the sixth and seventh lines for guest fortune. FORTUNE leaves the layout as
        // inflated.
        if (onboardinOrderType == OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY) {
            binding.layoutLine.weightSum = 6.0f
            binding.viewLineSixth.visibility = View.VISIBLE
        } else if (onboardinOrderType == OnboardingOrderType.GUEST_FORTUNE) {
            binding.layoutLine.weightSum = 7.0f
            binding.viewLineSixth.visibility = View.VISIBLE
            binding.viewLineSeventh.visibility = View.VISIBLE
        }

        // A missing horoscope setting gives -1, which selects the circle layout.
        horoscopeMode = mainViewModel.firebaseRemoteConfigDataSource.horoscopeSettins()?.signSelectionVersion ?: -1

        binding.editTextNameSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Continue appears for names longer than two characters that also fail the
                // blank check. Any other input hides it.
                if (charSequence.length > 2 && !charSequence.isBlank()) {
                    binding.btnContinue.visibility = View.VISIBLE
                } else {
                    binding.btnContinue.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

        })

        // Continue is hidden first, so when a step's check fails it stays hidden until a watcher,
        // picker or selectedItem shows it again.
        binding.btnContinue.setOnClickListener {
            binding.btnContinue.visibility = View.GONE
            when (selectedItem) {

                OnboardingItem.NAME_SURNAME -> {
                    // The tap accepts two characters, while the name watcher only shows Continue
                    // from three; a restored two-character name can still pass, because the
                    // NAME_SURNAME step shows Continue for any non-empty text.
                    if ((binding.editTextNameSurname.text?.length ?: 0) >= 2) {
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                        selectedPosition++
                        selectedItem(OnboardingItem.GENDER)
                    }
                }

                OnboardingItem.GENDER -> {
                    if (genderId != -1) {
                        selectedPosition++
                        selectedItem(OnboardingItem.BIRTHDAY)
                    }
                }

                OnboardingItem.BIRTHDAY -> {
                    if (binding.editTextBirthday.text?.isNotEmpty() == true) {
                        // In astrology and guest orders a known sign goes straight to HOROSCOPE;
                        // otherwise the sign is requested and getHoroscopeInfo's observer advances
                        // once it arrives. FORTUNE skips birth details and goes to JOB.
                        if (onboardinOrderType == OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY || onboardinOrderType == OnboardingOrderType.GUEST_FORTUNE) {
                            if (horoscopeId != null && horoscopeId != -1) {
                                selectedPosition++
                                selectedItem(OnboardingItem.HOROSCOPE)
                            } else {
                                showHoroscopeInfo = true
                                getHoroscopeInfo()
                            }
                        } else {
                            selectedPosition++
                            selectedItem(OnboardingItem.JOB)
                        }
                    }
                }

                OnboardingItem.JOB -> {
                    if (jobId != -1) {
                        selectedPosition++
                        selectedItem(OnboardingItem.RELATIONSHIP)
                    }
                }

                OnboardingItem.RELATIONSHIP -> {
                    if (relationshipId != -1) {
                        // The birth time is sent only when its field has text, and the unknown
                        // flag follows it. For example "14:30" gives time "14:30" and flag 0,
                        // while an empty field gives null and flag 1.
                        val param: UpdateUserParameters = UpdateUserParameters(
                            binding.editTextNameSurname.text.toString(),
                            null,
                            mainViewModel.preferenceStorage.userProfile?.email,
                            binding.editTextBirthday.text.toString(),
                            genderId,
                            jobId,
                            relationshipId,
                            getBirthTime(),
                            birthLocationId,
                            if (getBirthTime()
                                    .isNullOrEmpty()
                            ) 1 else 0,
                            horoscopeId
                        )
                        // Must be set before sendUpdate, because the profile reload that follows
                        // checks it to decide whether to leave.
                        isLast = true
                        sendUpdate(param)
                    }
                }

                OnboardingItem.HOROSCOPE -> {
                    // selectedPosition is raised in both branches. A signed-out user goes to login
                    // at position 5, and onResume either continues at JOB or steps back once they
                    // return. The sign is stored in both cases.
                    if (horoscopeId != null) {
                        selectedPosition++
                        if (!mainViewModel.preferenceStorage.isUserSignedIn) {
                            NavHostFragment.findNavController(this).navigate(R.id.login_fragment, null, null)
                        } else {
                            selectedItem(OnboardingItem.JOB)
                        }

                        mainViewModel.preferenceStorage.setHoroscopeSignId(
                            horoscopeId ?: -1
                        )
                        mainViewModel.preferenceStorage.setHoroscopeSign(
                            horoscopeName
                        )
                    }
                }
                else -> {}
            }
        }

        // The tap flips the option's selected state first, because chooseGender(51) reads that
        // state to decide between locking and releasing the other two choices.
        binding.textViewLgbt.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            chooseGender(51)
        }

        // Selecting the unknown-time box clears the time field, so checkBirthTimeCheckBox then
        // returns 1. Deselecting it leaves the field empty until a time is picked.
        binding.tvBirthtimeCheckboxInput.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                binding.editTextBirthdayTime.setText(null)
            }
            getValidationBirthTime()
        }
        // Categories are fetched only when the activity-scoped cache is empty; the observer stores
        // them so later visits take the else branch.
        if (coreMainViewModel.fortuneAllCategory.value == null) {
            coreMainViewModel.loadingDialogView.show(requireActivity())
            coreMainViewModel.systemAppDefault()
            coreMainViewModel.systemAppDefaultResponse.observe(
                viewLifecycleOwner
            ) { response ->
                // The loading dialog is hidden on every response, with or without categories, and on
                // a failure.
                coreMainViewModel.loadingDialogView.hide()
                response.data?.fortuneCategories?.let {
                    coreMainViewModel.fortuneAllCategory
                        .postValue(it)
                    setCategoryValue(it)
                }
                // Runs even when the response has no data; getHoroscopeSign then finds no saved
                // sign and centres on virgo.
                getHoroscopeSign(response.data?.horoscopeSigns)
            }
            coreMainViewModel.errorCoreMessage.observe(viewLifecycleOwner) {
                coreMainViewModel.loadingDialogView.hide()
            }
        } else {
            // Cached path: the sign list is read from the last defaults response still held by the
            // view model.
            setCategoryValue(coreMainViewModel.fortuneAllCategory.value)
            getHoroscopeSign(coreMainViewModel.systemAppDefaultResponse.value?.data?.horoscopeSigns)
        }

        binding.editTextBirthday.setOnClickListener {
            // Birth date may be chosen between 1900 and 15 years ago
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.YEAR, -15)
            // Only the year is changed, so the earliest date keeps today's month and day in 1900.
            val minDate = Calendar.getInstance()
            minDate.set(Calendar.YEAR, 1900)
            // Kept in a field so the birthday watcher can cancel the dialog once a date has been
            // written.
            materialDialog = DatePickerMaterialDialog(requireContext(), 4).showDialog()
            materialDialog?.let { dialog ->
                dialog.lifecycleOwner(viewLifecycleOwner)
                // The picked date arrives in invoke, which writes it into editTextBirthday and so
                // triggers the watcher below.
                dialog.datePicker(minDate, maxDate, dateCallback = this)
                dialog.show()
            }
            materialDialog?.setOnCancelListener { }
        }
        binding.editTextBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Empty text is ignored, so clearing the field never hides Continue. Astrology and
                // guest orders also need time and place, so they run the full check; FORTUNE only
                // needs the date.
                if (charSequence.isNotEmpty()) {
                    if (isAstrologyFortune || isGuestFlowActive) {
                        getValidationBirthTime()
                    } else {
                        binding.btnContinue.visibility = View.VISIBLE
                    }
                    materialDialog?.cancel()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

        })
        // The time is written in 24-hour form with English digits; for example 9:05 pm becomes
        // "21:05".
        binding.editTextBirthdayTime.setOnClickListener {
            val dialog = DatePickerMaterialDialog(requireContext(), 5).showDialog()
            dialog.lifecycleOwner(viewLifecycleOwner)
            dialog.timePicker { _: MaterialDialog, time: Calendar ->
                binding.editTextBirthdayTime.setText(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(time.time))
            }
            dialog.show()
        }
        binding.editTextBirthdayTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Each non-empty time re-runs the check, which recomputes birthtimeUnknown as 0.
                if (charSequence.isNotEmpty()) {
                    getValidationBirthTime()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

        })

        return binding.root
    }

    /**
     * Handles a guest coming back from the login screen opened by HOROSCOPE at position 5. Signed
     * in, they continue at JOB; still signed out, the position drops back to 4 and the fifth line
     * is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (mainViewModel.preferenceStorage.isUserSignedIn && isGuestFlowActive &&
            selectedPosition == 5) {
            selectedItem(OnboardingItem.JOB)
        } else if (!mainViewModel.preferenceStorage.isUserSignedIn && isGuestFlowActive) {
            if (selectedPosition == 5) {
                selectedPosition--
                viewLineUnSelected(selectedPosition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill source, in order: the last profile response, then the profile LiveData, then the
        // view model's stored profile data.
        val response = coreMainViewModel._getUserProfileResponse.value?.data
            ?: coreMainViewModel.userProfile.value
            ?: coreMainViewModel.getUserProfileData()

        response?.let {

            binding.editTextNameSurname.setText(it.name)
            binding.editTextBirthday.setText(it.birthdate)
            binding.editTextBirthdayTime.setText(it.birthtime)
            binding.editTextBirthdayPlace.setText(it.birthLocationName ?: "")
            selectedId = it.birthLocationId ?: 0

            // İlişki seçili işaretleme
            val relationships = coreMainViewModel.fortuneAllCategory.value?.relationships?.filter { relationships -> relationships.id == it.relationshipId }
            // relationshipId comes from the full category list, but the row is flagged only if
            // setCategoryValue has already filled the local list, which happens synchronously only
            // on the cached path.
            if (!relationships.isNullOrEmpty()) {
                relationshipId = relationships.first().id
                fortuneCategoryRelationship.filter { it.id == relationshipId }
                    .map {
                        it.isSelected = true
                    }
            }

            // Meslek seçili işaretleme
            val jobs = coreMainViewModel.fortuneAllCategory.value?.jobs?.filter { jobs -> jobs.id == it.jobId }
            if (!jobs.isNullOrEmpty()) {
                jobId = jobs.firstOrNull()?.id ?: -1
                fortuneCategoryJob.filter { it.id == jobId }
                    .map {
                        it.isSelected = true
                    }
            }

            // Cinsiyet UI
            val gender = coreMainViewModel.fortuneAllCategory.value?.genders?.filter { gender -> gender.id == it.genderId }
            // An unknown saved gender id leaves genderId at -1, so chooseGender below highlights
            // neither button.
            if (!gender.isNullOrEmpty()) {
                binding.btnContinue.visibility = View.VISIBLE
                genderId = gender.firstOrNull()?.id ?: -1
            }

            // The LGBT view's state is set before chooseGender so that branch 51 sees it as
            // selected and keeps genderId at 51.
            binding.textViewLgbt.isSelected = genderId == 51
            chooseGender(genderId)
        } ?: run { chooseGender(-1) }


        coreMainViewModel.locationResponse.observe(
            viewLifecycleOwner
        ) { locationResponse ->
            if (locationResponse != null) {
                val data = locationResponse.data
                if (!data.isNullOrEmpty()) {
                    // A new list object is assigned, so an existing adapter does not see it until
                    // setAdapterList hands it over.
                    locationModels = ArrayList()
                    locationModels.addAll(data)
                    if (adapter == null) {
                        setAdapter()
                    }
                    adapter?.setAdapterList(locationModels)
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        binding.btnContinue.visibility = View.GONE

        // The id string is parsed to Int, using "0" when it is absent. The adapter is dropped so
        // the next search result builds a fresh one.
        binding.editTextBirthdayPlace.setOnItemClickListener { _, _, position, _ ->
            if (!locationModels.isNullOrEmpty() && locationModels[position] != null) {
                birthLocationId = (locationModels[position]!!.id ?: "0").toInt()
                // This setText fires the place watcher below, which starts another search when the
                // place name is longer than two characters.
                binding.editTextBirthdayPlace.setText(locationModels[position]!!.location ?: "")
                selectedId = (locationModels[position]!!.id ?: "0").toInt()
                adapter = null
                getValidationBirthTime()
            }
        }

        binding.editTextBirthdayPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // A search starts from the third character; for example "ab" does nothing, while
                // "abc" searches and rebuilds the adapter with the current results.
                if (charSequence.length > 2) {

                    autoLocationCompleted(charSequence.toString())

                    setAdapter()
                    binding.editTextBirthdayPlace.setAdapter(adapter)
                    binding.editTextBirthdayPlace.threshold = 1
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Renders whichever step is current: NAME_SURNAME on first entry, or the restored step
        // when the view is recreated.
        selectedItem(selectedItem)
    }

    /**
     * The suggestion callback does the same as the item click in onViewCreated: it fills the
     * field, sets both location ids, drops the adapter and re-runs the check.
     */
    fun setAdapter() {
        adapter = AutoLocationAdapter(
            requireContext(),
            R.layout.adapter_autolocation,
            locationModels
        ) { model: LocationCoreModel ->
            binding.editTextBirthdayPlace.setText(model.location ?: "")
            selectedId = (model.id ?: "0").toInt()
            birthLocationId = selectedId
            adapter = null
            getValidationBirthTime()
        }
    }

    /**
     * Dates are written as dd/MM/yyyy; for example 5 March 1990 becomes "05/03/1990". Picking a
     * date other than the one shown clears horoscopeId, so the next Continue on BIRTHDAY asks for
     * the sign again.
     */
    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val formattedDate = simpleDateFormat.format(datetime.time)
        if (formattedDate != binding.editTextBirthday.text.toString()) horoscopeId = null
        binding.editTextBirthday.setText(formattedDate)
    }

    /**
     * Only ever shows Continue, never hides it. It needs a date, a location id other than -1 and
     * place text. Because birthtimeUnknown is 1 exactly when the time field is empty, the time
     * clause holds either way.
     */
    private fun getValidationBirthTime() {
        birthtimeUnknown = checkBirthTimeCheckBox()
        if (
            binding.editTextBirthday.text?.isNotEmpty() == true &&
            (selectedId != -1 && (birthtimeUnknown != 0 || (binding.editTextBirthdayTime.text?.isNotEmpty() == true))) &&
            binding.editTextBirthdayPlace.text?.isNotEmpty() == true
        ) {
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the time field's text, not the checkbox state; the checkbox only matters because
     * selecting it empties that field.
     */
    private fun checkBirthTimeCheckBox(): Int {
        return if (binding.editTextBirthdayTime.text?.isNotEmpty() == true) 0
        else 1
    }

    /**
     * Hides every step view, then shows the ones for the given item. Callers must update
     * selectedPosition first, because that value picks the progress line to mark.
     */
    private fun selectedItem(item: OnboardingItem) {
        selectedItem = item
        mainViewModel.preferenceStorage.setActiveOnboardingStep(selectedItem.name)
        // Only this step's line is marked; earlier lines stay marked until goBackToPreviousStep
        // clears them.
        viewLineSelected(selectedPosition)
        binding.textViewSecondTitle.visibility = View.GONE
        binding.textInputLayoutNameSurname.visibility = View.GONE
        binding.layoutGender.visibility = View.GONE
        binding.textInputLayoutBirthday.visibility = View.GONE
        binding.layoutBirthTime.visibility = View.GONE
        binding.textInputLayoutPlace.visibility = View.GONE
        binding.incFortuneInputHoroscope.lnHoroscopeCircle.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE

        when (item) {
            OnboardingItem.NAME_SURNAME -> {
                binding.textViewTitleFortune.text = getString(R.string.userInfoNameTitle)
                binding.textInputLayoutNameSurname.visibility = View.VISIBLE
                if (binding.editTextNameSurname.text?.isNotEmpty() == true) {
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }

            OnboardingItem.GENDER -> {
                binding.textViewTitleFortune.text =
                    binding.editTextNameSurname.text.toString() + ", " + getString(R.string.userInfoGenderTitle)
                binding.layoutGender.visibility = View.VISIBLE
                if (genderId != -1) {
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }

            OnboardingItem.BIRTHDAY -> {
                if (onboardinOrderType == OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY || onboardinOrderType == OnboardingOrderType.GUEST_FORTUNE) {
                    binding.layoutBirthTime.visibility = View.VISIBLE
                    getBirthPlaceView()
                    getValidationBirthTime()
                } else {
                    binding.layoutBirthTime.visibility = View.GONE
                }

                binding.textViewTitleFortune.text = getString(R.string.userInfoBirthdayTitle)
                binding.textInputLayoutBirthday.visibility = View.VISIBLE
                // In FORTUNE order a date alone is enough to show Continue.
                if (binding.editTextBirthday.text?.isNotEmpty() == true && onboardinOrderType == OnboardingOrderType.FORTUNE) {
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }

            OnboardingItem.JOB -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.textViewTitleFortune.text = getString(R.string.userInfoJobTitle)
                // The job list is submitted each time the step opens, and the shared recyclerView
                // is switched to the job adapter.
                jobAdapter.submitList(fortuneCategoryJob)
                binding.recyclerView.adapter = jobAdapter
                if (jobId != -1) {
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }

            OnboardingItem.RELATIONSHIP -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.textViewTitleFortune.text = getString(R.string.userInfoRelationshipTitle)
                // The relationship step reuses the same recyclerView, swapping in the relationship
                // adapter.
                relationshipAdapter.submitList(fortuneCategoryRelationship)
                binding.recyclerView.adapter = relationshipAdapter
                if (relationshipId != -1) {
                    binding.btnContinue.visibility = View.VISIBLE
                }
            }

            OnboardingItem.HOROSCOPE -> {
                hideSoftKeyboard(requireActivity())
                // Continue is always shown here; its handler still needs horoscopeId to be
                // non-null before it moves on.
                binding.btnContinue.visibility = View.VISIBLE
                binding.textViewSecondTitle.visibility = View.VISIBLE

                // The title comes from imgNameSelect; an empty key clears it, and an unknown key
                // leaves the previous title.
                signCheckTitle(
                    imgNameSelect,
                    binding.textViewTitleFortune
                )
                if (horoscopeMode == 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.incFortuneInputHoroscope.lnHoroscopeCircle.visibility = View.GONE
                    horoscopeAdapter.submitList(fortuneCategoryHoroscope)
                    binding.recyclerView.adapter = horoscopeAdapter
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.incFortuneInputHoroscope.lnHoroscopeCircle.visibility = View.VISIBLE

                    // Circle taps only change the centre image and label; horoscopeId,
                    // horoscopeName and imgNameSelect keep the values set by the list, the saved
                    // sign or the horoscope-info response.
                    binding.incFortuneInputHoroscope.imgSignGemini.setOnClickListener {
                        setCenterSign("gemini")
                    }
                    binding.incFortuneInputHoroscope.imgSignAquarius.setOnClickListener {
                        setCenterSign("aquarius")
                    }
                    binding.incFortuneInputHoroscope.imgSignAries.setOnClickListener {
                        setCenterSign("aries")
                    }
                    binding.incFortuneInputHoroscope.imgSignCancer.setOnClickListener {
                        setCenterSign("cancer")
                    }
                    binding.incFortuneInputHoroscope.imgSignCapricorn.setOnClickListener {
                        setCenterSign("capricorn")
                    }
                    binding.incFortuneInputHoroscope.imgSignLeo.setOnClickListener {
                        setCenterSign("leo")
                    }
                    binding.incFortuneInputHoroscope.imgSignLibra.setOnClickListener {
                        setCenterSign("libra")
                    }
                    binding.incFortuneInputHoroscope.imgSignPisces.setOnClickListener {
                        setCenterSign("pisces")
                    }
                    binding.incFortuneInputHoroscope.imgSignSagittarius.setOnClickListener {
                        setCenterSign("sagittarius")
                    }
                    binding.incFortuneInputHoroscope.imgSignGemini.setOnClickListener {
                        setCenterSign("gemini")
                    }
                    binding.incFortuneInputHoroscope.imgSignScorpio.setOnClickListener {
                        setCenterSign("scorpio")
                    }
                    binding.incFortuneInputHoroscope.imgSignTaurus.setOnClickListener {
                        setCenterSign("taurus")
                    }
                    binding.incFortuneInputHoroscope.imgSignVirgo.setOnClickListener {
                        setCenterSign("virgo")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Positions 1 to 7 map to the seven lines; any other value marks nothing.
     */
    private fun viewLineSelected(selectedPosition: Int) {
        when (selectedPosition) {
            1 -> binding.viewLineFirst.isSelected = true
            2 -> binding.viewLineSecond.isSelected = true
            3 -> binding.viewLineThird.isSelected = true
            4 -> binding.viewLineFourth.isSelected = true
            5 -> binding.viewLineFifth.isSelected = true
            6 -> binding.viewLineSixth.isSelected = true
            7 -> binding.viewLineSeventh.isSelected = true
        }
    }

    /**
     * Called after selectedPosition has been lowered, so it clears the line one past the new
     * position. For example, leaving step 3 lowers the position to 2, and viewLineThird is
     * cleared.
     */
    private fun viewLineUnSelected(selectedPosition: Int) {
        when (selectedPosition) {
            1 -> binding.viewLineSecond.isSelected = false
            2 -> binding.viewLineThird.isSelected = false
            3 -> binding.viewLineFourth.isSelected = false
            4 -> binding.viewLineFifth.isSelected = false
            5 -> binding.viewLineSixth.isSelected = false
            6 -> binding.viewLineSeventh.isSelected = false
        }
    }

    /**
     * Reloads the profile after an update. On success it hides the loader and shows Continue, and
     * when the final step sent the update it marks the profile as updated and navigates up.
     */
    private fun getUserProfile() {
        // The profile loaded before the update is no answer to it: cleared, so that the observer
        // below waits for the refreshed profile (which storage keeps) before leaving.
        coreMainViewModel._getUserProfileResponse.value = null
        coreMainViewModel.getUserProfile()
        coreMainViewModel.userProfileResponse.observe(
            viewLifecycleOwner
        ) {
            coreMainViewModel.loadingDialogView.hide()
            it?.let {
                coreMainViewModel._getUserProfileResponse.value = null
                binding.btnContinue.visibility = View.VISIBLE
                if (isLast) {
                    coreMainViewModel.preferenceStorage.setUpdateProfile(true)
                    if (isGuestFlowActive) {
                        // A guest in the astrology order leaves only when a deeplink exists for
                        // the current product, and posts "focusPage" as the deeplink title first.
                        // Without a deeplink the screen stays open.
                        if (onboardinOrderType == OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY) {
                            if (guestManager.getDeeplink(mainViewModel.fortuneSendType.value) != null) {
                                mainViewModel.deeplinkTitle.postValue("focusPage")
                                NavHostFragment.findNavController(this).navigateUp()
                            }
                        } else {
                            NavHostFragment.findNavController(this).navigateUp()
                        }
                    } else {
                        NavHostFragment.findNavController(this).navigateUp()
                    }
                }
            }
        }
        // Failures only hide the loader; the form stays on the current step.
        coreMainViewModel.userProfileErrorMessage.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                coreMainViewModel.loadingDialogView.hide()
            }
        }
    }

    /**
     * Shows the loader and sends the update. Any update response triggers a profile reload, and an
     * error only hides the loader.
     */
    private fun sendUpdate(setUpdateUserProfileModel: UpdateUserParameters) {
        coreMainViewModel.loadingDialogView.show(requireActivity())
        coreMainViewModel.updateUserProfile(
            setUpdateUserProfileModel
        )
        coreMainViewModel.updateProfileResponse.observe(
            viewLifecycleOwner
        ) {
            getUserProfile()
        }
        coreMainViewModel.updateProfileErrorResponse.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                coreMainViewModel.loadingDialogView.hide()
            }
        }
    }

    /**
     * Resets both buttons to the neutral colour and then highlights the matching one. Continue is
     * always shown, even for -1; any id other than 9, 10 or 51 leaves both buttons neutral.
     */
    private fun chooseGender(genderId: Int) {
        this.genderId = genderId
        binding.layoutWoman.isSelected = false
        binding.layoutMan.isSelected = false
        binding.btnContinue.visibility = View.VISIBLE
        binding.imageViewFemale.setColorFilter(
            requireActivity().resources.getColor(R.color.icon_color),
            PorterDuff.Mode.SRC_IN
        )
        binding.imageViewMale.setColorFilter(
            requireActivity().resources.getColor(R.color.icon_color),
            PorterDuff.Mode.SRC_IN
        )
        binding.textViewMale.setTextColor(requireActivity().resources.getColor(R.color.icon_color))
        binding.textViewFemale.setTextColor(requireActivity().resources.getColor(R.color.icon_color))

        when (genderId) {
            9 -> {
                binding.layoutMan.isSelected = true
                binding.imageViewMale.setColorFilter(
                    requireActivity().resources.getColor(R.color.colorGender),
                    PorterDuff.Mode.SRC_IN
                )
                binding.textViewMale.setTextColor(requireActivity().resources.getColor(R.color.colorGender))
            }
            10 -> {
                binding.layoutWoman.isSelected = true
                binding.imageViewFemale.setColorFilter(
                    requireActivity().resources.getColor(R.color.colorGender),
                    PorterDuff.Mode.SRC_IN
                )
                binding.textViewFemale?.setTextColor(requireActivity().resources.getColor(R.color.colorGender))
            }
            // Depends on the LGBT view's selected state set by the caller. When selected, the
            // other two choices are locked and dimmed; when deselected, they are released and a
            // recursive call with -1 clears genderId.
            51 -> {
                if (binding.textViewLgbt.isSelected) {
                    this.genderId = 51
                    binding.layoutWoman.isClickable = false
                    binding.layoutMan.isClickable = false
                    binding.lnChooseGender.alpha = 0.5f
                } else {
                    binding.layoutWoman.isClickable = true
                    binding.layoutMan.isClickable = true
                    binding.lnChooseGender.alpha = 1.0f
                    chooseGender(-1)
                }
            }
        }
    }

    /**
     * Returns the field's text when it has any and null otherwise, matching the 0/1 flag from
     * checkBirthTimeCheckBox.
     */
    private fun getBirthTime(): String? {
        return if (checkBirthTimeCheckBox() == 0) {
            binding.editTextBirthdayTime.text.toString()
        } else {
            null
        }
    }

    /**
     * Maps a step name to its predecessor. JOB goes back to HOROSCOPE in astrology and guest
     * orders and to BIRTHDAY in FORTUNE. A name that matches no case only clears the progress
     * line.
     */
    private fun goBackToPreviousStep(step: String?) {
        viewLineUnSelected(selectedPosition)

        when (step) {
            OnboardingItem.BIRTHDAY.name -> {
                selectedItem(OnboardingItem.GENDER)
            }

            OnboardingItem.GENDER.name -> {
                selectedItem(OnboardingItem.NAME_SURNAME)
            }

            OnboardingItem.NAME_SURNAME.name -> {
                NavHostFragment.findNavController(this).navigateUp()
            }

            OnboardingItem.HOROSCOPE.name -> {
                selectedItem(OnboardingItem.BIRTHDAY)
            }

            OnboardingItem.JOB.name -> {
                if (onboardinOrderType == OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY || onboardinOrderType == OnboardingOrderType.GUEST_FORTUNE) {
                    selectedItem(OnboardingItem.HOROSCOPE)
                } else if (onboardinOrderType == OnboardingOrderType.FORTUNE) {
                    selectedItem(OnboardingItem.BIRTHDAY)
                }
            }

            OnboardingItem.RELATIONSHIP.name -> {
                selectedItem(OnboardingItem.JOB)
            }
        }
    }

    /**
     * Shows the place field with a fresh adapter over the current results; threshold 1 lets
     * suggestions drop down from the first typed character.
     */
    private fun getBirthPlaceView() {
        binding.textViewTitleFortune.text = getString(R.string.userInfoBornPlace)
        binding.textInputLayoutPlace.visibility = View.VISIBLE
        setAdapter()
        binding.editTextBirthdayPlace.setAdapter(adapter)
        binding.editTextBirthdayPlace.threshold = 1
    }

    /**
     * Sends the date, the time or null, the location id and the last birthtimeUnknown value that
     * getValidationBirthTime computed.
     */
    private fun getHoroscopeInfo() {
        val param: HoroscopeInfoParameters = HoroscopeInfoParameters(
            binding.editTextBirthday.text.toString(),
            getBirthTime(),
            selectedId,
            birthtimeUnknown
        )
        coreMainViewModel.loadingDialogView.show(
            requireActivity()
        )
        horoscopeViewModel.postHoroscopeInfo(
            param.birthDate,
            param.birthTime,
            param.birthId,
            param.birthTimeUnknown
        )
        horoscopeViewModel.horoscopeInfoResponse.observe(
            viewLifecycleOwner
        ) {
            coreMainViewModel.loadingDialogView.hide()
            it?.let { response ->
                horoscopeId = response.data.signs?.Sun?.id ?: -1
                // The local sign list's name is preferred, and the server's Sun name is used only
                // when the id is not in that list.
                horoscopeName = fortuneCategoryHoroscope.firstOrNull { it.id == horoscopeId }?.signName
                    ?: response.data.signs?.Sun?.name?.toString() ?: ""
                setCenterSign(response.data.signs?.Sun?.name.toString().lowercase(Locale.ROOT))
                imgNameSelect = response.data.signs?.Sun?.name.toString()
                    .lowercase(Locale.ROOT)
                // Only a lookup started from Continue advances the step, and the flag is reset so
                // a later response does not advance again.
                if (showHoroscopeInfo) {
                    selectedPosition++
                    selectedItem(OnboardingItem.HOROSCOPE)
                    showHoroscopeInfo = false
                }
            }
        }
        horoscopeViewModel.horoscopeInfoErrorResponse.observe(
            viewLifecycleOwner
        ) {
            coreMainViewModel.loadingDialogView.hide()
            it?.let {
                // Empty error messages are not shown; any error still hides the loader.
                if (it.isNotEmpty()) {
                    showSnackBarError(binding.mainLayoutFortuneInput, it)
                }
            }
        }
    }

    /**
     * A null list keeps the current signs. Otherwise the list is replaced, and the sign whose id
     * matches the stored horoscope sign id is flagged and shown at the centre; with no match the
     * centre shows virgo.
     */
    private fun getHoroscopeSign(list: ArrayList<Signs>?) {
        if (list != null) {
            if (fortuneCategoryHoroscope.isNotEmpty()) {
                fortuneCategoryHoroscope.clear()
            }
            fortuneCategoryHoroscope.addAll(list)
        }
        val savedSigns = list?.filter { it.id == mainViewModel.preferenceStorage.getHoroscopeSignId() }
        if (!savedSigns.isNullOrEmpty()) {
            horoscopeId = savedSigns.firstOrNull()?.id ?: -1
            fortuneCategoryHoroscope.filter { it.id == horoscopeId }
                .map {
                    it.isSelected = true
                    horoscopeName = it.signName
                    imgNameSelect = it.imgName
                    setCenterSign(it.imgName)
                }
        } else {
            setCenterSign("virgo")
        }
    }

    /**
     * This replaces the lists' contents, so a second call does not add entries again.
     */
    private fun setCategoryValue(data: FortuneCategories?) {
        data?.let {
            fortuneCategoryJob.clear()
            fortuneCategoryRelationship.clear()
            genderList.clear()
            fortuneCategoryJob.addAll(it.jobs)
            fortuneCategoryRelationship.addAll(it.relationships)
            genderList.addAll(it.genders)
        }
    }

    /**
     * Writes the title form of the sign's string into the given text view and brightens that sign
     * in the circle. "" clears the text, and an unknown key changes nothing.
     */
    private fun signCheckTitle(position: String, textView: TextView?) {
        when (position) {
            "virgo" -> {
                textView?.text =
                    getString(R.string.yVirgo)
                binding.incFortuneInputHoroscope.lnVirgo.alpha = 1f
            }
            "taurus" -> {
                textView?.text =
                    getString(R.string.yTaurus)
                binding.incFortuneInputHoroscope.lnTaurus.alpha = 1f
            }
            "scorpio" -> {
                textView?.text =
                    getString(R.string.yScorpio)
                binding.incFortuneInputHoroscope.lnScorpio.alpha = 1f
            }
            "gemini" -> {
                textView?.text =
                    getString(R.string.yGemini)
                binding.incFortuneInputHoroscope.lnGemini.alpha = 1f
            }
            "sagittarius" -> {
                textView?.text =
                    getString(R.string.ySagittarius)
                binding.incFortuneInputHoroscope.lnSAgittarius.alpha = 1f
            }
            "pisces" -> {
                textView?.text =
                    getString(R.string.yPisces)
                binding.incFortuneInputHoroscope.lnPisces.alpha = 1f
            }
            "libra" -> {
                textView?.text =
                    getString(R.string.yLibra)
                binding.incFortuneInputHoroscope.lnLibra.alpha = 1f
            }
            "leo" -> {
                textView?.text =
                    getString(R.string.yLeo)
                binding.incFortuneInputHoroscope.lnLeo.alpha = 1f
            }

            "capricorn" -> {
                textView?.text =
                    getString(R.string.yCapricorn)
                binding.incFortuneInputHoroscope.lnCapricorn.alpha = 1f
            }

            "cancer" -> {
                textView?.text =
                    getString(R.string.yCancer)
                binding.incFortuneInputHoroscope.lnCancer.alpha = 1f
            }

            "aries" -> {
                textView?.text =
                    getString(R.string.yAries)
                binding.incFortuneInputHoroscope.lnAries.alpha = 1f
            }

            "aquarius" -> {
                textView?.text =
                    getString(R.string.yAquarius)
                binding.incFortuneInputHoroscope.lnAquarius.alpha = 1f
            }
            "" -> {
                textView?.text = ""
            }
        }
    }

    /**
     * Same keys as signCheckTitle, but writes the plain sign name; setCenterSign uses it for the
     * centre label.
     */
    private fun signCheck(position: String, textView: TextView?) {
        when (position) {
            "virgo" -> {
                textView?.text =
                    getString(R.string.virgo)
                binding.incFortuneInputHoroscope.lnVirgo.alpha = 1f
            }
            "taurus" -> {
                textView?.text =
                    getString(R.string.taurus)
                binding.incFortuneInputHoroscope.lnTaurus.alpha = 1f
            }
            "scorpio" -> {
                textView?.text =
                    getString(R.string.scorpio)
                binding.incFortuneInputHoroscope.lnScorpio.alpha = 1f
            }
            "gemini" -> {
                textView?.text =
                    getString(R.string.gemini)
                binding.incFortuneInputHoroscope.lnGemini.alpha = 1f
            }
            "sagittarius" -> {
                textView?.text =
                    getString(R.string.sagittarius)
                binding.incFortuneInputHoroscope.lnSAgittarius.alpha = 1f
            }
            "pisces" -> {
                textView?.text =
                    getString(R.string.pisces)
                binding.incFortuneInputHoroscope.lnPisces.alpha = 1f
            }
            "libra" -> {
                textView?.text =
                    getString(R.string.libra)
                binding.incFortuneInputHoroscope.lnLibra.alpha = 1f
            }
            "leo" -> {
                textView?.text =
                    getString(R.string.leo)
                binding.incFortuneInputHoroscope.lnLeo.alpha = 1f
            }

            "capricorn" -> {
                textView?.text =
                    getString(R.string.capricorn)
                binding.incFortuneInputHoroscope.lnCapricorn.alpha = 1f
            }

            "cancer" -> {
                textView?.text =
                    getString(R.string.cancer)
                binding.incFortuneInputHoroscope.lnCancer.alpha = 1f
            }

            "aries" -> {
                textView?.text =
                    getString(R.string.aries)
                binding.incFortuneInputHoroscope.lnAries.alpha = 1f
            }

            "aquarius" -> {
                textView?.text =
                    getString(R.string.aquarius)
                binding.incFortuneInputHoroscope.lnAquarius.alpha = 1f
            }

            "" -> {
                textView?.text = ""
            }
        }
    }

    /**
     * Dims all twelve signs to 0.6, loads the "colourful_" drawable for the key into the centre
     * image, and then signCheck raises the chosen sign back to full opacity.
     */
    private fun setCenterSign(position: String) {
        binding.incFortuneInputHoroscope.lnGemini.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnAquarius.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnAries.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnCancer.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnCapricorn.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnLeo.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnLibra.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnPisces.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnSAgittarius.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnScorpio.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnTaurus.alpha = 0.6f
        binding.incFortuneInputHoroscope.lnVirgo.alpha = 0.6f

        val signImageDrawable = getSignImageDrawable(requireActivity(), "colourful_$position")
        Glide.with(requireActivity())
            .load(signImageDrawable)
            .into(binding.incFortuneInputHoroscope.imgSignCenter)
        signCheck(
            position,
            binding.incFortuneInputHoroscope.tvSignCenter
        )
    }

    /**
     * A null text searches for an empty string; results arrive through the locationResponse
     * observer set up in onViewCreated.
     */
    fun autoLocationCompleted(text: String?) {
        coreMainViewModel.searchLocation(text ?: "")
    }

    /**
     * The astrology check comes first, so a guest buying an astrology product gets
     * ASTROLOGY_OR_GUEST_ASTROLOGY rather than GUEST_FORTUNE.
     */
    private fun setOnboardingOrderType() {
        onboardinOrderType = if (isAstrologyFortune) {
            OnboardingOrderType.ASTROLOGY_OR_GUEST_ASTROLOGY
        } else if (isGuestFlowActive){
            OnboardingOrderType.GUEST_FORTUNE
        } else {
            OnboardingOrderType.FORTUNE
        }

    }

}
