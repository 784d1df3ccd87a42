/*
 * Shows one ad as a non-cancelable full-screen dialog. onCreateDialog picks the window style from
 * adTheme, then onCreateView inflates the layout, binds the view fields, blanks the texts, sizes
 * the seek bar from adDuration, recolors for the theme and wires click handlers. Each clickable
 * view except the close button gets a ComponentClickListener holding this fragment and its own
 * index, while the close button logs a type-2 event and removes the fragment. A type-1 event is
 * logged at the end of each view creation. adDuration and adTheme are read only during creation,
 * so later changes do not reach an existing view.
 */
package app.ads

import admodel.AdData
import admodel.Theme
import adtracking.AdEventTracker
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import app.listeners.ComponentClickListener
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import viewutils.ViewFinder

/**
 * Full-screen dialog for one ad. Set adTheme and eventTracker before it is shown; adData is set
 * by the constructor that takes it. Android recreates the dialog through the empty constructor,
 * without adData or eventTracker, so it then logs no event (its handlers read adData only
 * when eventTracker is set).
 */
class FullPageAdDialogFragment() : DialogFragment() {

    /**
     * lateinit, so any read before assignment throws UninitializedPropertyAccessException; in this
     * class only the adData constructor assigns it.
     */
    lateinit var adData: AdData

    constructor(adData: AdData) : this() { this.adData = adData }

    /**
     * These stay null until onCreateView binds them; a layout without a given id leaves that field
     * null, and every call on it is skipped through the safe calls.
     */
    var titleLine1: TextView? = null
    var titleLine2: TextView? = null
    var artistName: TextView? = null
    var trackName: TextView? = null
    var adDescription: TextView? = null
    var totalDuration: TextView? = null
    var currentDuration: TextView? = null
    var playButtonText: TextView? = null
    var skipButtonText: TextView? = null
    var disabledSkipButtonText: TextView? = null
    var countDownText: TextView? = null
    var adTimeSeekbar: SeekBar? = null
    var trackImage: ImageView? = null
    var adCloseButton: ImageButton? = null
    var playButton: LinearLayout? = null
    var skipButton: LinearLayout? = null
    var disabledSkipButton: LinearLayout? = null
    var backgroundImage: ImageView? = null
    var bottomCard: CardView? = null
    var backgroundCardView: CardView? = null

    /**
     * Read only in onCreateView; at the default 0.0 the seek bar max is 0 and countDownText holds
     * "(0.0)".
     */
    var adDuration: Double = 0.0
    /**
     * Scale from adDuration to seek bar steps; with adDuration 15.7, toInt gives 15 and the max
     * becomes 15 * 1000 = 15000.
     */
    val msPerUnit = 1000
    /**
     * Decides both the dialog style and the view resources; null counts as dark for the dialog but
     * as light for the views.
     */
    var adTheme : Theme? = null

    var eventTracker: AdEventTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not dismiss the dialog, so the close button's handler
        // is the way this class removes itself.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Any value other than LIGHT, including null, selects the dark navigation-bar style.
        val colorTheme = if(adTheme == Theme.LIGHT)R.style.DialogWithNavigationBarLightColor
        else R.style.DialogWithNavigationBarDarkColor
        return Dialog(requireActivity(), colorTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.mm_for_artists_ad_page_fragment, container, false)

        titleLine1 = view.findViewById(R.id.titleLine1)
        titleLine2 = view.findViewById(R.id.titleLine2)
        backgroundImage = view.findViewById(R.id.backgroundImage)
        trackImage = view.findViewById(R.id.trackImage)
        artistName = view.findViewById(R.id.artistName)
        trackName = view.findViewById(R.id.trackName)
        playButtonText = view.findViewById(R.id.playButtonText)
        skipButtonText = view.findViewById(R.id.skipButtonText)
        disabledSkipButtonText = view.findViewById(R.id.disabledSkipButtonText)
        adDescription = view.findViewById(R.id.adDescription)
        currentDuration = view.findViewById(R.id.currentDuration)
        totalDuration = view.findViewById(R.id.totalDuration)
        adTimeSeekbar = view.findViewById(R.id.adTimeSeekbar)
        // Disabled so the user cannot drag it; only code changes its progress.
        adTimeSeekbar?.isEnabled = false
        countDownText = view.findViewById(R.id.countDownText)
        adCloseButton = view.findViewById(R.id.adCloseButton)
        playButton = view.findViewById(R.id.playButton)
        skipButton = view.findViewById(R.id.skipButton)
        disabledSkipButton = view.findViewById(R.id.disabledSkipButton)
        backgroundCardView = view.findViewById(R.id.backgroundCardView)
        bottomCard = view.findViewById(R.id.bottomCard)

        // Texts start empty, and nothing in this class fills them from adData.
        titleLine1?.text = null
        titleLine2?.text = null
        // A null path makes Picasso perform no request, so trackImage gets no loaded image here.
        Picasso.get().load(null as String?).into(trackImage)
        artistName?.text = null
        trackName?.text = null
        adDescription?.text = null
        playButtonText?.text = null
        skipButtonText?.text = null
        disabledSkipButtonText?.text = null
        currentDuration?.text = ViewFinder.formatTime(0L)
        // toLong drops the fraction before formatting, so 15.7 is passed as 15.
        totalDuration?.text = ViewFinder.formatTime(adDuration.toLong())
        adTimeSeekbar?.max = adDuration.toInt() * msPerUnit
        // Built from the raw Double, so it keeps the decimal, as in "(15.7)", and is hidden on the
        // next line.
        countDownText?.text = "($adDuration)"
        countDownText?.visibility = View.GONE
        // Posted so the reset runs on the UI thread once the view is attached, after the max set
        // above has taken effect.
        adTimeSeekbar?.post { adTimeSeekbar?.progress = 0 }
        playButton?.visibility = View.VISIBLE

        view.run {
            context.run {
                 // Any value other than DARK, including null, takes the light drawables and
                 // colors, all resolved against the inflated view's context.
                 if(adTheme==Theme.DARK) {
                     backgroundImage?.setImageResource(R.drawable.full_page_bg_dark)
                     disabledSkipButton?.setBackgroundResource(R.drawable.disabled_button_dark)
                     adCloseButton?.setImageResource(R.drawable.close_button_enabled_dark)
                     bottomCard?.setCardBackgroundColor(ContextCompat.getColor(this,R.color.fp_bottom_card_dark))
                     titleLine1?.setTextColor(ContextCompat.getColor(this,R.color.fp_title_dark))
                     titleLine2?.setTextColor(ContextCompat.getColor(this,R.color.fp_title_dark))
                     trackName?.setTextColor(ContextCompat.getColor(this,R.color.fp_track_name_dark))
                     artistName?.setTextColor(ContextCompat.getColor(this,R.color.fp_artist_name_dark))
                     currentDuration?.setTextColor(ContextCompat.getColor(this,R.color.fp_seekbar_count_dark))
                     totalDuration?.setTextColor(ContextCompat.getColor(this,R.color.fp_seekbar_count_dark))
                     adDescription?.setTextColor(ContextCompat.getColor(this,R.color.fp_desc_dark))
                     disabledSkipButtonText?.setTextColor(ContextCompat.getColor(this,R.color.fp_disabled_skip_button_text_dark))
                     countDownText?.setTextColor(ContextCompat.getColor(this,R.color.fp_disabled_skip_button_text_dark))
                } else {
                     backgroundImage?.setImageResource(R.drawable.full_page_bg_light)
                     disabledSkipButton?.setBackgroundResource(R.drawable.disabled_button_light)
                     adCloseButton?.setImageResource(R.drawable.close_button_enabled_light)
                     bottomCard?.setCardBackgroundColor(ContextCompat.getColor(this,R.color.fp_bottom_card_light))
                     titleLine1?.setTextColor(ContextCompat.getColor(this,R.color.fp_title_light))
                     titleLine2?.setTextColor(ContextCompat.getColor(this,R.color.fp_title_light))
                     trackName?.setTextColor(ContextCompat.getColor(this,R.color.fp_track_name_light))
                     artistName?.setTextColor(ContextCompat.getColor(this,R.color.fp_artist_name_light))
                     currentDuration?.setTextColor(ContextCompat.getColor(this,R.color.fp_seekbar_count_light))
                     totalDuration?.setTextColor(ContextCompat.getColor(this,R.color.fp_seekbar_count_light))
                     adDescription?.setTextColor(ContextCompat.getColor(this,R.color.fp_desc_light))
                     disabledSkipButtonText?.setTextColor(ContextCompat.getColor(this,R.color.fp_disabled_skip_button_text_light))
                     countDownText?.setTextColor(ContextCompat.getColor(this,R.color.fp_disabled_skip_button_text_light))
                 }
            }
        }
        // Indexes 0 to 9 each appear once below; only the close button has its own handler,
        // written in place.
        playButton?.setOnClickListener(ComponentClickListener(this, 0))
        disabledSkipButton?.setOnClickListener(ComponentClickListener(this, 3))
        skipButton?.setOnClickListener(ComponentClickListener(this, 4))
        // The event is logged before the visibility check, so a click that reaches this handler
        // while the button is not VISIBLE is still tracked but does not remove the fragment.
        adCloseButton?.setOnClickListener {
            eventTracker?.trackEvent(adData, 2, "close_button", "")
            if (adCloseButton?.visibility == View.VISIBLE) {
                // Removes the fragment in a new transaction on the manager that holds it, which
                // takes the dialog off screen.
                parentFragmentManager.commit { remove(this@FullPageAdDialogFragment) }
            }
        }
        backgroundCardView?.setOnClickListener(ComponentClickListener(this, 5))
        titleLine1?.setOnClickListener(ComponentClickListener(this, 6))
        titleLine2?.setOnClickListener(ComponentClickListener(this, 7))
        artistName?.setOnClickListener(ComponentClickListener(this, 8))
        trackName?.setOnClickListener(ComponentClickListener(this, 9))
        trackImage?.setOnClickListener(ComponentClickListener(this, 1))
        adDescription?.setOnClickListener(ComponentClickListener(this, 2))

        // Runs each time the view is created, with empty extra strings, so a recreated view logs
        // again whenever eventTracker is set.
        val eventType = 1
        eventTracker?.trackEvent(adData, eventType, "","")
        return view
    }

}
