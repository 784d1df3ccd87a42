/*
 * Hosts the social user-profile screen and handles the result of an image crop. onCreate applies
 * the stored app language, falling back to EN, before inflating the layout, so the views pick up
 * that locale. It then enters immersive mode, stops the ad manager's auto-refresh, and adds
 * UserProfileFragment into the container. A successful UCrop result is loaded through Glide and
 * checked for a minimum width. A large enough image is sent to GalleryViewModel as Base64. A
 * failed load ends the loading state in UserProfileViewModel. Every touch event is offered to
 * ZoomHelper before normal dispatch.
 */
package com.melvolio.app.social.ui.userProfile

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialUserProfileBinding
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel
import com.melvolio.app.social.util.ImageUtils
import com.melvolio.app.util.AppExecutors
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.setImmersiveMode
import com.melvolio.app.util.showSnackBarError
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import com.aghajari.zoomhelper.ZoomHelper
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    companion object {
        fun starterIntent(context: Context) =
            Intent(context, UserProfileActivity::class.java)
    }

    /**
     * Both view models are scoped to this activity. Fragments and dialogs that use
     * activityViewModels() get these same instances.
     */
    internal val userProfileViewModel: UserProfileViewModel by viewModels()

    internal val galleryViewModel: GalleryViewModel by viewModels()

    @Inject
    lateinit var appExecutors: AppExecutors

    lateinit var binding: ActivitySocialUserProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appLang = userProfileViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(this, appLang ?: Language.EN.value)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_user_profile)

        setImmersiveMode()

        userProfileViewModel.adsManager.stopAutoRefresh()

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        // allowStateLoss lets the commit go through even if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.commit(allowStateLoss = true) {
            add(
                R.id.social_user_profile_container,
                UserProfileFragment()
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop branch runs only when the result is OK and the request code matches.
        // RESULT_ERROR is tested without checking the request code.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!).toString()
            fetchPhoto(resultUri)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        ev?.let {
            // The maximum zoom is set to 4 on every event, before ZoomHelper sees it. When
            // ZoomHelper consumes the event, returning true skips the normal view dispatch.
            ZoomHelper.getInstance().maxScale = 4f
            if (ZoomHelper.getInstance().dispatchTouchEvent(ev, this@UserProfileActivity)){
                return true
            }
        }

        return super.dispatchTouchEvent(ev)

    }

    private fun fetchPhoto(resultUrl: String) {

        // The bitmap is requested for a 720 by 720 target size. The width test below therefore
        // sees the decoded size, not the file's original size.
        val requestOptions = RequestOptions().override(720, 720)

        Glide.with(this).asBitmap().load(resultUrl).apply(requestOptions).listener(
            object : RequestListener<Bitmap> {

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.tag("UserProfileActivityTag").d("")
                    // Images under 120 px wide are rejected with a snackbar. For example, a 100 px
                    // wide result shows the quality error and nothing reaches the view model.
                    if (resource.width < 120) {
                        showSnackBarError(binding.socialUserProfileContainer, getString(R.string.socialImageQualityError))
                    } else {
                        val imageFile: String = ImageUtils.loadBitmapBase64(resource)
                        Timber.tag("UserProfileActivityTag").d("")
                        // The view-model call is posted through the main-thread executor rather
                        // than run directly in the listener.
                        appExecutors.mainThread.execute {
                            galleryViewModel.checkSafePoint(imageFile, resource)
                        }
                    }
                    // Returning false lets Glide go on with its normal delivery to the target.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    appExecutors.mainThread.execute {
                        userProfileViewModel.stopLoading()
                    }
                    return false
                }
            }
        ).submit()

    }
}
