/*
 * Hosts the group member screen. starterIntent packs the group id and title into extras. onCreate
 * applies the stored app language, inflates the layout and, on first creation only, adds a
 * GroupMemberFragment built from those extras.
 */
package com.melvolio.app.social.ui.home.match.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialMembersBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembersActivity : Hilt_MembersActivity() {
    private val matchViewModel by viewModels<MatchViewModel>()
    private lateinit var binding: ActivitySocialMembersBinding

    companion object {
        private const val EXTRA_GROUP_ID = "MEMBER_GROUP_ID"
        private const val EXTRA_GROUP_TITLE = "MEMBER_GROUP_TITLE"

        fun starterIntent(context: Context, groupId: Int, groupTitle: String): Intent {
            return Intent(context, MembersActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_GROUP_TITLE, groupTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is set before setContentView so the inflated layout uses the chosen language.
        // When no language is stored, English is used.
        val currentLanguage = matchViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(this, currentLanguage ?: Language.EN.value)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_social_members
        )

        // This step is skipped on recreation because the fragment manager restores the fragment it
        // already added; without the check, a second fragment would be stacked in the container.
        if (savedInstanceState == null) supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.socialCardContainer,
                GroupMemberFragment.createInstance(
                    intent.getIntExtra(EXTRA_GROUP_ID, -1),
                    intent.getStringExtra(EXTRA_GROUP_TITLE) ?: ""
                ))

        }
    }
}
