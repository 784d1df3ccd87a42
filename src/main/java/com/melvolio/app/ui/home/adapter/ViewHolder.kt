/*
 * Holds the views of a product tile for a RecyclerView row, found once by id. Inside
 * ProductTopDoubleItemAdapter, that class's own nested ViewHolder hides this one, so this class is
 * not the one used there.
 */
package com.melvolio.app.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tvTitle: TextView = view.findViewById(R.id.tvTitle)
    var tvTitleOver: TextView = view.findViewById(R.id.tvTitleOver)
    var imgViewProduct: ImageView = view.findViewById(R.id.imgViewProduct)
    var tvDailyUse: TextView = view.findViewById(R.id.tvDailyUse)
    var layout: ConstraintLayout = view.findViewById(R.id.layout)
    var imgLock: ImageView = view.findViewById(R.id.imgLock)
    var tvJustForYou: TextView = view.findViewById(R.id.tvJustForYou)
    var imgBorder: ImageView = view.findViewById(R.id.imgBorder)
    var tvHasTag: TextView = view.findViewById(R.id.tvHasTag)
    /**
     * This field is found by linearQuadrupleType, so any layout given to this holder must contain
     * that id.
     */
    var linearSingleLongType: LinearLayout = view.findViewById(R.id.linearQuadrupleType)
    var tvNewTag: TextView = view.findViewById(R.id.tvNewTag)
}
