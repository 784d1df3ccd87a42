/*
 * Shows a natal chart screen: the chart image, a list of planet and sign pairs, and a fixed list
 * of planet energies read from resources. The activity-scoped view model supplies both the natal
 * chart response and the stored flags, and each response fills the visible views and a hidden
 * duplicate "save" layout. The download button swaps the scroll content for that save layout,
 * waits one second, draws the fragment's root view into a bitmap and writes it as a PNG into the
 * public Pictures directory. The normal layout comes back whether the write succeeds or fails. A
 * stored flag keeps the chart dimmed, with a zoom hint, until the first tap sets it.
 */
package com.melvolio.app.ui.astrology

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentNatalInfoAstrologyBinding
import com.melvolio.app.ui.astrology.adapter.NatalChartInfoModel
import com.melvolio.app.ui.astrology.adapter.NatalInfoAstrologyAdapter
import com.melvolio.app.ui.astrology.adapter.PlanetsEnergiesListAdapter
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.horoscope.adapter.NatalChartInfoDataModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@AndroidEntryPoint
class NatalInfoAstrologyFragment : Hilt_NatalInfoAstrologyFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNatalInfoAstrologyBinding

    /**
     * Scoped to the activity, so the natal response and preference storage are shared with other
     * fragments of that activity.
     */
    private val astrologyViewModel: AstrologyViewModel by activityViewModels()

    /**
     * Replaced on every response, and the same instance backs both the visible list and the save
     * layout's list.
     */
    private var adapter: NatalInfoAstrologyAdapter? = null

    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment reads no launch parameters.
         */
        fun createInstance(): NatalInfoAstrologyFragment {
            return NatalInfoAstrologyFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout's strings resolve in the stored app language, or in
        // Language.EN's value when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            astrologyViewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentNatalInfoAstrologyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgNatalDownload.setOnClickListener {
            takeScreenShot()
        }

        binding.imgClose.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.imgNatalChart.setOnClickListener {
            clickNatalChart()
        }

        setPlanetsEnergiesList()

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a null response
        // is skipped and leaves the earlier content in place.
        astrologyViewModel.getNatalChartResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                val list = arrayListOf<NatalChartInfoModel>()
                // A null natalChart gives an empty list, and a null entry still adds a model whose
                // planet and sign are null.
                response.data?.natalChart?.forEach {
                    list.add(
                        NatalChartInfoModel(
                            planetName = it?.planet,
                            zodiacSignName = it?.sign
                        )
                    )
                }
                setNatalInfoList(list)
                setNatalChartImg(response.data?.birthChart)
            }
        }
    }

    fun clickNatalChart() {
        // Only the first tap has an effect: it stores the flag, makes the chart fully opaque and
        // hides the zoom hint; later taps do nothing.
        if (astrologyViewModel.preferenceStorage.isTouchedNatalChart.not()){
            astrologyViewModel.preferenceStorage.isTouchedNatalChart = true
            binding.lnNatalChart.alpha = 1f
            binding.imgZoomIn.visibility = View.GONE
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap) {

        // Kept as a one-element array because scanFile takes an array of paths.
        val path = arrayOf("")
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()

        val timeStamp = SimpleDateFormat("dd-MM-yyyy-hh-mm-ss").format(Date())
        val fileName = "screenshot-$timeStamp.png"

        val myDir = File(root, fileName)
        try {
            val out = FileOutputStream(myDir)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            val context = requireContext()
            path[0] = myDir.toString()
            // Registers the new file with the media store so gallery apps can list it; the null
            // callback means no completion is reported.
            MediaScannerConnection.scanFile(context, path, arrayOf("image/png"), null)

            // The normal layout is restored once the write is done.
            binding.incNatalSave.clNatalSave.visibility = View.GONE
            binding.nestedScrollTransit.visibility = View.VISIBLE

        } catch (e: Exception) {
            // The catch repeats the restore, so a failed write never leaves the screen showing
            // only the save layout.
            e.printStackTrace()
            binding.incNatalSave.clNatalSave.visibility = View.GONE
            binding.nestedScrollTransit.visibility = View.VISIBLE
        }
    }

    private fun screenShot(view: View) {
        // Sized to the view's current width and height; createBitmap throws if either is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        saveImageToGallery(bitmap)
    }


    fun takeScreenShot() {
        // The save layout must be the visible content when the delayed capture draws the root
        // view.
        binding.incNatalSave.clNatalSave.visibility = View.VISIBLE
        binding.nestedScrollTransit.visibility = View.GONE
        // Give the save layout time to show before capturing the view
        Handler(Looper.getMainLooper()).postDelayed({
            // Skipped if the fragment's view was destroyed during the one-second delay.
            view?.let { screenShot(it) }
        }, 1000)
    }

    private fun setNatalChartImg(imageUrl: String?) {

        // Runs on every response, so the dimmed state (alpha 0.2) and the zoom hint return until
        // the flag is stored.
        if (astrologyViewModel.preferenceStorage.isTouchedNatalChart.not()){
            binding.lnNatalChart.alpha = 0.2f
            binding.imgZoomIn.visibility = View.VISIBLE
        }

        // The same URL is loaded into both the visible image and the save layout's copy.
        Glide.with(this)
            .load(imageUrl)
            .into(binding.imgNatalChart)

        Glide.with(this)
            .load(imageUrl)
            .into(binding.incNatalSave.imgNatalChartSave)
    }

    private fun setNatalInfoList(natalChartList: ArrayList<NatalChartInfoModel>) {
        adapter = NatalInfoAstrologyAdapter(requireContext(), natalChartList)
        binding.rvNatalInfo.adapter = adapter

        binding.incNatalSave.rvNatalInfoSave.adapter = adapter
    }

    private fun setPlanetsEnergiesList() {
        val list = arrayListOf<NatalChartInfoDataModel>()

        // The image-name array must hold at least ten entries, because the loop reads indices 0 to
        // 9.
        val imageName = resources.getStringArray(R.array.planetsEnergiesImage).asList()
        // Builds ten entries, for i from 1 to 10; for example, i = 3 gives keys
        // "birthChartPlanetName3", "birthChartPlanetHeading3" and "birthChartPlanetKeywords3",
        // with image imageName[2].
        for (i in 1 until 11) {
            list.add(
                NatalChartInfoDataModel(
                    title = "birthChartPlanet".plus("Name".plus(i)),
                    subTitle = "birthChartPlanet".plus("Heading".plus(i)),
                    info = "birthChartPlanet".plus("Keywords".plus(i)),
                    imageName = imageName[i - 1]
                )
            )
        }
        binding.rvPlanetsEnergies.adapter = PlanetsEnergiesListAdapter(requireContext(), list)
    }
}
