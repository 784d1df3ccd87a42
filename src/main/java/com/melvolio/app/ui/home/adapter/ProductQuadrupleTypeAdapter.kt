/*
 * Fills a RecyclerView with one tile per CoreLandingItem using layout_quadruple_type, binding each
 * item's options into the holder in onBindViewHolder. The bind steps match ProductOneTypeAdapter:
 * new badge, title text and which title view shows, image, click listeners that hand the item's
 * deeplink to homeClickEvent, subtitle, locked state and tag. The border is then applied through
 * setBorder, and the accessibility identifier is set last. Here the locked state makes no
 * exception for any deeplink, and each optional view's visibility is set on every bind because
 * holders are reused across positions.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.GetStringResourceByLokalise

class ProductQuadrupleTypeAdapter(
    private val context: Context,
    val homeProductList: ArrayList<CoreLandingItem>,
    val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Shows the border badge and frame only when the item has a border with non-empty border_text.
     * Otherwise it hides both, so a reused holder drops an earlier item's border. text_color and
     * border_color must be strings Color.parseColor accepts, or it throws.
     */
    private fun setBorder(holder: ViewHolder, position: Int) {
        if (homeProductList[position].options.border != null && !homeProductList[position].options.border?.border_text.isNullOrEmpty()) {
            holder.tvJustForYou.text = homeProductList[position].options.border?.border_text
            holder.tvJustForYou.setTextColor(Color.parseColor(homeProductList[position].options.border?.text_color))

            // API 29 and above uses BlendModeColorFilter; older versions use the PorterDuff
            // overload of setColorFilter. Both tint with border_color in SRC_ATOP mode, keeping
            // each background's shape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                holder.tvJustForYou.background.colorFilter = BlendModeColorFilter(
                    Color.parseColor(homeProductList[position].options.border?.border_color),
                    BlendMode.SRC_ATOP
                )
                holder.imgBorder.background.colorFilter = BlendModeColorFilter(
                    Color.parseColor(homeProductList[position].options.border?.border_color),
                    BlendMode.SRC_ATOP
                )
            } else {
                holder.tvJustForYou.background.setColorFilter(
                    Color.parseColor(homeProductList[position].options.border?.border_color),
                    PorterDuff.Mode.SRC_ATOP
                )
                holder.imgBorder.background.setColorFilter(
                    Color.parseColor(homeProductList[position].options.border?.border_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            holder.imgBorder.visibility = View.VISIBLE
            holder.tvJustForYou.visibility = View.VISIBLE
        } else {
            holder.tvJustForYou.visibility = View.GONE
            holder.imgBorder.visibility = View.GONE
        }
    }

    override fun getItemCount() = homeProductList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        createContentDescription(homeProductList[position].deeplink, holder.linearSingleLongType)

        val singleLongTypeData = homeProductList[position].options

        if (singleLongTypeData.isNew) {
            holder.tvNewTag.visibility = View.VISIBLE
        } else {
            holder.tvNewTag.visibility = View.GONE
        }

        // When the newHomeABTest preference is set, options.text goes through
        // GetStringResourceByLokalise.getString; otherwise it is used as given. Both title views
        // receive it.
        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text = GetStringResourceByLokalise.getString(context, singleLongTypeData.text)
            holder.tvTitleOver.text = GetStringResourceByLokalise.getString(context, singleLongTypeData.text)
        } else {
            holder.tvTitle.text = singleLongTypeData.text
            holder.tvTitleOver.text = singleLongTypeData.text
        }

        holder.layout.alpha = 1.0f
        holder.imgLock.visibility = View.GONE

        // Only the exact value "OVER" selects tvTitleOver; null or any other value selects
        // tvTitle.
        if (singleLongTypeData.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.GONE
        } else {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitleOver.visibility = View.GONE
        }

        setImageWithMainAdapter(holder.imgViewProduct,
            homeProductList[position].deeplink,
            singleLongTypeData.image
        )

        holder.tvTitle.setOnClickListener {
            this@ProductQuadrupleTypeAdapter.homeClickEvent.click(homeProductList[position]!!.deeplink)
        }

        holder.imgViewProduct.setOnClickListener {
            this@ProductQuadrupleTypeAdapter.homeClickEvent.click(homeProductList[position]!!.deeplink)
        }

        // A null or empty subtitle hides tvDailyUse; otherwise the subtitle is shown.
        if (singleLongTypeData?.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.visibility = View.GONE
        } else {
            holder.tvDailyUse.text =
                singleLongTypeData?.subtitle?.let { it } ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }

        // A disabled item not marked showNoUse is dimmed to alpha 0.6 with the lock shown. For
        // example, isEnabled false with showNoUse true stays at alpha 1.0 with no lock. isEnabled
        // must be non-null for the !! to pass.
        if (!singleLongTypeData?.isEnabled!! && !singleLongTypeData.showNoUse) {
            holder.layout.alpha = 0.6f
            holder.imgLock.visibility = View.VISIBLE
        } else {
            holder.layout.alpha = 1.0f
            holder.imgLock.visibility = View.GONE
        }

        // The tag needs both hasTag true and a non-empty tagText; every other case hides it.
        if (singleLongTypeData?.hasTag!! && !singleLongTypeData.tagText.isNullOrEmpty()) {
            holder.tvHasTag.visibility = View.VISIBLE
            holder.tvHasTag.text = singleLongTypeData.tagText ?: ""
        } else {
            holder.tvHasTag.visibility = View.GONE
        }

        setBorder(holder, position)

        // This reads tvTitle.isVisible, so it must follow the label-position step above that picks
        // the visible title view.
        setAccessibilityIdentifier(
            homeProductList[position].deeplink,
            holder.layout,
            if (holder.tvTitle.isVisible) {
                holder.tvTitle
            } else {
                holder.tvTitleOver
            },
            holder.imgViewProduct
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_quadruple_type, parent, false)

        return ViewHolder(view)
    }

}
