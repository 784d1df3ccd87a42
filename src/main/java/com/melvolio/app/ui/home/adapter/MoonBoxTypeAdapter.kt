/*
 * Binds each landing item to a moon box card. The newest daily moon entry supplies the date,
 * subtitle and moon picture. The item's options choose the product image and the locked look.
 * Every tap sends the fixed dailymoon deeplink to homeClickEvent.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.databinding.LayoutMoonBoxTypeBinding
import com.melvolio.app.model.api.DailyMoonInfo
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.isoToFullDate
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.enums.Deeplink

class MoonBoxTypeAdapter(
    private val context: Context,
    private val items: ArrayList<CoreLandingItem>,
    private val dailyMoonInfo: ArrayList<DailyMoonInfo>?,
    private val homeClickEvent: HomeClickEvent
) :
    RecyclerView.Adapter<MoonBoxTypeAdapter.MoonBoxViewHolder>() {

    inner class MoonBoxViewHolder(val binding: LayoutMoonBoxTypeBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoonBoxViewHolder {
        val binding = LayoutMoonBoxTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MoonBoxViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoonBoxViewHolder, position: Int) {
        val options = items[position].options
        with(holder.binding){
            createContentDescription(items[position].deeplink, layout)
            // Only the last dailyMoonInfo entry is shown. If the list is null or empty, the date,
            // subtitle and moon image are not set, so a recycled holder keeps whatever it showed
            // before.
            dailyMoonInfo?.lastOrNull()?.also {
                tvTitleOver.text = isoToFullDate(it.date)
                // Falls back to the moonCalendarHomepageText key when the options carry no
                // subtitle.
                tvSubTitle.text = GetStringResourceByLokalise.getString(context, options.subtitle ?: "moonCalendarHomepageText")
                Glide.with(context).load(it.info?.image).into(imgDailyMoon)
            }

            setImageWithMainAdapter(imgViewProduct, items[position].deeplink, options.image)
            layout.setOnClickListener { homeClickEvent.click(Deeplink.dailymoon.value) }

            // The card is dimmed and locked only when the item is disabled and showNoUse is false.
            // Both branches set alpha and lock visibility, so a recycled card never keeps the
            // other state.
            if(options.isEnabled.not() && options.showNoUse.not()){
                holder.binding.layout.alpha = 0.6f
                imgLock.visibility = View.VISIBLE
            }else{
                holder.binding.layout.alpha = 1f
                imgLock.visibility = View.GONE
            }

            // Applies pending data binding changes now rather than on the next frame.
            this.executePendingBindings()
        }

    }


}
