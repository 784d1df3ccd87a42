/*
 * Wraps a data-binding view for RecyclerView and keeps per-row callbacks. Bind and detach handlers
 * are only stored here; the click handlers read item when fired, so item must be assigned before a
 * row is tapped or lateinit throws.
 */
package com.melvolio.app.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ListAdapterViewHolder<T : Any, DB : ViewDataBinding>(val dataBinding: DB) :
    RecyclerView.ViewHolder(dataBinding.root) {

    val binding: DB get() = dataBinding

    internal lateinit var item: T

    internal var onBind: ((T) -> Unit)? = null

    internal var onViewDetachedFromWindow: (() -> Unit)? = null

    @Suppress("unused")
    fun onBind(block: (T) -> Unit) {
        run { onBind = block }
    }

    @Suppress("unused")
    fun onClick(block: (T) -> Unit) {
        dataBinding.root.setOnClickListener {
            block.invoke(item)
        }
    }

    @Suppress("unused")
    fun onLongClick(block: (T) -> Unit) {
        dataBinding.root.setOnLongClickListener {
            block.invoke(item)
            // Returning true marks the long press as consumed.
            return@setOnLongClickListener true
        }
    }

    @Suppress("unused")
    fun onLongClickIndexed(block: (Int, T) -> Unit) {
        dataBinding.root.setOnLongClickListener {
            // layoutPosition is read at click time, so it gives the row's current place.
            block.invoke(layoutPosition, item)
            return@setOnLongClickListener true
        }
    }

    @Suppress("unused")
    fun onViewDetachedFromWindow(block: () -> Unit) {
        run { onViewDetachedFromWindow = block }
    }
}
