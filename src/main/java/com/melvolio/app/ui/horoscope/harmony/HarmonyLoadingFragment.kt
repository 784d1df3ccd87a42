/*
 * Shows a three-second loading screen before a harmony reading between the user and a friend.
 * onCreateView reads the friend's name, sign and yourSignName from the arguments. onViewCreated
 * starts a heartbeat animation, updates the shared activity view model and fills in names and sign
 * images. onResume starts a countdown that fills a progress bar and then navigates to the reading
 * screen after a short delay. The isStart flag makes any later resume pop this screen instead, and
 * onDestroyView cancels any pending timer or handler work.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentHarmonyLoadingBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.getSignImageDrawable

class HarmonyLoadingFragment : Fragment() {

    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentHarmonyLoadingBinding

    /**
     * Goes up by one on each timer tick and is never reset, so it only tracks the single countdown
     * this instance runs.
     */
    private var progressBarStatus = 0

    private var countDownTimer: CountDownTimer? = null
    private var readingHandler: Handler? = null

    lateinit var signs: Signs
    var isStart = false
    lateinit var friendName: String
    var yourSignName: Int = 0


    private fun getAnimation() {
        val animation =
            AnimationUtils.loadAnimation(context,
                R.anim.heart_beat_anim)

        binding.imgHeartLoad.startAnimation(animation)

    }

    private fun getInfo() {
        binding.apply {
            tvFriendNameHarmony.text = friendName

            tvFriendSignName.text = signs.signName


            val friendSignImage = getSignImageDrawable(requireContext(),
                "colourful_${signs.imgName}")
            Glide.with(this@HarmonyLoadingFragment).load(friendSignImage)
                .into(imgFriendSignLoad)


            tvYourSignNameLoad.text = viewModel.preferenceStorage.horoscopeSign
            tvYourNameHarmony.text = viewModel.preferenceStorage.userProfile?.name

            // yourSignName is passed to Glide as an integer, which Glide treats as a resource id.
            Glide.with(this@HarmonyLoadingFragment).load(yourSignName).into(imgYourSignLoad)

        }
    }


    private fun getProgress() {
        // 3000 ms in 10 ms steps gives up to about 300 ticks, so the bar's value ends near 300.
        countDownTimer = object : CountDownTimer(3000, 10L) {
            override fun onTick(millisUntilFinished: Long) {
                progressBarStatus += 1

                binding.progressBarHarmony.setProgress(progressBarStatus)
            }

            override fun onFinish() {
                openHarmonyReading()
            }
        }
            .start()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHarmonyLoadingBinding.inflate(inflater, container, false)


        // fromBundle throws IllegalArgumentException if friendName or signs is missing or null; a
        // missing yourSignName becomes 0.
        signs = HarmonyLoadingFragmentArgs.fromBundle(requireArguments()).signs
        friendName = HarmonyLoadingFragmentArgs.fromBundle(requireArguments()).friendName
        yourSignName = HarmonyLoadingFragmentArgs.fromBundle(requireArguments()).yourSignName

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The first resume starts the countdown. Any later resume, such as coming back here from
        // the reading screen, pops this screen so the loading is not replayed.
        if (isStart) {
            findNavController().popBackStack()
        } else
            getProgress()
        isStart = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        getAnimation()

        viewModel.navigateToHeaderAll(false)

        viewModel.navigateToBottom(false)

        getInfo()

    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Removing the callbacks stops the delayed navigate from firing after the view, and with
        // it the NavController use, is gone.
        readingHandler?.removeCallbacksAndMessages(null)
        readingHandler = null
        super.onDestroyView()
    }

    fun openHarmonyReading(){
        readingHandler = Handler()
        readingHandler?.postDelayed({
            findNavController().navigate(
                HarmonyLoadingFragmentDirections.actionHarmonyLoadingFragmentToHarmonyReadingFragment(
                    friendName , signs ,null ,
                    yourSignName
                )
            )
        }, 100)

    }

}
