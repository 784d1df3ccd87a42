package com.melvolio.app.ui.deeplink

import android.content.Intent
import android.os.Bundle
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.ActivityDeepLinkReceiverBinding
import com.melvolio.app.ui.launcher.LauncherActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Opens the app from a link. A magic link (deepLinkAction and tokenData in its query) goes to the
 * launcher as its login extras; any other link is stored as the pending deep link, without the
 * app's scheme, for the main screen to route. Then the launcher takes over.
 */
@AndroidEntryPoint
class DeepLinkReceiverActivity : Hilt_DeepLinkReceiverActivity() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    private lateinit var binding: ActivityDeepLinkReceiverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkReceiverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new task in place of the old one, so that Back does not return to the screens left behind the link.
        val launcher = Intent(this, LauncherActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent?.data?.let { uri ->
            val deepLinkAction = uri.getQueryParameter("deepLinkAction")
            if (deepLinkAction != null) {
                launcher.putExtra("hasDeepLink", true)
                launcher.putExtra("deepLinkAction", deepLinkAction)
                launcher.putExtra("tokenData", uri.getQueryParameter("tokenData"))
            } else {
                preferenceStorage.deepLink = uri.toString().removePrefix("melvolio://")
            }
        }
        startActivity(launcher)
        finish()
    }
}
