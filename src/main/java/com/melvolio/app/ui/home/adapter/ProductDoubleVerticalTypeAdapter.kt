/*
 * Renders one home-screen row holding two or three landing items side by side: one tall card plus
 * either two small cards or a second tall card. onCreateViewHolder inflates one of three layouts
 * chosen from productItemType and the list size. The ViewHolder looks up the optional card slots
 * in that layout, and onBindViewHolder sends list entries 0 to 2 into those slots according to the
 * type. Two bind helpers fill each slot from the item's options: titles, image, subtitle, lock
 * state, tag and a coloured border. Taps on a card's title or image go to homeClickEvent with the
 * item's deeplink, and a flag in the viewModel's preference storage, read on every bind, decides
 * how title text is resolved.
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.GetStringResourceByLokalise

import java.util.ArrayList

/**
 * Holds a single row, since getItemCount is fixed at 1, so homeProductList supplies the cards
 * inside that row rather than separate rows. A null productItemType makes onBindViewHolder bind
 * nothing, while onCreateViewHolder still inflates a layout chosen from the list size.
 */
class ProductDoubleVerticalTypeAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    private val homeClickEvent: HomeClickEvent,
    private val viewModel: CoreMainViewModel,
    private val productItemType: ProductItemType? = ProductItemType.LEFT_VERTICAL_ITEM
) :
    RecyclerView.Adapter<ProductDoubleVerticalTypeAdapter.ViewHolder>() {

    /**
     * Position 0 maps to VIEW_TYPE_FIRST, and so does position 1 for DOUBLE_VERTICAL_ITEM; every
     * other position maps to VIEW_TYPE_SECOND. With one item the only position asked for is 0, so
     * the result is VIEW_TYPE_FIRST. onCreateViewHolder picks its layout from productItemType and
     * the list size, not from viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (position == 0 || (position == 1 && productItemType == ProductItemType.DOUBLE_VERTICAL_ITEM)) -> VIEW_TYPE_FIRST
            else -> VIEW_TYPE_SECOND
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Not every layout contains all of these slots, so each may be null
        var leftItem: View? = itemView.findViewById<View>(R.id.leftItem)
        /**
         * Small-card slots for the triple layouts; both bind helpers skip a null slot, so a layout
         * lacking one leaves that entry unbound.
         */
        var rightTopItem: View? = itemView.findViewById<View>(R.id.rightTopItem)
        var rightBottomItem: View? = itemView.findViewById<View>(R.id.rightBottomItem)

        /**
         * RIGHT_VERTICAL_ITEM and DOUBLE_VERTICAL_ITEM bind a tall card into this slot through
         * bindLeftVerticalItem.
         */
        var rightItem: View? = itemView.findViewById<View>(R.id.rightItem)
    }

    /**
     * Entries are read by fixed index, so the LEFT and RIGHT types need at least three items and
     * DOUBLE needs at least two; a shorter list throws IndexOutOfBoundsException here. Entry 0
     * always goes to a tall card through bindLeftVerticalItem.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (productItemType) {
            ProductItemType.LEFT_VERTICAL_ITEM -> {
                bindLeftVerticalItem(holder.leftItem, homeProductList[0])

                bindDuoRectItem(holder.rightTopItem, homeProductList[1])

                bindDuoRectItem(holder.rightBottomItem, homeProductList[2])
            }

            // Mirror of the left triple: entry 0 fills the tall rightItem slot, and entries 1 and
            // 2 fill the leftItem and rightBottomItem slots as small cards.
            ProductItemType.RIGHT_VERTICAL_ITEM -> {
                bindLeftVerticalItem(holder.rightItem, homeProductList[0])

                bindDuoRectItem(holder.leftItem, homeProductList[1])

                bindDuoRectItem(holder.rightBottomItem, homeProductList[2])

            }

            // Two tall cards: entry 0 on the left, entry 1 on the right.
            ProductItemType.DOUBLE_VERTICAL_ITEM -> {
                bindLeftVerticalItem(holder.leftItem, homeProductList[0])

                bindLeftVerticalItem(holder.rightItem, homeProductList[1])
            }

            else -> {

            }
        }
    }

    /**
     * One row only; every card lives inside the single inflated layout.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Fills a small card from item.options. Each view is looked up by id inside the given slot, so
     * the slot's layout must contain all ten ids; otherwise findViewById yields null and the first
     * access to that view throws.
     */
    private fun bindDuoRectItem(view: View?, item: CoreLandingItem) {
        /**
         *
         * DUO RECT ***
         *
         */
        if (view != null) {
            val titleText = view.findViewById<TextView>(R.id.tvTitle)
            val titleOver = view.findViewById<TextView>(R.id.tvTitleOver)
            val image = view.findViewById<ImageView>(R.id.imgViewProduct)
            val dailyUse = view.findViewById<TextView>(R.id.tvDailyUse)
            val layout = view.findViewById<ConstraintLayout>(R.id.layout)
            val lock = view.findViewById<ImageView>(R.id.imgLock)
            val justForYou = view.findViewById<TextView>(R.id.tvJustForYou)
            val borderImage = view.findViewById<ImageView>(R.id.imgBorder)
            val hasTag = view.findViewById<TextView>(R.id.tvHasTag)
            val newTag = view.findViewById<TextView>(R.id.tvNewTag)
            val options = item.options

            // The new tag is only switched on here; when isNew is false it keeps whatever
            // visibility the view already has.
            if (options.isNew) {
                newTag.visibility = View.VISIBLE
            }

            // When true, options.text is passed with the context to
            // GetStringResourceByLokalise.getString; when false it is shown as it is. Both title
            // views get the same text, so either can be made visible afterwards.
            val newHomeABTest =
                viewModel.preferenceStorage.newHomeABTest
            if (newHomeABTest) {
                titleText.text = GetStringResourceByLokalise.getString(context, options.text)
                titleOver.text = GetStringResourceByLokalise.getString(context, options.text)

            } else {
                titleText.text = options.text
                titleOver.text = options.text
            }

            layout.alpha = 1f
            lock.visibility = View.GONE

            // Only the exact string OVER selects the overlaid title; any other value, null
            // included, shows the regular title. This must run before the accessibility call at
            // the end, which reads titleText.isVisible.
            if (options.labelPosition == "OVER") {
                titleOver.visibility = View.VISIBLE
                titleText.visibility = View.GONE
            } else {
                titleOver.visibility = View.GONE
                titleText.visibility = View.VISIBLE
            }

            setImageWithMainAdapter(image, item.deeplink, options.image)



            // Title and image both forward the same deeplink, so a tap on either opens the same
            // target.
            titleText.setOnClickListener {
                homeClickEvent.click(item.deeplink)
            }

            image.setOnClickListener {
                homeClickEvent.click(item.deeplink)
            }

            // A null or empty subtitle hides the view; otherwise the text is set and the view
            // shown.
            if (options.subtitle.isNullOrEmpty()) {
                dailyUse.visibility = View.GONE
            } else {
                dailyUse.text = options.subtitle
                dailyUse.visibility = View.VISIBLE
            }

            // A card stays opaque with no lock if it is enabled or showNoUse is set; only when
            // both are false is it dimmed to 0.6 alpha with the lock shown. Example: isEnabled
            // false and showNoUse true gives alpha 1 and no lock. This decides the final state
            // over the reset above.
            if (options.isEnabled || options.showNoUse) {
                layout.alpha = 1f
                lock.visibility = View.GONE
            } else {
                layout.alpha = 0.6f
                lock.visibility = View.VISIBLE
            }

            // A tag needs both the hasTag flag and non-empty tagText; hasTag true with empty text
            // keeps it hidden.
            if (options.hasTag && !options.tagText.isNullOrEmpty()) {
                hasTag.visibility = View.VISIBLE
                hasTag.text = options.tagText
            } else {
                hasTag.visibility = View.GONE
            }

            val border = item.options.border


            // A non-empty border_text turns on both the border image and its label. text_color and
            // border_color go through Color.parseColor, which throws IllegalArgumentException for
            // a string it cannot parse.
            if (!border.border_text.isNullOrEmpty()) {
                justForYou.text = border.border_text
                justForYou.setTextColor(Color.parseColor(border.text_color))
                // SRC_ATOP tints the existing backgrounds of both views with border_color; API 29
                // and up use BlendModeColorFilter, and older versions use the PorterDuff overload
                // of setColorFilter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    {
                        justForYou.background.colorFilter = BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
                        borderImage.background.colorFilter = BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
                    }
                else
                    {
                        justForYou.background.setColorFilter(Color.parseColor(border.border_color), PorterDuff.Mode.SRC_ATOP)
                        borderImage.background.setColorFilter(Color.parseColor(border.border_color), PorterDuff.Mode.SRC_ATOP)
                    }

                borderImage.visibility = View.VISIBLE
                justForYou.visibility = View.VISIBLE
            } else {
                justForYou.visibility = View.GONE
                borderImage.visibility = View.GONE
            }

            // The identifier is attached to whichever title ended up visible, so it depends on the
            // labelPosition branch above.
            setAccessibilityIdentifier(item.deeplink, layout, if (titleText.isVisible) titleText else titleOver, image)
        }
    }

    /**
     * Fills a tall card with the same steps as bindDuoRectItem, except that a null border hides
     * the border views instead of being read.
     */
    private fun bindLeftVerticalItem(view: View?, item: CoreLandingItem) {
        /**
         *
         * LEFT ITEM ***
         *
         */
        if (view != null) {
            val titleText = view.findViewById<TextView>(R.id.tvTitle)
            val titleOver = view.findViewById<TextView>(R.id.tvTitleOver)
            val image = view.findViewById<ImageView>(R.id.imgViewProduct)
            val dailyUse = view.findViewById<TextView>(R.id.tvDailyUse)
            val layout = view.findViewById<ConstraintLayout>(R.id.layout)
            val lock = view.findViewById<ImageView>(R.id.imgLock)
            val justForYou = view.findViewById<TextView>(R.id.tvJustForYou)
            val borderImage = view.findViewById<ImageView>(R.id.imgBorder)
            val hasTag = view.findViewById<TextView>(R.id.tvHasTag)
            val newTag = view.findViewById<TextView>(R.id.tvNewTag)
            val options = item.options

            if (options.isNew) {
                newTag.visibility = View.VISIBLE
            }

            val newHomeABTest =
                viewModel.preferenceStorage.newHomeABTest
            if (newHomeABTest) {
                titleText.text = GetStringResourceByLokalise.getString(context, options.text)
                titleOver.text = GetStringResourceByLokalise.getString(context, options.text)

            } else {
                titleText.text = options.text
                titleOver.text = options.text
            }
            layout.alpha = 1f
            lock.visibility = View.GONE

            if (options.labelPosition == "OVER") {
                titleOver.visibility = View.VISIBLE
                titleText.visibility = View.GONE
            } else {
                titleOver.visibility = View.GONE
                titleText.visibility = View.VISIBLE
            }

            setImageWithMainAdapter(image, item.deeplink, options.image)

            titleText.setOnClickListener {
                homeClickEvent.click(item.deeplink)
            }

            image.setOnClickListener {
                homeClickEvent.click(item.deeplink)
            }

            if (options.subtitle.isNullOrEmpty()) {
                dailyUse.visibility = View.GONE
            } else {
                dailyUse.text = options.subtitle
                dailyUse.visibility = View.VISIBLE
            }

            if (options.isEnabled || options.showNoUse) {
                layout.alpha = 1f
                lock.visibility = View.GONE
            } else {
                layout.alpha = 0.6f
                lock.visibility = View.VISIBLE
            }

            if (options.hasTag && !options.tagText.isNullOrEmpty()) {
                hasTag.visibility = View.VISIBLE
                hasTag.text = options.tagText
            } else {
                hasTag.visibility = View.GONE
            }

            val border = item.options.border
            // A null border and an empty border_text both end with the label and the border image
            // hidden.
            if (border != null) {
                if (!border.border_text.isNullOrEmpty()) {
                    justForYou.text = border.border_text
                    justForYou.setTextColor(Color.parseColor(border.text_color))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        justForYou.background.colorFilter = BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
                        borderImage.background.colorFilter = BlendModeColorFilter(Color.parseColor(border.border_color), BlendMode.SRC_ATOP)
                    } else {
                        justForYou.background.setColorFilter(Color.parseColor(border.border_color), PorterDuff.Mode.SRC_ATOP)
                        borderImage.background.setColorFilter(Color.parseColor(border.border_color), PorterDuff.Mode.SRC_ATOP)
                    }
                    borderImage.visibility = View.VISIBLE
                    justForYou.visibility = View.VISIBLE
                } else {
                    justForYou.visibility = View.GONE
                    borderImage.visibility = View.GONE
                }
            } else {
                justForYou.visibility = View.GONE
                borderImage.visibility = View.GONE
            }

            setAccessibilityIdentifier(item.deeplink, layout, if (titleText.isVisible) titleText else titleOver, image)
        }
    }

    /**
     * The layout follows the list size: three or more entries give the left or right triple,
     * exactly two give the double layout, and fewer keep the left triple. DOUBLE_VERTICAL_ITEM
     * skips this choice and always takes the double layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept when no branch below replaces it, for example LEFT_VERTICAL_ITEM with three items,
        // or a one-item list with any non-double type.
        var layout = R.layout.layout_left_vertical_triple
        if (productItemType == ProductItemType.DOUBLE_VERTICAL_ITEM) {
            layout = R.layout.layout_double_vertical
        } else {
            when {
                (homeProductList.size >= 3) -> {
                    if (productItemType == ProductItemType.RIGHT_VERTICAL_ITEM)
                        layout = R.layout.layout_right_vertical_triple
                }

                (homeProductList.size == 2) -> {
                    layout = R.layout.layout_double_vertical
                }
            }
        }

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    /**
     * Decides both which layout is inflated and how list entries map to slots when binding.
     */
    enum class ProductItemType() {
        DOUBLE_VERTICAL_ITEM,
        LEFT_VERTICAL_ITEM,
        RIGHT_VERTICAL_ITEM
    }

    companion object {
        /**
         * Values returned by getItemViewType to tell the first position apart from later ones.
         */
        private const val VIEW_TYPE_FIRST = 0
        private const val VIEW_TYPE_SECOND = 1
    }

}
