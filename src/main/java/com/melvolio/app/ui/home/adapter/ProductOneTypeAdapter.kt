/*
 * Fills a RecyclerView with one tile per CoreLandingItem, inflating layout_one_rect for each
 * holder and binding that item's options into it. onBindViewHolder reads the item at the given
 * position and sets, in order, the new badge, the title text, which of two title views shows, the
 * image, the subtitle, the coloured border, the locked state and the tag. Taps on the title or
 * image pass the item's deeplink to the HomeClickEvent given in the constructor. Holders are
 * reused for other positions, so every optional view has its visibility set explicitly on each
 * bind.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.enums.Deeplink

/**
 * homeProductList is read by position on every bind, and its size is the item count, so the
 * adapter reflects whatever the caller's list holds at bind time.
 */
class ProductOneTypeAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    private val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel
) :
    RecyclerView.Adapter<ProductOneTypeAdapter.ViewHolder>() {
    override fun getItemCount() = homeProductList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val oneRectData = homeProductList[position].options

        createContentDescription(homeProductList[position].deeplink, holder.linearOneRect)

        if (oneRectData.isNew) {
            holder.tvNewTag.visibility = View.VISIBLE
        } else {
            holder.tvNewTag.visibility = View.GONE
        }

        // When the newHomeABTest preference is set, options.text goes through
        // GetStringResourceByLokalise.getString with the context; otherwise it is shown as given.
        // Both title views get the same text so that either can be shown below.
        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text = GetStringResourceByLokalise.getString(context, oneRectData.text)
            holder.tvTitleOver.text = GetStringResourceByLokalise.getString(context, oneRectData.text)
        } else {
            holder.tvTitle.text = oneRectData.text
            holder.tvTitleOver.text = oneRectData.text
        }


        holder.layout.alpha = 1.0f
        holder.imgLock.visibility = View.GONE

        // Only the exact value "OVER" shows tvTitleOver; any other value, including null, shows
        // tvTitle instead.
        if (oneRectData.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.GONE
        } else {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitleOver.visibility = View.GONE
        }

        setImageWithMainAdapter(holder.imgViewProduct,
            homeProductList[position].deeplink,
            oneRectData.image
        )

        // The title and the image both report the same deeplink to homeClickEvent, so tapping
        // either counts as the same click.
        holder.tvTitle.setOnClickListener {
            this@ProductOneTypeAdapter.homeClickEvent.click(homeProductList[position]!!.deeplink)
        }

        holder.imgViewProduct.setOnClickListener {
            this@ProductOneTypeAdapter.homeClickEvent.click(homeProductList[position]!!.deeplink)
        }

        // A null or empty subtitle hides tvDailyUse; otherwise the subtitle text is shown.
        if (oneRectData?.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.visibility = View.GONE
        } else {
            holder.tvDailyUse.text =
                oneRectData?.subtitle?.let { it } ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }

        // The badge and frame appear only when a border exists with non-empty border_text. In that
        // case text_color and border_color must be strings Color.parseColor accepts, such as
        // "#FF0000", or parseColor throws.
        if (homeProductList[position].options.border != null && !homeProductList[position].options.border?.border_text.isNullOrEmpty()) {
            holder.tvJustForYou.text = homeProductList[position].options.border?.border_text
            holder.tvJustForYou.setTextColor(Color.parseColor(homeProductList[position].options.border?.text_color))

            // API 29 (Q) and above uses BlendModeColorFilter; older versions use the PorterDuff
            // overload of setColorFilter. Both tint the badge and frame backgrounds with
            // border_color in SRC_ATOP mode, which keeps each drawable's shape and replaces its
            // colour.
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


        // Worked case: isEnabled false, showNoUse false and a deeplink other than
        // Deeplink.social.value give alpha 0.6 with the lock shown. If any one of the three
        // differs, such as the social deeplink, the tile stays at alpha 1.0 with no lock.
        // isEnabled must be non-null, since !! throws otherwise.
        if (!oneRectData?.isEnabled!! && !oneRectData.showNoUse && homeProductList[position]?.deeplink != Deeplink.social.value) {
            holder.layout.alpha = 0.6f
            holder.imgLock.visibility = View.VISIBLE
        } else {
            holder.layout.alpha = 1.0f
            holder.imgLock.visibility = View.GONE
        }

        // tvHasTag is hidden first and shown only when hasTag is true and tagText is non-empty, so
        // a reused holder never shows the previous item's tag.
        holder.tvHasTag.visibility = View.GONE
        if (oneRectData?.hasTag!!) {
            if (!oneRectData.tagText.isNullOrEmpty()) {
                holder.tvHasTag.visibility = View.VISIBLE
                holder.tvHasTag.text = oneRectData.tagText ?: ""
            }
        }

        // This runs after the title visibility is chosen above, because it passes whichever title
        // view is visible at this point, along with the layout and the image.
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
     * attachToRoot is false because RecyclerView adds the item view to its parent itself. The
     * parent is still passed so that the layout's params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_one_rect, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once, when the holder is created, so that later binds reuse these
     * references instead of searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvTitleOver: TextView = itemView.findViewById(R.id.tvTitleOver)
        var imgViewProduct: ImageView = itemView.findViewById(R.id.imgViewProduct)
        var tvDailyUse: TextView = itemView.findViewById(R.id.tvDailyUse)
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout)
        var imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        var tvJustForYou: TextView = itemView.findViewById(R.id.tvJustForYou)
        var imgBorder: ImageView = itemView.findViewById(R.id.imgBorder)
        var tvHasTag: TextView = itemView.findViewById(R.id.tvHasTag)
        var linearOneRect: LinearLayout = itemView.findViewById(R.id.linearOneRect)
        var tvNewTag: TextView = itemView.findViewById(R.id.tvNewTag)
    }
}
