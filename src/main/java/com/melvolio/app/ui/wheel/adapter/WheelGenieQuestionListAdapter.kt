/*
 * Binds a list of question strings into rows of a RecyclerView and reports row taps through the
 * onItemClick callback as adapter positions. The host sets the callback after constructing the
 * adapter, and taps made while it is still null do nothing.
 */
package com.melvolio.app.ui.wheel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemWheelGenieQuestionListBinding

class WheelGenieQuestionListAdapter(private val questionList: ArrayList<String>?) :
    RecyclerView.Adapter<WheelGenieQuestionListAdapter.ViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(questionList?.get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWheelGenieQuestionListBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    /**
     * A null list yields zero rows, so get in onBindViewHolder is only reached when the list is
     * non-null.
     */
    override fun getItemCount(): Int = questionList?.size ?: 0

    inner class ViewHolder(val binding: ItemWheelGenieQuestionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(question: String?) {
            binding.apply {
                tvWheelGenieQuestion.text = question
                rlQuestion.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, and
                    // NO_POSITION, as for a row being removed or not yet laid out, is skipped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position)
                }
            }
        }
    }

}
