/*
 * Hosts the phone flow: applies the stored locale, sets the data-bound layout, enters immersive
 * mode, stops ad auto-refresh and shows PhoneRegisterFragment as the first screen. Fragments that
 * use activityViewModels share this activity's PhoneViewModel.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialPhoneBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.setImmersiveMode

class PhoneActivity : Hilt_PhoneActivity() {

    private val phoneViewModel: PhoneViewModel by viewModels()
    lateinit var binding: ActivitySocialPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView so the layout inflates with the stored
        // language.
        LocaleUtils.setLocale(this, phoneViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_phone)
        setImmersiveMode()
        phoneViewModel.adsManager.stopAutoRefresh()
        // After recreation the FragmentManager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.social_phone_container, PhoneRegisterFragment.createInstance())
            }
        }
    }

}
