/*
 * Carries the two arguments the horoscope detail info screen needs, a ZodiacSigns array and a
 * SignDescription, and converts them to and from an Android Bundle. toBundle writes them under the
 * keys "zodiacSings" and "signDescription", and fromBundle reads those same keys back.
 * HoroscopeFragmentDirections writes the same keys, so renaming a key means changing all three
 * places. fromBundle rejects a bundle where either key is missing or holds null, instead of
 * building a partial object.
 */
package com.melvolio.app.ui.horoscope

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvolio.app.model.api.SignDescription
import com.melvolio.app.model.api.ZodiacSigns
import java.io.Serializable

data class HoroscopeDetailInfoFragmentArgs (
        val zodiacSings:Array<ZodiacSigns>,
        val signDescription: SignDescription
): NavArgs{

        /**
         * The array is stored with putParcelableArray, which compiles only because ZodiacSigns is
         * Parcelable. The description is stored by whichever interface its class implements, with
         * Parcelable tested first, so a class that implements both is parceled rather than
         * serialized.
         */
        fun toBundle(): Bundle {
                val result=Bundle()
                result.putParcelableArray("zodiacSings",zodiacSings)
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

        companion object{
                @JvmStatic
                fun fromBundle(bundle: Bundle): HoroscopeDetailInfoFragmentArgs{
                        // Sets the class loader used when values are unparceled, so the app's own
                        // Parcelable classes can be found when the bundle's entries are read
                        // below.
                        bundle.classLoader=HoroscopeDetailInfoFragmentArgs::class.java.classLoader
                        val __zodiacSings:Array<ZodiacSigns>?
                        if(bundle.containsKey("zodiacSings")){
                                // getParcelableArray returns a plain Parcelable array, which
                                // cannot be cast to Array<ZodiacSigns> as a whole. Each element is
                                // therefore cast one by one into a new array of the same size, and
                                // an element of any other type throws ClassCastException.
                                val __array=bundle.getParcelableArray("zodiacSings")
                                __zodiacSings=__array?.let{___array-> Array(___array.size){ index->
                                        ___array[index] as ZodiacSigns
                                }}

                                // Reached when the key exists but holds null, for example when a
                                // null array was put under it.
                                if(__zodiacSings==null){
                                        throw IllegalArgumentException("Argument \"zodiacSings\" is marked as non-null but was passed a null value.")
                                }
                        }else{
                                throw IllegalArgumentException("Required argument \"zodiacSings\" is missing and does not have an android:defaultValue")
                        }
                        val  __signDescription:SignDescription?
                        if(bundle.containsKey("signDescription")){
                                // This is the same capability test as toBundle. bundle.get returns
                                // whatever either branch of toBundle stored, so one nullable cast
                                // covers both the parceled and the serialized case.
                                if(Parcelable::class.java.isAssignableFrom(SignDescription::class.java)|| Serializable::class.java.isAssignableFrom(
                                                        SignDescription::class.java)){
                                        __signDescription=bundle.get("signDescription")as SignDescription?
                                }else{
                                        throw UnsupportedOperationException(SignDescription::class.java.name
                                                +" must implement Parcelable or Serializable or must be an Enum.")
                                }
                                if(__signDescription==null){
                                        throw IllegalArgumentException("Argument \"signDescription\" is marked as non-null but was passed a null value.")
                                }
                        }else{
                                throw IllegalArgumentException("Required argument \"signDescription\" is missing and does not have an android:defaultValue")
                        }
                        // zodiacSings is checked before signDescription, so a bundle missing both
                        // reports only the zodiacSings error.
                        return HoroscopeDetailInfoFragmentArgs(__zodiacSings,__signDescription)
                }
        }

}
