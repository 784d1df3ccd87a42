/*
 * Shows a palm photo upright and animates four progress bars to random targets, one after another,
 * while swapping filter overlays, then reveals a button that opens the reading screen. onResume
 * builds the random targets and chains getProgress calls. Each call runs on its own background
 * thread, and its callback sets the filter for the finished stage and starts the next bar. After
 * the fourth bar, setAnalyzedUI posts a delayed reveal on the main looper. progressList is created
 * in onResume and passed on by onGetReadingClick.
 */
package com.melvolio.app.ui.fortune.palmreading

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentPalmReadingBinding
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import java.io.IOException

class PalmReadingFragment : Fragment() {
    private lateinit var binding: FragmentPalmReadingBinding

    private var photo: String? = null
    /**
     * Sleep time for each one-unit bar step, and also the multiplier for the final reveal delay.
     */
    private var delayMs: Long = 10

    private var progressList: ArrayList<Int>? = null

    companion object {
        private const val PHOTO_FILE = "photoFile"

        fun createInstance(photoFile: String): PalmReadingFragment {
            val fragment = PalmReadingFragment()
            val bundle = Bundle()
            bundle.putString(PHOTO_FILE, photoFile)
            fragment.arguments = bundle
            // The field is set directly, but it is lost if the fragment is recreated, so
            // onViewCreated falls back to the arguments bundle.
            fragment.photo = fragment.arguments?.getString(PHOTO_FILE)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPalmReadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Get the rotation of the image from it's EXIF data
     * */
    private fun getRotationFromExif(imagePath: String): Int {
        var rotation = 0
        try {
            val exif = ExifInterface(imagePath)
            // Any orientation other than the three rotations, including mirrored values and a
            // missing tag, leaves rotation at 0; an IOException also gives 0.
            when (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotation
    }

    /**
     * Rotate the bitmap using a matrix with the specified rotation
     * */
    private fun rotateBitmap(original: Bitmap, rotation: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // With rotation 0 the matrix is the identity, so the result matches the original's size
        // and content.
        return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    }

    override fun onResume() {
        super.onResume()
        if (!isAdded) {
            return
        }
        with(binding) {
            with(incBars) {
                // A new list is made on every resume, so coming back to the fragment restarts all
                // bars with fresh targets and new threads.
                progressList = generateRandomList()
                progressList?.let { listProgress ->
                    getProgress(listProgress[0], progress1) {
                        setImageFilter(0)
                        getProgress(listProgress[1], progress2) {
                            setImageFilter(1)
                            getProgress(listProgress[2], progress3) {
                                setImageFilter(2)
                                getProgress(listProgress[3], progress4) {
                                    setImageFilter(3)
                                    // The elvis fallback only applies to an empty list, which
                                    // generateRandomList does not return.
                                    val max = listProgress.maxOrNull() ?: 1
                                    setAnalyzedUI(max)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *  Generate 4 random int number in a range. (50->99)
     * */
    private fun generateRandomList(): ArrayList<Int> {
        val output = ArrayList<Int>(4)
        for (i in 0..3) {
            val range = 50..99
            // Both ends are inclusive, so each value falls between 50 and 99.
            val randomValue = range.random()
            output.add(randomValue)
        }
        return output
    }

    /**
     * Show the palm filter image of the given stage (0..3) on the UI thread
     * */
    private fun setImageFilter(group: Int) {
        // This runs inside getProgress callbacks on a background thread, so the change is posted
        // to the UI thread; with no attached activity it is skipped.
        activity?.runOnUiThread {
            when (group) {
                0 -> binding.imgPalmPhotoFilter.setImageResource(R.drawable.palm_analyzer_filter_1)
                1 -> binding.imgPalmPhotoFilter.setImageResource(R.drawable.palm_analyzer_filter_2)
                2 -> binding.imgPalmPhotoFilter.setImageResource(R.drawable.palm_analyzer_filter_3)
                3 -> binding.imgPalmPhotoFilter.setImageResource(R.drawable.palm_analyzer_filter_4)
            }
        }
    }

    /**
     * limit = The progress we want progressbar to get into.
     *
     * bar = the progress bar associated with this thread
     *
     * function = the callback we will execute when done.
     * */
    private fun getProgress(
        limit: Int,
        bar: ProgressBar,
        function: () -> Unit,
    ) {
        var progressBarStatus = 0
        var dummy = 0
        // Advances the bar by one step every delayMs on a background thread
        Thread {
            // The bar moves one unit per loop, so a limit of 70 with delayMs 10 takes about 700 ms
            // before the callback runs.
            while (progressBarStatus < limit) {
                try {
                    // The counter is raised before sleeping, so an interrupted sleep still
                    // advances the bar.
                    dummy++
                    Thread.sleep(delayMs)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                progressBarStatus = dummy
                bar.progress = progressBarStatus
            }
            // The callback runs on this background thread, not the main thread.
            function.invoke()
        }.start()
    }

    fun onGetReadingClick(view: View) {
        val intent = ReadingFortuneActivity.starterPalmReadingIntent(requireContext(), progressList)
        requireActivity().startActivity(intent)
        // The back stack is popped twice after the reading activity is started.
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
    }

    fun onBackClick(v: View) {
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imgBack.setOnClickListener { onBackClick(it) }
            btnGetReading.setOnClickListener { onGetReadingClick(it) }
            (photo ?: arguments?.getString(PHOTO_FILE))?.let { photo ->
                val rotation = getRotationFromExif(photo)
                // If the file cannot be decoded, the photo is left unset, but the bars below are
                // still shown.
                val bitmap: Bitmap = BitmapFactory.decodeFile(photo) ?: return@let
                val fixedBitmap: Bitmap = rotateBitmap(bitmap, rotation)
                imgPalmPhoto.setImageBitmap(fixedBitmap)
            }
            incBars.clPalmReadingBars.visibility = View.VISIBLE
        }
    }

    private fun setAnalyzedUI(maxProgressValue: Int) {
        // The delay is counted from when the fourth bar finishes. For example, a max of 99 with
        // delayMs 10 waits a further 990 ms.
        val delay: Long = maxProgressValue.times(delayMs)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.btnGetReading.visibility = View.VISIBLE
            binding.imgCorrect.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        }, delay)
    }
}
