/*
 * Shows FAQ entries as rows that expand and collapse, each with a question, an HTML answer with
 * tappable web links, and a divider line. Every bind resets a row to collapsed. A tap on the
 * question flips the question view's selected flag, and that flag alone decides whether the answer
 * and divider are shown. Open rows are not remembered anywhere else, so a row closes again when it
 * is rebound or recycled.
 */
package com.melvolio.app.ui.settings.adapter

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.api.Faq

class HelpUsAdapter(val context: Context,
                    val inboxList : ArrayList<Faq>) :
    RecyclerView.Adapter<HelpUsAdapter.ViewHolder>() {
    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var tvQuestion: TextView = itemView.findViewById<TextView>(R.id.tvQuestion)
        var tvAnswers: TextView = itemView.findViewById<TextView>(R.id.tvAnswers)
        var viewLine: View = itemView.findViewById<View>(R.id.viewLine)
    }

    override fun getItemCount(): Int {
        return  inboxList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inboxModel = inboxList[position]
        holder.tvQuestion.text = inboxModel.question
        // When the answer is null, let yields null and the text is cleared. Otherwise the parsed
        // HTML is wrapped in a SpannableString so Linkify can attach URL spans to it.
        // LinkMovementMethod makes those spans respond to taps.
        holder.tvAnswers.text =inboxModel.answer?.let {
                    SpannableString(Html.fromHtml(it))
                        .apply { Linkify.addLinks(this, Linkify.WEB_URLS) }.also {
                            holder.tvAnswers.text = it
                            holder.tvAnswers.movementMethod = LinkMovementMethod.getInstance()
                        }
        }
        // Recycled holders keep the previous row's selected flag and visibility, so both are reset
        // here before the listener reads them.
        holder.tvQuestion.isSelected =false;
        holder.tvAnswers.visibility=View.GONE
        holder.viewLine.visibility=View.GONE
        // The listener is replaced on each bind. The question's selected state is the only record
        // of whether this row is open.
        holder.tvQuestion.setOnClickListener {
            holder.tvQuestion.isSelected = !holder.tvQuestion.isSelected;
            if (holder.tvQuestion.isSelected){
                holder.tvAnswers.visibility=View.VISIBLE
                holder.viewLine.visibility=View.VISIBLE
            }else{
                holder.tvAnswers.visibility=View.GONE
                holder.viewLine.visibility=View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_faq, parent, false)
        )
    }
}
