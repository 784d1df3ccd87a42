/*
 * Shows a birth chart image passed in as an argument, a list of planet info cards, a description
 * that expands and collapses, and an optional banner configured remotely. To share, tapping share
 * swaps the visible layout for a share layout and waits for one layout pass. It then draws the
 * fragment's root view into the bitmap field and opens a bottom sheet whose buttons write that
 * bitmap to a cached JPEG. The JPEG is sent through a FileProvider URI to Instagram stories or the
 * system chooser, and dismissing the sheet swaps the layouts back. The expandable text works by
 * makeTextViewResizable and addClickablePartTextViewResizable calling each other, with the full
 * text kept in the view's tag.
 */
package com.melvolio.app.ui.horoscope.birthchart

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentBirthchartBinding
import com.melvolio.app.ui.horoscope.adapter.BirthChartInfoAdapter
import com.melvolio.app.ui.horoscope.adapter.NatalChartInfoDataModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.ViewMoreSpannable
import com.melvolio.app.util.appInstalledOrNot
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PageAdType

import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import java.io.File
import java.io.FileOutputStream


class BirthChartFragment : Fragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentBirthchartBinding
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var materialDialog: MaterialDialog
    /**
     * Assigned only in screenShot, which runs inside the share layout listener before the bottom
     * sheet opens; the share buttons read it, so it is always set by the time they can be tapped.
     */
    private lateinit var bitmap: Bitmap

    companion object {

        /**
         * Stores the chart image source under "birthChart" and sets "showBanner" to true; an
         * instance built any other way without that key gets false from getBoolean, so it shows no
         * banner ad.
         */
        fun newInstance(birthChart: String?) =
            BirthChartFragment().apply {
                arguments = Bundle().apply {
                    putString("birthChart", birthChart)
                    putBoolean("showBanner", true)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the saved app language before inflating, so the strings below resolve in that
        // language, falling back to English when no preference is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            viewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentBirthchartBinding.inflate(inflater, container, false)
        val arg = parseArgument(arguments)
        // The same argument is loaded twice, once into the hidden share layout and once into the
        // visible chart, each decoded at 500x500.
        val requestBuilder = Glide.with(requireActivity())
            .load(arg)
            .apply(
                RequestOptions().override(
                    500,
                    500
                )
            )
        requestBuilder.into(binding.incBirthChartShare.imgBirthShare)
        binding.incBirtChart.imgBtnClose.setOnClickListener { closeFragment() }
        binding.incBirtChart.imgShare.setOnClickListener {
            viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
                "NatalChartShareClick",
                "NatalChartShareClick"
            )
            // Changing visibility triggers a new layout, so the listener below fires only after
            // the share layout has been measured and can be captured.
            binding.incBirtChart.clBirthChart.visibility = View.GONE
            binding.incBirthChartShare.clBirthChartShare.visibility = View.VISIBLE
            val shareObserver = binding.incBirthChartShare.clBirthChartShare.viewTreeObserver
            shareObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself first so each tap captures and opens the sheet only once,
                    // instead of again on every later layout pass.
                    binding.incBirthChartShare.clBirthChartShare.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    // Captures the fragment's whole root view, not just the share container; if
                    // the view is already gone, no bitmap is taken.
                    view?.let { screenShot(it) }
                    socialShareBottomSheet()
                }
            })
        }
        val request = Glide.with(requireActivity())
            .load(
                arg
            )
            .apply(
                RequestOptions().override(
                    500,
                    500
                )
            )
        request.into(binding.incBirtChart.imgBirth)
        getNatalChartInfo()
        val text = getString(R.string.natalChartReadMore)

        // Starts collapsed at 3 lines with the read-more label; viewMore true means the next tap
        // expands the text.
        makeTextViewResizable(binding.incBirtChart.tvNatalChartDetail, 3, text, true)
        val birthChart = viewModel.firebaseRemoteConfigDataSource.customBannerSettings()?.birthchart
        if (birthChart != null) {
            // The image loads only when isEnabled is true, but the click listener below is
            // attached whenever the config object exists.
            if (birthChart.isEnabled == true) {
                val birthChartRequest = Glide.with(requireActivity())
                    .load(birthChart.imageURL ?: "")
                    .apply(
                        RequestOptions().override(
                            2500,
                            500
                        )
                    )
                birthChartRequest.into(binding.incBirtChart.imgAd)
            }
            binding.incBirtChart.imgAd.setOnClickListener {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(birthChart.deeplink))
                startActivity(intent)
            }
        }

        // Both conditions must hold: the page ad must be active for this page, and the fragment
        // must have been created with showBanner set, as newInstance does.
        if (viewModel.isPageAdActive(PageAdType.BirthChartView) && arguments?.getBoolean(
                "showBanner"
            ) == true
        ) {
            MainApplication.instance?.adsManager?.apply {
                setAdContainer(binding.adContainer, true)
            }
        }

        return binding.root
    }

    /**
     * Returns null when there is no bundle or no "birthChart" key.
     */
    private fun parseArgument(argument: Bundle?): String? {
        return argument?.let { it.getString("birthChart") }
    }

    /**
     * Builds ten models whose texts are resource name strings, for example i = 3 gives
     * "birthChartPlanet3Name" with image planets[2], so the planetsImage array needs at least ten
     * entries. The adapter starts with the one-item list, and onResizeClick switches it to the
     * short list on true and to the full list on false.
     */
    private fun getNatalChartInfo() {
        val natalChartInfoList = ArrayList<NatalChartInfoDataModel>()
        val natalChartInfoReadMoreList = ArrayList<NatalChartInfoDataModel>()
        val planetImage = resources.getStringArray(R.array.planetsImage)
        val planets = planetImage.toList()
        for (i in 1..10) {
            val model = NatalChartInfoDataModel(
                title = "birthChartPlanet${i}Name",
                subTitle = "birthChartPlanet${i}Heading",
                info = "birthChartPlanet${i}Keywords",
                imageName = planets[i - 1]
            )
            natalChartInfoList.add(model)
            // Only planet 1 appears in the collapsed list.
            if (i == 1) {
                natalChartInfoReadMoreList.add(model)
            }
        }
        val adapter = BirthChartInfoAdapter(
            requireContext(),
            natalChartInfoReadMoreList
        )
        binding.incBirtChart.rvNatalChartInfo.adapter = adapter
        adapter.onResizeClick = {
            if (it) {
                adapter.setList(natalChartInfoReadMoreList)
            } else {
                adapter.setList(natalChartInfoList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the same landing page flag that closeFragment clears, so it is reset however the
        // fragment goes away.
        viewModel.preferenceStorage.isOpenHoroscopeLandingPage = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.navigateToHeaderAll(false)
    }

    private fun socialShareBottomSheet() {
        materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        materialDialog.customView(
            R.layout.layout_social_share_dialog,
            scrollable = true,
            horizontalPadding = true
        )
        materialDialog.cornerRadius(12F)
        // Ties the dialog to this fragment's lifecycle so the library can dismiss it along with
        // the fragment.
        materialDialog.lifecycleOwner(this)
        materialDialog.show()
        // Reverses the swap made when share was tapped, so the normal chart shows again however
        // the sheet closes.
        materialDialog.setOnDismissListener {
            binding.incBirtChart.clBirthChart.visibility = View.VISIBLE
            binding.incBirthChartShare.clBirthChartShare.visibility = View.GONE
        }
        // The custom view exists only after customView has been called above.
        val customView2 = materialDialog.getCustomView()
        customView2.findViewById<TextView>(R.id.tvHarmonyShareTitle).text =
            getString(R.string.birthChartShareTitle)
        customView2.findViewById<ImageView>(R.id.imgInstagramShare).setOnClickListener {
            shareStoryInstagram(bitmap)
        }
        // This button, the Twitter button and the Facebook button all open the same system
        // chooser; none of them targets a specific app.
        customView2.findViewById<ImageView>(R.id.imgThreePoints).setOnClickListener {
            socialShare(
                bitmap
            )
        }
        customView2.findViewById<ImageView>(R.id.imgTwitterShare).setOnClickListener {
            socialShare(bitmap)
        }
        customView2.findViewById<ImageView>(R.id.imgFacebookShare).setOnClickListener {
            socialShare(bitmap)
        }
    }

    // Shares to an Instagram story when the app is installed, otherwise falls back to the system share sheet.
    private fun shareStoryInstagram(bitmap: Bitmap) {
        if (appInstalledOrNot(requireContext(), "com.instagram.android")) {
            viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
                "NatalChartShareComplete",
                "NatalChartShareComplete"
            )
            // Writes the bitmap to the cached JPEG and gets a content URI for Instagram to read.
            val uriToImage = getImageToShare(bitmap)!!
            val storiesIntent: Intent =
                Intent("com.instagram.share.ADD_TO_STORY").apply {
                    type = "image/jpeg"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setPackage("com.instagram.android")
                    putExtra("interactive_asset_uri", uriToImage)
                    putExtra(
                        "content_url",
                        "something"
                    )
                }

            // Grants read access to the Instagram package directly, in addition to the flag set on
            // the intent.
            requireContext().grantUriPermission(
                "com.instagram.android",
                uriToImage,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
            startActivity(storiesIntent)
        } else {
            socialShare(bitmap)
        }
    }

    private fun getImageToShare(bitmap: Bitmap): Uri? {
        // Uses the fixed name shared_image.jpeg in an "images" folder under the cache directory
        // that FacebookSdk reports, so each share overwrites the previous file; mkdirs does
        // nothing if the folder already exists.
        val imagefolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imagefolder.mkdirs()
            val file = File(imagefolder, "shared_image.jpeg")
            val outputStream = FileOutputStream(file)
            // Compresses the bitmap as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            // The authority must match a FileProvider declared for the app, and the URI stays null
            // if the fragment has no context.
            uri = context?.let {
                FileProvider.getUriForFile(
                    it,
                    "com.melvolio.app.provider",
                    file
                )
            }
        } catch (e: Exception) {
            // On any failure, shows the exception message as a toast and returns null.
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    private fun socialShare(bitmap: Bitmap) {
        viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
            "NatalChartShareComplete",
            "NatalChartShareComplete"
        )
        val uriToImage = getImageToShare(bitmap)!!
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uriToImage)
            putExtra(Intent.EXTRA_TEXT, "")
            putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            type = "image/jpeg"
        }
        // Wraps the send intent in a chooser with an empty title, so the user picks the target
        // app.
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    private fun screenShot(view: View) {
        // Sizes the bitmap to the view's measured size; this runs after a layout pass, so width
        // and height are already set.
        bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
    }

    // Cuts the text after maxLine lines (once laid out) and appends a clickable expand/collapse label.
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {
        // Saves the original full text only on the first call; later calls find the tag already
        // set, so the click handler can always restore the full text even after truncation.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // tv.layout and lineCount are only usable after layout, so the truncation waits for the
        // next pass and then unregisters itself.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                var lineEndIndex: Int
                val text: String
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text =
                        tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() +
                                "... " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text =
                        tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() +
                                "... " + expandText
                } else {
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text =
                        tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                }
                tv.text = text
                // Without LinkMovementMethod, taps on the clickable span would not be delivered.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(
                            tv.text.toString()
                        ), tv, lineEndIndex, expandText, viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        // Attaches the click span to the first occurrence of the label, and only if the label is
        // present.
        if (str.contains(spanableText)) {
            ssb.setSpan(object : ViewMoreSpannable(requireContext()) {
                override fun onClick(widget: View) {
                    // Reassigning layout params and setting new text cause another layout pass,
                    // which the listener registered by makeTextViewResizable waits for.
                    tv.layoutParams = tv.layoutParams
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    // Toggles the text: an expanded view gets maxLine -1 and the shorten label,
                    // and a collapsed view goes back to 3 lines with the read-more label.
                    if (viewMore) {
                        val text = getString(R.string.natalChartShorten)
                        makeTextViewResizable(tv, -1, text, false)
                    } else {
                        val text = getString(R.string.natalChartReadMore)
                        makeTextViewResizable(tv, 3, text, true)
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    private fun closeFragment() {
        // Clears the landing page flag before popping this fragment off the navigation back stack.
        viewModel.preferenceStorage.isOpenHoroscopeLandingPage = false
        NavHostFragment.findNavController(this).popBackStack()
    }
}
