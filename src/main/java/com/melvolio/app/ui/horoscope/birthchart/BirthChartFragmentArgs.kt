/*
 * Carries the birth chart string as a navigation argument, writing it into a Bundle under the key
 * birthChart and reading it back with checks.
 */
package com.melvolio.app.ui.horoscope.birthchart

import android.os.Bundle

import androidx.navigation.NavArgs

data class BirthChartFragmentArgs(
  val birthChart: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("birthChart", this.birthChart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BirthChartFragmentArgs {
      bundle.setClassLoader(BirthChartFragmentArgs::class.java.classLoader)
      val __birthChart : String?
      if (bundle.containsKey("birthChart")) {
        __birthChart = bundle.getString("birthChart")
        if (__birthChart == null) {
          throw IllegalArgumentException("Argument \"birthChart\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthChart\" is missing and does not have an android:defaultValue")
      }
      return BirthChartFragmentArgs(__birthChart)
    }
  }
}
