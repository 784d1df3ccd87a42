/*
 * Binds home landing items to tall single cards. Each card has a title placed over the image or
 * below it, plus an optional subtitle, new badge, tag, lock overlay and coloured border.
 * onCreateViewHolder inflates the card and ViewHolder caches its views. onBindViewHolder then
 * resets and fills every view for the position, because holders are reused between items. When the
 * newHomeABTest preference is set, title text goes through the string lookup helper, and setBorder
 * styles the border from the item's options.
 */
package com.melvolio.app.ui.home.adapter

import android.annotation.SuppressLint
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
import java.util.ArrayList

class ProductSingleLongTypeAdapter(
    private val context: Context, private val homeProductList: ArrayList<CoreLandingItem>,
    private val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel
) : RecyclerView.Adapter<ProductSingleLongTypeAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return homeProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The content description comes from the deeplink and is set on the outer linear layout
        // before the other views are filled.
        createContentDescription(
            homeProductList[position].deeplink,
            holder.linearSingleLongType
        )
        val currentPosition = homeProductList[position]
        val options = currentPosition.options
        if (options.isNew) {
            holder.tvNewTag.visibility = View.VISIBLE
        } else {
            holder.tvNewTag.visibility = View.GONE
        }
        // With the flag on, options.text is passed to GetStringResourceByLokalise as a key. Both
        // title views receive the same text, so whichever one the position check below shows
        // matches.
        if (viewModel.preferenceStorage.newHomeABTest) {
            holder.tvTitle.text =
                com.melvolio.app.util.GetStringResourceByLokalise.getString(context, options.text)
            holder.tvTitleOver.text =
                com.melvolio.app.util.GetStringResourceByLokalise.getString(context, options.text)
        } else {
            holder.tvTitle.text = options.text
            holder.tvTitleOver.text = options.text
        }
        // The alpha and the lock are reset to their defaults here, and the enabled check further
        // down decides them again.
        holder.layout.alpha = 1f

        holder.imgLock.visibility = View.GONE
        // The label is shown either over the image or in the regular title view
        if (options.labelPosition == "OVER") {
            holder.tvTitleOver.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.GONE
        } else {
            // Any labelPosition other than exactly "OVER", including null, falls here and shows
            // the regular title below the image.
            holder.tvTitle.visibility = View.VISIBLE
            holder.tvTitleOver.visibility = View.GONE
        }
        setImageWithMainAdapter(
            holder.imgViewProduct,
            homeProductList[position].deeplink, options.image
        )

        // Each listener reads the deeplink at the position captured during this bind.
        holder.tvTitle.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
        holder.imgViewProduct.setOnClickListener {
            homeClickEvent.click(homeProductList[position].deeplink)
        }
        // A null or empty subtitle hides the subtitle line; otherwise it is shown with the
        // subtitle text.
        if (options.subtitle.isNullOrEmpty()) {
            holder.tvDailyUse.visibility = View.GONE
        } else {
            holder.tvDailyUse.text = options.subtitle ?: ""
            holder.tvDailyUse.visibility = View.VISIBLE
        }

        // The card stays fully opaque without the lock if either isEnabled or showNoUse is true.
        // Only when both are false is it dimmed to 0.6 with the lock shown, so isEnabled false
        // with showNoUse true still shows at alpha 1.
        if (options.isEnabled || options.showNoUse) {
            holder.layout.alpha = 1f
            holder.imgLock.visibility = View.GONE
        } else {
            holder.layout.alpha = 0.6f
            holder.imgLock.visibility = View.VISIBLE
        }

        // tagText counts only when hasTag is set, so an item with tagText but hasTag false keeps
        // the tag hidden.
        val hasTagText = if (options.hasTag) {
            options.tagText
        } else {
            null
        }

        if (hasTagText.isNullOrEmpty()) {
            holder.tvHasTag.visibility = View.GONE
        } else {
            holder.tvHasTag.visibility = View.VISIBLE
            holder.tvHasTag.text = options.tagText ?: ""
        }

        // The border and its badge are set on every bind, so a reused holder does not keep the
        // previous item's border.
        setBorder(holder, position)


        // The title passed is whichever title view the label-position check made visible, so this
        // call must come after that check.
        setAccessibilityIdentifier(
     fortuneType=       homeProductList[position].deeplink,
       mainLayout=     holder.layout,
       title=     if(holder.tvTitle.isVisible) holder.tvTitle else holder.tvTitleOver,
       image=     holder.imgViewProduct
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.layout_single_long_type, parent, false)
        return ViewHolder(v)
    }


    /**
     * Holds every view the bind touches, looked up once when the card is inflated.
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
        var linearSingleLongType: LinearLayout = itemView.findViewById(R.id.linearSingleLongType)
        var tvNewTag: TextView = itemView.findViewById(R.id.tvNewTag)

    }

    /**
     * The border is hidden when options.border is null or its border_text is null or empty.
     * Otherwise the badge text comes from border_text, and Color.parseColor turns text_color into
     * the badge text colour. It also turns border_color into the tint for both the badge
     * background and the border image.
     */
    private fun setBorder(holder: ViewHolder, position: Int) {
        if (homeProductList[position].options.border == null || homeProductList[position].options.border?.border_text.isNullOrEmpty()) {
            holder.tvJustForYou.visibility = View.GONE
            holder.imgBorder.visibility = View.GONE
        } else {
            val border = homeProductList[position].options.border
            holder.tvJustForYou.text = border?.border_text
            holder.tvJustForYou.setTextColor(Color.parseColor(border?.text_color))
            // Android Q (API 29) and newer use BlendModeColorFilter. Older releases use the
            // PorterDuff setColorFilter call with the same SRC_ATOP mode, so the tint looks alike
            // on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                holder.tvJustForYou.background.colorFilter =
                    BlendModeColorFilter(
                        Color.parseColor(border?.border_color),
                        BlendMode.SRC_ATOP
                    )
                holder.imgBorder.background.colorFilter =
                    BlendModeColorFilter(
                        Color.parseColor(border?.border_color),
                        BlendMode.SRC_ATOP
                    )
            } else {
                holder.tvJustForYou.background.setColorFilter(
                    Color.parseColor(border?.border_color),
                    PorterDuff.Mode.SRC_ATOP
                )
                holder.imgBorder.background.setColorFilter(
                    Color.parseColor(border?.border_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // The border views are shown only after their colours are applied.
            holder.imgBorder.visibility = View.VISIBLE
            holder.tvJustForYou.visibility = View.VISIBLE
        }
    }


}
