/*
 * Binds natal chart items to rows that show a planet image, a sign image, a localized title and a
 * description that is visible only on a selected row. onBindViewHolder puts the item on the data
 * binding, fills the images and title from the item's planet and sign, selects only position 0,
 * and styles the row as locked or unlocked. The row's activated flag is set from isLocked during
 * binding. onItemClick later reads it to decide whether a click toggles the description or goes to
 * onClickItem. Selection is kept only in the views, so a rebind puts a row back under the position
 * 0 rule.
 */
package com.melvolio.app.ui.astrology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.LayoutNatalChartListItemBinding
import com.melvolio.app.model.coreApi.NatalChartItemModel
import com.melvolio.app.util.CountDownTimer
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.getSignImageDrawable

class NatalChartListAdapter
constructor(
    private val context: Context,
    private val list: ArrayList<NatalChartItemModel>?
) :
    RecyclerView.Adapter<NatalChartListAdapter.NatalChartListViewHolder>() {
    // Called when a locked row is clicked; while it is null, such clicks do nothing.
    var onClickItem: (() -> Unit)? = null

    //region Item Load
    inner class NatalChartListViewHolder(val binding: LayoutNatalChartListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    private fun getNatalChartTitle(
        isLocked: Boolean?,
        planetName: String?,
        signName: String?
    ): String? {
        // Example: planetName Mars and signName Aries give "Mars - Aries", and a null value is
        // printed as null inside the template.
        var title: String? = "$planetName - $signName"
        // Locked items show only the planet name, which matches the sign image being made
        // invisible for locked rows in onBindViewHolder.
        if (isLocked == true) {
            title = planetName
        }
        return title
    }

    private fun setPlanetsAndSignsImage(
        model: NatalChartItemModel?,
        binding: LayoutNatalChartListItemBinding
    ) {
        // A null model or field gives null here, and the template below then builds a name that
        // ends in null.
        val planet = model?.planet?.lowercase()
        val sign = model?.sign?.lowercase()
        val planetImageName = "ic_purple_planet_$planet"
        val zodiacSignImageName = "ic_colourful_zodiac_$sign"
        val planet_image_resource_id =
            getSignImageDrawable(context, planetImageName)
        val zodiacsing_image_resource_id =
            getSignImageDrawable(context, zodiacSignImageName)
        // Both images are set only when both ids are positive; otherwise neither view is changed
        // by this method.
        if (planet_image_resource_id > 0 && zodiacsing_image_resource_id > 0) {
            binding.imgPlanet.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    planet_image_resource_id
                )
            )
            binding.imgZodiacSign.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    zodiacsing_image_resource_id
                )
            )
        }
    }

    private fun setPlanetsAndSignsName(
        model: NatalChartItemModel?,
        binding: LayoutNatalChartListItemBinding
    ) {
        // The planet key is a fixed prefix followed by the planet as returned by
        // CountDownTimer.capitalizeJustFirstLetter, while the sign key is just the lowercased
        // sign.
        val planetsKey = "astrologyV2Natal${
            CountDownTimer.capitalizeJustFirstLetter(
                model?.planet
            )
        }"
        val signKey = model?.sign?.lowercase()
        val planetName = GetStringResourceByLokalise.getString(context, planetsKey)
        val signName = GetStringResourceByLokalise.getString(context, signKey)
        binding.tvItemTitle.text = getNatalChartTitle(model?.isLocked, planetName, signName)
    }

    // check sets both the row's selection and whether the description is visible.
    private fun setSelected(check: Boolean, binding: LayoutNatalChartListItemBinding) {
        binding.clNatalChartItem.isSelected = check
        if (check) binding.tvItemDescription.isVisible = true
        else binding.tvItemDescription.isVisible = false
    }
    //endregion

    //region Adapter Methods
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NatalChartListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutNatalChartListItemBinding.inflate(layoutInflater, parent, false)
        return NatalChartListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NatalChartListViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so the list is not null whenever this runs.
        val itemModel = list?.get(position)
        holder.binding.itemModel = itemModel
        setPlanetsAndSignsImage(itemModel, holder.binding)
        setPlanetsAndSignsName(itemModel, holder.binding)
        // Only the first row starts selected, with its description shown.
        setSelected(position == 0, holder.binding)
        if (itemModel?.isLocked == true) {
            // isActivated records the unlocked state, and onItemClick reads it to choose between
            // toggling the row and calling the callback.
            holder.binding.clNatalChartItem.isActivated = false
            holder.binding.imgLock.isVisible = true
            // isInvisible keeps the space of the sign image, so the layout does not shift for
            // locked rows.
            holder.binding.imgZodiacSign.isInvisible = true
            holder.binding.clNatalChartItem.alpha = 0.6f
        } else {
            holder.binding.clNatalChartItem.isActivated = true
            holder.binding.imgLock.isVisible = false
            holder.binding.imgZodiacSign.isInvisible = false
            holder.binding.clNatalChartItem.alpha = 1f
        }
        holder.binding.clNatalChartItem.setOnClickListener {
            onItemClick(holder, it)
        }
        // Applies the new itemModel to the binding now rather than on the next frame, so a
        // recycled row does not show the previous item's bound values.
        holder.binding.executePendingBindings()
    }

    private fun onItemClick(holder: NatalChartListViewHolder, view: View) {
        // view is the clicked row container, whose activated flag was set during binding.
        if (view.isActivated)
            setSelected(!view.isSelected, holder.binding)
        else
            onClickItem?.invoke()
    }

    //endregion
}
