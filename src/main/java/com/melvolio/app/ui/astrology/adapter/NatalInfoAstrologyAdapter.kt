/*
 * Binds pairs of planet and zodiac sign names from NatalChartInfoModel into rows that show a
 * planet image, a sign image and their localized names. On each bind the names are lowercased to
 * build drawable names, which getSignImageDrawable resolves to ids. An image whose id is not
 * positive is cleared. The displayed names are looked up through GetStringResourceByLokalise with
 * keys built from the same model fields. The adapter reads the list it is given and never changes
 * it.
 */
package com.melvolio.app.ui.astrology.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemNatalInfoAstrologyBinding
import com.melvolio.app.util.CountDownTimer
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.getSignImageDrawable

class NatalInfoAstrologyAdapter
constructor(
    val context: Context,
    private val natalChartInfoList: ArrayList<NatalChartInfoModel>?
) :
    RecyclerView.Adapter<NatalInfoAstrologyAdapter.NatalInfoAstrologyAdapterViewHolder>() {
    //region Item Load
    inner class NatalInfoAstrologyAdapterViewHolder(val binding: ItemNatalInfoAstrologyBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    // As in the natal list adapter, the ids are checked for being positive before getDrawable
    // is called.
    private fun setPlanetsAndSignsImage(
        model: NatalChartInfoModel?,
        binding: ItemNatalInfoAstrologyBinding
    ) {
        // For planetName Mars this gives ic_purple_planet_mars, and a null name gives
        // ic_purple_planet_null.
        val planet = model?.planetName?.lowercase()
        val sign = model?.zodiacSignName?.lowercase()
        val planetImageName = "ic_purple_planet_$planet"
        val zodiacSignImageName = "ic_colourful_zodiac_$sign"
        val planet_image_resource_id =
            getSignImageDrawable(context, planetImageName)
        val zodiacsing_image_resource_id =
            getSignImageDrawable(context, zodiacSignImageName)
        // Setting null for a non-positive id clears any image that a recycled row still held.
        binding.imgNatalChartInfoPlanet.setImageDrawable(
            if (planet_image_resource_id <= 0) null else ContextCompat.getDrawable(
                context,
                planet_image_resource_id
            )
        )
        binding.imgNatalChartInfoSign.setImageDrawable(
            if (zodiacsing_image_resource_id <= 0) null else ContextCompat.getDrawable(
                context,
                zodiacsing_image_resource_id
            )
        )
    }

    private fun setPlanetsAndSignsName(
        model: NatalChartInfoModel?,
        binding: ItemNatalInfoAstrologyBinding
    ) {
        // The planet text key is a fixed prefix plus the planet name passed through
        // CountDownTimer.capitalizeJustFirstLetter, and the sign key is only the lowercased sign
        // name.
        val planetsKey = "astrologyV2Natal${CountDownTimer.capitalizeJustFirstLetter(model?.planetName)}"
        val signKey = model?.zodiacSignName?.lowercase()
        val planetName = GetStringResourceByLokalise.getString(context, planetsKey)
        val signName = GetStringResourceByLokalise.getString(context, signKey)
        binding.tvNatalChartInfoPlanetName.text = planetName
        binding.tvNatalChartInfoSignName.text = signName
    }
    //endregion

    //region Adapter Methods
    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return natalChartInfoList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NatalInfoAstrologyAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemNatalInfoAstrologyBinding.inflate(layoutInflater, parent, false)
        return NatalInfoAstrologyAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NatalInfoAstrologyAdapterViewHolder, position: Int) {
        val itemModel = natalChartInfoList?.get(position)
        // The raw planet name is set first and is then replaced by the localized name in
        // setPlanetsAndSignsName.
        holder.binding.tvNatalChartInfoPlanetName.text = itemModel?.planetName
        setPlanetsAndSignsImage(itemModel, holder.binding)
        setPlanetsAndSignsName(itemModel, holder.binding)
    }

    //endregion
}
