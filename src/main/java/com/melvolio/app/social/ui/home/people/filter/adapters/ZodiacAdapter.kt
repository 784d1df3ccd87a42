/*
 * Binds an array of sign cards into a RecyclerView and marks at most one of them as selected.
 * setItemSelected stores a position and rebinds every row. onBindViewHolder then styles the
 * matching row as selected and writes that position, as a string, into the view model's
 * sunSignFilter. Releasing a touch on any row sends the row, its position and the touch point to
 * the actions handler, which decides what happens next.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialSignBinding
import com.melvolio.app.social.ui.home.people.filter.FilterFragment
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel
import kotlin.math.roundToInt

/**
 * Shows the sign cards and tracks at most one selected position; a null selectedIndex means no
 * card is selected.
 */
class ZodiacAdapter(
    val context: Context,
    val signList: Array<FilterFragment.SignCard>,
    val adapterActionsHandler: AdapterActionsHandler,
    val filterViewModel: FilterViewModel
) : RecyclerView.Adapter<ZodiacViewHolder>() {

    private var popupClickPosX: Float = 0f
    private var popupClickPosY: Float = 0f
    var selectedIndex: Int? = null

    /**
     * All rows are rebound, not just the old and new ones, so the previously selected card loses
     * its selected style without its position being kept anywhere.
     */
    public fun setItemSelected(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return signList.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ZodiacViewHolder, position: Int) {
        signList[position].apply {
            holder.bind(imageResource, stringResource)
            if (selectedIndex == null || selectedIndex != position) {
                holder.itemView.isSelected = false
                holder.itemView.setBackgroundResource(R.drawable.bg_social_filter)
                holder.binding.signText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColor))
            } else {
                holder.itemView.isSelected = true
                holder.itemView.setBackgroundResource(R.drawable.bg_social_filter_selected)
                holder.binding.signText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColorSelected))
                // The filter is written only when the selected row is actually bound; for example,
                // selecting position 3 stores "3".
                filterViewModel.sunSignFilter = position.toString()
            }
        }

        // The listener is set again on each bind, so the position it reports is the row's current
        // one. The coordinates are relative to the item view. Returning false leaves the event
        // unconsumed, so normal click and pressed-state handling still run.
        holder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                popupClickPosX = event.x
                popupClickPosY = event.y

                adapterActionsHandler.selectedZodiac(
                    holder.itemView, position,
                    popupClickPosX.roundToInt(),
                    popupClickPosY.roundToInt()
                )
            }
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZodiacViewHolder {
        return ZodiacViewHolder(ItemSocialSignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
