package com.melvolio.app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one data-bound item layout. Each holder is set up once by
 * onCreateViewHolder (its onBind / onClick blocks); onBindListener, when given, runs on every
 * bind with the holder, the item and its position. submitList replaces the items and redraws all
 * rows, so a list whose items changed in place is shown again when it is resubmitted.
 */
class BindingListAdapter<T : Any, DB : ViewDataBinding>(
    @LayoutRes private val layoutRes: Int,
    private val onBindListener: ((ListAdapterViewHolder<T, DB>, T, Int) -> Unit)? = null,
    private val onCreateViewHolder: (ListAdapterViewHolder<T, DB>.() -> Unit)? = null
) : RecyclerView.Adapter<ListAdapterViewHolder<T, DB>>() {

    var currentList: List<T> = emptyList()
        private set

    fun submitList(list: List<T>?) {
        currentList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapterViewHolder<T, DB> {
        val binding: DB = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        return ListAdapterViewHolder<T, DB>(binding).apply { onCreateViewHolder?.invoke(this) }
    }

    override fun onBindViewHolder(holder: ListAdapterViewHolder<T, DB>, position: Int) {
        val item = currentList[position]
        holder.item = item
        holder.onBind?.invoke(item)
        onBindListener?.invoke(holder, item, position)
    }

    override fun onViewDetachedFromWindow(holder: ListAdapterViewHolder<T, DB>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow?.invoke()
    }
}
