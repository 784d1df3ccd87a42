/*
 * Binds DailyFortuneDetail entries into biorhythm cards: a title resolved through getTitleValue to
 * a string resource, HTML body text, a percentage label and, for the first three positions only,
 * an animated progress bar. Each of those positions fills its own bar, so position 0 uses
 * progressBar1, 1 uses progressBar2 and 2 uses progressBar3. The share button reports the row
 * position to the BiorhytmClickEvent given at construction.
 */
package com.melvolio.app.ui.horoscope.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.model.api.DailyFortuneDetail
import com.melvolio.app.util.getTitleValue

class BiorhytmAdapter(
    var context: Context,
    var list: ArrayList<DailyFortuneDetail>?,
    var width: Int,
    var clickEvent: BiorhytmClickEvent
) : RecyclerView.Adapter<BiorhytmAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is not reached.
        return if (list == null) 0 else list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An absent entry passes an empty title to getTitleValue, whose result is used as a string
        // resource id.
        holder.tvLabel.text = context.getString(
            getTitleValue(
                context,
                (list?.get(position)?.title ?: "")
            )
        )
        holder.tvInfo.text = Html.fromHtml(list?.get(position)?.text ?: "")

        // Positions from 3 on match no branch, so their bar is not animated and tvPercent is not
        // set here.
        when (position) {
            0 ->
                list?.get(0)?.let {
                    getProgress(it.value, holder.progressBar1, holder.tvPercent)
                }
            1 ->
                list?.get(1)?.let {
                    getProgress(it.value, holder.progressBar2, holder.tvPercent)
                }
            2 -> list?.get(2)?.let {
                getProgress(it.value, holder.progressBar3, holder.tvPercent)
            }
        }
        // The lambda captures the position at bind time, and the listener is replaced on each
        // bind.
        holder.btnShare.setOnClickListener {
            clickEvent.click(position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_biorhytm, parent, false)
        return ViewHolder(view)
    }

    /**
     * Shows the bar, then on a new thread raises its progress by one every 20 ms until it reaches
     * the percentage. For example, a value of 75 takes about 1.5 seconds. A null value counts as
     * 0, so the loop never runs.
     */
    fun getProgress(percentage: Int?, progressBar: ProgressBar, tvPercent: TextView) {
        progressBar.visibility = View.VISIBLE
        Thread {
            run {
                // Each call counts from 0 with its own counters, so rows do not share progress.
                var dummy = 0
                var progressBarStatus = 0
                while (progressBarStatus < (percentage ?: 0)) {
                    try {
                        dummy++
                        Thread.sleep(20)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    progressBarStatus = dummy
                    progressBar.progress = progressBarStatus
                }
            }
        }.start()
        // The label is set at once, before the animation finishes, with the percent sign first,
        // for example "%75".
        tvPercent.text = "%" + (percentage ?: 0)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        var tvPercent: TextView = itemView.findViewById(R.id.tvPercent)
        var tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        var btnShare: ImageButton = itemView.findViewById(R.id.btnShare)
        var progressBar1: ProgressBar = itemView.findViewById(R.id.progressBar1)
        var progressBar2: ProgressBar = itemView.findViewById(R.id.progressBar2)
        var progressBar3: ProgressBar = itemView.findViewById(R.id.progressBar3)
    }

}
