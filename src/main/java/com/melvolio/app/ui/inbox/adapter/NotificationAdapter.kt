/*
 * Shows NotificationDataModel items as text rows, with placeholders in each body replaced using
 * values stored in preferences. The owner must assign preferences before rows bind. Otherwise
 * reading it throws, the catch swallows the error and the body is shown as received. A second
 * TextView acting as a link shows only for items that carry a subject.
 */
package com.melvolio.app.ui.inbox.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.model.coreApi.NotificationDataModel
import com.melvolio.app.util.LocalNotificationReplace
import android.text.Html

class NotificationAdapter(var context: Context, var list: ArrayList<NotificationDataModel>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    lateinit var preferences: PreferenceStorage

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvClickLink: TextView = itemView.findViewById(R.id.tvClickLink)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_notification, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        var body = item.body
        try {
            // A null keyvalues becomes an empty string before replaceTextController runs. Any
            // exception here keeps the original body.
            val keyvalues = preferences.replaceableKeyValues
            body = LocalNotificationReplace.replaceTextController(body, keyvalues ?: "")
        } catch (e: Exception) {
        }
        // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices show the body unparsed, with any
        // tags as literal text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvTitle.text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.tvTitle.text = body
        }
        // The link is made visible only for a non-empty subject. Otherwise this block hides it.
        if (!item.subject.isNullOrEmpty()) {
            holder.tvClickLink.visibility = View.VISIBLE
        } else {
            holder.tvClickLink.visibility = View.GONE
        }
    }
}
