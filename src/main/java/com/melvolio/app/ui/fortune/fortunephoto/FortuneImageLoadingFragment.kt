/*
 * Shows a loading screen while an image for a fortune reading is produced, then swaps to the image
 * screen once a URL arrives. The arguments pick the animation and a rotating set of captions. With
 * no photo id, it first asks the shared create view model to start the photo; otherwise it
 * requests the reading at once. Replies without a URL, and non-empty reading errors, schedule
 * another request 30 seconds later on a main-looper handler. A URL pops the back stack and adds
 * FortuneImageShowingFragment; caption callbacks are cleared in onStop and polling callbacks in
 * onDestroyView.
 */
package com.melvolio.app.ui.fortune.fortunephoto

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDreamImageLoadingBinding
import com.melvolio.app.model.coreApi.DreamPhotoResponse
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.enums.UIMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FortuneImageLoadingFragment : Hilt_FortuneImageLoadingFragment() {

    /**
     * Scoped to the hosting activity, so the photo creation state belongs to the activity rather
     * than to this fragment.
     */
    private val fortuneCreateViewModel: FortuneCreateViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so reading results and errors live only as long as this screen.
     */
    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()

    private lateinit var binding: FragmentDreamImageLoadingBinding
    private var fortuneID: String? = null
    /**
     * Id polled for the reading; it comes from the arguments or, later, from the create response.
     */
    private var photoFortuneId: String? = null
    private var fortuneType : String? = null
    /**
     * Assigned only in setTextAnim, which never runs when fortuneType matches no case, hence the
     * isInitialized check in onStop.
     */
    private lateinit var handlerText: Handler
    /**
     * Created eagerly so onDestroyView can always drop pending poll requests.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private var titles : List<String>? = null


    companion object {
        private const val FORTUNE_ID = "fortuneId"
        private const val DREAM_PHOTO_ID = "dreamPhotoId"
        private const val FORTUNE_TYPE = "fortuneType"

        /**
         * Leaving dreamPhotoId null makes the fragment start photo creation instead of polling
         * straight away.
         */
        fun createInstance(fortuneId: String?, dreamPhotoId: String? = null,fortuneType : String?): FortuneImageLoadingFragment {
            val fragment = FortuneImageLoadingFragment()
            fragment.arguments = Bundle().apply {
                putString(FORTUNE_ID, fortuneId)
                putString(DREAM_PHOTO_ID, dreamPhotoId)
                putString(FORTUNE_TYPE, fortuneType)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDreamImageLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        if (::handlerText.isInitialized) {
            handlerText.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroyView() {
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            fortuneID = arguments?.getString(FORTUNE_ID)
            photoFortuneId = arguments?.getString(DREAM_PHOTO_ID)
            fortuneType = arguments?.getString(FORTUNE_TYPE)

            // The light background is applied only in the light theme and never for dream
            // fortunes.
            if(fortuneType != "dream_fortune" && coreReadingViewModel.preferencesStorage.theme == UIMode.LIGHT.value)
                imgBackground.setBackgroundResource(R.drawable.bg_fortune_image_loading)

            // An unmatched type leaves titles null, so no captions rotate.
            when(fortuneType) {
                "drinkforme" , "kahve" -> {
                    lottieLoading.setAnimation(R.raw.fortune_image)
                    tvTitle.text = getString(R.string.readingPicLoadingText1)
                    // The list ends with the first caption, so the rotation comes back to the
                    // initial text after text2 and text3.
                    titles = listOf(getString(R.string.readingPicLoadingText2), getString(R.string.readingPicLoadingText3), getString(R.string.readingPicLoadingText1))
                }
                "durugoru" -> {
                    lottieLoading.setAnimation(R.raw.fortune_image)
                    tvTitle.text = getString(R.string.clairvoyancePicLoadingText1)
                    titles = listOf(getString(R.string.clairvoyancePicLoadingText2), getString(R.string.clairvoyancePicLoadingText3), getString(R.string.clairvoyancePicLoadingText1))
                }
                "dream_fortune" -> {
                    lottieLoading.setAnimation(R.raw.dream_loading_lottie)
                    tvTitle.text = getString(R.string.Dream_pic_loadingtext1)
                    titles = listOf(getString(R.string.Dream_pic_loadingtext2), getString(R.string.Dream_pic_loadingtext3), getString(R.string.Dream_pic_loadingtext1))
                }
            }

            lottieLoading.playAnimation()
            titles?.let { setTextAnim(it) }
            imgClose.setOnClickListener {  onCloseClicked(it) }
            // An empty id counts as missing, the same as null.
            if (photoFortuneId.isNullOrEmpty()) {
                fortuneCreateViewModel.postFortuneCreateDreamPhoto(fortuneID, fortuneType)
                observeFortuneType()
            } else {
                coreReadingViewModel.postFortuneReading(photoFortuneId)
            }
            coreReadingViewModel.fortuneReadingResponse.observe(viewLifecycleOwner) { onFortuneReadingResult(it) }
            // A reading error means the image is not ready yet, so poll again
            coreReadingViewModel.fortuneReadingErrorResponse.observe(viewLifecycleOwner) { onFortuneIdReady(it) }
        }
    }

    private fun observeFortuneType() {
        fortuneCreateViewModel.fortuneDreamPhotoResponse.observe(viewLifecycleOwner) { onDreamPhotoResponse(it) }
    }

    private fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * A null response is ignored; a missing fortune leaves photoFortuneId null, and that null is
     * what the next poll sends.
     */
    fun onDreamPhotoResponse(response: DreamPhotoResponse?) {
        response?.let {
            photoFortuneId = response.data.fortune?.fortuneId
            getDreamPhoto()
        }
    }

    /**
     * A missing or empty URL means the image is not ready yet, so another request is scheduled;
     * otherwise the image screen opens.
     */
    fun onFortuneReadingResult(response: FortuneReadingResponse?) {
        response?.let {
            val url = it.data?.url
            if (url.isNullOrEmpty()) {
                getDreamPhoto()
            } else {
                startTransactionImageShowing(url)
            }
        }
    }

    /**
     * Only non-empty error messages reschedule; a null or empty error ends polling.
     */
    fun onFortuneIdReady(it: String?) {
        if (it != null && it.isNotEmpty()) {
            getDreamPhoto()
        }
    }

    // Asks for the reading again after 30 seconds
    private fun getDreamPhoto() {
        // Every call queues its own delayed request, and none is cancelled until onDestroyView.
        pollHandler.postDelayed({
            postFortuneReadingForPhoto()
        }, 30000)
    }

    private fun postFortuneReadingForPhoto() {
        coreReadingViewModel.postFortuneReading(photoFortuneId)
    }

    /**
     * Every 3000 ms the title fades out over 500 ms, takes titles[currentIndex], then fades back
     * in. With three titles the index runs 0, 1, 2, 0, so the captions read text2, text3, text1
     * and repeat.
     */
    private fun setTextAnim(titles : List<String>) {
        var currentIndex = 0;
        handlerText = Handler(Looper.getMainLooper())
        handlerText.postDelayed(object : Runnable {
                override fun run() {
                    binding.tvTitle.animate()
                        .alpha(0f)
                        .setDuration(500)
                        .withEndAction {
                            binding.tvTitle.text = titles[currentIndex]

                        binding.tvTitle.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .start()
                        // The index advances only when the fade-out ends, so a fade cut short does
                        // not skip a caption.
                        currentIndex = (currentIndex + 1) % titles.size
                    }
                    // Reposts at once, without waiting for the animation to finish.
                    handlerText.postDelayed(this, 3000)
                }
            }, 3000)
    }

    private fun startTransactionImageShowing(imgUrl: String) {
        // The pop is queued on the fragment manager and runs before the transaction committed
        // next.
        parentFragmentManager.popBackStack()
        // allowStateLoss lets the swap happen even after the host's state was saved, since the
        // reading can arrive at any time; the transaction may then be lost on restore.
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
                )
            addToBackStack(null)
            // The image screen gets the URL, photo id and type, with null as the first argument.
            add(
                R.id.frameId, FortuneImageShowingFragment.createInstance(null, imgUrl, photoFortuneId, fortuneType), null
                )
        }
    }
}
