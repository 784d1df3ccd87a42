/*
 * Shows a list of product choices and a close button. The choices and their order depend on the
 * app language stored in preferences. When a choice is tapped, its Deeplink key is posted to
 * deeplinkTitle on the activity-scoped MainViewModel, and the back stack is popped to
 * navigation_main, which leaves that key for the screen that reads it there. The close button logs
 * an analytics event and then navigates up.
 */
package com.melvolio.app.ui.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentWheelNoPrereadingBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events

class WheelNoPreReadingFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: FragmentWheelNoPrereadingBinding

    /**
     * Scoped to the activity, so deeplinkTitle is the same LiveData that other fragments of the
     * activity observe.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private var wheelGetFortuneAdapter = WheelNoPreReadingAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWheelNoPrereadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry pairs a Deeplink value, which becomes the key sent on tap, with a localized
        // title and a background image.
        val coffeeCupModel = WheelNoPreReadingAdapter.Data(Deeplink.coffeecup.value, getString(R.string.homeCoffeeProductTitle), R.drawable.bg_wheel_fortune_coffeecup)
        val drinkForMe = WheelNoPreReadingAdapter.Data(Deeplink.drinkforme.value,getString(R.string.homeDrinkForMeProductTitle), R.drawable.bg_wheel_fortune_drinkforme)
        val tarotModel = WheelNoPreReadingAdapter.Data(Deeplink.tarot.value,getString(R.string.homeTarotProductTitle), R.drawable.bg_wheel_fortune_tarot)
        val genieModel = WheelNoPreReadingAdapter.Data(Deeplink.genie.value,getString(R.string.homeGenieProductTitle), R.drawable.bg_wheel_fortune_genie)
        val clairvoyance = WheelNoPreReadingAdapter.Data(Deeplink.clairvoyance.value,getString(R.string.homeClairvoyanceProductTitle), R.drawable.bg_wheel_fortune_clairvoyance)


        binding.imgClose.setOnClickListener { onBackClick(it) }

        // Offered products and their order depend on the app language
        val list = when (viewModel.preferenceStorage.appLang) {
            "tr" -> listOf(coffeeCupModel,drinkForMe,tarotModel, genieModel)
            "ar" -> listOf(coffeeCupModel,genieModel,tarotModel, clairvoyance)
            "es" -> listOf(tarotModel,genieModel)
            else -> listOf(tarotModel,clairvoyance, genieModel,coffeeCupModel)
        }

        // For the language "es", this adds two rows: tarot first, then genie.
        wheelGetFortuneAdapter.setList(list)
        with(binding.recyclerView){
            adapter = wheelGetFortuneAdapter
            layoutManager = LinearLayoutManager(binding.root.context)
        }

        // postValue delivers the key on the main thread later. popBackStack with inclusive false
        // removes the destinations above navigation_main and keeps navigation_main itself.
        wheelGetFortuneAdapter.onItemClick = {
            viewModel.deeplinkTitle.postValue(it.key)
            findNavController().popBackStack(R.id.navigation_main, false)
        }
    }

    /**
     * The event name and the Adjust id come from the same Events entry, and the screen name is
     * passed as a fixed string.
     */
    private fun onBackClick(view: View) {
        val events = Events.WheelNoReadingPageBackClick
        viewModel.firebaseAnalyticsHelper.logUiEventName(events.eventName, "WheelNoPreReadingFragment", events.eventAdjustId)
        findNavController().navigateUp()
    }
}
