/*
 * Collects a birth place, a birth time and a horoscope sign in two steps, then sends them as a
 * user profile update and closes the screen once the refreshed profile arrives. Step 0 shows the
 * place and time fields: typing three or more characters in the place field asks CoreMainViewModel
 * to search, its locationResponse fills the dropdown, and picking a result sets selectedId.
 * Continue moves to step 1 through viewLineSelected(1), where the sign is picked either from a
 * list or from a ring of twelve sign images, depending on a remote config value. A second Continue
 * saves the sign to preferences, shows the loading dialog and calls updateUserProfile. Its
 * response triggers getUserProfile, whose response stores the profile and pops the back stack,
 * while either error hides the dialog.
 */
package com.melvolio.app.ui.horoscope.completeprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentCompleteProfileBinding
import com.melvolio.app.databinding.ItemHoroscopeBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.model.coreApi.LocationCoreModel
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.horoscope.adapter.AutoLocationAdapter
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.datetime.timePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Fields here are shared by listeners and observers: selectedId and horoscopeId hold the choices
 * sent in the update, selectedPosition holds the current step, and fortuneCategoryHoroscope is the
 * one sign list that the list rows, the ring and the preference lookup all read and mark.
 */
@AndroidEntryPoint
class CompleteProfileFragment : Hilt_CompleteProfileFragment() {
    /**
     * Assigned in onCreateView; every listener and observer reads it, so nothing may touch it
     * before the view is inflated.
     */
    lateinit var binding: FragmentCompleteProfileBinding
    /**
     * Activity-scoped, so its preference storage and remote config are shared with other screens
     * of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Fragment-scoped: a new fragment instance starts with empty responses, while a recreated view
     * of the same instance still sees the earlier ones.
     */
    private val coreMainViewModel: CoreMainViewModel by viewModels ()
    /**
     * Name of the chosen sign; written to preferences together with horoscopeId on the final
     * Continue.
     */
    private var horoscopeName = ""
    /**
     * -1 means no sign chosen; set by setCategoryValue, setCenterSign and list clicks, and sent as
     * the last update argument.
     */
    var horoscopeId = -1
    var adapter: AutoLocationAdapter? = null
    /**
     * Replaced with a fresh list on each non-empty location response; dropdown item clicks index
     * into it by position.
     */
    private var locationModels = ArrayList<LocationCoreModel>()
   /**
    * -1 until a place is picked, and both Continue branches require it to differ from -1. A picked
    * place with a null id becomes 0.
    */
   var selectedId =-1
    /**
     * Current step: 0 for place and time, 1 for sign selection.
     */
    var selectedPosition=0
    /**
     * 1 when the time field is empty, 0 otherwise, as written by getValidationBirthTime.
     */
    var birthtimeUnknown = 0
    /**
     * Filled from the app defaults' horoscope signs; its isSelected flags drive the list
     * highlight.
     */
    val fortuneCategoryHoroscope: ArrayList<Signs> = arrayListOf()
    /**
     * Lowercased image name of the sign found in preferences; it picks the step 1 title and stays
     * empty, clearing the title, when no stored sign matched.
     */
    private var imgNameSelect = ""
    /**
     * 0 selects the list, any other value the ring.
     */
    private var horoscopeMode : Int? = null

    /**
     * Lazy, so it is built only when step 1 runs in list mode.
     */
    private val horoscopeAdapter by lazy {
        BindingListAdapter<Signs, ItemHoroscopeBinding>(R.layout.item_horoscope) {
            onBind { item ->
                dataBinding.setViewData(item)
                // The drawable name is "colourful_" plus the lowercased imgName, so an imgName of
                // "Leo" loads "colourful_leo".
                val image=getSignImageDrawable(requireActivity(), "colourful_${item.imgName.lowercase(Locale.getDefault())}")
                Glide.with(requireActivity()).load(image).into(dataBinding.imgSign)
                dataBinding.executePendingBindings()

                // The click handler is registered again on every bind
                onClick { clicked ->
                    fortuneCategoryHoroscope.forEach {
                        // Every flag is cleared first, so the clicked row is the only one that can
                        // end up selected.
                        it.isSelected = false
                    }
                    // Id and name are taken from the clicked item even if the flag update below
                    // fails.
                    horoscopeId = clicked.id
                    horoscopeName = clicked.signName
                    try {
                        // adapterPosition indexes the shared list; an out-of-range index throws,
                        // is printed and swallowed, leaving all flags cleared.
                        fortuneCategoryHoroscope[adapterPosition].isSelected =
                            !clicked.isSelected
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Rebinds the whole list so every row reflects the new flags.
                    this@CompleteProfileFragment.binding.recyclerViewComplete.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompleteProfileBinding.inflate(inflater, container, false)

        // Back button pressed
        binding.imgBtnBack.setOnClickListener { NavHostFragment.findNavController(this@CompleteProfileFragment).popBackStack() }
        // When horoscopeSettins() or its value is null, horoscopeMode becomes 1 and step 1 uses
        // the ring.
        horoscopeMode = mainViewModel.firebaseRemoteConfigDataSource.horoscopeSettins()?.signSelectionVersion ?: 1

               // Both callbacks revalidate, so the Continue button can appear as soon as a time is
               // typed or set by the picker.
               binding.editTextBirthdayTime.addTextChangedListener(object :TextWatcher{
                 override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                     // Runs before every change, including the one that clears the field.
                     getValidationBirthTime()
                 }

                 override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
                      // Skips the check after a change that leaves the field empty.
                      if(text.isNotEmpty()){
                          getValidationBirthTime()
                      }
                 }

                 override fun afterTextChanged(p0: Editable?) {

                 }

             })
        // The checkbox state is read only by the step 0 Continue check, where it stands in for an
        // entered time.
        binding.tvBirthtimeCheckbox.setOnClickListener {
            it.isSelected = it.isSelected.not()
            getValidationBirthTime()
        }

        binding.btnContinue.setOnClickListener {
            // Step 0 advances only with a picked place and either a time or the checkbox set;
            // otherwise the tap does nothing, since the step 1 branch needs selectedPosition 1.
            if (selectedPosition == 0 && selectedId != -1 && (!binding.editTextBirthdayTime.text.isNullOrEmpty() || binding.tvBirthtimeCheckbox.isSelected)) {
                binding.btnContinue.visibility = View.VISIBLE
                viewLineSelected(1)
                return@setOnClickListener
            }
            if (selectedPosition == 1 && selectedId != -1) {
                // The flag after selectedId is 1 when no time is sent and 0 otherwise: an empty
                // time field sends null and 1, "21:05" sends "21:05" and 0.
                val updateUserParameters = UpdateUserParameters(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    getBirthTime(),
                    selectedId,
                    if (getBirthTime().isNullOrEmpty()) 1 else 0,
                    horoscopeId
                )
                // Preferences are written before the request, so they hold the new sign even if
                // the update then fails.
                mainViewModel.preferenceStorage.horoscopeSignId = horoscopeId
                mainViewModel.preferenceStorage.horoscopeSign = horoscopeName
                coreMainViewModel.loadingDialogView.show(requireActivity())
                // The dialog stays up until one of the observers below hides it.
                coreMainViewModel.updateUserProfile(updateUserParameters)
            }

        }

        // Reload the user profile once the update succeeds
        coreMainViewModel.updateProfileResponse.observe(viewLifecycleOwner) { updateUserProfileResponse ->
              coreMainViewModel.getUserProfile()
        }

        coreMainViewModel.updateProfileErrorResponse.observe(viewLifecycleOwner) {
            // An update error only hides the dialog; the screen stays open for another attempt.
            if (it != null) coreMainViewModel.loadingDialogView.hide()
        }
        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                coreMainViewModel.loadingDialogView.hide()
                // The flag and the stored profile are written before the back stack is popped.
                coreMainViewModel.preferenceStorage.isUpdateProfile = true
                coreMainViewModel.preferenceStorage.userProfile = it.data
                NavHostFragment.findNavController(this@CompleteProfileFragment).popBackStack()
            }
        }
        coreMainViewModel.userProfileErrorMessage.observe(viewLifecycleOwner){
            // Hides the dialog on every emission, but shows the message only when it is non-null.
            coreMainViewModel.loadingDialogView.hide()
            if (it != null) showSnackBarError(binding.mainLayoutComplete, it)
        }
      // Skips the request when the response already holds a value, as when the view is recreated
      // for the same fragment instance.
      if(coreMainViewModel._systemAppDefaultResponse.value==null) {
          coreMainViewModel.systemAppDefault()
      }
        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner){
            if(it!=null){
                // A response without data passes null, which ends in setCategoryValue's fallback
                // to virgo.
                setCategoryValue(it.data?.horoscopeSigns)
            }

        }

        // Fills the field and selectedId when the adapter reports a pick; the adapter is attached
        // to the field in viewLineSelected.
        adapter =AutoLocationAdapter(requireContext(), R.layout.adapter_autolocation, locationModels) {
               binding.editTextBirthdayPlace.setText(it.location ?: "")
               // For example, id "42" gives selectedId 42; a null id gives 0.
               selectedId =  (it.id ?: "0").toInt()
           }


        return binding.root
    }



    /**
     * Replaces the sign list, then looks up the sign id stored in preferences. A match marks that
     * entry, sets horoscopeId, horoscopeName and imgNameSelect, and centres the ring on it; no
     * match, or a null list, centres the ring on virgo.
     */
    private fun setCategoryValue(fortuneCategoryListResponse: ArrayList<Signs>?) {
        // A null response keeps the previous list.
        if(fortuneCategoryListResponse!=null){
            if (fortuneCategoryHoroscope.isNotEmpty()) fortuneCategoryHoroscope.clear()
            fortuneCategoryHoroscope.addAll(fortuneCategoryListResponse)}
        // This local list shadows the selectedId field, which is left unchanged.
        val selectedId = fortuneCategoryListResponse?.filter {
            it.id == (mainViewModel.preferenceStorage.horoscopeSignId)
        }
        if (selectedId?.isNotEmpty() == true){
            // Takes the first match's id; every entry with that id is then marked below.
            horoscopeId = selectedId.firstOrNull()?.id ?: -1
            val filterCategory = fortuneCategoryHoroscope.filter {
                it.id == horoscopeId
            }
            filterCategory.forEach {
                it.isSelected = true
                horoscopeName = it.signName
                // Lowercased so it matches the names in signCheck and signCheckTitle.
                imgNameSelect = it.imgName.lowercase(Locale.getDefault())
                setCenterSign(it.imgName.lowercase(Locale.getDefault()))
            }
        }else{
            // Reached when the stored id is -1 or absent from the list; horoscopeId then comes
            // from the entry whose imgName is virgo, if there is one.
            setCenterSign("virgo")
        }
    }
    /**
     * imgName is matched without regard to case. If no entry matches, horoscopeId keeps its
     * previous value, but the ring is still dimmed and redrawn.
     */
    private fun setCenterSign(sign:String){
        val filterCategory =  fortuneCategoryHoroscope.filter {
            it.imgName.equals(sign, ignoreCase = true)
        }

        if(filterCategory.isNotEmpty()) {
            // The first match by imgName decides horoscopeId; every entry with that id is then
            // marked.
            horoscopeId = filterCategory.first().id
            fortuneCategoryHoroscope.filter {
                it.id == horoscopeId
            }.forEach {
                // Other entries keep their flags; only the list click handler clears them.
                it.isSelected=true
                horoscopeName = it.signName
            }
        }

        // All twelve ring items are dimmed so that signCheck can raise just the chosen one;
        // setCenterSign("leo") leaves lnLeo at 1.0 and the other eleven at 0.6.
        binding.incHoroscope.lnGemini.alpha = 0.6f
        binding.incHoroscope.lnAquarius.alpha = 0.6f
        binding.incHoroscope.lnAries.alpha = 0.6f
        binding.incHoroscope.lnCancer.alpha = 0.6f
        binding.incHoroscope.lnCapricorn.alpha = 0.6f
        binding.incHoroscope.lnLeo.alpha = 0.6f
        binding.incHoroscope.lnLibra.alpha = 0.6f
        binding.incHoroscope.lnPisces.alpha = 0.6f
        binding.incHoroscope.lnSAgittarius.alpha = 0.6f
        binding.incHoroscope.lnScorpio.alpha = 0.6f
        binding.incHoroscope.lnTaurus.alpha = 0.6f
        binding.incHoroscope.lnVirgo.alpha = 0.6f

        // Same naming as the list rows: "colourful_" plus the sign passed in.
        val image=getSignImageDrawable(requireActivity(), "colourful_$sign")
        Glide.with(requireActivity()).load(image).into(binding.incHoroscope.imgSignCenter)
        // Needs the exact lowercase name; any other text leaves the label as it was and every ring
        // item dimmed.
        signCheck(sign, binding.incHoroscope.tvSignCenter)

    }
    /**
     * Sets the label to the sign's display string and brightens its ring item. Matching is exact
     * and case-sensitive: "" clears the label, and any other unmatched value changes nothing.
     */
    private fun signCheck(sign: String, textView: TextView?) {
        when (sign) {
            "virgo" -> {
                textView?.text = getString(R.string.virgo)
                binding.incHoroscope.lnVirgo.alpha = 1.0f
            }
            "scorpio" -> {
                textView?.text = getString(R.string.scorpio)
                binding.incHoroscope.lnScorpio.alpha = 1.0f
            }
            "libra" -> {
                textView?.text = getString(R.string.libra)
                binding.incHoroscope.lnLibra.alpha = 1.0f
            }
            "leo" -> {
                textView?.text = getString(R.string.leo)
                binding.incHoroscope.lnLeo.alpha = 1.0f
            }
            "cancer" -> {
                textView?.text = getString(R.string.cancer)
                binding.incHoroscope.lnCancer.alpha = 1.0f
            }
            "gemini" -> {
                textView?.text = getString(R.string.gemini)
                binding.incHoroscope.lnGemini.alpha = 1.0f
            }
            "taurus" -> {
                textView?.text = getString(R.string.taurus)
                binding.incHoroscope.lnTaurus.alpha = 1.0f
            }
            "sagittarius" -> {
                textView?.text = getString(R.string.sagittarius)
                binding.incHoroscope.lnSAgittarius.alpha = 1.0f
            }
            "pisces" -> {
                textView?.text = getString(R.string.pisces)
                binding.incHoroscope.lnPisces.alpha = 1.0f
            }
            "capricorn" -> {
                textView?.text = getString(R.string.capricorn)
                binding.incHoroscope.lnCapricorn.alpha = 1.0f
            }
            "aquarius" -> {
                textView?.text = getString(R.string.aquarius)
                binding.incHoroscope.lnAquarius.alpha = 1.0f
            }
            "aries" -> {
                textView?.text = getString(R.string.aries)
                binding.incHoroscope.lnAries.alpha=1.0f
            }
            "" -> {
                textView?.text = ""
            }
        }
    }

    /**
     * Same matching as signCheck, but writes the y-prefixed strings used for the step 1 title; it
     * also brightens the matching ring item.
     */
    private fun signCheckTitle(sign: String, textView: TextView?) {
        when (sign) {
            "virgo" -> {
                textView?.text = getString(R.string.yVirgo)
                binding.incHoroscope.lnVirgo.alpha = 1.0f
            }
            "scorpio" -> {
                textView?.text = getString(R.string.yScorpio)
                binding.incHoroscope.lnScorpio.alpha = 1.0f
            }
            "libra" -> {
                textView?.text = getString(R.string.yLibra)
                binding.incHoroscope.lnLibra.alpha = 1.0f
            }
            "leo" -> {
                textView?.text = getString(R.string.yLeo)
                binding.incHoroscope.lnLeo.alpha = 1.0f
            }
            "cancer" -> {
                textView?.text = getString(R.string.yCancer)
                binding.incHoroscope.lnCancer.alpha = 1.0f
            }
            "gemini" -> {
                textView?.text = getString(R.string.yGemini)
                binding.incHoroscope.lnGemini.alpha = 1.0f
            }
            "taurus" -> {
                textView?.text = getString(R.string.yTaurus)
                binding.incHoroscope.lnTaurus.alpha = 1.0f
            }
            "sagittarius" -> {
                textView?.text = getString(R.string.ySagittarius)
                binding.incHoroscope.lnSAgittarius.alpha = 1.0f
            }
            "pisces" -> {
                textView?.text = getString(R.string.yPisces)
                binding.incHoroscope.lnPisces.alpha = 1.0f
            }
            "capricorn" -> {
                textView?.text = getString(R.string.yCapricorn)
                binding.incHoroscope.lnCapricorn.alpha = 1.0f
            }
            "aquarius" -> {
                textView?.text = getString(R.string.yAquarius)
                binding.incHoroscope.lnAquarius.alpha = 1.0f
            }
            "aries" -> {
                textView?.text = getString(R.string.yAries)
                binding.incHoroscope.lnAries.alpha=1.0f
            }
            "" -> {
                textView?.text = ""
            }


        }
    }
    /**
     * Returns 1 when the time field is null or empty, 0 otherwise; it reads the field, not the
     * checkbox.
     */
    private fun checkBirthTimeCheckBox(): Int {
        return if (binding.editTextBirthdayTime.text.isNullOrEmpty()) 1 else 0
    }

    /**
     * Field text when non-empty, else null, so an empty field is sent as null.
     */
    private fun getBirthTime(): String? {
        return if (checkBirthTimeCheckBox() == 0) binding.editTextBirthdayTime.text.toString() else null
    }

    /**
     * Only ever shows the Continue button, once the place field has text; nothing here hides it
     * again or checks that a place was picked from the dropdown.
     */
    private fun getValidationBirthTime() {
        birthtimeUnknown = checkBirthTimeCheckBox()
        if (selectedId == -1 && birthtimeUnknown == 0 && binding.editTextBirthdayTime.text.isNullOrEmpty()){
            return
        }
       if (!binding.editTextBirthdayPlace.text.isNullOrEmpty()){
           binding.btnContinue.visibility = View.VISIBLE
       }

    }

    /**
     * Step 0 setup runs for every non-negative value and step 1 setup is added for values of 1 or
     * more. It is called from onViewCreated and again with 1 on Continue, and each call adds
     * another place text watcher and another location observer.
     */
    private fun viewLineSelected(selectedTab: Int) {
        selectedPosition = selectedTab
        // Step 0: birth place and birth time
        if (selectedPosition >= 0) {
            // Marks the first progress indicator; step 1 leaves it marked and adds the second.
            binding.viewCompleteBirthPlace.isSelected = true
            binding.textViewSecondTitleComplete.visibility = View.GONE

            binding.editTextBirthdayPlace.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typing "Par" (before 0, length 3) searches "Par"; deleting one character
                    // (before 1) never searches.
                    if (before != 1) {
                        if (s.length >= 3) {
                         autoLocationCompleted(binding.editTextBirthdayPlace.text.toString())
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }


            })
            // The dropdown can show from one character, while searching waits for three.
            binding.editTextBirthdayPlace.threshold = 1
            binding.editTextBirthdayPlace.setAdapter(adapter)

            // position indexes locationModels, the list last filled by the location observer; the
            // empty check ignores clicks made before any results arrive.
            binding.editTextBirthdayPlace.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                if(locationModels.isNotEmpty() && locationModels[position] != null){
                binding.editTextBirthdayPlace.setText(locationModels[position].location ?: "")
                // Same id rule as the adapter callback: a null id gives 0.
                selectedId = (locationModels[position].id ?: "0").toInt()
                    // Once a place is picked, the adapter field is cleared; the location observer
                    // updates the adapter that the view holds.
                    adapter=null
                    // Revalidates so Continue can appear after the pick.
                    getValidationBirthTime()}
            })
            binding.editTextBirthdayTime.setOnClickListener {
                val dialog = MaterialDialog(requireContext(), ModalDialog)
                // Ties the dialog to the view's lifecycle owner.
                dialog.lifecycleOwner(viewLifecycleOwner)
                dialog.timePicker { _, datetime ->
                    val date =SimpleDateFormat("HH:mm", Locale.ENGLISH).format(datetime.time)
                    binding.editTextBirthdayTime.setText(date)
                }
                dialog.show()
            }
           coreMainViewModel.locationResponse.observe(viewLifecycleOwner){
               // Null or empty data leaves the previous suggestions in place.
               if(it!=null){
                   if(it.data?.isNotEmpty()==true){
                       // A new list object, so the adapter receives a list separate from the one
                       // it was built with.
                       locationModels = arrayListOf()
                       locationModels.addAll(it.data)
                       (binding.editTextBirthdayPlace.adapter as? AutoLocationAdapter)?.apply {
                           setAdapterList(locationModels)
                           notifyDataSetChanged()
                       }
                   }

               }

           }

            // Step 1: horoscope sign selection
            if (selectedPosition >= 1) {
                // Marks the second indicator and hides the step 0 inputs; selectedId and the typed
                // time are kept for the update.
                binding.viewCompleteHoroscope.isSelected = true
               hideSoftKeyboard(requireActivity())
                binding.textCompleteLayoutPlace.visibility = View.GONE
                binding.textCompleteLayoutBirthdayTime.visibility = View.GONE
                binding.tvBirthtimeCheckbox.visibility = View.GONE
                binding.textViewSecondTitleComplete.visibility = View.VISIBLE
                // The title comes from the sign found in preferences, not from the current pick;
                // an empty imgNameSelect clears it.
                signCheckTitle(imgNameSelect, binding.textViewTitle)

                if(horoscopeMode==0) {
                    binding.recyclerViewComplete.visibility = View.VISIBLE
                    binding.incHoroscope.lnHoroscopeCircle.visibility = View.GONE
                    // Passes the shared list, so row clicks change the same entries that
                    // setCategoryValue marked.
                    horoscopeAdapter.submitList(fortuneCategoryHoroscope)
                    binding.recyclerViewComplete.adapter = horoscopeAdapter
                }else {
                    binding.recyclerViewComplete.visibility = View.GONE
                    binding.incHoroscope.lnHoroscopeCircle.visibility=View.VISIBLE
                    // Each image recentres the ring on its sign, which sets horoscopeId and
                    // horoscopeName for the update.
                    binding.incHoroscope.imgSignGemini.setOnClickListener { setCenterSign("gemini") }
                    binding.incHoroscope.imgSignAquarius.setOnClickListener { setCenterSign("aquarius") }
                    binding.incHoroscope.imgSignAries.setOnClickListener { setCenterSign("aries") }
                    binding.incHoroscope.imgSignCancer.setOnClickListener { setCenterSign("cancer") }
                    binding.incHoroscope.imgSignCapricorn.setOnClickListener { setCenterSign("capricorn") }
                    binding.incHoroscope.imgSignLeo.setOnClickListener { setCenterSign("leo") }
                    binding.incHoroscope.imgSignLibra.setOnClickListener {setCenterSign("libra") }
                    binding.incHoroscope.imgSignPisces.setOnClickListener { setCenterSign("pisces") }
                    binding.incHoroscope.imgSignSagittarius.setOnClickListener { setCenterSign("sagittarius") }
                    binding.incHoroscope.imgSignGemini.setOnClickListener { setCenterSign("gemini") }
                    binding.incHoroscope.imgSignScorpio.setOnClickListener { setCenterSign("scorpio") }
                    binding.incHoroscope.imgSignTaurus.setOnClickListener { setCenterSign("taurus") }
                    binding.incHoroscope.imgSignVirgo.setOnClickListener { setCenterSign("virgo") }
                }
            }
        }

    }

    /**
     * Searches with the text, null taken as empty, unless it contains "LocationModel"
     * (case-sensitive), in which case the text is only logged.
     */
    fun autoLocationCompleted(location: String?) {
        if (!(location ?: "").contains("LocationModel", false)) {
            coreMainViewModel.searchLocation(location ?: "")
        } else {
            Log.e("autoLocationCompleted", location ?: "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding; selectedPosition lives on the fragment
        // instance, so a recreated view reopens the step it was on.
        viewLineSelected(selectedPosition)
    }


}
