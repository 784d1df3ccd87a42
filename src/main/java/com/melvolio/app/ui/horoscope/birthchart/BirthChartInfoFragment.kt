/*
 * Shows a closable list of planet descriptions, built from four parallel string-array resources
 * into adapter items.
 */
package com.melvolio.app.ui.horoscope.birthchart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.R
import com.melvolio.app.ui.horoscope.adapter.BirthChartInfoAdapter
import com.melvolio.app.ui.horoscope.adapter.NatalChartInfoDataModel

class BirthChartInfoFragment : Fragment() {


    /**
     * The view is cached across onCreateView calls, so the layout, close listener and adapter are
     * built only once per fragment instance.
     */
    var root: View?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if(root==null){
            root= inflater.inflate(R.layout.fragment_birthchart_info, container, false)
            root!!.findViewById<ImageButton>(R.id.imgBtnClose)
                .setOnClickListener(object:View.OnClickListener{
                    override fun onClick(view: View) {
                        findNavController().navigateUp()
                    }
                })

            // The four arrays are matched by position over the titles' indices, so each of the
            // other arrays needs at least as many entries as planetsTitle, or the map throws
            // IndexOutOfBoundsException.
            val planetsTitle= resources.getStringArray(R.array.planetsTitle).toList()
            val planetsSubTitle=resources.getStringArray(R.array.planetsSubTitle).toList()
            val planetsInfo=resources.getStringArray(R.array.planetsInfo).toList()
            val planetsImage=resources.getStringArray(R.array.planetsImage).toList()
            root!!.findViewById<RecyclerView>(R.id.recyclerView).adapter= BirthChartInfoAdapter(
                requireContext(),
                ArrayList(planetsTitle.indices.map { NatalChartInfoDataModel(planetsTitle[it], planetsSubTitle[it], planetsInfo[it], planetsImage[it]) })
            )
        }

        // Later calls return the cached view unchanged.
        return root
    }


}
