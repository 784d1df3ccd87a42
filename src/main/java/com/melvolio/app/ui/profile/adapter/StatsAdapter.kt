/*
 * Shows Faq entries as stats rows, with the question as the title and the id as the count.
 */
package com.melvolio.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.api.Faq

class StatsAdapter(
        val context: Context, val inboxList: ArrayList<Faq>,
        ) : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
       return inboxList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val inbox = inboxList[position]
        holder.tvTitle.text=inbox.question
        // The Int id is converted with toString because text takes a CharSequence, so id 7 shows
        // as "7".
        holder.tvCount.text=inbox.id.toString()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflates with the adapter's context rather than the parent's, attaching to the parent
        // only for layout params.
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.item_stats, parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Both TextViews are looked up once when the holder is built, so each bind only sets their
     * text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView =itemView.findViewById(R.id.tvTitle)
        var tvCount: TextView =itemView.findViewById(R.id.tvCount)
    }
}
