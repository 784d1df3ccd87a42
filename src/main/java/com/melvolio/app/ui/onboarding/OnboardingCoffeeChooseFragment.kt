package com.melvolio.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.databinding.FragmentOnboardingCoffeeChooseBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Deeplink

class OnboardingCoffeeChooseFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingCoffeeChooseBinding
    /**
     * Scoped to the activity, so the posted deeplink title reaches observers outside this
     * fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container here; the fragment manager adds the returned root.
        binding = FragmentOnboardingCoffeeChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The card and its button share one action, and so do the drink-for-me pair. Each listener
        // pops the nav controller's back stack, then posts the title. postValue delivers on the main
        // thread later, so observers see it after the nav call returns.
        binding.clCoffee.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
            mainViewModel.deeplinkTitle.postValue(Deeplink.coffee.getValue())
        }

        binding.btnCoffee.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
            mainViewModel.deeplinkTitle.postValue(Deeplink.coffee.getValue())
        }

        binding.btnDrinkForMe.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
            mainViewModel.deeplinkTitle.postValue(Deeplink.drinkforme.getValue())
        }

        binding.clDrinkForMe.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
            mainViewModel.deeplinkTitle.postValue(Deeplink.drinkforme.getValue())
        }


    }

}
