/*
 * Builds a profile edit form that starts from the stored profile, lets the user change each field
 * through list dialogs, pickers and a place search, and saves through the activity-scoped
 * CoreMainViewModel. Choices are held in fragment fields (ids with -1 for none, birthLocationId,
 * photoPath) and only become UpdateUserParameters when Save is pressed. Category lists arrive with
 * the system defaults response and are then matched against the stored ids. The view models
 * outlive this fragment, so their LiveData may still hold answers from earlier saves.
 * earlierAnswers and addingErrorObserver let the handlers tell those replays apart from this
 * save's replies.
 */
package com.melvolio.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.timePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentProfileEditBinding
import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.databinding.ItemGenderBinding
import com.melvolio.app.databinding.ItemHoroscopeProfileEditBinding
import com.melvolio.app.databinding.ItemProfileJobBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.model.coreApi.LocationCoreModel
import com.melvolio.app.model.coreApi.LocationSearchResponse
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.ui.custom.BottomDialog
import com.melvolio.app.ui.custom.DatePickerMaterialDialog
import com.melvolio.app.ui.horoscope.adapter.AutoLocationAdapter
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.isEmailValid
import com.melvolio.app.util.showSnackBarError
import com.selsania.CustomPicker
import com.selsania.SelectListener
import com.selsania.SelectedDateListItem
import com.selsania.StyleConfig
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumSet
import java.util.Locale

/**
 * Editing the profile: photo, name, surname, email, birth date (the date picker), time and place,
 * gender, job, relationship and sign. Clicks arrive through ProfileEditActionListener and
 * ProfileEditClickListener, LiveData values through ProfileEditObserver, picker rows through the
 * *AdapterBind classes. Saving sends user/profile and reads the profile back before leaving.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment() {
    /**
     * Set in onCreateView; reading it before then throws, because the property is lateinit.
     */
    lateinit var binding: FragmentProfileEditBinding
    /**
     * activityViewModels gives the instances owned by the activity, so their LiveData values
     * survive this fragment being closed and opened again.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * The last list dialog opened by openListDialog; permissionGalleryAndCamera dismisses it
     * before starting the gallery or camera.
     */
    var materialDialog: MaterialDialog? = null

    /** The photo options in row order: gallery, camera, delete (see ChooseImageDialogCallback). */
    var photoChooseList: ArrayList<String>? = null

    /** The chosen photo's address; "" once deleted, null while unchanged. */
    var photoPath: String? = null
    /**
     * -1 means no choice; onSubmitClick turns -1 into null with takeIf, so an unset field is sent
     * as null rather than -1.
     */
    var genderId: Int = -1
    var jobId: Int = -1
    var relationshipId: Int = -1
    var horoscopeId: Int = -1
    /**
     * Null until showProfile reads a stored id or the user picks a place from the dropdown.
     */
    private var birthLocationId: Int? = null
    /**
     * The four category lists are cleared and refilled on each systemAppDefaultResponse value; a
     * picker opened before the first value shows an empty list.
     */
    val fortuneCategoryJob = ArrayList<CategoryModel>()
    val fortuneCategoryRelationship = ArrayList<CategoryModel>()
    private val fortuneCategoryGender = ArrayList<CategoryModel>()
    val fortuneCategoryHoroscope = ArrayList<Signs>()
    /**
     * Replaced by a new copy on each non-empty search answer; the dropdown's item click looks up
     * the picked row here by position.
     */
    private var locationModels = ArrayList<LocationCoreModel>()
    private var locationAdapter: AutoLocationAdapter? = null
    /** The shared answers from before this save, which a new observer is handed first: not this save's. */
    private var earlierAnswers: List<Any?> = emptyList()
    /** True while an error observer is added, which LiveData hands the error it already holds: not this save's. */
    private var addingErrorObserver = false

    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    companion object {
        private const val GALLERY_RQ = 9998
        private const val CAMERA_RQ = 9997

        /**
         * The time dialog is tied to the view lifecycle; the picked time is handled by
         * BirthdayTimePickedCallback, which receives the binding.
         */
        @JvmStatic
        fun onBirthtimeClick(fragment: ProfileEditFragment, binding: FragmentProfileEditBinding, view: View) {
            val dialog = DatePickerMaterialDialog(fragment.requireContext(), 5).showDialog()
            dialog.lifecycleOwner(fragment.viewLifecycleOwner)
            dialog.timePicker(show24HoursView = true, timeCallback = BirthdayTimePickedCallback(binding))
            dialog.show()
        }

        /**
         * A name is required and an email, when given, must be valid; otherwise nothing is sent.
         * The photo is kept on the device, the rest goes to the server.
         */
        @JvmStatic
        fun onSubmitClick(fragment: ProfileEditFragment, binding: FragmentProfileEditBinding, view: View) {
            // Both values are trimmed, so a name of only spaces counts as empty and is refused.
            val name = binding.editTextName.text.toString().trim()
            val email = binding.editTextEmail.text.toString().trim()
            if (name.isEmpty()) {
                showSnackBarError(binding.mainLayoutProfileEdit, fragment.getString(R.string.please_enter_your_name))
                return
            }
            if (email.isNotEmpty() && !isEmailValid(email)) {
                showSnackBarError(binding.mainLayoutProfileEdit, fragment.getString(R.string.email_is_not_valid))
                return
            }
            // Three cases: photoPath null (photo untouched) leaves storage alone, "" (photo
            // deleted) stores null, and any other path is stored as is.
            fragment.photoPath?.let { fragment.mainViewModel.preferenceStorage.photoFile = it.ifEmpty { null } }
            // An empty time field gives null, and the flag passed four arguments later is derived
            // from it: 1 when no birth time was entered, 0 otherwise.
            val birthTime = binding.editTextBirthdayTime.text.toString().ifEmpty { null }
            // The id fields go through takeIf, so jobId -1 is sent as null while jobId 7 is sent
            // as 7; an empty email or birthday is also sent as null.
            val parameters = UpdateUserParameters(
                name,
                binding.editTextSurname.text.toString().trim(),
                email.ifEmpty { null },
                binding.editTextBirthday.text.toString().ifEmpty { null },
                fragment.genderId.takeIf { it != -1 },
                fragment.jobId.takeIf { it != -1 },
                fragment.relationshipId.takeIf { it != -1 },
                birthTime,
                fragment.birthLocationId,
                if (birthTime == null) 1 else 0,
                fragment.horoscopeId.takeIf { it != -1 }
            )
            val core = fragment.coreMainViewModel
            // Captured before updateUserProfile runs, so the list holds only values from before
            // this request; the handlers compare by identity against it.
            fragment.earlierAnswers = listOf(core.updateProfileResponse.value, core.userProfileResponse.value)
            // The loading dialog is hidden again only in onUpdateErrorShown or
            // onUserProfileLoaded.
            core.loadingDialogView.show(fragment.requireActivity())
            core.updateUserProfile(parameters)
            // Old observers are removed first, so pressing Save twice leaves one observer per
            // LiveData instead of stacking handlers.
            core.updateProfileResponse.removeObservers(fragment.viewLifecycleOwner)
            core.updateProfileErrorResponse.removeObservers(fragment.viewLifecycleOwner)
            core.updateProfileResponse.observe(fragment.viewLifecycleOwner, ProfileEditObserver(fragment, 0))
            // observe delivers a value the LiveData already holds at once, so the flag is raised
            // around this call; onUpdateErrorShown returns early while it is true.
            fragment.addingErrorObserver = true
            core.updateProfileErrorResponse.observe(fragment.viewLifecycleOwner, ProfileEditObserver(fragment, 1))
            fragment.addingErrorObserver = false
        }

        /**
         * Ignores null or a reply identical to one from before this save; otherwise asks for the
         * fresh profile and swaps in observers for that request.
         */
        @JvmStatic
        fun onUpdateSucceeded(fragment: ProfileEditFragment, response: UpdateUserProfileResponse?) {
            // === checks identity, not equality: a new response object with the same content still
            // counts as this save's reply.
            if (response == null || fragment.earlierAnswers.any { it === response }) return
            val core = fragment.coreMainViewModel
            core.getUserProfile()
            // Clears observers left by an earlier save before adding new ones, the same order
            // onSubmitClick uses.
            core.userProfileResponse.removeObservers(fragment.viewLifecycleOwner)
            core.userProfileErrorMessage.removeObservers(fragment.viewLifecycleOwner)
            core.userProfileResponse.observe(fragment.viewLifecycleOwner, ProfileEditObserver(fragment, 2))
            fragment.addingErrorObserver = true
            // Same guard as in onSubmitClick: an old profile error already held by the LiveData is
            // dropped while the flag is set.
            core.userProfileErrorMessage.observe(fragment.viewLifecycleOwner, ProfileEditObserver(fragment, 3))
            fragment.addingErrorObserver = false
        }

        /**
         * Hides the loading dialog; with a null message it only hides it and shows no snackbar.
         */
        @JvmStatic
        fun onUpdateErrorShown(fragment: ProfileEditFragment, message: String?) {
            if (fragment.addingErrorObserver) return
            fragment.coreMainViewModel.loadingDialogView.hide()
            if (message != null) showSnackBarError(fragment.binding.mainLayoutProfileEdit, message)
        }

        /** The profile as the server now holds it: stored, then the screen closes. */
        @JvmStatic
        fun onUserProfileLoaded(fragment: ProfileEditFragment, response: UserProfileResponse?) {
            // earlierAnswers also holds the profile value from before the save, so the old profile
            // handed to the new observer is ignored and only the fresh one closes the screen.
            if (response == null || fragment.earlierAnswers.any { it === response }) return
            fragment.coreMainViewModel.loadingDialogView.hide()
            // The flag is set before the profile is replaced and the screen is popped.
            fragment.coreMainViewModel.preferenceStorage.isUpdateProfile = true
            fragment.coreMainViewModel.preferenceStorage.userProfile = response.data
            fragment.findNavController().popBackStack()
        }

        /**
         * Profile load errors get the same handling as update errors, including the
         * addingErrorObserver guard.
         */
        @JvmStatic
        fun onProfileErrorShown(fragment: ProfileEditFragment, message: String?) {
            onUpdateErrorShown(fragment, message)
        }

        /**
         * A null or empty answer keeps the previous suggestions; only a non-empty list replaces
         * locationModels and refreshes the adapter.
         */
        @JvmStatic
        fun onLocationsLoaded(fragment: ProfileEditFragment, response: LocationSearchResponse?) {
            if (response?.data?.isNotEmpty() == true) {
                fragment.locationModels = ArrayList(response.data)
                fragment.locationAdapter?.setAdapterList(fragment.locationModels)
                fragment.locationAdapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun onLgbtClick(fragment: ProfileEditFragment, view: View) {
            // Each click flips the selected state; genderId and the gender field are set only on
            // the click that selects it.
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                // setCategoryValues checks the same value 51 and shows the textViewLgbt text for
                // it.
                fragment.genderId = 51
                fragment.binding.editTextGender.setText(fragment.binding.textViewLgbt.text)
            }
        }

        @JvmStatic
        fun onBackClick(fragment: ProfileEditFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onPhotoClick(fragment: ProfileEditFragment, view: View) {
            // Rebuilt on each click; the order gallery, camera, delete is the order the row
            // callback relies on.
            fragment.photoChooseList = arrayListOf(
                fragment.getString(R.string.picker_gallery),
                fragment.getString(R.string.picker_camera),
                fragment.getString(R.string.delete_profile_photo)
            )
            val adapter = BindingListAdapter<String, ItemChooseTitleBinding>(R.layout.item_choose_title, null, ChooseImageAdapterBind(fragment))
            adapter.submitList(fragment.photoChooseList)
            fragment.openListDialog(adapter)
        }

        @JvmStatic
        fun onGenderClick(fragment: ProfileEditFragment, view: View) {
            // Each picker submits the list as it is at click time, so it reflects the latest
            // systemAppDefaultResponse.
            val adapter = BindingListAdapter<CategoryModel, ItemGenderBinding>(R.layout.item_gender, null, GenderAdapterBind(fragment))
            adapter.submitList(fragment.fortuneCategoryGender)
            fragment.openListDialog(adapter)
        }

        @JvmStatic
        fun onJobClick(fragment: ProfileEditFragment, view: View) {
            val adapter = BindingListAdapter<CategoryModel, ItemProfileJobBinding>(R.layout.item_profile_job, null, JobAdapterBind(fragment))
            adapter.submitList(fragment.fortuneCategoryJob)
            fragment.openListDialog(adapter)
        }

        @JvmStatic
        fun onHoroscopeClick(fragment: ProfileEditFragment, view: View) {
            val adapter = BindingListAdapter<Signs, ItemHoroscopeProfileEditBinding>(R.layout.item_horoscope_profile_edit, null, HoroscopeAdapterBind(fragment))
            adapter.submitList(fragment.fortuneCategoryHoroscope)
            fragment.openListDialog(adapter)
        }

        @JvmStatic
        fun onRelationshipClick(fragment: ProfileEditFragment, view: View) {
            val adapter = BindingListAdapter<CategoryModel, ItemProfileJobBinding>(R.layout.item_profile_job, null, RelationshipAdapterBind(fragment))
            adapter.submitList(fragment.fortuneCategoryRelationship)
            fragment.openListDialog(adapter)
        }

        /** The birth-date picker: years from 1900 to 14 years ago, the result as day/month/year. */
        @JvmStatic
        fun onBirthdayClick(fragment: ProfileEditFragment, view: View) {
            val context = fragment.requireContext()
            val style = StyleConfig(
                ContextCompat.getColor(context, R.color.main2), ContextCompat.getColor(context, R.color.colorYellow),
                Color.WHITE, Color.WHITE, Gravity.CENTER, 1, null, Color.WHITE, Color.BLACK
            )
            // The latest selectable year is 14 below the current one; 1900 is the earliest.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            CustomPicker(
                fragment.requireActivity() as AppCompatActivity, style, SelectedDateListItem(),
                fragment.mainViewModel.preferenceStorage.appLang ?: Locale.getDefault().language,
                1900, currentYear - 14,
                object : SelectListener {
                    // Left empty: only the string callback fills the field.
                    override fun didSelectDate(date: Date?) {}

                    // The picker gives day/month/year without leading zeros ("5/3/1990"); the form
                    // keeps the app's birth-date form, dd/MM/yyyy.
                    override fun didSelectDateString(dateString: String?) {
                        // A null string or a null parse result leaves the field unchanged.
                        val date = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH).parse(dateString ?: return) ?: return
                        fragment.binding.editTextBirthday.setText(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date))
                    }
                }
            ).show()
        }
    }

    private fun openListDialog(adapter: BindingListAdapter<*, *>) {
        // The dialog is stored in materialDialog so permissionGalleryAndCamera can dismiss it; the
        // lifecycle owner ties it to the view.
        materialDialog = BottomDialog(requireContext()).showDialog().apply {
            customListAdapter(adapter)
            lifecycleOwner(viewLifecycleOwner)
            cornerRadius(12f)
            show()
        }
    }

    /** Option 0 picks from the gallery, 1 takes a photo; each asks for its permissions first. */
    fun permissionGalleryAndCamera(option: Int) {
        materialDialog?.dismiss()
        if (option == 0) startGaleryPickWithPermissionCheck() else takeAPhotoWithPermissionCheck()
    }

    fun startGaleryPick() {
        // Limited to one JPEG or PNG image; the result returns to onActivityResult under
        // GALLERY_RQ.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
            .maxSelectable(1)
            .forResult(GALLERY_RQ)
    }

    fun takeAPhoto() {
        // With no output URI in the intent, the camera app returns a small thumbnail Bitmap in the
        // "data" extra, which onActivityResult reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_RQ)
    }

    /**
     * The framework call is passed on to the two-argument onRequestPermissionsResult with only the
     * request code and grant results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent changes nothing, so photoPath and the shown image
        // stay as they were.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Only the first URI is used; it is stored as its string form, which showProfile later
            // hands to Glide.
            GALLERY_RQ -> Matisse.obtainResult(data).firstOrNull()?.let { uri ->
                photoPath = uri.toString()
                Glide.with(this).load(uri).into(binding.circleImageProfile)
                binding.tvShortNameProfileEdit.visibility = View.GONE
            }
            // A missing or non-Bitmap "data" extra is skipped without any change.
            CAMERA_RQ -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                val file = java.io.File(requireContext().cacheDir, "profile_photo.jpg")
                // use closes the stream after writing, and 90 is the JPEG quality passed to
                // compress.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                photoPath = file.absolutePath
                binding.circleImageProfile.setImageBitmap(bitmap)
                binding.tvShortNameProfileEdit.visibility = View.GONE
            }
        }
    }

    /** Fills the form from the stored profile. */
    private fun showProfile() {
        // Without a stored profile the form stays empty and every id stays -1.
        val profile = coreMainViewModel.preferenceStorage.userProfile ?: return
        binding.editTextName.setText(profile.name ?: "")
        binding.editTextSurname.setText(profile.surname ?: "")
        binding.editTextEmail.setText(profile.email ?: "")
        binding.editTextBirthday.setText(profile.birthdate ?: "")
        binding.editTextBirthdayTime.setText(profile.birthtime ?: "")
        binding.editTextBirthdayPlace.setText(profile.birthLocationName ?: "")
        birthLocationId = profile.birthLocationId
        genderId = profile.genderId ?: -1
        jobId = profile.jobId ?: -1
        relationshipId = profile.relationshipId ?: -1
        // The horoscope choice comes from zodiacSunId.
        horoscopeId = profile.zodiacSunId ?: -1
        // Takes the first letter of name and of surname: name "mia" with no surname gives "M", and
        // both missing gives an empty label.
        val shortName = (profile.name?.firstOrNull()?.toString() ?: "") + (profile.surname?.firstOrNull()?.toString() ?: "")
        binding.tvShortNameProfileEdit.text = shortName.uppercase(Locale.getDefault())
        // The photo comes from the storage that onSubmitClick writes, not from the server profile.
        val photo = mainViewModel.preferenceStorage.photoFile
        if (!photo.isNullOrEmpty()) {
            Glide.with(this).load(photo).into(binding.circleImageProfile)
            binding.tvShortNameProfileEdit.visibility = View.GONE
        } else {
            // With no photo, bg_mask is shown under the initials.
            binding.circleImageProfile.setImageResource(R.drawable.bg_mask)
            binding.tvShortNameProfileEdit.visibility = View.VISIBLE
        }
    }

    /** Names the stored choices once the lists are known. */
    private fun setCategoryValues() {
        // Each field is set only when its id is found in the list; an unknown id leaves the field
        // as showProfile left it.
        fortuneCategoryGender.firstOrNull { it.id == genderId }?.let { binding.editTextGender.setText(it.name) }
        // Runs after the gender lookup, so for 51 the textViewLgbt text replaces any name found
        // above.
        if (genderId == 51) binding.editTextGender.setText(binding.textViewLgbt.text)
        fortuneCategoryJob.firstOrNull { it.id == jobId }?.let { binding.editTextJob.setText(it.name) }
        fortuneCategoryRelationship.firstOrNull { it.id == relationshipId }?.let { binding.editTextRelationship.setText(it.name) }
        fortuneCategoryHoroscope.firstOrNull { it.id == horoscopeId }?.let { binding.editTextHoroscope.setText(it.signName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        // Codes 0 to 7 for ProfileEditActionListener and 0 to 1 for ProfileEditClickListener pick
        // the action each view triggers.
        binding.textViewLgbt.setOnClickListener(ProfileEditActionListener(this, 0))
        binding.imgBtnBack.setOnClickListener(ProfileEditActionListener(this, 1))
        binding.circleImageProfile.setOnClickListener(ProfileEditActionListener(this, 2))
        binding.editTextGender.setOnClickListener(ProfileEditActionListener(this, 3))
        binding.editTextJob.setOnClickListener(ProfileEditActionListener(this, 4))
        binding.editTextHoroscope.setOnClickListener(ProfileEditActionListener(this, 5))
        binding.editTextRelationship.setOnClickListener(ProfileEditActionListener(this, 6))
        binding.editTextBirthday.setOnClickListener(ProfileEditActionListener(this, 7))
        binding.editTextBirthdayTime.setOnClickListener(ProfileEditClickListener(this, binding, 0))
        binding.btnSave.setOnClickListener(ProfileEditClickListener(this, binding, 1))

        // A suggestion picked through the adapter sets the field and id the same way as the item
        // click below; a null id becomes 0.
        locationAdapter = AutoLocationAdapter(requireContext(), R.layout.adapter_autolocation, locationModels) {
            binding.editTextBirthdayPlace.setText(it.location ?: "")
            birthLocationId = (it.id ?: "0").toInt()
        }
        // The dropdown may open after one character, while new searches start only at three.
        binding.editTextBirthdayPlace.threshold = 1
        binding.editTextBirthdayPlace.setAdapter(locationAdapter)
        binding.editTextBirthdayPlace.setOnItemClickListener { _, _, position, _ ->
            locationModels.getOrNull(position)?.let {
                binding.editTextBirthdayPlace.setText(it.location ?: "")
                birthLocationId = (it.id ?: "0").toInt()
            }
        }
        // Added before showProfile runs, so filling a stored place of three or more characters
        // there already starts a search.
        binding.editTextBirthdayPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Searches start at three characters; deleting one character does not search.
                if (before != 1 && s.length >= 3) coreMainViewModel.searchLocation(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Runs before the category lists are known, so only the text fields and ids are filled
        // here; setCategoryValues names the choices later.
        showProfile()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location observer uses code 4 of ProfileEditObserver.
        coreMainViewModel.locationResponse.observe(viewLifecycleOwner, ProfileEditObserver(this, 4))
        // The defaults are requested only when none are held yet; a value already held is replayed
        // to the observer below.
        if (coreMainViewModel._systemAppDefaultResponse.value == null) coreMainViewModel.systemAppDefault()
        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner) { response ->
            val data = response?.data ?: return@observe
            fortuneCategoryGender.clear(); fortuneCategoryGender.addAll(data.fortuneCategories.genders)
            fortuneCategoryJob.clear(); fortuneCategoryJob.addAll(data.fortuneCategories.jobs)
            fortuneCategoryRelationship.clear(); fortuneCategoryRelationship.addAll(data.fortuneCategories.relationships)
            fortuneCategoryHoroscope.clear(); fortuneCategoryHoroscope.addAll(data.horoscopeSigns)
            // Called after all four lists are refilled, so the stored ids can be matched to names.
            setCategoryValues()
        }
    }
}
