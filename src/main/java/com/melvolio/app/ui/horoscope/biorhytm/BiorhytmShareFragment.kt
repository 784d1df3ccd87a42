/*
 * Reads a biorhythm item and its row position from the navigation arguments and fills the share
 * card with its label, text, percentage and bar. Each share or download tap first draws the
 * lnBiorhtym layout into a bitmap, so the picture matches what is on screen at that moment.
 * Sharing writes that bitmap to one cached JPEG and passes a FileProvider URI either to
 * Instagram's story intent or to a system chooser. The activity-scoped MainViewModel is used here
 * only to log analytics events.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.FacebookSdk
import com.melvolio.app.databinding.FragmentBiorhytmShareBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.appInstalledOrNot
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.getTitleValue
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * One biorhythm row (physical, emotional, intellectual…) laid out to be shared as a picture:
 * to an Instagram story, through the system share sheet, or saved to the gallery.
 */
@AndroidEntryPoint
class BiorhytmShareFragment : Hilt_BiorhytmShareFragment() {
    private lateinit var binding: FragmentBiorhytmShareBinding
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBiorhytmShareBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was opened without an argument bundle.
        val args = BiorhytmShareFragmentArgs.fromBundle(requireArguments())
        val item = args.biorhythmData
        val share = binding.incBiorhytmShare
        // A null item or title falls back to an empty string before the label lookup.
        share.tvLabel.text = getString(getTitleValue(requireContext(), item?.title ?: ""))
        share.tvInfo.text = Html.fromHtml(item?.text ?: "")
        // The percent sign comes first: a value of 72 shows as "%72", and a null item shows "%0".
        share.tvPercent.text = "%" + (item?.value ?: 0)
        share.btnShare.visibility = View.GONE
        // The row's own bar (the first three rows each have one) shows the value at once.
        val bar = when (args.position) {
            0 -> share.progressBar1
            1 -> share.progressBar2
            2 -> share.progressBar3
            else -> null
        }
        bar?.visibility = View.VISIBLE
        // The bar takes the same value as the text, with 0 when the item is null.
        bar?.progress = item?.value ?: 0
        binding.tvDate.text = getCurrentDate("dd MMMM yyyy")

        binding.imgBtnClose.setOnClickListener { findNavController().popBackStack() }
        binding.imgBtnInstagram.setOnClickListener { shareStoryInstagram(screenShot(binding.lnBiorhtym)) }
        // Twitter and Facebook taps both go through the generic chooser rather than a targeted app
        // intent.
        binding.imgBtnTwitter.setOnClickListener { socialShare(screenShot(binding.lnBiorhtym)) }
        binding.imgBtnFacebook.setOnClickListener { socialShare(screenShot(binding.lnBiorhtym)) }
        binding.imgDowload.setOnClickListener { download(screenShot(binding.lnBiorhtym)) }
        return binding.root
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap rejects a width or height of
     * zero.
     */
    private fun screenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun download(bitmap: Bitmap) {
        viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost("BiorhythmShareDownload", "BiorhythmShareDownload")
        // Saves to the device gallery with the title "biorhythm" and an empty description.
        MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "biorhythm", "")
        Toast.makeText(context, "✓", Toast.LENGTH_SHORT).show()
    }

    private fun socialShare(bitmap: Bitmap) {
        viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost("BiorhythmShareComplete", "BiorhythmShareComplete")
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, getImageToShare(bitmap))
        intent.type = "image/jpeg"
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun shareStoryInstagram(bitmap: Bitmap) {
        // Without Instagram installed, the story button falls back to the generic chooser.
        if (!appInstalledOrNot(requireContext(), "com.instagram.android")) {
            socialShare(bitmap)
            return
        }
        val uri = getImageToShare(bitmap)
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.type = "image/jpeg"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setPackage("com.instagram.android")
        intent.putExtra("interactive_asset_uri", uri)
        // The explicit grant to the Instagram package adds to the intent flag, so that package can
        // read the URI.
        requireContext().grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    private fun getImageToShare(bitmap: Bitmap): Uri? {
        val imagefolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imagefolder.mkdirs()
            val file = File(imagefolder, "shared_image.jpeg")
            // Every call writes the same file name, so each share replaces the previous image,
            // compressed as JPEG at quality 90.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The authority string has to match the provider declared for this app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(requireContext(), "com.melvolio.app.provider", file)
        } catch (e: Exception) {
            // Any failure in the steps above is shown as a toast, and the method then returns a
            // null URI.
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }
}
