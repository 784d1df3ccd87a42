/*
 * Binds a nullable list of UserFortuneModel entries to inbox cards in a RecyclerView. For each row
 * it looks up the product type by fortuneId to pick the title, icon and whether the subject and
 * heart show, then uses status and isRead to set title alpha and the red dot. Clicks and long
 * clicks go back to the InboxClickEvent with the position captured at bind time. setList swaps the
 * whole list and redraws. removeAt only edits the list and sends no change notice.
 */
package com.melvolio.app.ui.inbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutFavoriteBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.util.enums.ProductType

class FavoriteAdapter constructor(
    val context: Context,
    var favoriteList: ArrayList<UserFortuneModel>?,
    val clickEvent: InboxClickEvent
) :
    RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {

    /**
     * Views are found by id on itemView once, when the holder is created, so each bind only
     * changes their properties.
     */
    class ViewHolder constructor(val binding: LayoutFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout_favorite)
        var imgReadingType: ImageView = itemView.findViewById(R.id.imgReadingType)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSubject: TextView = itemView.findViewById(R.id.tvReadingSubject)
        var imgRedDot: ImageView = itemView.findViewById(R.id.imgRedDot)
        var imgFavoriteHeart: ImageView = itemView.findViewById(R.id.imgFavoriteHeart)
        var tvDateAndId: TextView = itemView.findViewById(R.id.tvDateAndId)
    }

    /**
     * Labels carry the bound position, so position 3 gives FortuneCard3, FortuneCardTitle3 and so
     * on; they are rewritten on every bind, so a recycled holder takes its new row's labels.
     */
    private fun setContentDescpriton(holder: ViewHolder, position: Int) {
        holder.layout.contentDescription = "FortuneCard$position"
        holder.imgReadingType.contentDescription = "FortuneCardIcon$position"
        holder.tvTitle.contentDescription = "FortuneCardTitle$position"
        holder.tvSubject.contentDescription = "FortuneCardCategory$position"
        holder.tvDateAndId.contentDescription = "FortuneCardDate$position"
        holder.imgFavoriteHeart.contentDescription = "FortuneCardFav$position"
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount() =
        if (favoriteList != null) favoriteList?.size!! else 0

    /**
     * Only the backing list changes; the screen matches it only after the caller notifies the
     * adapter.
     */
    fun removeAt(position: Int) {
        favoriteList?.removeAt(position)
    }

    /**
     * The passed list becomes the backing list itself, and every row is rebound; passing null
     * empties the view.
     */
    fun setList(favoriteList: ArrayList<UserFortuneModel>?) {
        this.favoriteList = favoriteList;
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val favData = favoriteList?.get(pos)

        // If the type matches none of the seven branches below, title, icon and visibilities keep
        // what the recycled holder last showed.
        var productType = ProductTypeManager.getProductById(favData?.fortuneId)

        // Coffee, clairvoyance and tarot show the subject line; genie, manifesto and palm reading
        // hide it; dream readings hide both subject and heart.
        if (productType == ProductType.kahve) {
            holder.tvTitle.text = context.getString(R.string.readingListCoffee)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_coffeecup)
            holder.tvSubject.visibility = View.VISIBLE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        } else if (productType == ProductType.durugoru) {
            holder.tvTitle.text = context.getString(R.string.readingListClairvoyance)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_clairvoyance)
            holder.tvSubject.visibility = View.VISIBLE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        } else if (productType == ProductType.tarot) {
            holder.tvTitle.text = context.getString(R.string.readingListTarot)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_tarot)
            holder.tvSubject.visibility = View.VISIBLE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        } else if (productType == ProductType.cin) {
            holder.tvTitle.text = context.getString(R.string.readingListGenie)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_genie)
            holder.tvSubject.visibility = View.GONE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        } else if (productType == ProductType.manifesto) {
            holder.tvTitle.text = context.getString(R.string.manifestInboxTitle)
            holder.imgReadingType.setImageResource(R.drawable.ic_fortune_status_m)
            holder.tvSubject.visibility = View.GONE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        } else if (productType == ProductType.dream_fortune) {
            holder.tvTitle.text = context.getString(R.string.genieDreamReadingPageTitle)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_dream)
            holder.tvSubject.visibility = View.GONE
            holder.imgFavoriteHeart.visibility = View.GONE
        } else if (productType == ProductType.handreading) {
            holder.tvTitle.text = context.getString(R.string.palmistry_photoandreading_name)
            holder.imgReadingType.setImageResource(R.drawable.ic_inbox_palm)
            holder.tvSubject.visibility = View.GONE
            holder.imgFavoriteHeart.visibility = View.VISIBLE
        }

        // Status 0 dims the title and hides the dot, 1 shows both at full strength, and any other
        // value leaves the previous state.
        if (favData?.status == 0) {
            holder.tvTitle.alpha = 0.7f
            holder.imgRedDot.visibility = View.GONE
        } else if (favData?.status == 1) {
            holder.tvTitle.alpha = 1f
            holder.imgRedDot.visibility = View.VISIBLE
        } else if (favData?.status == 2) {
            // This replaces the product title set above; the row is dimmed and has no red dot.
            holder.tvTitle.text = context.getString(R.string.readingRejected)
            holder.tvTitle.alpha = 0.7f
            holder.imgRedDot.visibility = View.GONE
        }

        // isRead overrides the status step: status 1 with isRead 1 ends at alpha 0.7 with no dot,
        // yet the card still opens on click.
        if (favData?.isRead == 1) {
            holder.imgRedDot.visibility = View.GONE
            holder.tvTitle.alpha = 0.7f
        }

        holder.tvSubject.text = favData?.subject
        // Kotlin templates print a null datetime or fortuneId as the text null.
        holder.tvDateAndId.text = "${favData?.datetime} - ${favData?.fortuneId}"

        // Only answered readings (status 1) can be opened
        holder.layout.setOnClickListener {
            if (favData?.status == 1) {
                clickEvent.click(pos)
            }
        }

        // Returning true consumes the long press, so the plain click listener does not also fire.
        holder.layout.setOnLongClickListener {
            clickEvent.onLongClick(pos, holder.layout)
            true
        }
        setContentDescpriton(holder, pos)
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding =
            LayoutFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding);

    }
}
