/*
 * Lets the user pick up to five interests from a list fetched through the activity-scoped
 * UserProfileViewModel, which it shares with InterestAdapter. The stored app language is applied
 * before inflation. The adapter is then attached, and a counter shows the pick count out of five,
 * kept current by the adapter's onItemClick callback. When getInterestList emits, the list is
 * redrawn. A navigateNext event shows a loading dialog, saves the picks and leaves the screen,
 * while the back button drops the picks and leaves.
 */
package com.melvolio.app.social.ui.userProfile.edit

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialEditProfileInterestBinding
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class EditUserInterestFragment : Hilt_EditUserInterestFragment() {
    /**
     * Scoped to the activity, so the picks in selectedInterestList outlive this fragment; that is
     * why the back path clears them.
     */
    private val editUserInterestViewModel: UserProfileViewModel by activityViewModels()

    private lateinit var binding: FragmentSocialEditProfileInterestBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        val appLanguagePref = editUserInterestViewModel.preferenceStorage.getAppLang()
        // Runs before inflation so the layout's strings resolve in the stored language; with no
        // stored value English is used.
        LocaleUtils.setLocale(activity, appLanguagePref ?: Language.EN.value)

        binding = FragmentSocialEditProfileInterestBinding.inflate(layoutInflater, container, false)
        // Needed for LiveData expressions in the layout to update while this fragment's view is
        // shown.
        binding.lifecycleOwner = this
        binding.viewModel = editUserInterestViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener(EditInterestFragmentClickListener())
        // Starts from the saved interests, so three saved shows 3/5 and none shows 0/5; later
        // updates use the adapter's selection count instead.
        binding.counter.text = "${(editUserInterestViewModel.socialDataManager.userInterestList?.size ?: 0)}/5"
        val adapter = InterestAdapter(editUserInterestViewModel)
        val appLanguagePref = editUserInterestViewModel.preferenceStorage.getAppLang()
        // Arabic lays the interest chips out in reversed row order
        if (appLanguagePref.equals(Language.AR.value, false)) {
            val layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
            binding.interestRecyclerView.layoutManager = layoutManager
        } else {
            val layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
            binding.interestRecyclerView.layoutManager = layoutManager
        }

        binding.interestRecyclerView.adapter = adapter
        adapter.onItemClick = {
            binding.counter.text = "$it/5"
        }

        editUserInterestViewModel.fetchInterestList()
        editUserInterestViewModel.getInterestList.observe(viewLifecycleOwner, Observer {
            Timber.tag("EditUserInterestFragment").d("%s",
            Objects.toString(it?.result?.data)
            )
            // The adapter reads interestList from the view model on every bind, so a full refresh
            // is enough to show new data.
            binding.interestRecyclerView.adapter?.notifyDataSetChanged()

        })

        editUserInterestViewModel.navigateNext.observe(
            viewLifecycleOwner,
            EventObserver {
                // Order matters: the dialog shows first, then the save call, then the synchronous
                // pop, so the screen leaves only after saveInterests has been called.
                editUserInterestViewModel.loadingDialogView.show(requireActivity())
                editUserInterestViewModel.saveInterests()
                parentFragmentManager.popBackStackImmediate()
            }
        )

    }

    companion object {
        fun createInstance(): EditUserInterestFragment {
            val fragment = EditUserInterestFragment()
            // Empty arguments; nothing in this fragment reads them.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    inner class EditInterestFragmentClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            handleClick(v)
        }

        private fun handleClick(v: View?) {
            Timber.tag("EditUserInterestFragment").d("")
            // Discards the current picks without saving, then returns to the previous screen.
            editUserInterestViewModel.selectedInterestList.clear()
            parentFragmentManager.popBackStack()
        }
    }


}
