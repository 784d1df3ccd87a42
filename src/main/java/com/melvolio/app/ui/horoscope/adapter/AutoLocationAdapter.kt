/*
 * Shows a list of LocationCoreModel entries through an ArrayAdapter, with each row's tvTitle
 * holding the entry's location text and reporting a tap to the DidSelectLocationListener passed
 * in. getCount, getItem and getView all read the items field rather than the list handed to the
 * superclass, so setAdapterList changes what they see. It does not call notifyDataSetChanged
 * itself.
 */
package com.melvolio.app.ui.horoscope.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.model.coreApi.LocationCoreModel

class AutoLocationAdapter(
    context: Context,
    var resourceId: Int,
    var items: ArrayList<LocationCoreModel>,
    var listener: DidSelectLocationListener
) : ArrayAdapter<LocationCoreModel>(context, resourceId, items) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): LocationCoreModel {
        return items.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewTmp = convertView
        if (convertViewTmp == null) {
            // A layout is inflated only when no recycled view is passed in; otherwise the old row
            // is rebound.
            convertViewTmp = LayoutInflater.from(parent.context).inflate(R.layout.adapter_autolocation, null)
        }
        try {
            val item = getItem(position)
            val tvTitle = convertViewTmp!!.findViewById<View>(R.id.tvTitle) as TextView
            tvTitle.text = item.location
            // The click listener is replaced on every bind, so a reused row reports its current
            // item.
            tvTitle.setOnClickListener {
                listener.locationSelected(item)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return convertViewTmp!!
    }

    fun setAdapterList(items: ArrayList<LocationCoreModel>) {
        this.items = items
    }
}
