/*
 * Data-binding adapters that layout XML reaches through the attribute names in each annotation.
 * They cover Glide image loading with placeholders, circle crop, rounded corners, blur and cache
 * choices. They also cover visibility toggles, debounced clicks, the swipe-refresh state and date
 * reformatting. imageUri declares requireAll = false, so a layout may set any subset of its
 * attributes.
 */
package com.melvolio.app.social.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melvolio.app.R
import com.melvolio.app.util.clickWithDebounce
import com.melvolio.app.util.getDp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null or empty url shows the caller's placeholder directly. Otherwise Glide loads the url with
 * a fixed placeholder resource rather than placeHolder.
 */
@BindingAdapter("circleImageSrc")
fun setImage(image: ImageView, url: String?, placeHolder: Drawable) {
    if (url.isNullOrEmpty()) {
        image.setImageDrawable(placeHolder)
    } else {
        Glide.with(image.context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.ic_social_dummy_friend_photo)
            .into(image)
    }
}


@BindingAdapter(
    value = [
        "loadImageUri",
        "circle",
        "blur",
        "blurRadius",
        "withDp",
        "centerCrop",
        "overrideSize",
        "diskCacheData",
        "diskCacheAll"
    ],
    requireAll = false
)
fun imageUri(
    imageView: ImageView,
    url: String?,
    circle: Boolean = false,
    blur: Boolean = false,
    blurRadius: Int = 0,
    withDp: Int? = null,
    centerCrop: Boolean = false,
    overrideSize: Boolean = false,
    diskCacheData: Boolean = false,
    diskCacheAll: Boolean = true
) {
    val dummyBlurPhoto =
        ContextCompat.getDrawable(imageView.context, R.drawable.ic_social_dummy_friend_photo)
    // The dummy photo is set at once, so the view is never left empty. When blur is set, Glide
    // then replaces it with a blurred copy of the same drawable.
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(dummyBlurPhoto)
        if (blur) {
            Glide.with(imageView).asDrawable().load(dummyBlurPhoto).apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            ).transform(
                BlurTransformation(7, 1)
            ).into(imageView)
        }

    } else {
        // Kotlin's apply runs each option below on the same Glide builder and returns that
        // builder, so the conditions layer their settings in the order written.
        Glide.with(imageView).load(url).apply {
            if (diskCacheData) {
                diskCacheStrategy(DiskCacheStrategy.DATA)
            }
            // When both cache flags are true, ALL is set after DATA and is the strategy that
            // stays.
            if (diskCacheAll) {
                diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            // Crops, rounds the corners by 4 through getDp, then blurs. blurRadius comes from the
            // layout, and the second BlurTransformation argument is its sampling factor.
            if (blur) {
                transform(
                    CenterCrop(),
                    RoundedCorners(4.getDp()),
                    BlurTransformation(blurRadius, 3)
                )
            }
            // Precedence: circle wins over any corner radius. withDp together with centerCrop
            // crops before rounding, and withDp alone only rounds the corners.
            if (circle) {
                circleCrop()
            } else if (withDp != null && centerCrop) {
                transform(CenterCrop(), RoundedCorners(withDp.getDp()))
            } else if (withDp != null) {
                transform(RoundedCorners(withDp.getDp()))
            }
            // SIZE_ORIGINAL makes Glide decode at the source image's own dimensions instead of
            // fitting the view.
            if (overrideSize) {
                override(Target.SIZE_ORIGINAL)
            }
        }.apply(RequestOptions().placeholder(dummyBlurPhoto))
            .into(imageView)
    }
}

@BindingAdapter("android:src")
fun setSrc(image: ImageView, resId: Int) {
    image.setImageResource(resId)
}

@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's layout space, while goneUnless below uses GONE, which frees it.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Replaces the stock android:onClick binding, so every bound click passes through
 * clickWithDebounce. debounceMs is not a binding attribute, so layouts cannot set it.
 */
@BindingAdapter("android:onClick")
fun onClickWithDebounce(
    view: View,
    onClickListener: View.OnClickListener,
    debounceMs: Long = 500
) {
    view.clickWithDebounce(debounceMs) {
        onClickListener.onClick(view)
    }
}

@BindingAdapter("android:onCheckedChanged")
fun onCheckedChanged(
    view: View,
    checked: Boolean
) {
}

@BindingAdapter("refreshing")
fun refreshing(
    swipeRefreshLayout: SwipeRefreshLayout,
    refreshing: Boolean
) {
    // Lets a layout drive the spinner from an observable value instead of calling setRefreshing in
    // code.
    swipeRefreshLayout.isRefreshing = refreshing
}

@BindingAdapter("setDate")
fun setDate(view: TextView, serverDate: String) {
    // The server string must be day.month.year hour:minute:second with two-digit fields;
    // SimpleDateFormat.parse throws ParseException on text that does not match.
    val date = SimpleDateFormat(
        "dd.MM.yyyy HH:mm:ss",
        Locale.getDefault()
    ).parse(serverDate) ?: ""
    // Prints only the day.month.year part, dropping the time.
    view.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
}
