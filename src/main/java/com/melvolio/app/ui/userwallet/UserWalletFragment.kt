/*
 * Shows the user's wallet. When the view is created it asks UserWalletViewModel to fetch the
 * wallet, then observes the response LiveData and writes the gold and currency-exchange counts
 * into the two included layout sections. The back button navigates up.
 */
package com.melvolio.app.ui.userwallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.databinding.FragmentUserWalletBinding
import com.melvolio.app.util.getTwoDigitRound
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserWalletFragment : Hilt_UserWalletFragment() {
    private val userWalletViewModel: UserWalletViewModel by viewModels()

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserWalletBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { findNavController().navigateUp() }
        getUserWalletResponse()
    }

    private fun getUserWalletResponse() {
        // A fetch starts each time the view is created. The ViewModel outlives the view, so the
        // LiveData first replays any response it already holds, then updates when the new fetch
        // ends.
        userWalletViewModel.getUserWallet()
        userWalletViewModel.userWalletResponse.observe(viewLifecycleOwner) {
            it?.let {
                val wallet = it.data?.wallet
                val currencyExchange = it.data?.currency_exchange

                binding.incGoldDetail.tvCoinCountTotal.text = getTwoDigitRound(wallet?.totalGolds)
                binding.incGoldDetail.tvCoinCountDaily.text = getTwoDigitRound(wallet?.dailyGolds)
                // Earned shows earned plus gift golds, so 10 and 5 give 15. With no wallet the
                // argument is null.
                binding.incGoldDetail.tvCoinCountEarned.text =
                    getTwoDigitRound(wallet?.let { w -> w.earnedGolds + w.giftGolds })

                // If currencyExchange or one of its fields is null, Kotlin's toString on null
                // gives the text "null".
                binding.incCurrencyExchange.tvCoinCountQuestion.text =
                    currencyExchange?.questionsAnswer.toString()
                binding.incCurrencyExchange.tvCoinCountReading.text =
                    currencyExchange?.reading.toString()
                binding.incCurrencyExchange.tvCoinCountExpress.text =
                    currencyExchange?.express.toString()
            }

        }
    }
}
