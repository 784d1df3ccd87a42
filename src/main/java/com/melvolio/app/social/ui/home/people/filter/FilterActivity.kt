/*
 * Hosts the social filter screen. It applies the stored app language, inflates the layout, stops
 * ad auto-refresh through the injected FilterViewModel, and adds a FilterFragment built from the
 * filter type in the launching intent. Callers build that intent with starterIntent, so the extra
 * key stays private to this class.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialFilterBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity() {

    private val filterViewModel: FilterViewModel by viewModels()
    private lateinit var binding: ActivitySocialFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView so the layout inflates in the chosen
        // language; English is used when no language is stored.
        LocaleUtils.setLocale(
            this,
            filterViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_social_filter
        )

        filterViewModel.adsManager.stopAutoRefresh()

        // Falls back to type 1 when the intent carries no extra.
        val type = intent.getIntExtra(EXTRA_FILTER_TYPE, 1)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.social_filter_container, FilterFragment.createInstance(type))
            }
        }
    }

    companion object {

        private const val EXTRA_FILTER_TYPE = "FILTER_TYPE"

        fun starterIntent(context: Context, filterType: Int): Intent {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(EXTRA_FILTER_TYPE, filterType)
            return intent
        }
    }
}
