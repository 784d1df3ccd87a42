/*
 * Shows a swipeable carousel of share resources that ShareViewModel loads, and lets the user share
 * the current page's image or permalink, either as an Instagram story or through the system
 * chooser. Every share path starts its activity with request code 0x7. On return, onActivityResult
 * sets isShowGoldAnimation and asks ShareViewModel to record the share for the selected resource.
 * When the share response arrives with that flag set, the fragment stores the share time, plays a
 * coin-drop animation and navigates up once it ends; otherwise the response message appears in a
 * snackbar. The selected resource defaults to the first loaded item and is replaced whenever the
 * adapter reports a selection.
 */
package com.melvolio.app.ui.shareandwin

import android.animation.Animator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.facebook.FacebookSdk
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentShareWinBinding
import com.melvolio.app.model.api.Resource
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.appInstalledOrNot
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.showSnackBarError

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.abs

@AndroidEntryPoint
class ShareAndWinFragment : Hilt_ShareAndWinFragment(), ShareWinViewPagerAdapter.shareWinViewPagerAdapterListener {
    var adapter: ShareWinViewPagerAdapter? = null
    var bitmap: Bitmap? = null
    /**
     * Stays null until the resource list arrives; while null, share intents carry null extras and
     * onActivityResult sends no share request.
     */
    private var shareAndWinModel: Resource? = null
    private var uri: Uri? = null
    private lateinit var binding: FragmentShareWinBinding
    private val viewModel by viewModels<MainViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Set just before getShare so the next shareResponse plays the reward instead of a snackbar;
     * getGoldAnimation clears it again.
     */
    private var isShowGoldAnimation: Boolean = false



    /**
     * Compresses the bitmap to JPEG at quality 90 under a fixed file name in the SDK cache's
     * images folder, so each share overwrites the previous one. It returns a FileProvider content
     * URI, or null if the fragment has no context or any step throws, in which case a toast shows
     * the message.
     */
    private fun getImageToShare(bitmap: Bitmap): Uri? {
        val imagefolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imagefolder.mkdirs()
            val file = File(imagefolder, "shared_image.jpeg")
            val outputStream = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
            uri = context?.let { FileProvider.getUriForFile(it, "com.melvolio.app.provider", file) }
        } catch (e: Exception) {
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    private fun getViewPager() {
        binding.vpShareWin.apply {
            this.setClipToPadding(false)
            this.setPadding(10, 10, 10, 10)
            this.offscreenPageLimit = 3
            // Pixel offset pulling neighbours inward, e.g. pageMargin 20px plus offset 30px gives
            // 50px, so the page at position 1 is moved 50px left.
            val nextItemVisibleSpace =
                this@ShareAndWinFragment.resources.getDimension(R.dimen.pageMargin) +
                    this@ShareAndWinFragment.resources.getDimension(R.dimen.offset)
            // Shifts neighbouring pages into view and shrinks them vertically
            val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                page.translationX = -nextItemVisibleSpace * position
                // Position 0 keeps full height, ±1 gives 0.75, ±2 gives 0.5.
                page.scaleY = 1 - abs(position) * 0.25f
            }
            binding.vpShareWin.setPageTransformer(pageTransformer)

            val horizontalSpacingDecoration =
                HorizontalMarginItemDecoration(this@ShareAndWinFragment.context, R.dimen.offset)

            binding.vpShareWin.addItemDecoration(horizontalSpacingDecoration)

            binding.vpShareWin.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The adapter is null until the list loads, so page changes before then do
                    // nothing.
                    this@ShareAndWinFragment.adapter?.setView(position)
                }
            })
        }
    }

    /**
     * Clearing the flag first means a later share response without a new share falls back to the
     * snackbar.
     */
    private fun getGoldAnimation() {
        isShowGoldAnimation = false
        binding.lottieCoinDropShareAndWin.setAnimation(R.raw.coin_drop)
        binding.lottieCoinDropShareAndWin.alpha = 1f
        binding.lottieCoinDropShareAndWin.playAnimation()

        // Starts the fade 1400 ms after the coin drop begins.
        Handler().postDelayed({ fadeOutGoldAnimation() }, 1400)
    }

    private fun fadeOutGoldAnimation() {
        binding.lottieCoinDropShareAndWin.animate()?.alpha(0f)?.setDuration(800)
        // This listener is attached to the Lottie animation, not the alpha fade, so navigation
        // follows the end of the coin drop. isVisible stops it from navigating once the fragment
        // is no longer shown.
        binding.lottieCoinDropShareAndWin.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                if(isVisible) {
                    findNavController().navigateUp()
                }
            }

            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Falls back to the generic chooser share when Instagram is not installed or an IOException is
     * thrown.
     */
    fun shareStoryInstagram() {
        val isInstagramInstalled = appInstalledOrNot(requireContext(), "com.instagram.android")
        try {
            if (isInstagramInstalled) {
                bitmap = adapter?.getImageBitmap(binding.vpShareWin.currentItem)

                // A missing page bitmap yields a null asset URI.
                val uriImage = if (bitmap != null) getImageToShare(bitmap!!) else null

                val storiesIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    type = "image/jpeg"
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setPackage("com.instagram.android")

                    putExtra("interactive_asset_uri", uriImage)
                    putExtra("content_url", "something")
                }

                // Grants read access to the Instagram package directly, in addition to the flag on
                // the intent.
                this.requireContext()
                    .grantUriPermission("com.instagram.android", uriImage, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(storiesIntent, 0x7)
            } else {
                socialShareImage()
            }
        } catch (e: IOException) {
            socialShareImage()
        }
    }

    /**
     * Sends the current page's image together with the selected resource's url and title.
     */
    fun socialShareImage() {
        bitmap = adapter?.getImageBitmap(binding.vpShareWin.currentItem)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, if (bitmap != null) getImageToShare(bitmap!!) else null)
            putExtra(Intent.EXTRA_TEXT, shareAndWinModel?.url)
            putExtra(Intent.EXTRA_SUBJECT, shareAndWinModel?.title)
        }
        startActivityForResult(Intent.createChooser(intent, ""), 0x7)
    }

    /**
     * Sends only the permalink as text; the Facebook, more and options buttons all use it.
     */
    fun socialSharePermaLink() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareAndWinModel?.permalink)
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        startActivityForResult(Intent.createChooser(intent, ""), 0x7)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is checked; resultCode and data are not read, so returning from
        // the chooser by any route starts the share request.
        if (requestCode == 0x7) {
            isShowGoldAnimation = true
            // The flag stays set even when no resource is selected and no request is sent.
            shareAndWinModel?.let { viewResource ->
                shareViewModel.getShare(viewResource.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareWinBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The bitmap argument is not used; the image is fetched from the adapter at share time.
     */
    override fun onItemSelected(resource: Resource, bitmap: Bitmap?) {
        shareAndWinModel = resource
        uri = Uri.parse(resource.url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list arrives through resourceListResponse, whose observer builds the adapter.
        shareViewModel.getResource(1);

        shareViewModel.resourceListResponse.observe(viewLifecycleOwner, Observer { result ->
            if(result != null && result.data.isNotEmpty()) {
                adapter = ShareWinViewPagerAdapter(requireContext(), result.data, this)
                binding.vpShareWin.setAdapter(adapter)
                binding.vpShareWin.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                binding.indicatorShareWin.setViewPager(binding.vpShareWin)
                // Defaults the selection to page 0 until onItemSelected reports another item.
                shareAndWinModel = result.data.firstOrNull()

                uri = Uri.parse(shareAndWinModel?.url)
            }
        })

        shareViewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message -> showSnackBarError(binding.mainlayout, message ?: "") }

        shareViewModel.shareResponse.observe(
            viewLifecycleOwner
        ) { result ->
            if(result != null) {
                if(isShowGoldAnimation) {
                    // Stores the time formatted as yyyy-MM-dd HH:mm:ss, e.g. 2000-01-01 13:05:09.
                    viewModel.preferenceStorage.setLastShareAndWinTime(getCurrentDate("yyyy-MM-dd HH:mm:ss"))
                    getGoldAnimation()
                } else {
                    showSnackBarError(binding.mainlayout, result.message);
                }
            }
        }

        binding.imgBackShare.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.imgInstagramShare.setOnClickListener {
            shareStoryInstagram()
        }

        binding.imgFacebookShare.setOnClickListener {
            socialSharePermaLink()
        }

        binding.imgTwitterShare.setOnClickListener {
            socialShareImage()
        }

        binding.imgMoreShare.setOnClickListener {
            socialSharePermaLink()
        }

        binding.tvOptions.setOnClickListener {
            socialSharePermaLink()
        }

        // Runs once per view; the adapter is attached later, when the list observer fires.
        getViewPager()
    }
}
