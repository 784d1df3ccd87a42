/*
 * Shows a week of daily moon entries in a RecyclerView. Each row is drawn as either a selected
 * card (full day name, ISO date converted to day and month, moon image) or an unselected card
 * (short day name, day of month, image). Selection is stored in the isSelected flag of each
 * MoonModel in the list, and the adapter changes those flags directly. A tap on any position other
 * than 5 or 6 clears every flag and marks the tapped row when isPremium is true, then refreshes
 * the whole list. That tap always reports the position through onClickItem. Glide loads images
 * only when a Context was given.
 */
package com.melvolio.app.ui.fortune.dailymoon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.databinding.LayoutItemDailyMoonBinding
import com.melvolio.app.model.api.DailyMoonData
import com.melvolio.app.util.dateOfTheWeek
import com.melvolio.app.util.convertIsoDateToDdMMMM
import com.melvolio.app.util.getDayOfMonth
import com.melvolio.app.util.getStringResource
import com.melvolio.app.util.shortDateOfTheWeek
import com.melvolio.app.util.enums.WeekDays

/**
 * Rows are read by position, so the list order decides which entries are rows 5 and 6. Selection
 * changes are written into the given items, so the caller's list sees them too.
 */
class DailyMoonAdapter(
    private val context: Context?,
    private val dailyMoonWeeklyList: List<MoonModel?>,
    private val isPremium:Boolean
) : RecyclerView.Adapter<DailyMoonAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutItemDailyMoonBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Maps an English day name in any letter case to the short name string of the matching
         * WeekDays entry. A null or unknown name returns null.
         */
        fun getShortNameDate(date: String?): String? {
            when (date?.uppercase()) {
                "TUESDAY" -> {
                    return getStringResource(WeekDays.TUESDAY.shortName, context)
                }

                "WEDNESDAY" -> {
                    return getStringResource(WeekDays.WEDNESDAY.shortName, context)
                }

                "THURSDAY" -> {
                    return getStringResource(WeekDays.THURSDAY.shortName, context)
                }

                "FRIDAY" -> {
                    return getStringResource(WeekDays.FRIDAY.shortName, context)
                }

                "SATURDAY" -> {
                    return getStringResource(WeekDays.SATURDAY.shortName, context)
                }

                "SUNDAY" -> {
                    return getStringResource(WeekDays.SUNDAY.shortName, context)
                }

                "MONDAY" -> {
                    return getStringResource(WeekDays.MONDAY.shortName, context)
                }
            }
            return null
        }
    }

    override fun getItemCount(): Int {
        return dailyMoonWeeklyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.apply {
            // Each description includes the position, so every card and its text views can be told
            // apart. For example, the fourth row gets CalenderCard3.
            lnItemSelected.contentDescription = "CalenderCard$position"
            lnItemUnSelected.contentDescription = "CalenderCard$position"
            tvSelectedDayName.contentDescription = "DmCalendarDay$position"
            tvUnselectedDayShortName.contentDescription = "DmCalendarDay$position"
            tvSelectedDate.contentDescription = "DmCalendarDate$position"
            tvUnselectedDate.contentDescription = "DmCalendarDate$position"

            if (position == 5 || position == 6) {
                itemDailyMoon.isClickable

            }

        }



        // A null entry skips all content binding and sets no click listener for this bind.
        dailyMoonWeeklyList[position]?.let {
            val shortNameWeek = shortDateOfTheWeek(it.itemModel?.date)
            val fullNameWeek = dateOfTheWeek(it.itemModel?.date)
            holder.binding.apply {

                // The item's own flag decides which of the two layouts is shown, and the other
                // layout is set to GONE.
                if (it.isSelected) {

                    lnItemSelected.visibility = View.VISIBLE
                    lnItemUnSelected.visibility = View.GONE

                    tvSelectedDayName.text = fullNameWeek
                    tvSelectedDate.text = convertIsoDateToDdMMMM(it.itemModel?.date)
                    context?.let { ctx ->
                        Glide.with(ctx).load(it.itemModel?.moonData?.image)
                            .into(imgSelectedMoon)
                    }

                } else {
                    lnItemSelected.visibility = View.GONE
                    lnItemUnSelected.visibility = View.VISIBLE


                    tvUnselectedDayShortName.text = shortNameWeek
                    // Unselected cards show only the day-of-month number, such as 14.
                    tvUnselectedDate.text = getDayOfMonth(it.itemModel?.date).toString()

                    context?.let { ctx ->
                        Glide.with(ctx).load(it.itemModel?.moonData?.image)
                            .into(imgUnselectedMoon)
                    }
                }

                itemDailyMoon.setOnClickListener {
                    // the last two days of the week cannot be selected
                    if (position != 5 && position != 6) {
                        // Without premium the selection stays unchanged, but the callback below
                        // still fires.
                        if (isPremium) {
                            itemDailyMoon.isSelected = true
                            // All flags are cleared first, so only the tapped item is selected
                            // after the tap.
                            for (items in dailyMoonWeeklyList) {
                                items?.isSelected = false
                            }
                            dailyMoonWeeklyList[position]?.isSelected = true
                            // A full refresh is needed because the previously selected row may be
                            // anywhere in the list and must rebind to the unselected layout.
                            notifyDataSetChanged()

                        }
                        // onClickItem is assigned by the owner after construction and may be null,
                        // in which case nothing is reported.
                        onClickItem?.invoke(position)
                    }
                }

            }
        }

        // Applies pending binding changes right away instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutItemDailyMoonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }


    /**
     * Pairs one day's data with its selection flag. isSelected is a var so the adapter can change
     * it on each tap.
     */
    data class MoonModel(
        var itemModel: DailyMoonData?,
        var isSelected: Boolean
    )

    /**
     * This callback receives the position that was captured when the tapped row was bound.
     */
    var onClickItem: ((Int) -> Unit)? = null

}
