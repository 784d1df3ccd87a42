/*
 * Shows the sun, moon and rising sign images and description texts for one ZodiacInfo handed over
 * through fragment arguments. createInstance packs the value into a Bundle, and onCreateView reads
 * it back after setting the locale from the activity-scoped MainViewModel's stored language and
 * inflating the binding. onViewCreated then passes false to navigateToHeaderAll and fills the
 * views, and the close icon pops the parent back stack.
 */
package com.melvolio.app.ui.horoscope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.melvolio.app.databinding.FragmentHoroscopeDetailInfoBinding
import com.melvolio.app.model.api.ZodiacInfo
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.getSignImageDrawable

class HoroscopeDetailInfoFragment : Fragment() {

    private lateinit var binding : FragmentHoroscopeDetailInfoBinding
    var root : View? = null
    /**
     * Overwritten from the arguments in onCreateView, so a value assigned directly before that is
     * replaced.
     */
    var zodiacInfo : ZodiacInfo? = null

    private val viewModel : MainViewModel by activityViewModels()


    companion object{
        private const val ZODIAC_INFO = "zodiacInfo"
        // A null zodiacInfo is stored as-is, and the fragment then leaves every image and text
        // empty.
        fun createInstance(zodiacInfo : ZodiacInfo?) : HoroscopeDetailInfoFragment{
            val horoscopeDetailInfoFragment = HoroscopeDetailInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(ZODIAC_INFO,zodiacInfo)
            horoscopeDetailInfoFragment.arguments = bundle
            return horoscopeDetailInfoFragment
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflate so the layout is inflated after the locale change; with no stored
        // language it falls back to EN.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentHoroscopeDetailInfoBinding.inflate(inflater,container,false)
        zodiacInfo = arguments?.getParcelable(ZODIAC_INFO)
        // ---- listening for x icon click
        binding.imgViewCloseSignInfo.setOnClickListener(this::onCloseClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToHeaderAll(false)
        signImageDrawable()
    }

    private fun signImageDrawable() {
        // The local copy lets the null check smart-cast, which a mutable var property does not
        // allow.
        val zodiacInfo = zodiacInfo
        if (zodiacInfo != null){
            // ---- Sign Image
            val signSunImage = getSignImageDrawable(requireContext(), "colourful_" + zodiacInfo.sun?.lowercase())
            val signMoonImage = getSignImageDrawable(requireContext(), "colourful_" + zodiacInfo.moon?.lowercase())
            val signRisingImage = getSignImageDrawable(requireContext(), "colourful_" + zodiacInfo.ascendant?.lowercase())

            Glide.with(this).load(signSunImage).into(binding.imgViewSignSun)
            Glide.with(this).load(signMoonImage).into(binding.imgViewSignMoon)
            Glide.with(this).load(signRisingImage).into(binding.imgViewSignRising)

            //---- Sign Description
            binding.tvSignSunInfo.text = zodiacInfo.description?.sun
            binding.tvSignRisingInfo.text = zodiacInfo.description?.ascendant
            binding.tvSignMoonInfo.text = zodiacInfo.description?.moon

        }
    }

    private fun onCloseClick(view: View) {
        // Pops the parent manager's back stack; if that stack is empty nothing is popped.
        parentFragmentManager.popBackStack()
    }

}
