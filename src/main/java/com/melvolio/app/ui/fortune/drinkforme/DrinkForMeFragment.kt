/*
 * Plays a bundled video, then fades in three randomly chosen drawables one after another and
 * reveals a bottom layout whose continue button routes the user onward. Image preparation starts
 * either when the video completes or 3000 ms after the view is created, whichever comes first, and
 * the isPreaperImage flag keeps it to a single run. The chosen resource ids are kept in
 * randomImgList so that onResume can put the same images back without animating them again. The
 * video's playback position is saved in onPause and restored in onResume. The continue button goes
 * to login, fortune input or the category screen, depending on sign-in, guest state and profile
 * validation.
 */
package com.melvolio.app.ui.fortune.drinkforme

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDrinkForMeBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.ProductType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class DrinkForMeFragment : Hilt_DrinkForMeFragment() {

    private lateinit var binding: FragmentDrinkForMeBinding
    private lateinit var options: NavOptions
    /**
     * Null means there is no saved position. onPause sets it and onResume uses it once, then
     * clears it.
     */
    private var stopPosition: Int? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var guestManager: GuestManager
    /**
     * Read once in onCreateView. onViewCreated and onResume use this stored value and do not ask
     * guestManager again.
     */
    private var isGuestFlowActive: Boolean = false
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    /**
     * The three handlers carry the delayed steps for the second image, the third image and the
     * bottom layout. onDestroy clears their pending messages.
     */
    private var startAnimation3 = Handler()
    private val startAnimation2 = Handler()
    private val doneHandler = Handler()
    /**
     * Holds ids in load order (a, b, c), so onResume can map indices 0 to 2 to the three image
     * views. If a later load throws, the list stays shorter and only the ids that were added get
     * restored.
     */
    private val randomImgList = ArrayList<Int?>()
    /**
     * Set to true after the first image preparation. Both the video completion listener and the
     * 3000 ms timer check it, so the images are picked only once per fragment instance.
     */
    private var isPreaperImage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before the binding is inflated, so whatever locale LocaleUtils applies is already
        // in place for the layout.
        LocaleUtils.setLocale(
            requireActivity(),
            mainViewModel.preferenceStorage.appLang ?: ""
        )

        binding = FragmentDrinkForMeBinding.inflate(inflater, container, false)
        guestManager = GuestManager(mainViewModel.preferenceStorage)
        isGuestFlowActive = guestManager.isGuestFlowActive()


        // Every navigation in this fragment reuses these options. Single top avoids stacking a
        // second copy of a destination that is already on top.
        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        binding.imgBtnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Sets the product type for the fortune flow and starts it with an empty image list.
        mainViewModel.fortuneSendType.value = ProductType.drinkforme
        mainViewModel.imageFile = ArrayList()

        binding.btnContinue.setOnClickListener {
            // A user who is neither signed in nor in the guest flow is sent to login.
            if (!mainViewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive) {
                findNavController().navigate(R.id.login_fragment, null, options)
            } else {
                // The profile is looked up in order: first the stored preference, then the data of
                // the latest response, then the userProfile LiveData value.
                var userProfile = coreMainViewModel.preferenceStorage.userProfile
                if (userProfile == null) {
                    userProfile = coreMainViewModel.userProfileResponse.value?.data
                    if (userProfile == null) {
                        userProfile = coreMainViewModel.userProfile.value
                    }
                }

                // A MAIN_INFO result sends the user to fortune input. Any other result goes
                // straight to the category screen.
                if (UserValidation.userProfileValidation(userProfile) == ValidationType.MAIN_INFO) {
                    findNavController().navigate(R.id.fortune_input, null, options)
                } else {
                    findNavController().navigate(R.id.fortune_category_fragment, null, options)
                }
            }

        }

        val videoUrl =
            "android.resource://" + requireActivity().packageName + "/" + R.raw.salindrik_mini

        binding.videoView.setVideoURI(Uri.parse(videoUrl))

        // Scaling needs the video's width and height, which the MediaPlayer only reports once it
        // is prepared.
        binding.videoView.setOnPreparedListener {
            scaleVideoToFit(it)
        }

        return binding.root
    }

    private fun prepareRandomImages() {
        try {
            // 1 - Önceki dizileri temizle
            randomImgList.clear()

            // 2 - Paket adını almak için bir değişken oluşturuluyor
            val packageName = requireActivity().packageName
            // One random value picks the index. For example, nextInt giving 7321 yields 7321 % 50
            // = 21, so the drawables named img_fincan_21_a, _b and _c are requested.
            val random = Random()

            // 3 - 0-9999 arasında bir sayı üretiliyor ve 50'ye göre modu alınarak index oluşturuluyor
            val randomIndex = random.nextInt(10000) % 50

            // 4 - Oluşturulan indexe göre üç görsel imageViewOne, imageViewTwo ve imageViewThree görünümlerinde gösteriliyor
            try {
                // Birinci görsel yükleniyor
                val imgOne =
                    resources.getIdentifier(
                        "img_fincan_${randomIndex}_a",
                        "drawable",
                        packageName
                    )
                // getIdentifier returns 0 when no drawable with that name exists in the package.
                binding.imageViewOne.setImageResource(imgOne)
                val upAnimation: Animation =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
                binding.imageViewOne.startAnimation(upAnimation)
                // Added first so its position matches imageViewOne when onResume restores the
                // images.
                randomImgList.add(imgOne)

                // İkinci görsel, 500 milisaniye sonra yükleniyor
                startAnimation2.postDelayed({
                    // The 500, 1000 and 1500 ms delays all count from this call, so the images
                    // appear at 0, 500 and 1000 ms and the bottom layout at 1500 ms.
                    loadSecondImage(randomIndex, packageName)
                }, 500)

                // Üçüncü görsel, 1000 milisaniye sonra yükleniyor
                startAnimation3.postDelayed({
                    loadThirdImage(randomIndex, packageName)
                }, 1000)

                // 1500 milisaniye sonra alt alan gösteriliyor
                doneHandler.postDelayed({
                    showBottomLayout()
                }, 1500)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadSecondImage(
        randomIndex: Int,
        packageName: String
    ) {
        try {
            // Uses the same randomIndex as the first image, so all three drawables share one index
            // and differ only in the _a, _b or _c suffix.
            val imgTwo =
                requireActivity().resources.getIdentifier(
                    "img_fincan_${randomIndex}_b",
                    "drawable",
                    packageName
                )
            binding.imageViewTwo.setImageResource(imgTwo)
            val animation: Animation =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
            binding.imageViewTwo.startAnimation(animation)
            randomImgList.add(imgTwo)
        } catch (e: Exception) {

        }
    }

    private fun loadThirdImage(
        randomIndex: Int,
        packageName: String
    ) {
        try {
            // Same lookup as the second image, with the _c suffix. Its id is added third in
            // randomImgList.
            val imgThree =
                requireActivity().resources.getIdentifier(
                    "img_fincan_${randomIndex}_c",
                    "drawable",
                    packageName
                )
            binding.imageViewThree.setImageResource(imgThree)
            val animation: Animation =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
            binding.imageViewThree.startAnimation(animation)
            randomImgList.add(imgThree)
        } catch (e: Exception) {

        }
    }


    /**
     * Clears the pending messages on the three handlers when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        startAnimation3.removeMessages(0)
        startAnimation2.removeMessages(0)
        doneHandler.removeMessages(0)

    }


    override fun onResume() {
        super.onResume()
        // Seeks to the position recorded in onPause and restarts playback, then resets
        // stopPosition to null so the value is used only once.
        if (stopPosition != null) {
            binding.videoView.seekTo(stopPosition!!)
            binding.videoView.start()
            stopPosition = null;
        }

        // Set again on every resume. Completion triggers the same once-only image preparation as
        // the timer in onViewCreated.
        binding.videoView.setOnCompletionListener {
            if (!isPreaperImage) {
                prepareRandomImages()
                isPreaperImage = true
            }
        }

        // When coming back after the images were already picked, the ids are set directly and the
        // bottom layout is shown at once, without the fade-in or the delays.
        if (isPreaperImage && !randomImgList.isNullOrEmpty()) {
            randomImgList.getOrNull(0)?.let { binding.imageViewOne.setImageResource(it) }
            randomImgList.getOrNull(1)?.let { binding.imageViewTwo.setImageResource(it) }
            randomImgList.getOrNull(2)?.let { binding.imageViewThree.setImageResource(it) }
            binding.layoutBottom.visibility = View.VISIBLE
        }

        // A guest who has signed in since this fragment was created skips directly to the category
        // screen.
        if (isGuestFlowActive) {
            if (mainViewModel.preferenceStorage.isUserSignedIn) {
                findNavController().navigate(
                    R.id.fortune_category_fragment,
                    null,
                    options
                )
            }
        }
        // The flag is reset before the fetch, so each time it is set the profile is refreshed only
        // once.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }
        // Each non-null response's data is cached in preferences, which the continue button checks
        // first. The observer is tied to viewLifecycleOwner.
        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) {
            it?.let {
                coreMainViewModel.preferenceStorage.userProfile = it.data
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isGuestFlowActive) {
            // The onboarding image is shown only in the guest flow.
            binding.imgOnboardingMelvolio.visibility = View.VISIBLE
        }

        // Playback starts here. The timer below starts image preparation after 3000 ms even if the
        // video has not finished by then.
        binding.videoView.start()
        val handler = Handler()
        handler.postDelayed(
            Runnable {
                if (!isPreaperImage) {
                    prepareRandomImages()
                    isPreaperImage = true
                }
            },
            3000
        )

    }

    override fun onPause() {
        super.onPause()
        // Records the position before pausing so that onResume can seek back to it.
        stopPosition = binding.videoView.currentPosition
        binding.videoView.pause()
    }

    private fun showBottomLayout() {
        try {
            // The bottom layout is revealed 1500 ms after preparation starts, by which time the
            // third image has begun fading in.
            binding.layoutBottom.visibility = View.VISIBLE
        } catch (_: Exception) {

        }
    }

    // Videoyu mevcut görünüme sığacak şekilde ayarla
    private fun scaleVideoToFit(mp: MediaPlayer) {
        // Converting to float avoids integer division. Example: a 1920x1080 video gives 1.778, and
        // a 1080x1920 view gives 0.5625.
        val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
        val screenRatio = binding.videoView.width / binding.videoView.height.toFloat()

        val scale = videoRatio / screenRatio
        // With those values, scale = 1.778 / 0.5625 ≈ 3.16, so the view is stretched horizontally
        // by 3.16. A 1080x1920 video in a 1080x1080 view gives 0.5625, so scaleY becomes 1 /
        // 0.5625 ≈ 1.78.
        if (scale >= 1f) {
            binding.videoView.scaleX = scale
        } else {
            binding.videoView.scaleY = 1f / scale
        }
    }
}
