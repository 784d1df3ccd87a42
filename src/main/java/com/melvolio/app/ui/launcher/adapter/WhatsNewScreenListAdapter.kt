/*
 * Shows a list of NewFuture entries in a RecyclerView, one row per entry with a title and an info
 * text. The adapter inflates item_new_future_list rows, caches their two TextViews in ViewHolder,
 * and fills them for each position.
 */
package com.melvolio.app.ui.launcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.config.NewFuture

class WhatsNewScreenListAdapter(val context: Context, val list: List<NewFuture>) :
    RecyclerView.Adapter<WhatsNewScreenListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null title or info is shown as an empty string, so a recycled row never keeps the text
        // of the entry it showed before.
        holder.tvNewFutureTitle.text = list[position].title ?: ""
        holder.tvNewFutureInfo.text = list[position].info ?: ""
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is still
        // passed so the row's layout params take effect.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_future_list, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNewFutureTitle: TextView = itemView.findViewById(R.id.tvNewFutureTitle)
        var tvNewFutureInfo: TextView = itemView.findViewById(R.id.tvNewFutureInfo)
    }
}
