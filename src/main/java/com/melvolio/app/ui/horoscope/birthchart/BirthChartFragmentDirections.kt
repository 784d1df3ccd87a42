/*
 * Builds the navigation action to the birth chart info destination; the private constructor leaves
 * only the companion factory usable.
 */
package com.melvolio.app.ui.horoscope.birthchart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melvolio.app.R

class BirthChartFragmentDirections private constructor() {
  companion object {
    fun birtchartInfo(): NavDirections = ActionOnlyNavDirections(R.id.birtchartInfo)
  }
}
