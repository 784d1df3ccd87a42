/*
 * Lays out the current month as a grid of day cells padded to whole weeks, and marks days from the
 * special days list with an icon. createCalendarList builds the cells once during construction and
 * also sets today, which onBindViewHolder uses to frame the current day. isEnabled chooses between
 * each special day's own icon and a question icon, and it also decides whether today gets its
 * frame. Cells without a day show blank text.
 */
package com.melvolio.app.ui.astrology.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemMonthlyAstrologyCalendarBinding
import com.melvolio.app.model.coreApi.CalendarListModel
import com.melvolio.app.model.coreApi.SpecialDaysList
import com.melvolio.app.util.getSignImageDrawable
import java.util.Calendar
import androidx.core.content.ContextCompat

class MonthlyAstrologyCalendarAdapter(
        private val specialDaysList: ArrayList<SpecialDaysList>?,
        private val isEnabled: Boolean
) :
        RecyclerView.Adapter<MonthlyAstrologyCalendarAdapter.MonthlyAstrologyCalendarAdapterViewHolder>() {

    /**
     * Day of the month at the time the list was built, set as a side effect of createCalendarList.
     */
    private var today: Int? = null
    /**
     * Built during construction, so the grid shows the month that was current then and is not
     * rebuilt later.
     */
    private var calendarList: ArrayList<CalendarListModel>? = createCalendarList(specialDaysList)

    private fun createCalendarList(list: ArrayList<SpecialDaysList>?): ArrayList<CalendarListModel> {
        val cal = Calendar.getInstance()
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        today = cal.get(Calendar.DAY_OF_MONTH)
        // With a lenient Calendar, day 0 rolls back to the last day of the previous month, so
        // startPos is that day's weekday, from 1 for Sunday to 7 for Saturday.
        cal.set(Calendar.DAY_OF_MONTH, 0)
        val startPos = cal[Calendar.DAY_OF_WEEK]
        // Example: for a 30-day month whose previous month ended on a Tuesday (3), cells 3 to 32
        // hold days 1 to 30, and the total rounds up to 35 cells.
        val endPos = daysInMonth + startPos - 1
        val newDaysInMonth = getNumberOfCalendarList(endPos)
        val calendarList = ArrayList<CalendarListModel>()
        // Cells outside the month's days stay empty
        for (i in 1..newDaysInMonth) {
            if (i < startPos || i > endPos) {
                calendarList.add(CalendarListModel(null, false, null))
            } else {
                // Cell i maps to day i - startPos + 1, so cell startPos holds day 1.
                calendarList.add(CalendarListModel((i - (startPos) + 1), false, null))
            }
        }
        val responseList = calendarList
        // Every cell is checked against every special day. Padding cells have a null day, and if
        // two entries share a day, the later entry's type wins.
        for (item in responseList) {
            list?.forEach {
                if (item.day == it?.day) {
                    item.isSpecialDay = true
                    item.type = it?.type
                }
            }
        }
        return responseList
    }

    // Rounds the cell count up to whole weeks
    private fun getNumberOfCalendarList(daysInMonth: Int): Int {
        // The parameter receives endPos. For example, 32 % 7 = 4, so 3 is added to reach 35, while
        // a multiple of 7 is left as it is.
        val mod = daysInMonth % 7
        val multipleOf = if (mod != 0) {
            7 - mod
        } else {
            0
        }
        return (multipleOf + daysInMonth)
    }

    private fun setSpecialDaysIcon(
            binding: ItemMonthlyAstrologyCalendarBinding,
            model: CalendarListModel
    ) {
        if (model.isSpecialDay) {
            binding.imgSpecialDayIcon.visibility = View.VISIBLE
            val drawable =
                    if (isEnabled) {
                        // The resource name is built from the day's type, so a null type becomes
                        // the text "null" inside the name.
                        getSignImageDrawable(binding.imgSpecialDayIcon.context, "ic_monthly_${model.type}")
                    } else {
                        getSignImageDrawable(binding.imgSpecialDayIcon.context, "ic_monthly_question")
                    }
            // A result of 0 is skipped, so the image view keeps whatever drawable it already had.
            if (drawable != 0) {
                val icon = ContextCompat.getDrawable(binding.imgSpecialDayIcon.context, drawable)
                binding.imgSpecialDayIcon.setImageDrawable(icon)
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space, so every cell keeps the same layout.
            binding.imgSpecialDayIcon.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount() = calendarList?.size ?: 0

    override fun onBindViewHolder(holder: MonthlyAstrologyCalendarAdapterViewHolder, position: Int) {
        val model = calendarList?.get(position)
        // A null day becomes an empty string, so padding cells show no number.
        holder.binding.tvDayNumber.text = (model?.day ?: "").toString()
        calendarList?.get(position)?.let {
            setSpecialDaysIcon(
                    holder.binding,
                    it
            )
        }
        // Selection and the today frame are reset first, because recycled row views may still
        // carry state from another day.
        holder.binding.itemCalendar.isSelected = false
        holder.binding.imgTodayFrame.visibility = View.INVISIBLE
        if (model != null) {
            if (model.day != null) {
                // Only cells that hold a day get this background here.
                holder.binding.itemCalendar.setBackgroundResource(R.drawable.bg_item_selected_monthly_astrology_calendar)
                if (model.isSpecialDay) {
                    holder.binding.itemCalendar.isSelected = true
                }
                // The frame appears only when the cell is today and isEnabled is true.
                if (model.day == today && isEnabled) {
                    holder.binding.imgTodayFrame.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MonthlyAstrologyCalendarAdapterViewHolder {
        val binding = ItemMonthlyAstrologyCalendarBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return MonthlyAstrologyCalendarAdapterViewHolder(binding)
    }

    /**
     * VIEW HOLDER
     */
    inner class MonthlyAstrologyCalendarAdapterViewHolder(val binding: ItemMonthlyAstrologyCalendarBinding) :
            RecyclerView.ViewHolder(binding.root)
}
