/*
 * Shows landing items as horoscope cards, each built from one layout that holds both an older and
 * a newer box variant. onCreateViewHolder inflates that layout, and ViewHolder looks up every
 * child view once. onBindViewHolder then shows one variant and hides the other, based on the
 * newHomeABTest preference. After that, setUI fills in the image, click handlers, progress bars
 * and accessibility identifiers. Preferences are read on every bind, so a change takes effect as
 * items are rebound.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.model.coreApi.CoreLandingItem
import com.melvolio.app.util.createContentDescription
import com.melvolio.app.util.setAccessibilityIdentifier
import com.melvolio.app.util.setImageWithMainAdapter
import com.melvolio.app.util.enums.Deeplink

/**
 * homeProductList is read by adapter position, so it must stay in step with getItemCount; each
 * bind also depends on preferenceStorage.
 */
class ProductHoroscopeAdapter(
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingItem>,
    val homeClickEvent: HomeClickEvent,
    private var preferenceStorage: PreferenceStorage

    ) : RecyclerView.Adapter<ProductHoroscopeAdapter.ViewHolder>() {

    private fun setUI(holder: ViewHolder, position: Int) {
        if (preferenceStorage.newHomeABTest)
            holder.imageViewHoroscopeBox
        else
            holder.imageView
        // The image is set only when options is non-null. The target view follows the same flag
        // that picks the visible variant.
        if (homeProductList[position].options != null) {
                setImageWithMainAdapter(
                    if (preferenceStorage.newHomeABTest)
                        holder.imgViewProductHoroscopeBox
                    else
                        holder.imgViewProduct,
                    homeProductList[position].deeplink,
                    homeProductList[position].options!!.image)
        }
        // The box, the card and the read-more text all send Deeplink.horoscope.value, whatever the
        // item's own deeplink is.
        holder.layoutHoroscopeBox.setOnClickListener {
            homeClickEvent.click(Deeplink.horoscope.value)
        }
        holder.layoutHoroscope.setOnClickListener {
            homeClickEvent.click(Deeplink.horoscope.value)
        }
        holder.tvReadMore.setOnClickListener {
            homeClickEvent.click(Deeplink.horoscope.value)
        }

        // One preference drives the progress bars of both variants together. INVISIBLE keeps their
        // space in the layout, which GONE would not.
        if (preferenceStorage.isHoroscopeLineShow) {
            holder.progressBar.visibility = View.VISIBLE
            holder.progressBarHoroscopeBox.visibility = View.VISIBLE
        } else{
            holder.progressBar.visibility = View.INVISIBLE
            holder.progressBarHoroscopeBox.visibility = View.INVISIBLE
        }

        // The new variant tags four views, while the older one tags five, since it also includes
        // tvReadMore.
        if (preferenceStorage.newHomeABTest){
            setAccessibilityIdentifier(homeProductList[position].deeplink,
                holder.imgViewProductHoroscopeBox, holder.tvTitleNew,
                holder.imageViewHoroscopeBox, holder.tvSubTitleNew)
        }else {
            setAccessibilityIdentifier(homeProductList[position].deeplink,
                holder.bgHoroscopeBox, holder.tvTitle,
                holder.imageView, holder.tvSubTitle, holder.tvReadMore)
        }
    }

    override fun getItemCount(): Int {
        return homeProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The content description always goes on the older box, even when the A/B flag hides it.
        createContentDescription(homeProductList[position].deeplink, holder.bgHoroscopeBox)
        // Each branch sets both visibilities, so a recycled holder never keeps the other variant
        // showing.
        if (preferenceStorage.newHomeABTest){
            holder.bgHoroscopeBoxNew.visibility = View.VISIBLE
            holder.bgHoroscopeBox.visibility = View.GONE
        }else {
            holder.bgHoroscopeBox.visibility = View.VISIBLE
            holder.bgHoroscopeBoxNew.visibility = View.GONE
        }
        setUI(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_horoscope_box_main, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up once per holder and reused across binds. Every id must exist in
     * layout_horoscope_box_main, or building the holder throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSubTitle: TextView = itemView.findViewById(R.id.tvDate)
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var tvReadMore: TextView = itemView.findViewById(R.id.tvReadMore)
        var imgViewProduct: ImageView = itemView.findViewById(R.id.imgViewProduct)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var layoutHoroscope: RelativeLayout = itemView.findViewById(R.id.layoutHoroscope)
        var layoutHoroscopeBox: RelativeLayout = itemView.findViewById(R.id.layoutHoroscopeBox)

        var tvTitleHoroscopeBox: TextView = itemView.findViewById(R.id.tvZodiacSign)
        var bgHoroscopeBox: LinearLayout = itemView.findViewById(R.id.bgHoroscopeBox)
        var bgHoroscopeBoxNew: LinearLayout = itemView.findViewById(R.id.bgHoroscopeBoxNew)
        var imageViewHoroscopeBox: ImageView = itemView.findViewById(R.id.imageViewHoroscopeBox)
        var progressBarHoroscopeBox: ProgressBar = itemView.findViewById(R.id.progressBarHoroscopeBox)
        var imgViewProductHoroscopeBox: ImageView = itemView.findViewById(R.id.imgViewProductHoroscopeBox)
        var tvTitleNew: TextView = itemView.findViewById(R.id.tvTitleNew)
        var tvSubTitleNew: TextView = itemView.findViewById(R.id.tvSubTitleNew)
    }
}
