/*
 * Shows landing items as rectangular tiles, each with an image, a title, an optional subtitle, tag
 * and "new" badge, a coloured border banner and a lock overlay. onCreateViewHolder inflates each
 * tile and the ViewHolder caches its child views. onBindViewHolder then sets every one of those
 * views from the item at that position. Taps on a tile's title or image send the item's deeplink
 * to HomeClickEvent. The view model is read only for a preference flag that decides how the title
 * text is obtained.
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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.enums.Deeplink
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The context inflates the tile layout and is passed to the string helper. The list is read by
 * position on each bind, so it must match what getItemCount reported.
 */
class ProductDuoTypeAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    private val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel
) :
    RecyclerView.Adapter<ProductDuoTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return homeProductList.size
    }

    /**
     * Views are recycled, so each bind sets every conditional view to either VISIBLE or GONE.
     * Otherwise a badge, subtitle or lock left over from an earlier item would stay on screen.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val options = homeProductList[position].options

        createContentDescription(
            homeProductList[position].deeplink,
            holder.linearDuoRect
        )

        if (options.isNew) {
            holder.tvNewTag.visibility = VISIBLE
        } else {
            holder.tvNewTag.visibility = GONE
        }

        // When the flag is set, options.text is passed through the string helper instead of being
        // shown as it is. Both title views get the same text, so either one can be the visible
        // title.
        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text = GetStringResourceByLokalise.getString(context, options.text)
            holder.tvTitleOver.text =
                GetStringResourceByLokalise.getString(context, options.text)
        }else{
            holder.tvTitle.text = options.text
            holder.tvTitleOver.text = options.text
        }

        holder.layout.alpha = 1f
        holder.imgLock.visibility = GONE
        // Only the exact value "OVER" shows the overlaid title. Any other value shows the regular
        // title.
        if (options.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = VISIBLE
            holder.tvTitle.visibility = GONE
        } else {
            holder.tvTitle.visibility = VISIBLE
            holder.tvTitleOver.visibility = GONE
        }
        setImageWithMainAdapter(holder.imgViewProduct,
            homeProductList[position].deeplink,
            options.image
        )
        holder.tvDailyUse.visibility = GONE

        // The subtitle is shown only when it is non-null and non-empty. The line above has already
        // hidden it for every other case.
        if (!options.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.text = options.subtitle ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }

        // The title and the image are the only views given a click listener here. Both report the
        // same deeplink.
        holder.tvTitle.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }

        holder.tvHasTag.visibility = GONE
        // The tag needs both hasTag set and a non-empty tagText. If either is missing, it stays
        // hidden from the reset above.
        if (options.hasTag && !options.tagText.isNullOrEmpty()) {
            holder.tvHasTag.visibility = VISIBLE
            holder.tvHasTag.text = options.tagText ?: ""
        }

        // The banner and border appear only when a border object exists and its border_text is
        // non-empty. Color.parseColor throws IllegalArgumentException for colour strings it cannot
        // parse, such as a null or malformed text_color or border_color.
        if (homeProductList[position].options.border != null) {
            val border = homeProductList[position].options.border!!
            if (!border.border_text.isNullOrEmpty()) {


                holder.tvJustForYou.setText(border.border_text)
                holder.tvJustForYou.setTextColor(Color.parseColor(border.text_color))

                // On API 29 and later the tint is applied with BlendModeColorFilter, and on older
                // versions with the PorterDuff overload. Both use SRC_ATOP, so a border_color of
                // "#FF0000" paints both backgrounds red on any version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    holder.tvJustForYou.background.setColorFilter(
                        BlendModeColorFilter(
                            Color.parseColor(
                                border.border_color
                            ), BlendMode.SRC_ATOP
                        )
                    )
                    holder.imgBorder.background.setColorFilter(
                        BlendModeColorFilter(
                            Color.parseColor(
                                border.border_color
                            ), BlendMode.SRC_ATOP
                        )
                    )


                } else {
                    holder.tvJustForYou.background.setColorFilter(
                        Color.parseColor(border.border_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    holder.imgBorder.background.setColorFilter(
                        Color.parseColor(border.border_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }


                holder.imgBorder.visibility = VISIBLE
                holder.tvJustForYou.visibility = VISIBLE
            } else {
                holder.tvJustForYou.visibility = GONE
                holder.imgBorder.visibility = GONE
            }
        } else {
            holder.tvJustForYou.visibility = GONE
            holder.imgBorder.visibility = GONE
        }

        // The tile is dimmed to 0.6 alpha and shows the lock unless it is enabled, flagged
        // showNoUse, or links to the social deeplink. For example, isEnabled=false and
        // showNoUse=false on any other deeplink gives a dimmed, locked tile.
        if (options.isEnabled || options.showNoUse || homeProductList[position].deeplink == Deeplink.social.value) {
            holder.layout.alpha = 1f
            holder.imgLock.visibility = GONE
        } else {
            holder.layout.alpha = 0.6f
            holder.imgLock.visibility = VISIBLE
        }

        // The filter view is hidden only for the social deeplink and shown for every other item.
        if (homeProductList[position].deeplink == Deeplink.social.value) {
            holder.filter.visibility = GONE

        } else {
            holder.filter.visibility = VISIBLE
        }


        // This must run after the label-position choice above, because it picks whichever title
        // view was just made visible.
        setAccessibilityIdentifier(
            homeProductList[position].deeplink,
            holder.layout,
            if (holder.tvTitle.visibility == VISIBLE) holder.tvTitle else holder.tvTitleOver,
            holder.imgViewProduct,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_duo_rect, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each child view is looked up once, when the holder is created, so later binds reuse these
     * references instead of searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvTitleOver: TextView = itemView.findViewById(R.id.tvTitleOver)
        var tvDailyUse: TextView = itemView.findViewById(R.id.tvDailyUse)
        var tvHasTag: TextView = itemView.findViewById(R.id.tvHasTag)
        var imgViewProduct: RoundedImageView = itemView.findViewById(R.id.imgViewProduct)
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout)
        var imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        var tvJustForYou: TextView = itemView.findViewById(R.id.tvJustForYou)
        var imgBorder: ImageView = itemView.findViewById(R.id.imgBorder)
        var linearDuoRect: LinearLayout = itemView.findViewById(R.id.linearDuoRect)
        var tvNewTag: TextView = itemView.findViewById(R.id.tvNewTag)
        var filter: View = itemView.findViewById(R.id.filter)

    }
}
