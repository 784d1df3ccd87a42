/*
 * Shows a RecyclerView row of landing items as tiles, each with an image, a title, an optional
 * subtitle, tags, a border badge and a lock state. onCreateViewHolder inflates layout_top_double,
 * and the nested ViewHolder looks up its child views once. onBindViewHolder then reads the item's
 * options and sets every view's text and visibility. Taps on the image or the lower title send the
 * item's deeplink to homeClickEvent. The list and the view model's newHomeABTest flag are the only
 * state this adapter reads; it does not change either.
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
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.GetStringResourceByLokalise
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ProductTopDoubleItemAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    private val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel
) : RecyclerView.Adapter<ProductTopDoubleItemAdapter.ViewHolder>() {
    /**
     * The list is kept as passed in, not copied, so this count follows later changes to it, but
     * RecyclerView only sees those changes through notify calls.
     */
    override fun getItemCount(): Int {
        return homeProductList.size
    }

    /**
     * Every id must exist in layout_top_double, because a missing view makes findViewById return
     * null into a non-null property and the holder throws when it is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvHasTag: TextView = itemView.findViewById(R.id.tvHasTag)
        var imgViewProduct: RoundedImageView = itemView.findViewById(R.id.imgViewProduct)
        var tvTitleOver: TextView = itemView.findViewById(R.id.tvTitleOver)
        var tvDailyUse: TextView = itemView.findViewById(R.id.tvDailyUse)
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout)
        var imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        var tvJustForYou: TextView = itemView.findViewById(R.id.tvJustForYou)
        var imgBorder: ImageView = itemView.findViewById(R.id.imgBorder)
        var linearTopDouble: LinearLayout = itemView.findViewById(R.id.linearTopDouble)
        var tvNewTag: TextView = itemView.findViewById(R.id.tvNewTag)
    }

    /**
     * Holders are recycled, so each view is set to both its shown and hidden state on every bind;
     * a view left unset would keep the last item's look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = homeProductList[position].options
        // These defaults are set again later by the lock check, which makes the final choice.
        holder.layout.alpha = 1.0f
        holder.imgLock.visibility = View.GONE

        createContentDescription(homeProductList[position].deeplink,holder.linearTopDouble)

        if (options.isNew) {
            holder.tvNewTag.visibility = View.VISIBLE
        } else {
            holder.tvNewTag.visibility = View.GONE
        }

        // With the flag on, options.text is used as a key for GetStringResourceByLokalise; with it
        // off, the text is shown as it is.
        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text = GetStringResourceByLokalise.getString(context, options.text)
            holder.tvTitleOver.text = GetStringResourceByLokalise.getString(context, options.text)
        } else {
            holder.tvTitle.text = options.text
            holder.tvTitleOver.text = options.text
        }
        setImageWithMainAdapter(holder.imgViewProduct,homeProductList[position].deeplink,options.image)

        // Only the exact string "OVER" shows the label over the image; any other value, including
        // null, shows the lower title.
        if (options.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.GONE
        } else {
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitleOver.visibility = View.GONE
        }

        holder.tvDailyUse.visibility = View.GONE
        // A null or "" subtitle leaves the row hidden, as set just above.
        if (!options.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.text = options.subtitle ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }

        // Only the image and the lower title get click listeners, so tapping tvTitleOver does
        // nothing.
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }

        holder.tvTitle.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }

        holder.tvHasTag.visibility = View.GONE
        // The tag needs both hasTag true and non-empty tagText; for example, hasTag true with ""
        // stays hidden.
        if (options.hasTag && !options.tagText.isNullOrEmpty()) {
            holder.tvHasTag.visibility = View.VISIBLE
            holder.tvHasTag.text = options.tagText ?: ""
        }

        // The badge and border show only when border is present and border_text is non-empty;
        // otherwise both are hidden.
        if (homeProductList[position].options.border != null) {
            val border = homeProductList[position].options.border!!
            if (border.border_text.isNullOrEmpty()) {
                holder.tvJustForYou.visibility = View.GONE
                holder.imgBorder.visibility = View.GONE
            } else {
                holder.tvJustForYou.text = border.border_text
                holder.tvJustForYou.setTextColor(Color.parseColor(border.text_color))

                // API 29 and up use BlendModeColorFilter, and older versions use the PorterDuff
                // form. Both use SRC_ATOP, so border_color is only drawn where the background is
                // not transparent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    holder.tvJustForYou.background.colorFilter =
                        BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
                    holder.imgBorder.background.colorFilter =
                        BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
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

                holder.imgBorder.visibility = View.VISIBLE
                holder.tvJustForYou.visibility = View.VISIBLE
            }
        } else {
            holder.tvJustForYou.visibility = View.GONE
            holder.imgBorder.visibility = View.GONE
        }

        // For example, isEnabled false with showNoUse false is locked: the tile is drawn at 0.6
        // alpha and shows the lock icon. With showNoUse true, it keeps its normal look.
        val isLocked = !options.isEnabled && !options.showNoUse
        if (isLocked) {
            holder.layout.alpha = 0.6f
            holder.imgLock.visibility = View.VISIBLE
        } else {
            holder.layout.alpha = 1.0f
            holder.imgLock.visibility = View.GONE
        }

        // The visible title is passed, so this call must come after the labelPosition branch.
        setAccessibilityIdentifier(
            homeProductList[position].deeplink,
            holder.layout,
            if (holder.tvTitle.visibility == View.VISIBLE) holder.tvTitle else holder.tvTitleOver,
            holder.imgViewProduct
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        val viewAdapter = LayoutInflater.from(context).inflate(R.layout.layout_top_double, parent, false)
        return ViewHolder(viewAdapter)
    }
}
