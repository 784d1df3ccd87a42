/*
 * Shows a theme popup screen whose view is inflated once and kept in root, so a fragment brought
 * back from the back stack reuses the same view and its back-button listener. Each time the view
 * is created, the settings button is wired to post "settings" to the activity-scoped MainViewModel
 * and close the popup. The icon gets a frame-animation background that starts after a 700 ms
 * delay. The locale is applied before inflation so the layout's strings follow the stored app
 * language.
 */
package com.melvolio.app.ui.custom

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.melvolio.app.R
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils

class ThemePopupView : Fragment() {

    /**
     * Holds the inflated view across onCreateView calls, so the null check below inflates and
     * wires the back button only once per fragment instance.
     */
    var root : View? = null

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs on every onCreateView, before inflation, so strings resolve in the stored language;
        // a null stored language is passed on as an empty string.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")

        if (root == null){
            root = inflater.inflate(R.layout.layout_theme_popup, container, false)

            root!!.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
                findNavController().popBackStack()
            }

        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses postValue, so activity-side observers of deeplinkTitle get the update
        // asynchronously, after the popup has already been popped.
        requireView().findViewById<AppCompatButton>(R.id.btnSettings).setOnClickListener {
            viewModel.deeplinkTitle.postValue("settings")
            findNavController().popBackStack()
        }

        val imageViewIcon = requireView().findViewById<ImageView>(R.id.imageViewIcon)
        // Set as the background so the delayed block can cast it back to AnimationDrawable and
        // start it.
        imageViewIcon.background = resources.getDrawable(R.drawable.animation_theme_popup, null)

        try {
            val handler = Handler()
            if (requireView().findViewById<ImageView?>(R.id.imageViewIcon) != null) {
                // The frame animation starts 700 ms after view creation, and the block looks the
                // view up again instead of using the one captured here.
                handler.postDelayed({
                    // The fragment's view may already be gone when the delayed start runs
                    val currentView = this@ThemePopupView.view ?: return@postDelayed
                    val frameAnimation: AnimationDrawable =
                        currentView.findViewById<ImageView>(R.id.imageViewIcon).background as AnimationDrawable
                    frameAnimation.start()
                }, 700)
            }
        } catch (e: Exception) {
        }

    }
}
