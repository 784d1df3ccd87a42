/*
 * Shows one row per EarnCreditsModel in earnCreditList, binding title, optional tag, an icon
 * looked up by drawable name and an arrow turned by direction. Popular rows are dimmed and ignore
 * taps; other rows report their productId to clickListener. A row with productId "7" and an UP
 * arrow expands a nested vertical list built from shareAndWinList, whose clicks go to the same
 * clickListener.
 */
package com.melvolio.app.ui.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.ui.profile.Arrow
import com.melvolio.app.ui.profile.EarnCreditsModel
import com.melvolio.app.ui.shareandwin.ShareAndWinAdapter

class EarnCreditsAdapter(
    val context: Context,
    val earnCreditList: ArrayList<EarnCreditsModel>,
    val shareAndWinList: ArrayList<EarnCreditsModel>?,
    val clickListener: EarnCreditListener?
) : RecyclerView.Adapter<EarnCreditsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return earnCreditList.size
    }


    override fun onBindViewHolder(holder: EarnCreditsAdapter.ViewHolder, position: Int) {
        val data = earnCreditList[position]

        // The nested list and the tag are hidden on every bind and only shown again below, so a
        // rebind after the data changes does not keep a stale expanded list or tag.
        holder.shareAndWinRecyclerView.visibility = View.GONE
        holder.tvTitle.text = data.productTitle

        holder.tvDesc.visibility = View.GONE
        // Only a non-empty tag makes the description visible.
        if (!"".equals(data.tag,true)) {
            holder.tvDesc.visibility = View.VISIBLE
            holder.tvDesc.text = data.tag
        }


        // getIdentifier returns 0 when no drawable has that lowercased name, and
        // setBackgroundResource(0) then clears the icon's background.
        val imageLookAhead = context.resources.getIdentifier(
            data.iconName.lowercase(),
            "drawable", context.packageName
        );

        holder.imgIcon.setBackgroundResource(imageLookAhead)

        // isPopular is read from the captured item when the tap happens, so taps on popular rows
        // do nothing.
        holder.mainContainer.setOnClickListener {
            if (!data.isPopular) {
                clickListener?.userCredit(
                    data.productId
                )
            }
        }
        // This half opacity is set on main; the disabled dimming below is set separately on
        // mainContainer.
        if (!data.isPopular) {
            holder.main.alpha = 1f
        } else {
            holder.main.alpha = 0.5f
        }
        if (data.arrow==Arrow.NONE) {
            holder.imgArrow.visibility = View.GONE
        }else {
            holder.imgArrow.visibility = View.VISIBLE

            // View rotation is clockwise in degrees, so with RIGHT at 0, DOWN is 90 and UP is 270.
            when (data.arrow) {
                Arrow.RIGHT -> {
                    holder.imgArrow.rotation = 0F
                }
                Arrow.LEFT -> {
                    holder.imgArrow.rotation = 180F
                }
                Arrow.DOWN -> {
                    holder.imgArrow.rotation = 90F
                }
                Arrow.UP -> {
                    holder.imgArrow.rotation = 270F
                }
                else -> {
                }
            }
        }

        // A new layout manager and a new nested adapter are created on every bind of this row.
        if (data.productId == "7" && data.arrow == Arrow.UP) {
            holder.shareAndWinRecyclerView.visibility = View.VISIBLE
            holder.shareAndWinRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            // The nested adapter's clicks pass their type string through unchanged; nothing is
            // reported when clickListener is null.
            val shareWinAdapter = ShareAndWinAdapter(context, shareAndWinList, object : EarnCreditListener{
                override fun userCredit(type: String) {
                    clickListener?.userCredit(type)
                }

            })
            holder.shareAndWinRecyclerView.adapter = shareWinAdapter
        }

        // This must come after setOnClickListener, which makes the view clickable again; in the
        // enabled branch that same call keeps the row clickable.
        if (!data.isEnabled) {
            holder.mainContainer.alpha = .5f
            holder.mainContainer.isClickable = false
        } else {
            holder.mainContainer.alpha = 1f
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EarnCreditsAdapter.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_view_item_profile_win, parent, false)
        return ViewHolder(view)
    }


    /**
     * Returning the position gives every row its own view type, so a holder is never reused at
     * another position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each view is looked up once, when the holder is created.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var main: LinearLayout = itemView.findViewById(R.id.main)
        var mainContainer: LinearLayout = itemView.findViewById(R.id.mainContainer)
        var imgIcon: ImageView = itemView.findViewById(R.id.imgIcon)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        var imgArrow: ImageView = itemView.findViewById(R.id.imgArrow)
        var shareAndWinRecyclerView: RecyclerView = itemView.findViewById(R.id.shareAndWinRecyclerView)

        constructor(itemView: View) : super(itemView)

    }
}
