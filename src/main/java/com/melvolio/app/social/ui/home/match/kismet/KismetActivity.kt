/*
 * Hosts the kismet flow: on a fresh start it applies the stored app language, then puts one
 * fragment in the container. It picks the selection screen when the social data manager holds no
 * kismet entries, and the list screen otherwise. Both the language and the list are read through
 * the match view model.
 */
package com.melvolio.app.social.ui.home.match.kismet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialKismetBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.list.KismetListFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.SelectionFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language

class KismetActivity : Hilt_KismetActivity() {

    private lateinit var binding: ActivitySocialKismetBinding
    private val matchViewModel: MatchViewModel by viewModels()

    companion object {
        // Builds an explicit intent with no extras, so every caller starts the activity the same
        // way.
        fun starterIntent(context: Context): Intent {
            return Intent(context, KismetActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null stored language falls back to English, and the locale is set before
        // setContentView so inflation happens after the change.
        val language: String = matchViewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(this, language)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_kismet)
        // On recreation the fragment manager restores the previous fragment itself.
        if (savedInstanceState != null) return
        if (matchViewModel.socialDataManager.getKismetList().isEmpty()){
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.socialKismetContainer, SelectionFragment())
            }
        }
        else {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.socialKismetContainer, KismetListFragment())
            }
        }
    }
}
