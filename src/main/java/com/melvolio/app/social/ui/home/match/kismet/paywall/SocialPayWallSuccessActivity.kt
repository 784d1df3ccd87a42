/*
 * Shows the success screen after a paywall purchase and picks one of two layouts from the boolean
 * extra. The view model writes the user's premium flags to preferences on every creation,
 * recreation included, because onCreate does not check savedInstanceState. If a report parameter
 * was passed, the subscription is also reported. Both buttons on either layout do the same thing:
 * they replace the whole task with MainActivity.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialPaywallMelvolioSuccessBinding
import com.melvolio.app.databinding.ActivitySocialPaywallSuccessBinding
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialPayWallSuccessActivity : Hilt_SocialPayWallSuccessActivity() {

    private val viewModel by viewModels<SocialPayWallSuccessViewModel>()

    companion object {

        const val EXTRA_IS_SOCIAL_PREMIUM = "is_social_premium"
        const val EXTRA_MODEL = "extra_model"

        // Builds the launch intent. isSocialPremium defaults to false, which selects the standard
        // layout. A null model is allowed, and onCreate then skips the report.
        fun starterIntent(
            context: Context,
            isSocialPremium: Boolean = false,
            model: SubscriptionReportParam?
        ): Intent {
            val intent = Intent(context, SocialPayWallSuccessActivity::class.java)
            intent.putExtra(EXTRA_IS_SOCIAL_PREMIUM, isSocialPremium)
            intent.putExtra(EXTRA_MODEL, model)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads false both when the intent has no extras and when the key is missing.
        val isSocialPremium = intent.extras?.getBoolean(EXTRA_IS_SOCIAL_PREMIUM) ?: false
        val subscriptionReportParam =
            intent.extras?.getParcelable<SubscriptionReportParam>(EXTRA_MODEL)

        // Runs before any layout is set and is repeated each time the activity is recreated.
        viewModel.updateUserData(isSocialPremium)

        // The branches differ only in the layout. Each binding class is separate, so the same two
        // listeners are wired in both branches.
        if(isSocialPremium){
            val binding = DataBindingUtil.setContentView<ActivitySocialPaywallMelvolioSuccessBinding>(this,
                R.layout.activity_social_paywall_melvolio_success
            )
            binding.icClose.setOnClickListener {
                restartAndOpenProduct()
            }
            binding.btnFinish.setOnClickListener {
                restartAndOpenProduct()
            }
        }else {
            val binding = DataBindingUtil.setContentView<ActivitySocialPaywallSuccessBinding>(this,
                R.layout.activity_social_paywall_success
            )

            binding.icClose.setOnClickListener {
                restartAndOpenProduct()
            }
            binding.btnFinish.setOnClickListener {
                restartAndOpenProduct()
            }
        }

        // Without a report parameter the screen still works and only the report is skipped.
        subscriptionReportParam?:return

        viewModel.reportSub(subscriptionReportParam)
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
     * included, so MainActivity starts alone. The "previousPage" extra set to "social" tells it
     * where the user came from.
     */
    private fun restartAndOpenProduct() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("previousPage", "social")
        startActivity(intent)
        finish()
    }
}
