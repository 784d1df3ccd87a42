/*
 * Renders natal chart entries with title, subtitle and info resolved through
 * GetStringResourceByLokalise and a sign image loaded by Glide. The info text is shortened after
 * layout. With a single entry its row is cut to the first line plus a read-more link. With several
 * entries the last row shows its full text plus a shorten link. Tapping the link restores the
 * saved full text and passes the viewMore flag to onResizeClick, and setList swaps in a new list
 * and redraws every row.
 */
package com.melvolio.app.ui.horoscope.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.ViewMoreSpannable
import com.melvolio.app.util.getSignImageDrawable

class BirthChartInfoAdapter(
    private val context: Context,
    private var natalChartInfo: ArrayList<NatalChartInfoDataModel>?
) :
    RecyclerView.Adapter<BirthChartInfoAdapter.ViewHolder>() {

    /**
     * Receives false from the read-more link and true from the shorten link, as bound in
     * onBindViewHolder.
     */
    var onResizeClick: ((viewMore: Boolean) -> Unit)? = null

    // Makes the expand/collapse text inside the TextView clickable
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView,
        maxLine: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        // No span is added when the link text is missing; otherwise the span covers the first
        // occurrence found by indexOf.
        if (str.contains(maxLine)) {
            ssb.setSpan(
                object : ViewMoreSpannable(context) {
                    override fun onClick(widget: View) {
                        // Assigning the same layout params back requests a new layout, after which
                        // the full text from the tag is shown without the link.
                        tv.layoutParams = tv.layoutParams
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        onResizeClick?.let { it(viewMore) }
                    }
                },
                str.indexOf(maxLine), str.indexOf(maxLine) + maxLine.length, 0
            )

        }
        return ssb
    }

    // Shortens the TextView after layout and appends the expand/collapse text
    private fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {

        // The full text is saved on every bind, before the listener truncates it, so a recycled
        // holder keeps the current item's text.
        tv.tag = tv.text
        val vto = tv.viewTreeObserver
        // The listener waits for the next layout pass, because the line ends it reads only exist
        // once the text is laid out.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // The listener is removed at once, so later layout passes, including the one
                // caused by setting the shortened text, do not cut the text again.
                obs.removeOnGlobalLayoutListener(this)
                val text: String
                // onBindViewHolder passes 1, handled by the next branch, and -1, handled by the
                // last branch, which keeps every line; a value of 0 cuts at the end of the first
                // line.
                if (maxLine == 0) {
                    val lineEndIndex = tv.layout.getLineEnd(0)
                    text = (tv.text.subSequence(
                        0, lineEndIndex - expandText.length + 1
                    ).toString() + "... " + expandText)
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    // The text is cut at the end of line maxLine, less the link's length. For
                    // example, with an end of 80 and a 9-character link 72 characters are kept.
                    val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = (tv.text.subSequence(
                        0, lineEndIndex - expandText.length + 1
                    ).toString() + "... " + expandText)

                } else {
                    // Every laid-out line is kept, and the link follows after a single space with
                    // no ellipsis.
                    val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                }
                tv.text = text
                // LinkMovementMethod lets the ClickableSpan on the link receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(tv.text.toString()), tv, expandText,
                        viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    override fun getItemCount(): Int {
        return natalChartInfo?.size ?: 0
    }

    /**
     * Replaces the list and redraws all rows; passing null empties the adapter.
     */
    fun setList(natalChartInfo: ArrayList<NatalChartInfoDataModel>?) {
        this.natalChartInfo = natalChartInfo
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list leaves the holder as it was.
        natalChartInfo?.let {
            holder.tvTitle.text =
                GetStringResourceByLokalise.getString(context, it[position].title)
            holder.tvSubTitle.text =
                GetStringResourceByLokalise.getString(context, it[position].subTitle)
            holder.tvInfo.text =
                GetStringResourceByLokalise.getString(context, it[position].info)
            // With a null imageName the drawable is null, and that null is handed to Glide.
            val drawable = (it[position].imageName)?.let { sign -> getSignImageDrawable(context, sign) }
            Glide.with(context)
                .load(drawable)
                .into(holder.imgView!!)

            // With a single entry, its info is cut to one line with a read-more link that reports
            // false.
            if (it.size == 1 && position == 0) {
                makeTextViewResizable(
                    holder.tvInfo,
                    1,
                    context.getString(R.string.natalChartReadMore),
                    false
                )
            }
            // With several entries, only the last row gets the shorten link, which reports true;
            // other rows are not resized here.
            if (it.size > 1) {
                if (position == it.size - 1) {
                    makeTextViewResizable(
                        holder.tvInfo,
                        -1,
                        context.getString(R.string.natalChartShorten),
                        true
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_birthchart_info, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
        var tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        var imgView: ImageView? = itemView.findViewById(R.id.imgView)
    }
}
