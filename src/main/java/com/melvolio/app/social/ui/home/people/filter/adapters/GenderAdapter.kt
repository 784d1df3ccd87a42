/*
 * Renders gender labels as single-choice rows, with the chosen row kept in selectedIndex and
 * applied by the full rebind in setItemSelected. Binding the selected row restyles it and writes
 * its position into the view model's genderFilter. Releasing a touch on any row passes the row
 * view, its position and two rounded coordinates to adapterActionsHandler.selected.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialGenderBinding
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel
import kotlin.math.roundToInt

/**
 * Single-choice list of gender labels. selectedIndex names the one selected row, or is null when
 * none is chosen.
 */
class GenderAdapter(
    val context: Context,
    val genderList: Array<String>,
    val adapterActionsHandler: AdapterActionsHandler,
    val filterViewModel: FilterViewModel,
) : RecyclerView.Adapter<GenderViewHolder>() {


    private  var popupClickPosX :Float= 0F
    private  var popupClickPosY :Float= 0F



    override fun getItemCount(): Int {
        return  genderList.size
    }

    var selectedIndex: Int? = null

    fun setItemSelected(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        val item = genderList[position]
        item?.let { holder.bind(it) }
        // Both branches set isSelected, background and text colour, since a recycled row view
        // would otherwise keep the look of the row it showed earlier.
        if(selectedIndex == null || selectedIndex != position){
            holder.itemView.isSelected = false
            holder.itemView.setBackgroundResource(R.drawable.bg_social_filter)
            holder.binding.genderText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColor))
        }
        else{
            holder.itemView.isSelected = true
            holder.itemView.setBackgroundResource(R.drawable.bg_social_filter_selected)
            holder.binding.genderText.setTextColor(ContextCompat.getColor(context, R.color.socialFilterBoxButtonColorSelected))
            // The filter changes only as a side effect of binding the selected row, e.g. after
            // setItemSelected(2) rebinds row 2, genderFilter becomes 2.
            filterViewModel.genderFilter = position
        }
        holder.itemView.setOnTouchListener { _, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP){
                adapterActionsHandler.selected(holder.itemView,position,popupClickPosX.roundToInt(),popupClickPosY.roundToInt())
            }
            // Returning false leaves the touch unconsumed, so the row's normal touch and click
            // handling still runs.
            false
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSocialGenderBinding.inflate(inflater,
                parent, false)
        return GenderViewHolder(binding)
    }
}
