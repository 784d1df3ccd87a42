/*
 * Renders rising sign cards as single-choice rows, each with an optional image and a label.
 * setItemSelected stores selectedIndex and rebinds all rows; binding the selected row styles it
 * and stores its position as text in the view model's ascendantSignFilter. On touch release a row
 * records where it was touched and passes the row view, position and rounded coordinates to
 * adapterActionsHandler.selectedRising.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialRisingBinding
import com.melvolio.app.social.ui.home.people.filter.FilterFragment
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel
import kotlin.math.roundToInt

/**
 * Single-choice list of rising sign cards. selectedIndex holds the selected row, or null for
 * none, and setItemSelected rebinds every row.
 */
class RisingAdapter(
    val context: Context,
    val signList: Array<FilterFragment.SignCard>,
    val adapterActionsHandler: AdapterActionsHandler,
    val filterViewModel: FilterViewModel,
) : RecyclerView.Adapter<RisingViewHolder>() {

    var selectedIndex: Int? = null

    fun setItemSelected(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }
    /**
     * Last touch-release point, relative to the touched row view; one pair is shared by all rows.
     */
    private  var popupClickPosX :Float= 0F
    private  var popupClickPosY :Float= 0F


    override fun getItemCount(): Int {
        return signList.size
    }

    override fun onBindViewHolder(holder: RisingViewHolder, position: Int) {
        val signCard = signList[position]
        signCard.let { holder.bind(it.imageResource, it.stringResource) }
        // Both branches restyle fully because a recycled row would otherwise keep another row's
        // selected background and colour.
        if(selectedIndex == null || selectedIndex != position){
            holder.itemView.isSelected = false
            holder.itemView.setBackgroundResource(R.drawable.bg_social_filter)
            holder.binding.signText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColor))
        }
        else{
            holder.itemView.isSelected = true
            holder.itemView.setBackgroundResource(R.drawable.bg_social_filter_selected)
            holder.binding.signText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColorSelected))
            // Stored as text, e.g. selected position 7 becomes "7".
            filterViewModel.ascendantSignFilter = position.toString()

        }
        holder.itemView.setOnTouchListener { _, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP){
                popupClickPosX = motionEvent.x
                popupClickPosY = motionEvent.y
                // Coordinates are rounded to whole pixels before the call, e.g. 40.4 becomes 40.
                adapterActionsHandler.selectedRising(holder.itemView,position,popupClickPosX.roundToInt(),popupClickPosY.roundToInt())
            }
            // Returning false leaves the event unconsumed, so normal touch handling on the row
            // continues.
            false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RisingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSocialRisingBinding.inflate(inflater,
                parent, false)
        return RisingViewHolder(binding)
    }
}
