/*
 * Shows a list of strings in a RecyclerView, one row per string, each row a single TextView
 * inflated from adapter_autolocation. Tapping a row's text passes that row's string to the
 * listener's locationSelected. The list can be replaced through setAdapterList.
 */
package com.melvolio.app.ui.login.magiclink

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R

class AutoEmailAdapter(val context: Context,
                       var items:ArrayList<String>,
                       var listener: DidSelectEmailListener)
    : RecyclerView.Adapter<AutoEmailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AutoEmailAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_autolocation, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setAdapterList(resultList: ArrayList<String>)
    {
        // Only swaps the list reference; getItemCount and onBindViewHolder read items, so the new
        // list is used the next time the RecyclerView queries or binds rows.
        this.items = resultList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text =  items[position]
        holder.tvTitle.setOnClickListener {
            listener.locationSelected(
                items[position]
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once when the holder is created, so each rebind reuses this view instead of
         * searching the layout again.
         */
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
