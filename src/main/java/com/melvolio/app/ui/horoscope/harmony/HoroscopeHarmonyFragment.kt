/*
 * Lets the user pick a friend's zodiac sign from a horizontal pager and enter the friend's name,
 * then opens the harmony loading screen. onCreateView hides the header and bottom bar and logs the
 * screen view. onViewCreated shows the user's own sign, loads the sign list if it is not cached,
 * and wires the name field and buttons. The pager callback keeps `sign` pointing at the selected
 * page. The button stores the friend's name, that sign and the user's sign image id in
 * preferences, then passes the same values as navigation arguments.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentHoroscopeHarmonyBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.ui.horoscope.adapter.HoroscopeListAdapter
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.showSnackBarError
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HoroscopeHarmonyFragment : Hilt_HoroscopeHarmonyFragment() {
    /**
     * Assigned in onCreateView; every later member reads it, so none may run before that.
     */
    private lateinit var binding: FragmentHoroscopeHarmonyBinding
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * False on the first onViewCreated and set true at its end, so a later onViewCreated on the
     * same instance pops this screen off the back stack at once.
     */
    private var isStart = false

    lateinit var adapter: HoroscopeListAdapter

    lateinit var sign: Signs

    /**
     * Drawable resource id returned by getSignImageDrawable; it is loaded into the image view and
     * also sent to the next screen.
     */
    private var yourSign = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHoroscopeHarmonyBinding.inflate(inflater, container, false)

        mainViewModel.navigateToHeaderAll(false)
        mainViewModel.navigateToBottom(false)

        coreMainViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
            getString(R.string.screen_name_compatibility_page),
            "HoroscopeHarmonyFragment"
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signImageDrawable()

        // Requests the default data only when the cached response has no signs; the observer below
        // handles both the cached and the fetched value.
        if (coreMainViewModel._systemAppDefaultResponse.value?.data?.horoscopeSigns.isNullOrEmpty()) {
            coreMainViewModel.systemAppDefault()
        }

        // Each non-empty emission rebuilds the pager adapter and registers one more page callback.
        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner) { response ->
            response?.data?.horoscopeSigns?.takeIf { it.isNotEmpty() }?.let { signs ->
                getSignList(signs)
            }
        }

        // This watcher only shows or hides the button; the watcher added further down separately
        // enables it from three characters.
        binding.editTextFriendName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    binding.btnSeeHarmony.visibility = View.GONE
                } else {
                    binding.btnSeeHarmony.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSeeHarmony.setOnClickListener {
            if (binding.editTextFriendName.text.toString().isNotEmpty()) {
                hideSoftKeyboard(requireActivity())
                coreMainViewModel.preferenceStorage.setFriendName(binding.editTextFriendName.text.toString())
                // The selected sign is stored as JSON next to the friend's name and the user's
                // sign id, and the same values also go into the navigation arguments.
                val gson = GsonBuilder().create()
                val json = gson.toJson(sign)
                coreMainViewModel.preferenceStorage.setSigns(json)
                coreMainViewModel.preferenceStorage.setYourSignName(yourSign)
                NavHostFragment.findNavController(this).navigate(
                    HoroscopeHarmonyFragmentDirections.actionHoroscopeHarmonyFragmentToHarmonyLoadingFragment(
                        binding.editTextFriendName.text.toString(), sign, yourSign
                    )
                )
            } else {
                showSnackBarError(binding.mainLayout, getString(R.string.defaultErrorMessage))
            }
        }
        binding.editTextFriendName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With "Al" the button is visible, because the text is non-empty, but disabled at
                // alpha 0.7; "Ali" enables it at full opacity.
                binding.btnSeeHarmony.isEnabled = s.length >= 3
                binding.btnSeeHarmony.alpha = if (binding.btnSeeHarmony.isEnabled) 1.0f else 0.7f
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.imgBackHarmony.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        // A view rebuilt on a kept instance, such as one met when navigating back, leaves this
        // screen instead of showing it again.
        if (isStart) {
            NavHostFragment.findNavController(this).popBackStack()
        }
        isStart = true
    }


    private fun getSignList(signList: ArrayList<Signs>) {
        // first() throws on an empty list, so the observer passes only a non-empty one. Marking it
        // selected makes the initial page appear selected.
        signList.first().isSelected = true
        val pageMarginPx = resources.getDimension(R.dimen.pageMarginSign)
        // Each page is shifted by -offsetPx * position, so the neighbour at position 1 moves left
        // by offsetPx pixels and part of it shows beside the current page.
        val offsetPx = resources.getDimension(R.dimen.offsetSign) + pageMarginPx
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -offsetPx * position
        }

        adapter = HoroscopeListAdapter(requireContext(), signList)
        binding.vpSignList.adapter = adapter
        binding.vpSignList.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpSignList.clipToPadding = false
        // Raw pixel values, not dimension resources; clipToPadding false lets neighbouring pages
        // draw inside this padding.
        binding.vpSignList.setPadding(10, 10, 10, 10)
        binding.vpSignList.offscreenPageLimit = 3
        binding.vpSignList.setPageTransformer(pageTransformer)
        binding.vpSignList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Clears every flag and then sets one, so exactly one sign is marked selected before
            // the adapter redraws.
            override fun onPageSelected(position: Int) {
                signList.forEach { it.isSelected = false }
                signList[position].isSelected = true
                sign = signList[position]
                adapter.setView(position)
            }
        })
    }

    private fun signImageDrawable() {
        // If the zodiac info or its sun is null, Kotlin string concatenation yields
        // "colourful_null".
        val zodiacSign =
            "colourful_" + coreMainViewModel.preferenceStorage.getZodiacInfo()?.sun?.lowercase(Locale.getDefault())
        yourSign =
            getSignImageDrawable(requireContext(), zodiacSign)
        Glide.with(this).load(yourSign).into(binding.imgYourSign)
        // Prefers the translated sign name from the zodiac info and falls back to the stored
        // horoscope sign.
        binding.tvYourSignName.text =
            coreMainViewModel.preferenceStorage.getZodiacInfo()?.translation?.zodiacSign
                ?: coreMainViewModel.preferenceStorage.getHoroscopeSign()
    }
}
