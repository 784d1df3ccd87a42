/*
 * Shows the user's membership screen: header styling depends on the stored user level, and the
 * membership list refreshes whenever the membership view model publishes a response. Premium users
 * get premium imagery, no upgrade button and an expiry line when a date is stored; everyone else
 * gets classic imagery and the upgrade button. The main view model is shared with the activity,
 * while the membership view model belongs to this fragment. The binding is created in
 * onCreateView, and onViewCreated and all later calls depend on it.
 */
package com.melvolio.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMembershipLevelBinding
import com.melvolio.app.model.api.MembershipDataModel
import com.melvolio.app.model.api.MembershipResponse
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.profile.adapter.MembershipLevelAdapter
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.expireDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MembershipLevelFragment : Hilt_MembershipLevelFragment() {
    private lateinit var binding: FragmentMembershipLevelBinding
    val viewModel: MainViewModel by activityViewModels()
    val membershipViewModel: MembershipViewModel by viewModels()
    /**
     * Assigned only when a membership response arrives, so reading it earlier throws.
     */
    lateinit var membershipList: ArrayList<MembershipDataModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMembershipLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Any level other than UserTypes.PREMIUM.value, including an unset one, takes the classic
     * branch.
     */
    private fun checkUserLevel() {
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            binding.imgDiamond.setImageResource(R.drawable.ic_diamond_premium)
            binding.imgHeaderPremium.setImageResource(R.drawable.ic_membership_premium)
            binding.btnUpgrade.visibility = View.GONE
            val latestExpirationDate = viewModel.preferenceStorage.latestExpirationDate
            // With no stored date, tvRenews keeps the visibility set in the layout.
            if (!latestExpirationDate.isNullOrEmpty()) {
                binding.tvRenews.text = String.format(
                    getString(R.string.membershipExpirationText), expireDate(
                        latestExpirationDate.toString()
                    )
                )
                binding.tvRenews.visibility = View.VISIBLE
            }
        } else {
            binding.imgDiamond.visibility = View.GONE
            binding.btnUpgrade.visibility = View.VISIBLE
            binding.imgHeaderPremium.setImageResource(R.drawable.ic_membership_classic)
            binding.tvRenews.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Runs once per view creation, so a level change shows only after the view is
            // recreated.
            checkUserLevel()
            imgBack.setOnClickListener {
                navigateBack()
            }
            btnUpgrade.setOnClickListener {
                navigateToSubsPage(it)
            }
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        membershipViewModel.membershipResponse.observe(viewLifecycleOwner) {
            showMemberships(it)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToSubsPage(view: View) {
        view.findNavController().navigate(R.id.subsPageFragment, null)
    }

    private fun showMemberships(response: MembershipResponse) {
        membershipList = response.data
        // Each response installs a new adapter rather than updating the existing one.
        binding.rvMainMembership.adapter = MembershipLevelAdapter(requireContext(),membershipList)
    }
}
