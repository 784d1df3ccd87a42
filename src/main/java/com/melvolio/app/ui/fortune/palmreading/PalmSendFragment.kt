/*
 * Shows a live camera preview so the user can photograph a palm, then opens PalmReadingFragment
 * with the URL that PalmReadingManager reports after a capture. On view creation a new manager is
 * built and its callbacks are wired. The camera permission is then requested: if granted, the
 * camera starts; if denied, a settings dialog appears. The hint text also starts rotating, and
 * analytics timers begin. handlerText is shared by setTextAnim, palmDetected and onDestroyView,
 * and it must be created in onViewCreated before any capture callback can call palmDetected.
 */
package com.melvolio.app.ui.fortune.palmreading

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.Preview
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentPalmSendBinding
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.enums.Events
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PalmSendFragment : Hilt_PalmSendFragment(), PalmReadingManager.PalmReadingListener {

    private lateinit var palmReadingManager: PalmReadingManager

    private lateinit var binding: FragmentPalmSendBinding

    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    private lateinit var handlerText: Handler

    private lateinit var handlerTimeOnPage: Handler

    /**
     * Called by the manager when it binds the preview, so binding must already be inflated;
     * otherwise the lateinit throws.
     */
    override fun getPreviewSurfaceProvider(): Preview.SurfaceProvider = binding.viewCamera.surfaceProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPalmSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the self-reposting hint runnable, which would otherwise keep animating a view
        // whose binding belongs to a destroyed view.
        if (::handlerText.isInitialized) handlerText.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The manager is created in onViewCreated; it is only stopped here if a view was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::palmReadingManager.isInitialized) palmReadingManager.stopCamera()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When this fragment returns from the back stack, onViewCreated runs again, so the camera
        // of the previous manager is stopped before that manager is replaced.
        if (::palmReadingManager.isInitialized) palmReadingManager.stopCamera()
        palmReadingManager = PalmReadingManager(requireContext(), this, this)

        // Hint rotation is stopped first; a null URL only stops it and does not navigate.
        palmReadingManager.onImageCaptured = {
            palmDetected()
            openPalmReading(it)
        }

        palmReadingManager.onImageCaptureError = {
        }

        // Writes one line per detection as label, confidence and a newline; for example, two
        // detections give two lines in mlTest.
        palmReadingManager.onPalmDetected2 = {
            var text = ""
            it.forEach { detection ->
                text += detection.label + " " + detection.confidence + " " + "\n"
            }
            binding.mlTest.text = text
        }


        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    palmReadingManager.startCamera()
                } else {
                    openSettings()
                }
            }

        // When the permission is already granted, the callback receives true without a prompt, so
        // the camera starts on every view creation.
        requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)

        // Called on the main thread here, so this runs at once, and handlerText exists before
        // onViewCreated returns.
        requireActivity().runOnUiThread { setTextAnim() }

        binding.imgBtnBack.setOnClickListener { parentFragmentManager.popBackStack() }

        // Scoped to the view lifecycle, so each event is logged only if the view is still alive
        // after the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            sendEvent(Events.palmistry_5seconds)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(10000)
            sendEvent(Events.palmistry_10seconds)
        }
    }

    /**
     * Both buttons dismiss the dialog and pop this fragment, so a denied permission always leaves
     * this screen.
     */
    private fun openSettings() {
        AlertDialog.Builder(requireContext()).create().apply {
            val view = this@PalmSendFragment.layoutInflater.inflate(
                R.layout.layout_dialog_permisson_error, null
            )
            val settings: TextView = view.findViewById(R.id.tvSettings)
            val close: TextView = view.findViewById(R.id.tvClose)
            val title: TextView = view.findViewById(R.id.tvTitle)
            setView(view)
            settings.setOnClickListener {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this@PalmSendFragment.context?.packageName, null)
                )
                // Needed to start an activity outside the current task's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

                dismiss()
                parentFragmentManager.popBackStack()
            }

            close.setOnClickListener {
                dismiss()
                parentFragmentManager.popBackStack()
            }
            show()
        }
    }

    private fun openPalmReading(url: String?) {
        url?.let {
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out)
                // Back navigation restores this fragment, and its view is recreated, which
                // requests the permission and starts the camera again.
                addToBackStack("PalmReadingFragment")
                replace(R.id.fragmentContainerView, PalmReadingFragment.createInstance(url))
                setReorderingAllowed(true)
                commit()
            }
        }
    }


    private fun palmDetected() {
        // Relies on setTextAnim having initialised handlerText in onViewCreated.
        handlerText.removeCallbacksAndMessages(null)
    }

    private fun sendEvent(event: Events) {
        // Every event is tagged with this fragment's name as the screen.
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
            event.eventAdjustId, "PalmSendFragment", event.eventName
        )
    }

    private fun setTextAnim() {
        val textList = listOf<String>(
            getString(R.string.palmistryTakePhotoTexts1),
            getString(R.string.palmistryTakePhotoTexts2),
            getString(R.string.palmistryTakePhotoTexts3)
        )
        var currentIndex = 0

        handlerText = Handler(Looper.getMainLooper())

        // The first swap happens after 3 s, then every 4 s: a 500 ms fade-out, a text change, and
        // a 500 ms fade-in. The index cycles 0, 1, 2, 0 and so on. The runnable re-posts itself
        // until its callbacks are removed.
        handlerText.postDelayed(object : Runnable {
            override fun run() {
                binding.tvTakePhoto.animate().alpha(0f).setDuration(500).withEndAction {
                    binding.tvTakePhoto.text = textList[currentIndex]
                    binding.tvTakePhoto.animate().alpha(1f).setDuration(500).start()

                    currentIndex = (currentIndex + 1) % textList.size

                }
                handlerText.postDelayed(this, 4000)
            }
        }, 3000)
    }

    companion object {
        /**
         * No arguments are passed; the bundle is empty.
         */
        fun createInstance(): PalmSendFragment {
            val fragment = PalmSendFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
