/*
 * Provides top-level helpers and extension functions for the app's UI layer: click debouncing,
 * view-model lookup, guarded navigation, fragment transactions, LiveData observation, snackbars,
 * date parsing and formatting, bitmap capture, storage and sharing, and mapping of strings to
 * deeplinks, product types and resources. Most functions stand alone and keep no state between
 * calls. The state they do share is the mutable serverDateFormat pattern, read by the
 * date-difference helpers and isElapsed, and the two salt values, which base64PasswordEncode
 * appends and base64PasswordDecode strips. Many date helpers return null or a fallback value on a
 * parse failure instead of throwing.
 */
@file:JvmName("ExtensionsKt")

package com.melvolio.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.facebook.FacebookSdk
import com.melvolio.app.R
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.motivational.adapter.MotivationFeelingID
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.FontsTypes
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.revenuecat.purchases.models.Period
import com.squareup.picasso.Picasso

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

/**
 * Replaces any existing click listener with one that drops clicks arriving within debounceTime
 * milliseconds of the last accepted click. lastClickTime belongs to this one listener object, so
 * each view keeps its own window. It starts at 0, and elapsedRealtime counts from boot, so the
 * first click always passes.
 */
fun View.clickWithDebounce(debounceTime: Long = 500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // A rejected click returns before the timestamp update, so the window counts only from
            // accepted clicks. With 500 ms, clicks at t, t+300 and t+600 run the action at t and
            // t+600 only.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The timestamp is taken after the action finishes, so a slow action stretches the
            // blocked window by its own running time.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Looks up the view model in the host activity's store, so fragments of the same activity get one
 * shared instance. requireActivity throws if the fragment is not attached.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider() =
    ViewModelProvider(this.requireActivity())
        .get(VM::class.java)

/**
 * Same activity-scoped lookup, but the given factory creates the instance when the store has none
 * yet.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProvider(this.requireActivity().viewModelStore, provider)
        .get(VM::class.java)

/**
 * Scoped to this fragment's own store, so the instance lives as long as the fragment and is not
 * shared with sibling fragments.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProvider(this.viewModelStore, provider)
        .get(VM::class.java)

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider() =
    ViewModelProvider(this)
        .get(VM::class.java)

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProvider(this.viewModelStore, provider)
        .get(VM::class.java)

/**
 * Navigates only when the current destination knows the action and the action's target exists in
 * the current graph. NavController.navigate throws for an action the current destination does not
 * define, which can happen after a fast double tap has already moved on. In every other case the
 * call does nothing.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    val currentFragment = currentDestination
    if (currentFragment != null) {
        val action = currentFragment.getAction(direction.actionId)
        if (action != null) {
            // A missing destination id becomes 0 through orEmpty, and the check below treats 0 as
            // "no target".
            val destinationId = action.destinationId.orEmpty()
            // A destination that is itself a graph searches its own nodes; a plain destination
            // searches the graph that contains it.
            val currentGraph =
                if (currentFragment is NavGraph) currentFragment
                else currentFragment.parent
            if (destinationId != 0 && currentGraph != null && currentGraph.findNode(destinationId) != null) {
                this.navigate(direction)
            }
        }
    }
}

/**
 * Treats null as the given default, which is 0 unless stated otherwise.
 */
fun Int?.orEmpty(defaultValue: Int = 0): Int = this ?: defaultValue

@Suppress("unused")
inline fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * Builds a lazy value with no synchronization, so the first access must not race with access from
 * another thread, or operation may run more than once.
 */
fun <T> lazyFast(operation: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        operation()
    }
}


/**
 * Commits with commitAllowingStateLoss, so the call does not throw after the activity has saved
 * its state, but the change can be lost if the activity is later restored from that saved state.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, id: Int) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(id, fragment, null)
    transaction.commitAllowingStateLoss()
}

/**
 * func receives the new transaction and must return it, which lets callers chain add/replace calls
 * inside the lambda. The commit also allows state loss.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commitAllowingStateLoss()
}

/**
 * Renders the view's current drawing into a new bitmap of the view's size. The view must already
 * be laid out: a width or height of 0 makes Bitmap.createBitmap throw.
 */
fun screenShot(view: View): Bitmap {
    val bitmap: Bitmap = Bitmap.createBitmap(
        view.width,
        view.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

/**
 * Delivers only the first value, and a value the LiveData already holds counts as the first. The
 * observer is not bound to a lifecycle, so it stays registered until a value arrives.
 */
fun <T> LiveData<T>.observeOnce(f: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before calling f means a value that f sets on the same
            // LiveData is not delivered to f again.
            removeObserver(this)
            f(value)
        }
    })
}

/**
 * Compares with equals, so setting an equal value does not notify observers. setValue itself must
 * be called on the main thread.
 */
fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    if (this.value != newValue) this.value = newValue
}

fun <T> MutableLiveData<T>.postValueIfNew(newValue: T) {
    // The comparison is against the current value, not against a value already posted but not yet
    // applied, so two quick posts of the same new value both go through.
    if (this.value != newValue) postValue(newValue)
}

fun isEmailValid(email: String): Boolean {
    val trimmedEmail = email.trim()
    return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
        .matcher(trimmedEmail).matches()
}

/**
 * Uses the platform's built-in address pattern. Null and empty input return false before the
 * matcher is reached.
 */
fun isValidEmail(email: CharSequence?): Boolean {
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Uses the system resources' density rather than a context's, and truncates. At density 2.75, 10
 * gives 27.
 */
fun Int.getDp(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/**
 * Adds the two layout flags to whatever flags are already set, so content can be laid out behind
 * the status bar. The bars themselves stay visible.
 */
fun Activity.setImmersiveMode() {
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

/**
 * Writes a JPEG at quality 100 into a "Melvolio" folder under the public Pictures directory, named
 * with the current time in milliseconds so that each call creates a new file. It then asks the
 * media scanner to index the file so gallery apps can see it. Returns false only when an
 * IOException occurs.
 */
fun saveImageToStorage(bitmap: Bitmap?, context: Context): Boolean {
    val filename = "melvolio_${System.currentTimeMillis()}"
    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Melvolio")
    if (!directory.exists()) {
        directory.mkdirs()
    }
    val file = File(directory, "$filename.jpg")
    try {
        val fos = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return true
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
}

/**
 * Shows a long snackbar in the primary app color with white text and the shared font. The anchor
 * view makes the snackbar appear above positionOnView instead of at the bottom of mainLayout.
 */
fun showSnackBar(context: Context, mainLayout: ConstraintLayout, message: String?, positionOnView: View) {
    // Raises the layout's elevation to 2 before the snackbar is attached to it.
    mainLayout.elevation = 2f
    val snack = Snackbar.make(mainLayout, message ?: "", Snackbar.LENGTH_LONG)
    snack.setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
    snack.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
    snack.changeFont()
    snack.setAnchorView(positionOnView)
    snack.show()
}


/**
 * Red error snackbar. A null layout shows nothing, and a null message is shown as an empty text.
 */
fun showSnackBarError(mainLayout: ConstraintLayout?, message: String?) {
    mainLayout?.let {
        val snackbar = Snackbar.make(mainLayout, message ?: "",
            Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(Color.RED)
        snackbar.setTextColor(Color.WHITE)
        snackbar.changeFont()
        snackbar.show()
    }
}

/**
 * Same red error snackbar for a LinearLayout parent; the layout here must not be null.
 */
fun showSnackBarError(mainLayout: LinearLayout, message: String?) {
    val snackbar = Snackbar.make(mainLayout, message ?: "",
        Snackbar.LENGTH_LONG)
    snackbar.setBackgroundTint(Color.RED)
    snackbar.setTextColor(Color.WHITE)
    snackbar.changeFont()
    snackbar.show()
}

/**
 * Same red error snackbar for a FrameLayout parent.
 */
fun showSnackBarError(mainLayout: FrameLayout, message: String?) {
    val snackbar = Snackbar.make(mainLayout, message ?: "",
        Snackbar.LENGTH_LONG)
    snackbar.setBackgroundTint(Color.RED)
    snackbar.setTextColor(Color.WHITE)
    snackbar.changeFont()
    snackbar.show()
}


/**
 * Green success snackbar using a fixed color value, with white text.
 */
fun showSnackBarSuccess(mainLayout: ConstraintLayout, message: String?) {
    val snackbar = Snackbar.make(mainLayout, message ?: "",
        Snackbar.LENGTH_LONG)
    snackbar.setBackgroundTint(Color.parseColor("#45b867"))
    snackbar.setTextColor(Color.WHITE)
    snackbar.changeFont()
    snackbar.show()
}
/**
 * Green success snackbar with centered text, a fade animation instead of the default slide, and a
 * position anchored above positionOnView.
 */
fun showSnackBarSuccessCenteredText(mainLayout: ConstraintLayout, message: String?, positionOnView:View) {
    mainLayout.elevation = 2f
    val snackbar = Snackbar.make(mainLayout, message ?: "",
        Snackbar.LENGTH_LONG)
    val snackbarView = snackbar.view
    // The cast assumes the snackbar's layout contains a TextView with this id; the same lookup is
    // used by changeFont.
    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER


    snackbar.setBackgroundTint(Color.parseColor("#45b867"))
    snackbar.setTextColor(Color.WHITE)
    snackbar.changeFont()
    snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
    snackbar.setAnchorView(positionOnView)
    snackbar.show()
}


/**
 * Sets the message text to 14 sp in the bundled medium font. It is applied before show by every
 * snackbar helper here so that all of them look alike.
 */
fun Snackbar.changeFont() {
    val sbView = this.view
    val textView = sbView.findViewById<View>(R.id.snackbar_text) as TextView
    val typeFace = ResourcesCompat.getFont(this.context, R.font.roboto_medium)
    textView.textSize = 14f
    textView.typeface = typeFace
}


/**
 * Runs block on the binding and then flushes pending bindings at once, so the views reflect the
 * new values before the next frame. executeAfter does exactly the same.
 */
inline fun <reified T : ViewDataBinding> T.execute(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

inline fun <reified T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

/**
 * Runs f and always returns true, for callbacks that must report a Boolean result after handling
 * an event.
 */
inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}


/**
 * Sets the typeface of this TextView to the font of the given type.
 */
fun TextView.font(type: FontsTypes) {
    // A failure to load the font is printed and the current typeface stays unchanged.
    try {
        val typeFace = ResourcesCompat.getFont(context, type.fontRes)
        this.typeface = typeFace
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Converts this dp value to pixels.
 */
fun Int.convertIntToDp(context: Context): Float {
    // Scales by the context's display density, keeping the fraction. At density 3, 16 gives 48.0.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
}

/**
 * Converts this dp value to whole pixels, rounded.
 */
fun Float.convertDpToInt(context: Context): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 10.3 at
    // density 2.0 gives 20.6 + 0.5 = 21.1, so 21.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Tints the image with the given color.
 */
fun colorFilter(imageView: ImageView, color: Int) {
    // SRC_IN keeps the image's alpha and replaces its colors with color, so transparent areas stay
    // transparent.
    imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Sets the image drawable resource.
 */
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}


/**
 * Parses createdDate with the caller's pattern and reformats it as day, full month name (default
 * locale) and year. Null, empty or unparsable input returns null.
 */
fun formatDateToLongFormat(createdDate: String?, format: String): String? {
    val inputSdf = SimpleDateFormat(format)
    try {
        if (createdDate != null && createdDate.isNotEmpty()) {
            val date = inputSdf.parse(createdDate)
            return SimpleDateFormat("dd MMMM yyyy").format(date)
        }
    } catch (exception: ParseException) {
        exception.printStackTrace()
    }
    return null
}

/**
 * Multiplies the price by the rate as given, without dividing by 100, and appends the currency
 * code with no space: 10.0f, 3 and "X" give "30.0X".
 */
fun calculationDiscount(basePrice: Float, discountRate: Int, currencyCode: String?): String {
    return "${basePrice * discountRate}$currencyCode"
}

/**
 * Colors only the first occurrence of clickableText. When it does not occur, indexOf returns -1
 * and the plain fullText is returned with no span. The color argument is a resource id and is
 * resolved through the context.
 */
fun highlightClickableText(context: Context, fullText: String, clickableText: String, @ColorRes color: Int): CharSequence {
    val startIndex = fullText.indexOf(clickableText)
    val endIndex = startIndex + clickableText.length
    if (startIndex != -1) {
        val spannableClickableText = SpannableString(fullText)
        val clickableTextColor = ContextCompat.getColor(context, color)
        spannableClickableText.setSpan(ForegroundColorSpan(clickableTextColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableClickableText
    }
    return fullText
}

/**
 * Maps 1 and 2 to their own strings; 0 and every other number return the initial value.
 */
fun getBildirimSesi(num: Long) : String {
    var sesAdi = "sessiz"

    when (num) {
        0L -> {
            sesAdi = "sessiz"
        }
        1L -> {
            sesAdi = "ws"
        }
        2L -> {
            sesAdi = "default"
        }
    }
    return sesAdi
}

/**
 * Builds the encoded form in four steps: append salt1 to the trimmed password, Base64-encode,
 * insert marker digits, append salt2, and Base64-encode again. base64PasswordDecode undoes these
 * steps in reverse order.
 */
fun base64PasswordEncode(password: String): String {
    val passwordBuilder = StringBuilder(password.trim())
    val temp = passwordBuilder.insert(passwordBuilder.length, salt1.trim())
    val temp1 = temp.toString()

    var base64: String? = null
    try {
        //encode
        val data = temp1.toByteArray(charset("UTF-8"))
        // Base64.DEFAULT wraps lines and ends the output with a newline. The trim after the marker
        // loop removes that trailing newline.
        base64 = Base64.encodeToString(data, Base64.DEFAULT)
    } catch (e: UnsupportedEncodingException) {
    }
    // insert marker digits before the characters at positions 3, 4 and 6
    val final = StringBuilder()
    // Each marker goes before the original character, so inner text "ABCDEFGH" becomes
    // "ABC3D2EF1GH". The markers end up at positions 3, 5 and 8 of the result, which are exactly
    // the positions base64PasswordDecode removes.
    for (i in base64!!.indices) {
        if (i == 6)
            final.append("1").append(base64[i])
        else if (i == 4)
            final.append("2").append(base64[i])
        else if (i == 3)
            final.append("3").append(base64[i])
        else
            final.append(base64[i])
    }

    val finalString = final.toString().trim()
    //added salt
    val passwordt = StringBuilder(finalString)
    val tempt = passwordt.insert(passwordt.length, salt2.trim())
    val temp1t = tempt.toString()

    var resultString: String? = null
    try {
        //encoding again (base64)
        val datat = temp1t.toByteArray(charset("UTF-8"))
        resultString = Base64.encodeToString(datat, Base64.DEFAULT)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }

    // The outer encoding's trailing newline is trimmed as well, so the stored value ends in the
    // last Base64 character.
    return resultString!!.trim()
}

/**
 * Reverses base64PasswordEncode: decode, remove salt2, drop the marker digits, decode again, and
 * remove salt1. Any exception along the way is printed and null is returned.
 */
fun base64PasswordDecode(encrypted: String): String? {
    var originalStringOut: String? = null
    try {
        //decode
        val data = Base64.decode(encrypted, Base64.DEFAULT)
        // replace removes every occurrence of salt2, not only the trailing one.
        val text = String(data, Charset.forName("UTF-8")).replace(salt2, "")

        // drop the marker digits at positions 3, 5 and 8
        val replaced = text.toCharArray()
        val final = StringBuilder()
        // Positions 3, 5 and 8 are where the encoder's inserts land once earlier inserts have
        // shifted the text: "ABC3D2EF1GH" loses '3', '2' and '1' and becomes "ABCDEFGH".
        for (i in replaced.indices) {
            if (i == 3)
                final.append("")
            else if (i == 5)
                final.append("")
            else if (i == 8)
                final.append("")
            else
                final.append(replaced[i])
        }

        // decode the inner Base64 text
        val dataT = Base64.decode(final.toString(), Base64.DEFAULT)
        // Removes every occurrence of salt1, which leaves the trimmed password.
        originalStringOut = String(dataT, Charset.forName("UTF-8")).replace(salt1, "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return originalStringOut
}

/**
 * Formats a second count as zero-padded HH:MM:SS, built piece by piece per range. For example,
 * 3725 gives hour 1, minute 2 and second 5, so "01:02:05". With sliceHourPart the first three
 * characters are cut, giving "02:05".
 */
fun prepareRemaningTImeString(seconds: Long, sliceHourPart : Boolean) : String {
    var timeStr = "00:00:00"
    when {
        // Below one minute only the seconds are padded: 7 gives "00:00:07" and 42 gives
        // "00:00:42".
        seconds < 60 -> if (seconds < 10) timeStr = "00:00:0$seconds" else timeStr = "00:00:$seconds"
        seconds < 3600 -> {
            val minute = seconds / 60
            val second = seconds % 60
            timeStr = when {
                minute < 10 -> "00:0$minute:"
                else -> "00:$minute:"
            }

            timeStr += if(second < 10) "0$second" else "$second"
        }
        else -> {
            val hour = seconds / 3600
            // Takes the whole hours off first, so the minute part stays within 0 to 59.
            val minute = (seconds - (hour * 3600)) / 60
            val second = seconds % 60

            timeStr = when {
                hour < 10 -> "0$hour:"
                else -> "$hour:"
            }
            timeStr += when {
                minute < 10 -> "0$minute:"
                else -> "$minute:"
            }

            timeStr += if(second < 10) "0$second" else "$second"
        }
    }

    if(sliceHourPart) timeStr = timeStr.substring(3)

    return timeStr
}

/***
 * Date Diff
 */
fun diffDates(d1: String?, d2: String?,dateFormat:String = serverDateFormat): Long {
    var diff = -1L
    val dateFormat = SimpleDateFormat(dateFormat)

    try {
        val date1 = dateFormat.parse(d1)
        val date2 = dateFormat.parse(d2)
        diff = date1.time - date2.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    } catch (e : Exception) {
        e.printStackTrace()
    }

    return diff
}

/***
 * Minute Diff
 */
fun minutesDifferenceBetweenDate(d1: String?, d2: String?): Long {

    var diff = -1L
    var diffMins = -1L
    var dateFormat = SimpleDateFormat(serverDateFormat)

    try {
        val date1 = dateFormat.parse(d1)
        // The zone is switched between the two parses, so d1 is read in the device's default zone
        // and d2 in GMT+03. isElapsed relies on this order by passing the device's current time as
        // d1.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+03")
        val date2 = dateFormat.parse(d2)
        diff = date1.time - date2.time
        diffMins = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
    } catch (e : Exception) {
        e.printStackTrace()
    }

    return diffMins

}

/***
 * Second Diff
 */
fun secondsDifferenceBetweenDate(d1: String?, d2: String?): Long {

    var diff = -1L
    var diffSecond = -1L
    var dateFormat = SimpleDateFormat(serverDateFormat)

    try {
        val date1 = dateFormat.parse(d1)
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03"))
        val date2 = dateFormat.parse(d2)
        diff = date1.time - date2.time
        diffSecond = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
    } catch (e : Exception) {
        e.printStackTrace()
    }

    return diffSecond
}

/***
 * Checks whether at least the given number of minutes has passed since d1
 * (also true when d1 is null or empty).
 */
fun isElapsed(d1: String?, minutes:Int): Boolean {
    // The current time is formatted in the device zone, which matches the zone
    // minutesDifferenceBetweenDate uses for its first argument.
    val currentDate :String = getCurrentDate(serverDateFormat)
    // When d1 cannot be parsed the difference is -1, so the result is false for any non-negative
    // minutes.
    return d1.isNullOrEmpty() || minutesDifferenceBetweenDate(currentDate, d1) >= minutes
}

/**
 * Reverses bitmapToString: it decodes Base64 text, then decodes the bytes as an image.
 */
fun stringToBitmap(encodedString: String?): Bitmap {
    val imageBytes = Base64.decode(encodedString, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

fun prepareRemaningTImeString(seconds: Long): String {
    return prepareRemaningTImeString(seconds, false)
}

/**
 * Lowercases the title in the default locale and looks it up as a string resource in this package.
 * getIdentifier returns 0 when no such resource exists.
 */
fun getTitleValue(context: Context, title: String): Int {
    return context.resources.getIdentifier(title.lowercase(Locale.getDefault()), "string", context.packageName)
}

/**
 * Chooses the logo by exact language code. Both IN codes share one logo, as do both PT codes; null
 * and any other code fall back to the EN logo.
 */
fun logoByLanguage(imgIcon : ImageView, language: String?) {
    when(language) {
        Language.TR.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_tr)
        }
        Language.EN.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_en)
        }
        Language.ES.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_es)
        }
        Language.AR.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_ar)
        }
        Language.IN.value , Language.IN2.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_in)
        }
        Language.HI.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_hi)
        }
        Language.PT.value , Language.PT_BR.value -> {
            imgIcon.setImageResource(R.drawable.ic_logo_pt)
        }
        else -> {
            imgIcon.setImageResource(R.drawable.ic_logo_en)
        }
    }
}

/**
 * Sets the identifier only for the dailymoon deeplink title; any other title leaves the existing
 * description unchanged.
 */
fun createContentDescription(title: String?, item: LinearLayout) {
    if(title == Deeplink.dailymoon.value){
        item.contentDescription = "DailyMoonCard"
    }
}

fun createContentDescription(title: String?, item: ConstraintLayout) {
    if(title == Deeplink.dailymoon.value){
        item.contentDescription = "DailyMoonCard"
    }
}

/**
 * Converts "dd/MM/yyyy HH:mm:ss" text to "dd.MM.yyyy", returning null when parsing fails.
 */
fun fortuneReadingDate(dateString: String?): String? {
    val dtf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    try {
        val date = dtf.parse(dateString)
        val newDtf = SimpleDateFormat("dd.MM.yyyy")
        return newDtf.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}


/**
 * Reformats "yyyy-MM-dd HH:mm:ss" text as day, full month name and year. Null input and parse
 * failures both return null.
 */
fun fortuneMotivationalReadingDate(dateString: String?): String? {
    val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date: Date? = null
    if (dateString != null) {
        try {
            date = dtf.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    if (date != null) {
        val dateFormat = SimpleDateFormat("dd MMMM yyyy")
        return dateFormat.format(date)
    }

    return null
}

/**
 * Same as fortuneReadingDate, but for dash-separated input.
 */
fun fortuneReadingDateLine(dateString: String?): String? {
    val dtf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    try {
        val date = dtf.parse(dateString)
        val newDtf = SimpleDateFormat("dd.MM.yyyy")
        return newDtf.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Date-only variant: reads "yyyy-MM-dd" text and returns day, full month name and year, or null.
 */
fun isoToFullDate(dateString: String?): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
    var date: Date? = null
    if (dateString != null) {
        try {
            date = inputFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    if (date != null) {
        val outputFormat = SimpleDateFormat("dd MMMM yyyy")
        return  outputFormat.format(date)
    }

    return null
}

/**
 * Draws the drawable at its intrinsic size into a new ARGB bitmap. A missing resource returns
 * null, and so does running out of memory while allocating the bitmap.
 */
fun drawableToBitmap(context: Context, drawableResId: Int): Bitmap? {
    try {
        val drawable =  ContextCompat.getDrawable(context, drawableResId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must be set explicitly; otherwise the drawable draws into its current bounds,
        // which may be empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    } catch (e: OutOfMemoryError) {
    }
    return null
}

fun hideSoftKeyboard(activity: Activity) {
    // Hiding the keyboard needs a window token from a focused view, so without focus the method
    // does nothing.
    if (activity.currentFocus == null) {
        return
    }
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        activity.currentFocus!!.windowToken, 0
    )
}

/**
 * Treats uri as a package name: it returns true when the package manager can resolve it and false
 * when it reports NameNotFoundException.
 */
fun appInstalledOrNot(context: Context, uri: String): Boolean {
    val pm = context.packageManager
    return try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun bitmapToString(bitmap: Bitmap): String {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality value is ignored. Base64.DEFAULT adds line breaks, which
    // stringToBitmap accepts on decoding.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val b: ByteArray = baos.toByteArray()
    return Base64.encodeToString(b, Base64.DEFAULT)
}

/**
 * Appended to the trimmed password before the first Base64 pass and removed after the last decode.
 */
private const val salt1 = "SALT_1_PLACEHOLDER"
/**
 * Appended after the marker step and removed right after the first decode; unlike salt1, this one
 * can be reassigned.
 */
private var salt2 = "SALT_2_PLACEHOLDER"

/**
 * Returns the gap as a percentage of discountedPrice, rounded to the nearest whole number: a
 * basePrice of 60 and a discountedPrice of 100 give (100 - 60) * 100 / 100 = 40.
 */
fun getDiscountPercent(basePrice: Double, discountedPrice: Double): Int {
    return Math.round((discountedPrice - basePrice) * 100/discountedPrice).toInt()
}

/**
 * Looks up a drawable whose name is the lowercased sign name; getIdentifier returns 0 when there
 * is none.
 */
fun getSignImageDrawable(context: Context, signName: String?): Int {
    return context.resources.getIdentifier(signName?.lowercase(Locale.getDefault()), "drawable", context.packageName)
}

/**
 * Exact, case-sensitive matches against six type strings; null and any other value give false.
 */
fun isAstrologyFortune(fortuneType: String?): Boolean {
    return fortuneType == "astroloji" || fortuneType == "compatibility" || fortuneType == "biorhythm" || fortuneType == "birthChart" || fortuneType == "dailymoon" || fortuneType == "dream_fortune"
}

fun isGenie(productType: ProductType): Boolean {
    return productType == ProductType.cin
}

/**
 * Returns the full weekday name in the default locale. Text that fails to parse throws, because
 * nothing here catches the exception.
 */
fun dateOfTheWeek(dateString: String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = inputFormat.parse(dateString)
    val outputFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    return outputFormat.format(date)
}

/**
 * Same as dateOfTheWeek, but returns the short weekday name.
 */
fun shortDateOfTheWeek(dateString: String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = inputFormat.parse(dateString)
    val outputFormat = SimpleDateFormat("EEE", Locale.getDefault())
    return outputFormat.format(date)
}

@Throws(ParseException::class)
fun dateOfTheWeekEng(dateString: String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val date = inputFormat.parse(dateString)
    val outputFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
    return outputFormat.format(date)
}

/**
 * Mutable default for diffDates and the pattern read by minutesDifferenceBetweenDate,
 * secondsDifferenceBetweenDate and isElapsed, so reassigning it changes how all of them parse.
 */
var serverDateFormat: String = "yyyy-MM-dd HH:mm:ss"
var serverDateFormatOnlyDate: String = "yyyy-MM-dd"

fun getMonth() : String? {
    // Full name of the current month in the default locale.
    return Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
}

fun numberOfCurrentMonth(): Int {
    // Calendar.MONTH counts from 0, so adding 1 yields 1 for the first month through 12 for the
    // last.
    return Calendar.getInstance().get(Calendar.MONTH) + 1
}

fun getCurrentDate(_dateFormat: String?) : String {
    // Formats now with the given pattern in the default locale and time zone.
    val dateFormat = SimpleDateFormat(_dateFormat)
    val date = Date()
    return dateFormat.format(date)
}

fun getCurrentDateLocaleEng(_dateFormat: String?) : String {
    // Same as getCurrentDate, but uses the English locale, so month and day names are English
    // whatever the device locale.
    val dateFormat = SimpleDateFormat(_dateFormat, Locale.ENGLISH)
    val date = Date()
    return dateFormat.format(date)
}

fun changeAccountLoginDate(str: String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date: Date? = null
    try {
        date = inputFormat.parse(str)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // Falls back to the original text when parsing fails.
    return if (date != null) SimpleDateFormat("dd.MM.yyyy - HH:mm").format(date) else str.orEmpty()
}

fun differenceOfDays(day: Int): Int {
    val calendar = Calendar.getInstance()
    // Works only with day-of-year numbers, so the year is ignored: on day 40, an argument of 35
    // gives 5.
    return calendar.get(Calendar.DAY_OF_YEAR) - day
}

fun isNotOpenDay(inputDays: Int, freeDay: Int): Boolean {
    // inputDays 3 with freeDay 35 on day 40 gives 5 >= 3, so the result is true.
    return differenceOfDays(freeDay) >= inputDays;
}

fun getDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Returns the day of month from "yyyy-MM-dd" text, or null for null input. Text that fails to
 * parse throws.
 */
fun getDayOfMonth(str: String?): Int? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var date: Date? = null
    if (str != null) {
            date = inputFormat.parse(str)
    }
    val calendar = Calendar.getInstance()
    if (date != null) {
        calendar.time = date
    }
    if (date != null) {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
    return null
}

fun IntRange.random(): Int {
    // Random.nextInt(n) returns 0 to n-1, so for 1..6 this is nextInt(6) + 1, which lies within
    // 1..6. For an empty range n is not positive and nextInt throws.
    return (Random().nextInt(endInclusive + 1 - start)) + start
}

fun stringToDeeplink(str: String?): Deeplink {
    // Both "motivational" and "newMotivational" map to the same deeplink; null and any unknown
    // string fall back to coffee.
    return when(str) {
        "durugoru" -> {
            Deeplink.clairvoyance
        }
        "tarot" -> {
            Deeplink.tarot
        }
        "cin" -> {
            Deeplink.genie
        }
        "handreading" -> {
            Deeplink.handreading
        }
        "kahve" -> {
            Deeplink.coffee
        }
        "astroloji" -> {
            Deeplink.horoscope
        }
        "drinkforme" -> {
            Deeplink.drinkforme
        }
        "motivational" -> {
            Deeplink.motivational
        }
        "dream_fortune" -> {
            Deeplink.dream_fortune
        }
        "biorhythm" -> {
            Deeplink.biorhythm
        }
        "compatibility" -> {
            Deeplink.compatibility
        }
        "newMotivational" -> {
            Deeplink.motivational
        }
        "kursun" -> {
            Deeplink.kursun
        }
        else -> {
            Deeplink.coffee
        }
    }
}

fun getProductType(deeplink: Deeplink?): ProductType {
    // Both motivational deeplinks map to one product type; null and any deeplink without its own
    // branch fall back to kahve.
    return when(deeplink) {
        Deeplink.tarot -> {
            ProductType.tarot
        }
        Deeplink.dream_fortune -> {
            ProductType.dream_fortune
        }
        Deeplink.genie -> {
            ProductType.cin
        }
        Deeplink.handreading -> {
            ProductType.handreading
        }
        Deeplink.coffee -> {
            ProductType.kahve
        }
        Deeplink.compatibility -> {
            ProductType.compatibility
        }
        Deeplink.clairvoyance -> {
            ProductType.durugoru
        }
        Deeplink.horoscope -> {
            ProductType.astroloji
        }
        Deeplink.motivational,Deeplink.newMotivational -> {
            ProductType.motivational
        }
        Deeplink.drinkforme -> {
            ProductType.drinkforme
        }
        Deeplink.biorhythm -> {
            ProductType.biorhythm
        }
        else -> {
            ProductType.kahve
        }
    }
}


/**
 * True only for the three listed product types.
 */
fun isFavourableFortune(productType: ProductType): Boolean {
    return productType == ProductType.durugoru || productType == ProductType.kahve || productType == ProductType.tarot
}

/**
 * Reads the text form produced by java.util.Date.toString (English names, zone abbreviation) and
 * rewrites it in the server pattern. Both parse failures and null input are caught and return
 * null.
 */
fun convertToServerDateFormat(dateString: String?): String? {
    return try {
        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        outputFormat.format(date)
    } catch (e: ParseException) {
        null
    } catch (e: NullPointerException) {
        null
    }
}

/**
 * Reads the same Date.toString text as convertToServerDateFormat but returns "dd.MM.yyyy"; on a
 * parse failure it returns the input unchanged.
 */
fun expireDate(dateTime: String): String {
    return try {
        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
        val date = inputFormat.parse(dateTime)
        val outputFormat = SimpleDateFormat("dd.MM.yyyy")
        outputFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return dateTime
    }
}


/**
 * Reduces server-format text to "dd.MM.yyyy", or null when parsing fails.
 */
fun convertDateISOtoDMY(dateString: String?): String? {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat("dd.MM.yyyy")
        outputFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return null
    }
}

/**
 * The output pattern contains a literal comma with no space after it and a trailing period. Null
 * input gives null.
 */
fun convertIsoDateToddMMMMyyyy(isoDate: String?): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MMMM dd,yyyy.", Locale.getDefault())

    val dateTime = isoDate?.let { inputFormat.parse(it) }
    return dateTime?.let { outputFormat.format(it) }
}

/**
 * Returns day and full month name only, in the default locale; null input gives null.
 */
fun convertIsoDateToDdMMMM(isoDate: String?): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())

    val dateTime = isoDate?.let { inputFormat.parse(it) }
    return dateTime?.let { outputFormat.format(it) }
}

/**
 * Writes the bitmap as a JPEG into an images folder in the app cache, under a new timestamped name
 * on every call, and wraps the file in a content Uri. FileProvider.getUriForFile only accepts
 * files under paths configured for the "<packageName>.provider" authority.
 */
fun bitmapToUri(context: Context?, bitmap: Bitmap?): Uri? {
    val cachePath = File(context?.cacheDir, "images")
    cachePath.mkdirs()
    val fileName = "shared_image_${System.currentTimeMillis()}.jpg"
    val imageFile = File(cachePath, fileName)
    // Opening the stream creates the file even when the bitmap is null, in which case it stays
    // empty.
    val fos = FileOutputStream(imageFile)
    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    fos.flush()
    fos.close()
    return if (context != null) FileProvider.getUriForFile(context, "${context.packageName}.provider", imageFile) else null
}

/**
 * Caches the bitmap through bitmapToUri and opens the system chooser for ACTION_SEND with the
 * image as its stream. The text extra is added only when it is non-empty.
 */
fun shareImageWithoutSaving(context: Context?, bitmap: Bitmap?, text: String? = null) {
    val uri = bitmapToUri(context, bitmap)
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    if (!text.isNullOrEmpty()) {
        intent.putExtra(Intent.EXTRA_TEXT, text)
    }
    context?.startActivity(Intent.createChooser(intent, "Share Image"))
}

/**
 * Always writes to the same file name in the Facebook SDK's cache directory, so each call
 * overwrites the previous image. It uses quality 90 and a fixed provider authority. Any exception
 * is printed and the result stays null, as it does for a null context.
 */
fun convertFromBitmapToUri(bitmap: Bitmap?, context: Context?): Uri?{
    val path = File(FacebookSdk.getCacheDir(), "images") // Path of the file is path/images/
    var outputUri: Uri? = null
    try {
        path.mkdirs()
        val file = File(path, "shared_image.jpeg") // shared_image.jpeg inside the images folder
        val outputStream = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        outputStream.flush()
        outputStream.close()
        if (context != null) {
            outputUri = FileProvider.getUriForFile(context, "com.melvolio.app.provider", file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return  outputUri
}

fun Int.dpToPx(context: Context?): Int {
    val value = this.toFloat()
    val displayMetrics = context?.resources?.displayMetrics

    // Truncates toward zero: 5 at density 2.75 gives 13.75, so 13.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics).toInt()
}

// Overlay İşlemi
fun Context?.overlayBitmap(bottomBitmap: Bitmap?, topBitmap: Bitmap?, gravity: Int = Gravity.BOTTOM or Gravity.END,
                          offsetDp: Int = 5): Bitmap? {
    if (bottomBitmap == null || topBitmap == null) return null

    val topWidth = topBitmap.width
    val topHeight = topBitmap.height
    // The target size equals the source size, so the top image is not resized.
    val scaledTopBitmap = Bitmap.createScaledBitmap(topBitmap, topWidth, topHeight, false)

    val bottomWidth = bottomBitmap.width
    val bottomHeight = bottomBitmap.height

    val offset = offsetDp.dpToPx(this)

    // Gravity values match only as these exact combinations; any other value uses the bottom-end
    // position. For example, with a bottom of 1000x800, a top of 200x100 and an offset of 10 px,
    // bottom-end gives x = 1000 - 200 - 10 = 790 and y = 800 - 100 - 10 = 690.
    val position = when (gravity) {
        Gravity.TOP or Gravity.START -> offset to offset
        Gravity.TOP or Gravity.END -> bottomWidth - topWidth - offset to offset
        Gravity.BOTTOM or Gravity.START -> offset to bottomHeight - topHeight - offset
        Gravity.BOTTOM or Gravity.END -> bottomWidth - topWidth - offset to bottomHeight - topHeight - offset
        else -> bottomWidth - topWidth - offset to bottomHeight - topHeight - offset // Default to BOTTOM | END
    }

    val (x, y) = position

    // Keeps the bottom bitmap's configuration, and uses ARGB_8888 when that configuration is
    // unknown.
    val resultBitmap = Bitmap.createBitmap(bottomWidth, bottomHeight, bottomBitmap.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)

    canvas.drawBitmap(bottomBitmap, 0f, 0f, null)

    canvas.drawBitmap(scaledTopBitmap, x.toFloat(), y.toFloat(), null)

    return resultBitmap
}

fun View.takeScreenshot(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * Logs exactly one of the two events, picked by the stored premium flag, with its name and adjust
 * id. If the picked event is null, nothing is logged.
 */
fun handleEventClick(premiumEvent: Events?, nonPremiumEvent : Events?, mainViewModel: MainViewModel, screenName: String?) {
    if (mainViewModel.preferenceStorage.isPremium)
        premiumEvent?.let {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                it.getEventName(),
                screenName,
                it.getEventAdjustId()
            )
        }
    else
        nonPremiumEvent?.let {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                it.getEventName(),
                screenName,
                it.getEventAdjustId()
            )
        }
}

/**
 * MONTH gives 4 and every other unit, including null, gives 12.
 */
fun getPeriod(unit: Period.Unit?) : Int{
    return if (unit == Period.Unit.MONTH){
        4
    } else 12
}

/**
 * Parses the gold amount as an integer and divides the price by it: 9.99, "USD" and "100" give
 * "0.10 USD". The decimal separator follows the default locale. Null, non-numeric, zero or
 * negative amounts give null.
 */
fun calculatePricePerGold(price: Float, currencyCode: String, goldAmount: String?): String? {
    val gold = goldAmount?.toIntOrNull()
    return if (gold != null && gold > 0) {
        String.format("%.2f %s", price / gold, currencyCode)
    } else {
        null
    }
}
fun calculateRemainingTime(price: Float?) : String{
    // Truncates the value and pads it to two digits before a fixed ":00": 5.7 gives "05:00", and
    // null gives "00:00".
    return String.format("%02d:00", price?.toInt() ?: 0)
}

fun getPeriodString(packageType: Period.Unit?, context: Context?): String? {
    // Null context gives null. A null unit, and any unit other than MONTH or WEEK, returns the
    // yearly string.
    return when (packageType) {
        Period.Unit.MONTH -> context?.getString(com.melvolio.app.R.string.premiumObjectMonthly)
        Period.Unit.WEEK -> context?.getString(com.melvolio.app.R.string.premiumObjectWeekly)
        Period.Unit.YEAR -> context?.getString(com.melvolio.app.R.string.premiumObjectYearly)
        else -> context?.getString(com.melvolio.app.R.string.premiumObjectYearly)
    }
}

suspend fun urlToBitmap(url: String?): Bitmap? {
    // Runs the blocking network read on the IO dispatcher, and use closes the stream afterwards.
    // Errors such as an invalid or null URL propagate to the caller; data that is not an image
    // gives null from decodeStream.
    return withContext(Dispatchers.IO) {
        val imageUrl = URL(url)
        val connection = imageUrl.openConnection()
        val inputStream = connection.getInputStream()
        inputStream.use { BitmapFactory.decodeStream(it) }
    }
}

/**
 * Parses "dd/MM/yyyy" text and returns 0 when parsing fails. The age is the difference in years,
 * reduced by one when today's day-of-year is earlier than the birth date's. Born on day 200 and
 * checked on day 150 thirty years later gives 29.
 */
fun getAge(dateOfBirth: String?): Int {
    val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    var date: Date? = null
    try {
        date = dateFormat.parse(dateOfBirth)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    if (date == null) return 0
    val dob = Calendar.getInstance()
    val today = Calendar.getInstance()
    dob.time = date
    dob[dob[Calendar.YEAR], dob[Calendar.MONTH]] = dob[Calendar.DAY_OF_MONTH]
    var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
    if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
        age--
    }
    return age
}

fun setAccessibilityIdentifier(fortuneType: String?, mainLayout: View? = null, title: View? = null, image: View? = null, description: View? = null, others: View? = null) {
    // Gives each view of a known card type a fixed content description. Null views are skipped,
    // and unknown types leave every view unchanged.
    if(fortuneType != null) {
        when(fortuneType){
            "clairvoyance" -> {

                // set container identifiers
                mainLayout?.contentDescription = "ClairvoyanceCard"
                title?.contentDescription = "ClairvoyanceText"
                image?.contentDescription = "ClairvoyanceImage"
            }
            "horoscope" -> {

                // set container identifiers
                mainLayout?.contentDescription = "HoroscopeBackground"
                title?.contentDescription = "Horoscope"
                image?.contentDescription = "HoroscopeImage"
                description?.contentDescription = "HoroscopeDescription"
                others?.contentDescription = "HoroscopeButton"
            }
            "coffee" -> {

                // set container identifiers
                mainLayout?.contentDescription = "CoffeeReadingCard"
                title?.contentDescription = "CoffeeReadingText"
                image?.contentDescription = "CoffeeReadingImage"
                description?.contentDescription = "CoffeeReadingDescription"
            }
            "drink_for_me" -> {

                // set container identifiers
                mainLayout?.contentDescription = "DrinkForMeCard"
                title?.contentDescription = "DrinkForMeText"

            }
            "genie" -> {

                // set container identifiers
                mainLayout?.contentDescription = "TheGenieCard"
                title?.contentDescription = "TheGenieText"
                image?.contentDescription = "TheGenieImage"

            }
            "tarot" -> {

                // set container identifiers
                mainLayout?.contentDescription = "TarotCard"
                title?.contentDescription = "TarotText"
                image?.contentDescription = "TarotImage"

            }
            "motivational" -> {

                // set container identifiers
                mainLayout?.contentDescription = "MotivationCard"
                title?.contentDescription = "MotivationText"
                image?.contentDescription = "MotivationImage"
            }
            "biorhythm" -> {

                // set container identifiers
                mainLayout?.contentDescription = "BiorythmCard"
                title?.contentDescription = "BiorythmText"
                image?.contentDescription = "BiorythmImage"
            }
            "birth_chart" -> {

                // set container identifiers
                mainLayout?.contentDescription = "NatalChartCard"
                title?.contentDescription = "NatalChartText"
                image?.contentDescription = "NatalChartImage"
                description?.contentDescription = "NatalChartDescription"

            }
            "compatibility" -> {

                // set container identifiers
                mainLayout?.contentDescription = "DailyLoveCompabilityCard"
                title?.contentDescription = "DailyLoveCompabilityText"
                image?.contentDescription = "DailyLoveCompabilityImage"
                others?.contentDescription = "DailyLoveCompabilityLockIcon"
            }


        }
    }
}

fun setImageWithMainAdapter(imageView: ImageView, fortuneType: String?, imageName: String) {
    // Any name starting with "http" is loaded from the network. Otherwise a bundled drawable is
    // picked by fortuneType, and an unmatched type leaves the image view as it is.
    if(imageName.startsWith("http")) {
        Picasso.get().load(imageName).into(imageView)
    }
    else {
        if(fortuneType != null) {
            when(fortuneType){
                "compatibility" -> {
                    // set  image
                    Picasso.get().load(R.drawable.btn_compatibility).into(imageView)
                }
                "biorhythm" -> {
                    // set  image
                    Picasso.get().load(R.drawable.btn_biorhytm).into(imageView)
                }
                "tarot" -> {
                    // set  image
                    Picasso.get().load(R.drawable.bg_tarot).into(imageView)
                }
                "genie" -> {
                    // set  image
                    Picasso.get().load(R.drawable.bg_genie).into(imageView)
                }
                "drink_for_me" -> {
                    // set  image
                    Picasso.get().load(R.drawable.bg_drink_for_me).into(imageView)
                }
                "dailymoon" -> {
                    Picasso.get().load(R.drawable.moon_calendar_bg).into(imageView)
                }
                "https://youtube.com" -> {
                    Picasso.get().load(R.drawable.bg_youtube).into(imageView)
                }

                "http://google.com" -> {
                    Picasso.get().load(R.drawable.bg_baska_link).into(imageView)
                }
                "coffee" -> {
                    // set  image
                    Picasso.get().load(R.drawable.bg_coffee_cup).into(imageView)
                }
                "horoscope" -> {
                    // set  image
                    Picasso.get().load(R.drawable.bg_horoscope_guest).into(imageView)
                }
                "clairvoyance" -> {
                    Picasso.get().load(R.drawable.bg_clairvoyance).into(imageView)
                }
            }
        }
    }


}

/**
 * Null, and any id that matches no feeling, returns the Mutlu emoji number set as the default.
 */
fun getEmojiName(feelingID : Int?): Int {
    var emojiNumber = MotivationFeelingID.Mutlu.emojiNumber

    when {
        feelingID == MotivationFeelingID.Mutlu.feelingId -> {
            emojiNumber = MotivationFeelingID.Mutlu.emojiNumber
        }
        feelingID == MotivationFeelingID.Normal.feelingId -> {
            emojiNumber = MotivationFeelingID.Normal.emojiNumber
        }
        feelingID == MotivationFeelingID.Endiseli.feelingId -> {
            emojiNumber = MotivationFeelingID.Endiseli.emojiNumber
        }
        feelingID == MotivationFeelingID.Kizgin.feelingId -> {
            emojiNumber = MotivationFeelingID.Kizgin.emojiNumber
        }
        feelingID == MotivationFeelingID.Kararsiz.feelingId -> {
            emojiNumber = MotivationFeelingID.Kararsiz.emojiNumber
        }
        feelingID == MotivationFeelingID.Mutsuz.feelingId ->{
            emojiNumber = MotivationFeelingID.Mutsuz.emojiNumber
        }
    }

    return emojiNumber
}

fun getStringResource(resourceName: String?, context: Context?): String? {
    // Null context gives null, and a resource id of 0, meaning no such string, also gives null
    // instead of throwing from getString.
    val resourceId = context?.resources?.getIdentifier(resourceName, "string", context.packageName)
    return resourceId?.takeIf { it != 0 }?.let { context?.getString(it) }
}

/**
 * Maps true to 1 and false to 0; the Boolean extension below does the same.
 */
fun getInt(value: Boolean): Int = if (value) 1 else 0
fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

fun getTwoDigitRound(ucret : Double?) : String {
    // Despite the two-digit wording, one fraction digit is kept, with English grouping: 1234.56
    // gives "1,234.6".
    return String.format(Locale.ENGLISH, "%,.1f", ucret)
}

/**
 * Returns the text between the first '.' and the first "gold": "10.25gold" gives "25". With no
 * '.', indexOf gives -1 + 1 = 0, so the search starts at the beginning: "40gold" gives "40".
 */
fun extractNumber(text: String?): String? {
    var number: String? = null

    if (text != null) {
        val startSearch = text.indexOf('.') + 1
        val endSearch = text.indexOf("gold")
        // Also rejects text without "gold" (endSearch -1) and text where "gold" comes before the
        // dot, returning null for both.
        if (startSearch >= 0 && startSearch < endSearch) {
            number = text.substring(startSearch, endSearch)
        }
    }

    return number
}
