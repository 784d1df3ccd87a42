/*
 * Builds the navigation actions that lead away from the horoscope screen, each pairing a
 * navigation resource id with a Bundle of its arguments. The class cannot be instantiated, so
 * callers use the companion factory functions. Each factory wraps its parameters in a private
 * NavDirections implementation whose arguments getter assembles the Bundle. The keys written here
 * are the names the destination screens read, as HoroscopeDetailInfoFragmentArgs.fromBundle does
 * for the detail info action.
 */
package com.melvolio.app.ui.horoscope

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.SignDescription
import com.melvolio.app.model.api.ZodiacSigns
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class HoroscopeFragmentDirections private constructor(){

        companion object{
                /**
                 * This action takes no arguments, so the library's ActionOnlyNavDirections is used
                 * instead of a custom class, and its arguments bundle is empty.
                 */
                fun biorhtymScreen():NavDirections= ActionOnlyNavDirections(R.id.biorhtym_screen)

                fun birthchartScreen(birthChart:String):NavDirections=BirthchartScreen(birthChart)

                fun actionNavigationHoroscopeToHoroscopeHarmonyFragment(
                        zodiagSignsHarmony:Array<ZodiacSigns>
                ):NavDirections=ActionNavigationHoroscopeToHoroscopeHarmonyFragment(zodiagSignsHarmony)

                fun actionNavigationHoroscopeToHoroscopeDetailInfoFragment(
                        zodiacSings:Array<ZodiacSigns>,
                        signDescription:SignDescription
                ):NavDirections=ActionNavigationHoroscopeToHoroscopeDetailInfoFragment(
                        zodiacSings, signDescription
                )

                /**
                 * yourSignName defaults to 0 when the caller leaves it out. friendName and signs
                 * may be null, and they are then stored as null values rather than omitted from
                 * the bundle.
                 */
                fun actionNavigationHoroscopeToHarmonyReadingFragment(
                        friendName:String?,
                        signs:Signs?,
                        yourSignName:Int=0
                ):NavDirections=ActionNavigationHoroscopeToHarmonyReadingFragment(
                        friendName, signs, yourSignName
                )
        }

        private data class BirthchartScreen(val birthChart:String):NavDirections{

                override val actionId=R.id.birthchart_screen

                /**
                 * A new Bundle is built on every access, so changes a caller makes to one returned
                 * bundle do not carry into later reads.
                 */
                override val arguments:Bundle
                        get() {
                                val result= Bundle()
                                result.putString("birthChart",this.birthChart)
                                return result
                        }
        }

        private data class ActionNavigationHoroscopeToHoroscopeHarmonyFragment(
                val zodiagSignsHarmony:Array<ZodiacSigns>
        ):NavDirections{
                override val actionId=R.id.action_navigation_horoscope_to_horoscopeHarmonyFragment

                override val arguments:Bundle
                        get() {
                                val result= Bundle()
                                // The receiving screen must read this exact key, spelled as
                                // written here, or it will not find the array.
                                result.putParcelableArray("zodiagSignsHarmony",this.zodiagSignsHarmony)
                                return result
                        }

        }

        private data class ActionNavigationHoroscopeToHoroscopeDetailInfoFragment(
                val zodiacSings:Array<ZodiacSigns>,
                val signDescription:SignDescription
        ):NavDirections{

                override val actionId=R.id.action_navigation_horoscope_to_horoscopeDetailInfoFragment

                override val arguments:Bundle
                        get() {
                                val result= Bundle()
                                // Uses the same keys and the same Parcelable-then-Serializable
                                // choice as HoroscopeDetailInfoFragmentArgs.toBundle, so
                                // fromBundle there can read this bundle back.
                                result.putParcelableArray("zodiacSings",this.zodiacSings)
                                if(Parcelable::class.java.isAssignableFrom(SignDescription::class.java)){
                                        result.putParcelable("signDescription",this.signDescription as Parcelable)
                                }else if(Serializable::class.java.isAssignableFrom(SignDescription::class.java)){
                                        result.putSerializable("signDescription",this.signDescription as Serializable)
                                }else{
                                        throw UnsupportedOperationException(SignDescription::class.java.name+
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                return result
                        }

        }

        private data class ActionNavigationHoroscopeToHarmonyReadingFragment(
                val friendName:String?,
                val signs:Signs?,
                val yourSignName:Int=0
        ):NavDirections{

                override val actionId=R.id.action_navigation_horoscope_to_harmonyReadingFragment

                override val arguments:Bundle
                        get() {
                                val result= Bundle()
                                result.putString("friendName",this.friendName)
                                // The branch depends only on the declared Signs class, not on the
                                // value. A null signs therefore still goes through the Parcelable
                                // or Serializable branch, and the nullable casts let the null
                                // through to be stored under the key.
                                if(Parcelable::class.java.isAssignableFrom(Signs::class.java)){
                                        result.putParcelable("signs",this.signs as Parcelable?)
                                }else if(Serializable::class.java.isAssignableFrom(Signs::class.java)){
                                        result.putSerializable("signs",this.signs as Serializable?)
                                }else{
                                        throw UnsupportedOperationException(Signs::class.java.name+
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // This is written on every call, so the destination receives 0
                                // when the factory default was used.
                                result.putInt("yourSignName",this.yourSignName)
                                return result
                        }

        }

}
