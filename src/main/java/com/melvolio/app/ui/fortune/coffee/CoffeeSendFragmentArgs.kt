/*
 * Holds the screen's single integer "mode" argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "mode". Both readers fall back to 0 when the key is absent, so a
 * missing argument matches the constructor default.
 */
package com.melvolio.app.ui.fortune.coffee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class CoffeeSendFragmentArgs(
  val mode: Int = 0
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
    it["mode"] = this.mode
  }

  fun toBundle(): Bundle = Bundle().also {
    it.putInt("mode", this.mode)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CoffeeSendFragmentArgs {
      bundle.setClassLoader(CoffeeSendFragmentArgs::class.java.classLoader)
      val __mode : Int
      if (bundle.containsKey("mode")) {
        __mode = bundle.getInt("mode")
      } else {
        __mode = 0
      }
      return CoffeeSendFragmentArgs(__mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CoffeeSendFragmentArgs {
      val __mode : Int?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        // A key that is present but mapped to null is rejected here, while an absent key quietly
        // yields 0.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
        }
      } else {
        __mode = 0
      }
      return CoffeeSendFragmentArgs(__mode)
    }
  }
}
