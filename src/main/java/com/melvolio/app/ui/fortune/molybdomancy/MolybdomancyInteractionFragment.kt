/*
 * Plays a theme-specific video and pauses it five seconds after its first frame renders, showing
 * shake instructions and enabling accelerometer checks. The user continues by holding the phone
 * flat, shaking it three times, or waiting sixty seconds. The prepared listener stores the
 * MediaPlayer and starts the shake timer once. That timer sets isParallelDetectionActive, which
 * gates onSensorChanged, the timeout and triggerMolybdomancy. triggerMolybdomancy clears the flag,
 * so only the first trigger acts; it restores the initial content, resumes the video at seven
 * seconds, and shows the completed content three seconds later. When the video ends, the reading
 * screen opens.
 */
package com.melvolio.app.ui.fortune.molybdomancy

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMolybdomancyInteractionBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.UIMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MolybdomancyInteractionFragment : Hilt_MolybdomancyInteractionFragment(), SensorEventListener {

    private lateinit var binding: FragmentMolybdomancyInteractionBinding
    /**
     * Activity-scoped, so it is shared with the host activity; supplies the theme preference and
     * the analytics helper.
     */
    private val coreViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Null until the video is prepared; a sound toggle before then only flips isSoundOn and the
     * icon, and the prepared listener applies the stored volume.
     */
    private var player: MediaPlayer? = null

    // Video state
    private val videoStopTimeMs = 5000            // 5. saniyede dur
    /**
     * Unlike videoStopTimeMs, which is a delay counted from the first rendered frame, this is an
     * absolute position passed to seekTo.
     */
    private val videoResumeTimeMs = 7000          // 7. saniyede devam et
    /**
     * Counted from hideShakeInstructions, not from the video position.
     */
    private val videoCompleteTimeMs = 3000        // pause sonrası 3 saniye sonra tamamlandı göster
    /**
     * Rendering-start info can arrive again after seekTo and start, so this flag keeps the shake
     * timer to a single post; it is never reset.
     */
    private var isVideoTimerStarted = false

    private var isSoundOn = true

    // Sensor & timing state
    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    /**
     * Stays 0 until the first event while detection is active, so that event's elapsed time is the
     * whole epoch in ms, its speed is near zero, and it only records the baseline axes.
     */
    private var lastUpdate: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    /**
     * Set true only by the shake timer and false only by triggerMolybdomancy; onResume also uses
     * it to keep the video paused during the shake phase.
     */
    private var isParallelDetectionActive = false // Sallama tespiti aktif mi?

    // Shake detection
    private val SHAKE_THRESHOLD = 10f
    /**
     * Counted shakes must be more than a second apart, so three shakes take over two seconds.
     */
    private val SHAKE_TIMEOUT = 1000L
    private var shakeCount = 0
    private var lastShakeTime: Long = 0
    private val REQUIRED_SHAKE_COUNT = 3

    // Yere paralel tutma veya 60 saniye sonra timeout
    private var isParallelStarted = false
    private var parallelStartTime: Long = 0L
    /**
     * The flat pose must last this long without interruption; any non-flat event resets
     * isParallelStarted.
     */
    private val PARALLEL_HOLD_TIME = 1400L
    private val MAX_INTERACTION_TIME = 60000L // 60 saniye
    private var interactionStartTime: Long = 0L

    // Animation
    private var durationMs = 200L
    /**
     * Built in initContentStates before any updateUI call; updateUI returns silently for a missing
     * key.
     */
    private lateinit var contentStates: Map<ContentType, ContentState>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMolybdomancyInteractionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player = null
        sensorManager.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks and the video while in the background. onResume re-registers the
        // sensor and restarts the video unless the shake phase is waiting.
        sensorManager.unregisterListener(this)
        binding.videoMolybdomancy.pause()
    }

    override fun onResume() {
        super.onResume()

        // Sensör dinlemeye başla
        accelerometer?.also {
            // Registered even outside the shake phase; onSensorChanged drops those events at its
            // first check.
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }

        if (!isParallelDetectionActive) {
            binding.videoMolybdomancy.start()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (!isParallelDetectionActive || event == null) return
        val sensor = event.sensor ?: return
        if (sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val now = System.currentTimeMillis()
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // Yere paralel tutma (timeout yerine bu!)
        if (z < -7.5f && kotlin.math.abs(x) < 3.0f && kotlin.math.abs(y) < 3.0f) {
            if (!isParallelStarted) {
                isParallelStarted = true
                parallelStartTime = now
            } else if (now - parallelStartTime >= PARALLEL_HOLD_TIME) {
                triggerMolybdomancy()
                return
            }
        } else {
            isParallelStarted = false
        }

        // Sallama
        val diffTimeShake = now - lastUpdate
        // Samples at most about every 100 ms, since events arrive faster at the game rate.
        if (diffTimeShake > 100) {
            lastUpdate = now
            // Uses the sum of the axes, so opposite changes on two axes can cancel out.
            val speed = kotlin.math.abs(x + y + z - lastX - lastY - lastZ) /
                    diffTimeShake * 100
            if (speed > SHAKE_THRESHOLD && now - lastShakeTime > SHAKE_TIMEOUT) {
                shakeCount++
                lastShakeTime = now
                if (shakeCount >= REQUIRED_SHAKE_COUNT) {
                    triggerMolybdomancy()
                    return
                }
            }
            // Baseline updates only on sampled events, so the next speed compares against the last
            // sample.
            lastX = x
            lastY = y
            lastZ = z
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // region View Setup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentStates()
        setupSensors()


        // Any theme value other than light selects the dark video and animation.
        if (coreViewModel.preferenceStorage.theme == UIMode.LIGHT.value) {
            val path = "android.resource://${requireActivity().packageName}/${R.raw.lightmode_vid}"
            val uri = Uri.parse(path)
            binding.videoMolybdomancy.setVideoURI(uri)
            binding.lottiePhone.setAnimation(R.raw.shake_phone_light)
        } else {
            val path = "android.resource://${requireActivity().packageName}/${R.raw.darkmode_vid}"
            val uri = Uri.parse(path)
            binding.videoMolybdomancy.setVideoURI(uri)
            binding.lottiePhone.setAnimation(R.raw.shake_phone_dark)
        }

        binding.videoMolybdomancy.setOnPreparedListener { mp ->
            this@MolybdomancyInteractionFragment.player = mp
            mp?.setVolume(if (isSoundOn) 1f else 0f, if (isSoundOn) 1f else 0f)

            // Returning true marks every info event as handled.
            mp?.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (!isVideoTimerStarted) {
                        startVideoTimerForShake()
                        isVideoTimerStarted = true
                    }
                }
                true

            }
        }

        // Called before preparation; the video view starts playback once it is prepared.
        binding.videoMolybdomancy.start()

        // Fires after the resumed video plays to its end.
        binding.videoMolybdomancy.setOnCompletionListener {
            openReading()
        }

        binding.btnToggleSound.setOnClickListener { toggleSound() }

        // Back
        binding.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        coreViewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.KursunVideoPageImpression.eventName, "MolybdomancyInteractionFragment",
            Events.KursunVideoPageImpression.eventAdjustId)
    }

    private fun initContentStates() {
        // The blank SHAKE texts are never written, because updateUI sets texts only for states
        // without the shake layout.
        contentStates = mapOf(
            ContentType.INITIAL to ContentState(
                iconRes = R.drawable.ic_pour_molyb,
                title = getString(R.string.kursunVideoPageDokulmeTitle),
                subtitle = getString(R.string.kursunVideoPageDokulmeText),
                showShakeLayout = false
            ),
            ContentType.COMPLETE to ContentState(
                iconRes = R.drawable.ic_molyb_complete,
                title = getString(R.string.kursunVideoPageDoneTitle),
                subtitle = getString(R.string.kursunVideoPageDoneText),
                showShakeLayout = false
            ),
            ContentType.SHAKE to ContentState(
                iconRes = R.drawable.ic_pour_molyb,
                title = "",
                subtitle = "",
                showShakeLayout = true
            )
        )
    }

    private fun openReading() {
        // Starts the reading activity first, then pops this fragment and the entry beneath it.
        requireActivity().startActivity(ReadingFortuneActivity.starterMolybdomancyReadingIntent(requireContext()))
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
    }

    private fun setupSensors() {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Can be null; then no listener is registered and only the sixty-second timeout ends the
        // shake phase.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    // endregion

    // region UI Manipulation

    private fun showShakeInstructions() {
        updateUI(ContentType.SHAKE)

    }

    private fun hideShakeInstructions() {
        updateUI(ContentType.INITIAL)
        // The completed content appears 3000 ms after this, while the video plays again.
        startVideoTimerForComplete()
    }

    // 60 saniyede otomatik tetiklenir,
    private fun startInteractionTimer() {
        // Acts only if no other trigger has already ended the phase and the fragment is still
        // attached.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isParallelDetectionActive && isAdded) {
                triggerMolybdomancy()
            }
        }, MAX_INTERACTION_TIME)
    }

    // 5. saniyede videoyu dur, shake göster, sensörleri aktif et
    private fun startVideoTimerForShake() {
        Handler(Looper.getMainLooper()).postDelayed({
            // If the video is not playing when this fires, the callback does not enter the shake
            // phase.
            if (binding.videoMolybdomancy.isPlaying) {
                binding.videoMolybdomancy.pause()
                isParallelDetectionActive = true
                startInteractionTimer()
                showShakeInstructions()
            }
        }, videoStopTimeMs.toLong())
    }

    // triggerMolybdomancy sonrası tamamlandı içeriğini göster
    private fun startVideoTimerForComplete() {
        Handler(Looper.getMainLooper()).postDelayed({
            // False keeps the video at full opacity while it plays again.
            updateUI(ContentType.COMPLETE,false)        }, videoCompleteTimeMs.toLong()) // 3 saniye sonra complete
    }

    private fun toggleSound() {
        isSoundOn = !isSoundOn
        player?.setVolume(
            if (isSoundOn) 1f else 0f,
            if (isSoundOn) 1f else 0f
        )
        binding.btnToggleSound.setImageResource(
            if (isSoundOn) R.drawable.ic_sound_on else R.drawable.ic_sound_off
        )
    }

    private fun triggerMolybdomancy() {
        // Flat hold, shake count and timeout can all call this; the flag lets only the first one
        // through.
        if (!isParallelDetectionActive) return
        isParallelDetectionActive = false
        vibratePhone()
        hideShakeInstructions()
        // 7. saniyeden videoya devam et
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoMolybdomancy.seekTo(videoResumeTimeMs)
            binding.videoMolybdomancy.start()
        }, durationMs)
    }

    /**
     * Fades the listed views out; for SHAKE it fades the shake layout in, otherwise it fades that
     * layout out, swaps icon and texts, then fades the views back in.
     */
    private fun updateUI(content: ContentType, changeVideoAlpha: Boolean = true) {
        val state = contentStates[content] ?: return
        val viewsToAnimate = mutableListOf<View>()


        if(changeVideoAlpha){
            viewsToAnimate.add(binding.videoMolybdomancy)

        }
        viewsToAnimate.addAll(listOf(
            binding.imgTitle,
            binding.tvTitle,
            binding.tvSubTitle,
            binding.btnToggleSound
        ))

        viewsToAnimate.forEach { view->
            view.animate().alpha(0f).setDuration(durationMs)
        }
        if (state.showShakeLayout) {
            binding.lnShake.alpha = 0f
            binding.lnShake.visibility = View.VISIBLE
            binding.lnShake.animate().alpha(1f).setDuration(durationMs)
            binding.lottiePhone.playAnimation()
        } else {
            val uiAnimationEnd  = Runnable {
                binding.lottiePhone.cancelAnimation()
                binding.lnShake.visibility = View.GONE


                // Matches views by equality; the video and sound button only fade back in.
                viewsToAnimate.forEach { view ->
                    when(view) {
                        binding.imgTitle -> {
                            binding.imgTitle.setImageResource(state.iconRes)
                        }
                        binding.tvTitle -> {
                            binding.tvTitle.text = state.title
                        }
                        binding.tvSubTitle -> {
                            binding.tvSubTitle.text = state.subtitle
                        }
                    }
                    view.alpha = 0f
                    view.animate().alpha(1f).setDuration(durationMs)
                }
            }

            // The content swap runs as the end action, after the shake layout is fully
            // transparent.
            binding.lnShake.animate().alpha(0f).setDuration(durationMs).withEndAction(uiAnimationEnd)
        }
    }
    // endregion

    // region Utility

    @Suppress("DEPRECATION")
    private fun vibratePhone() {
        // API 31 and above reach the vibrator through VibratorManager; older versions use the
        // deprecated service.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireContext()
                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireContext()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // A 500 ms vibration at default amplitude, using VibrationEffect from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(500, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(500)
        }
    }

    // endregion

    // region Inner Types

    data class ContentState(
        val iconRes: Int,
        val title: String,
        val subtitle: String,
        val showShakeLayout: Boolean = false
    )

    enum class ContentType { INITIAL, COMPLETE, SHAKE }

    // endregion

    companion object {
        /**
         * Sets an empty argument bundle; the fragment reads no arguments.
         */
        fun createInstance(): MolybdomancyInteractionFragment {
            val fragment = MolybdomancyInteractionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
