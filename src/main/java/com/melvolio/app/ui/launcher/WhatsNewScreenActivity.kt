/*
 * Shows a what's-new screen whose continue button opens MainActivity. During onCreate the language
 * is decided from the Hilt-injected preference storage. The click listener is built by an
 * extension function in the companion object, so it can use this activity as the Context for the
 * Intent.
 */
package com.melvolio.app.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.ActivityWhatsNewScreenBinding
import com.melvolio.app.model.config.NewFuture
import com.melvolio.app.ui.launcher.adapter.WhatsNewScreenListAdapter
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.util.LocaleUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatsNewScreenActivity : Hilt_WhatsNewScreenActivity() {
    private lateinit var binding: ActivityWhatsNewScreenBinding
    private var newFutureList: ArrayList<NewFuture>? = null

    @Inject
    lateinit var pref: PreferenceStorage

    private var adapter: WhatsNewScreenListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whats_new_screen)

        // pref is usable here because Hilt injects fields during super.onCreate, which runs first.
        LocaleUtils.decideAppLanguage(pref)

        binding.btnNewScrStarted.setOnClickListener(onContinueClicked())
    }

    companion object {
        /**
         * Starts MainActivity without calling finish, so this screen stays on the back stack
         * beneath it.
         */
        fun WhatsNewScreenActivity.onContinueClicked(): View.OnClickListener {
            return View.OnClickListener {
                this@onContinueClicked.startActivity(
                    Intent(
                        this@onContinueClicked,
                        MainActivity::class.java
                    )
                )
            }
        }
    }
}
