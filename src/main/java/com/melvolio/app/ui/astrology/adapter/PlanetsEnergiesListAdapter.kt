/*
 * Shows one row per NatalChartInfoDataModel, with a localized title, subtitle and info text and an
 * image. The three text fields are used as keys for GetStringResourceByLokalise. The image name is
 * resolved to an id through getSignImageDrawable. Each bind sets all four views, so a recycled row
 * does not keep the earlier item's content, and executePendingBindings applies the binding right
 * away.
 */
package com.melvolio.app.ui.astrology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemPlanetsEnergiesBinding
import com.melvolio.app.ui.horoscope.adapter.NatalChartInfoDataModel
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.getSignImageDrawable

class PlanetsEnergiesListAdapter
constructor(
    val context: Context,
    private var planetsEnergiesList: ArrayList<NatalChartInfoDataModel>?
) :
    RecyclerView.Adapter<PlanetsEnergiesListAdapter.PlanetsEnergiesViewHolder>() {

    //region Item Load
    inner class PlanetsEnergiesViewHolder(
        val binding: ItemPlanetsEnergiesBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
    }
    //endregion

    //region Adapter Methods
    override fun getItemCount(): Int {
        return planetsEnergiesList?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlanetsEnergiesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanetsEnergiesBinding.inflate(layoutInflater, parent, false)
        return PlanetsEnergiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanetsEnergiesViewHolder, position: Int) {
        val itemModel = planetsEnergiesList?.get(position)
        itemModel?.imageName
        // Each text field is a lookup key rather than display text, and it is passed on even when
        // null.
        holder.binding.tvTitle.text = GetStringResourceByLokalise.getString(context, itemModel?.title)
        holder.binding.tvSubTitle.text = GetStringResourceByLokalise.getString(context, itemModel?.subTitle)
        holder.binding.tvInfo.text = GetStringResourceByLokalise.getString(context, itemModel?.info)
        // imageName is used as the full resource name, with no prefix and no lowercasing, and an
        // id of 0 leaves the image empty.
        val signImageResource =
            getSignImageDrawable(context, itemModel?.imageName)
        // An id of 0 gives a null drawable, which clears any image left over from a recycled row.
        holder.binding.imgView.setImageDrawable(
            if (signImageResource != 0) ContextCompat.getDrawable(
                context,
                signImageResource
            ) else null
        )
        // Forces pending data binding work to run before the row is drawn.
        holder.binding.executePendingBindings()
    }

    //endregion

}
