/*
 * Shows the visitors screen and ties its data-binding layout to the view lifecycle so bindings
 * stop when the view goes away. The binding is held only between onCreateView and onDestroyView.
 * Each time the fragment resumes, it logs the SocialVisitorsImp analytics event and calls
 * navigateToHeaderAll(false) on the activity-scoped MainViewModel.
 */
package com.melvolio.app.social.ui.home.likes.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.FragmentSocialVisitorsBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Events
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorsFragment() : Hilt_VisitorsFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Nullable because it is valid only while the view exists; onDestroyView sets it back to null
     * so the fragment does not keep a destroyed view hierarchy.
     */
    private var binding: FragmentSocialVisitorsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = FragmentSocialVisitorsBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every return to the foreground, so the impression event is sent once per resume, not
     * once per creation.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialVisitorsImp)
        mainViewModel.navigateToHeaderAll(false)
    }
}
