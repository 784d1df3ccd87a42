/*
 * Binds a nullable list of UserFortuneModel records to inbox rows in a RecyclerView. The adapter
 * holds the caller's list object itself. setList swaps that list and redraws every row, while
 * removeAt only edits it. Each bind looks up the product type by fortuneId to choose the title and
 * icon, then styles the row from status and isRead. It then sets the express button, heart and
 * date line, and routes taps back to the InboxClickEvent by row position. The adapter also
 * provides a context menu with a single delete entry.
 */
package com.melvolio.app.ui.inbox.adapter

import android.content.Context
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutInboxBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.util.font
import com.melvolio.app.util.enums.FontsTypes
import com.melvolio.app.util.enums.ProductType

/**
 * A null inboxList counts as zero rows. Changes the caller makes to the same list object appear
 * only after a notify call.
 */
class InboxAdapter(val context: Context, var inboxList: ArrayList<UserFortuneModel>?,
                   val clickEvent: InboxClickEvent) : RecyclerView.Adapter<InboxAdapter.ViewHolder>(), View.OnCreateContextMenuListener {

    /**
     * Only the backing list changes here; no notify call is made. The RecyclerView sees the
     * removal only once the caller notifies it separately.
     */
    fun removeAt(position: Int) {
        inboxList?.removeAt(position)
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so passing null clears the list on screen.
     */
    fun setList(p_inboxList: ArrayList<UserFortuneModel>?) {
        inboxList = p_inboxList
        notifyDataSetChanged()
    }

    /**
     * Views are looked up by id on binding.root rather than read from the binding fields. Each of
     * the eight ids must exist in the inflated layout, or assigning the non-null properties
     * throws.
     */
    class ViewHolder(val binding : LayoutInboxBinding) : RecyclerView.ViewHolder(binding.root){
        var layout : ConstraintLayout = itemView.findViewById(R.id.layout_inbox)
        var imgReadingType: ImageView = itemView.findViewById(R.id.imgReadingType)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var imgRedDot: ImageView = itemView.findViewById(R.id.imgRedDot)
        var tvSubject: TextView = itemView.findViewById(R.id.tvReadingSubject)
        var buttonExpress : Button = itemView.findViewById(R.id.btnExpress)
        var imgFavoriteHeart : ImageView = itemView.findViewById(R.id.imgFavoriteHeart)
        var  tvDateAndId : TextView = itemView.findViewById(R.id.tvDateAndId)
    }

    override fun getItemCount(): Int {
        // Null-safe size: a missing list yields 0, so onBindViewHolder is not reached for it.
        return if (inboxList != null) inboxList!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding: LayoutInboxBinding = LayoutInboxBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // The single entry uses the id of the view the menu was opened on as its item id. The !!
        // on v throws if the framework passes a null view.
        menu?.add(Menu.NONE, v!!.id, Menu.NONE, context.getString(R.string.readingDeleteAction))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data: UserFortuneModel? = null
        // data stays null only when inboxList is null, and getItemCount already reports zero rows
        // in that case.
        if (inboxList != null) data = inboxList!![position]

        //set reading subject and reading type icon
        when (ProductTypeManager.getProductById(data?.fortuneId)) {
            // Coffee, tarot and clairvoyance show the subject line, and the other listed types
            // hide it. A null or unmatched product type falls into the empty else. That leaves the
            // title, icon and subject visibility as this recycled holder had them last.
            ProductType.kursun -> {
                holder.tvTitle.text = context.getString(R.string.kursunProductTitle)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_molybdomancy)
                holder.tvSubject.visibility = View.GONE
            }
            ProductType.kahve -> {
                holder.tvTitle.text = context.getString(R.string.readingListCoffee)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_coffeecup)
                holder.tvSubject.visibility = View.VISIBLE
            }
            ProductType.tarot -> {
                holder.tvTitle.text = context.getString(R.string.readingListTarot)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_tarot)
                holder.tvSubject.visibility = View.VISIBLE
            }
            ProductType.handreading -> {
                holder.tvTitle.text = context.getString(R.string.palmistry_photoandreading_name)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_palm)
                holder.tvSubject.visibility = View.GONE
            }
            ProductType.cin -> {
                holder.tvTitle.text = context.getString(R.string.readingListGenie)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_genie)
                holder.tvSubject.visibility = View.GONE
            }
            ProductType.durugoru -> {
                holder.tvTitle.text = context.getString(R.string.readingListClairvoyance)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_clairvoyance)
                holder.tvSubject.visibility = View.VISIBLE
            }
            ProductType.dream_fortune -> {
                holder.tvTitle.text = context.getString(R.string.genieDreamReadingPageTitle)
                holder.imgReadingType.setImageResource(R.drawable.ic_inbox_dream)
                holder.tvSubject.visibility = View.GONE
            }
            ProductType.manifesto -> {
                holder.tvTitle.text = context.getString(R.string.manifestInboxTitle)
                holder.imgReadingType.setImageResource(R.drawable.ic_fortune_status_10)
                holder.tvSubject.visibility = View.GONE
            }

            else -> {}
        }

        // This block runs after the product branch, so status 2 overwrites the product title with
        // the rejected text. Status 1 gets the unread look: bold title, red dot and the
        // inbox_unread background. Any other status, or a null data, keeps the styling from the
        // holder's previous binding.
        when (data?.status) {
            2 -> {
                holder.tvTitle.text = context.getString(R.string.readingRejected)
                holder.tvTitle.alpha = 0.7f
                holder.imgRedDot.visibility = View.GONE
                holder.tvTitle.font(FontsTypes.REGULAR)
                holder.layout.setBackgroundResource(R.color.colorPrimary)
            }
            1 -> {
                holder.tvTitle.alpha = 1f
                holder.tvTitle.font(FontsTypes.BOLD)
                holder.imgRedDot.visibility = View.VISIBLE
                holder.layout.setBackgroundResource(R.color.inbox_unread)
            }
            0 -> {
                holder.tvTitle.alpha = 0.7f
                holder.imgRedDot.visibility = View.GONE
                holder.tvTitle.font(FontsTypes.REGULAR)
                holder.layout.setBackgroundResource(R.color.colorPrimary)
            }

        }

        // isRead 1 overrides the status styling. For example, status 1 with isRead 1 first turns
        // bold with a red dot, then ends regular with no dot, alpha 0.7 and the primary
        // background.
        if(data?.isRead==1){
            holder.imgRedDot.visibility = View.GONE
            holder.tvTitle.alpha = 0.7f
            holder.tvTitle.font(FontsTypes.REGULAR)
            holder.layout.setBackgroundResource(R.color.colorPrimary)
        }

        //set subject
        holder.tvSubject.text = data?.subject

        //set express button
        if(data?.isExpress == 0 && data.status == 0)  holder.buttonExpress.visibility = View.VISIBLE
        else holder.buttonExpress.visibility = View.INVISIBLE

        //set favorite icon
        if (data?.isFavorite == 1) holder.imgFavoriteHeart.visibility = View.VISIBLE
        else if (data?.isFavorite == 0) holder.imgFavoriteHeart.visibility = View.GONE

        //set date and fortuneId

        holder.tvDateAndId.text  = "${data?.datetime} - ${data?.fortuneId}"

        // Taps open a row only when its status is 1. The position passed is the one captured when
        // this row was bound.
        holder.layout.setOnClickListener { if (data?.status == 1) clickEvent.click(position) }
        holder.buttonExpress.setOnClickListener { clickEvent.express(position) }
        // Returning true consumes the long press, so it is not also delivered as a click.
        holder.layout.setOnLongClickListener {
            clickEvent.onLongClick(position, holder.layout)
            true
        }
        // Each row's views get ids built from the position, for example position 3 gives
        // FortuneCard3 and FortuneCardTitle3. Rebinding a holder at another position replaces
        // them.
        setContentDescpriton(holder, position)
    }

    private fun setContentDescpriton(holder: ViewHolder, position: Int) {
        holder.layout.contentDescription = "FortuneCard$position"
        holder.imgReadingType.contentDescription = "FortuneCardIcon$position"
        holder.tvTitle.contentDescription = "FortuneCardTitle$position"
        holder.tvSubject.contentDescription = "FortuneCardCategory$position"
        holder.tvDateAndId.contentDescription = "FortuneCardDate$position"
        holder.buttonExpress.contentDescription = "FortuneCardExpress$position"
        holder.imgFavoriteHeart.contentDescription = "FortuneCardFav$position"
    }
}
