/*
 * Shows a list of people in a RecyclerView, reading every row from the peopleList held by the
 * given PeopleViewModel rather than keeping its own copy. Each entry's isBanner flag picks one of
 * two layouts, which onCreateViewHolder inflates into a matching holder and onBindViewHolder fills
 * through data binding. Because the list is shared, any change to it must be followed by a notify
 * call, as addList and clear do.
 */
package com.melvolio.app.social.ui.home.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialPeopleBannerBinding
import com.melvolio.app.databinding.ItemSocialPeopleBinding

class PeopleAdapter(private val peopleViewModel: PeopleViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = peopleViewModel.peopleList.size

    // The layout resource id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        // The layout id returned here is matched in onCreateViewHolder.
        return when (peopleViewModel.peopleList[position].isBanner) {
            false -> R.layout.item_social_people
            true -> R.layout.item_social_people_banner
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_social_people -> {
                val binding = ItemSocialPeopleBinding.inflate(inflater, parent, false)
                PersonItemViewHolder(binding)
            }
            R.layout.item_social_people_banner -> {
                val binding = ItemSocialPeopleBannerBinding.inflate(inflater, parent, false)
                PersonBannerItemViewHolder(binding)
            }
            else -> {
                // Any view type other than the two layouts throws an IllegalStateException.
                error("Unknown viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val people = peopleViewModel.peopleList[position]
        when (holder) {
            is PersonItemViewHolder -> {
                val binding = holder.binding

                binding.viewModel = peopleViewModel
                binding.people = people

                // A null distance hides the label entirely.
                if (people.distance == null) {
                    binding.distancePeople.visibility = View.GONE
                } else {
                    binding.distancePeople.visibility = View.VISIBLE
                    // From 1000 up the value is divided by 1000 and rounded to no decimals, so
                    // 2400 becomes "2 km"; anything below 1000, including 0, shows "1 km".
                    if (people.distance!! >= 1000) {
                        val res = String.format("%.00f", people.distance!! / 1000) + " km"
                        binding.distancePeople.text = res
                    } else {
                        binding.distancePeople.text = "1 km"
                    }
                }

                // The age follows a comma only when present; otherwise only the horoscope is
                // shown.
                if(people.age != null){
                    val text = people.horoscope + ", " + people.age
                    binding.profileInfo.text = text
                }else{
                    val text = people.horoscope.toString()
                    binding.profileInfo.text = text
                }

                // Applies the bindings now so a recycled row shows this entry's data before it is
                // laid out.
                binding.executePendingBindings()
            }
            is PersonBannerItemViewHolder -> {
                val binding = holder.binding

                binding.people = people
                binding.viewModel = peopleViewModel
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Changes no data; it only makes the RecyclerView rebind every row from the current
     * peopleList.
     */
    fun addList() {
        notifyDataSetChanged()
    }

    fun clear() {
        // The list is emptied before notifying so getItemCount returns 0 when the RecyclerView
        // asks again.
        peopleViewModel.peopleList.clear()
        notifyDataSetChanged()
    }

    /**
     * Holders only keep the binding so onBindViewHolder can set its variables.
     */
    inner class PersonItemViewHolder(val binding: ItemSocialPeopleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PersonBannerItemViewHolder(val binding: ItemSocialPeopleBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
