/*
 * Builds a page from a layout holding a title, a detail text and a back button, fills the two
 * texts from the constructor arguments, and forwards back-button taps to the supplied callback's
 * close().
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.melvolio.app.R

class StaticPageView(
    context: Context,
    attrs: AttributeSet?,
    title: String?,
    detail: String?,
    staticPageViewClick: StaticPageViewClick,
) : LinearLayout(
    context,
    attrs,
) {
    init {
        // Inflation must come before the findViewById calls below, because the views only exist as
        // children of this layout once it is inflated.
        inflate(context, R.layout.layout_static_text, this)

        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvDetail: TextView = findViewById(R.id.tvDetail)
        tvTitle.text = title
        tvDetail.text = detail
        val imgBtnBack: ImageButton = findViewById(R.id.imgBtnBack)

        imgBtnBack.setOnClickListener {
            staticPageViewClick.close()
        }
    }
}
