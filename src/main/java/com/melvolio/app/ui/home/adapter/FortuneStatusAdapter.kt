/*
 * Drives a home-screen RecyclerView whose rows are either a promotional slider image or a status
 * card for one fortune reading. onBindViewHolder hands each position to ViewHolder.bind, which
 * picks the row kind, wires the click callbacks, and derives a FortuneStatus from the model's
 * fortune id, status and isExpress fields. setUIFortuneStatusBar then styles the card for that
 * status and, while a reading is pending, starts a per-holder CountDownTimer. The timer redraws
 * the counter through setFortuneCounter every second and saves the seconds left in
 * PreferenceStorage under the fortune id, so a rebound or recreated row resumes from the saved
 * value. The Ready and Manifesto states, and the timer's finish, delete that saved value.
 */
package com.melvolio.app.ui.home.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.databinding.ItemFortuneStatusNewBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.StatusList
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * statusList may be null, and the adapter then shows no rows; expressFortune carries a one-shot
 * express flag for one fortune id, and Accelerated binding clears it after reading it.
 */
class FortuneStatusAdapter(
    val context: Context,
    val statusList: ArrayList<StatusList>?,
    val preferenceStorage: PreferenceStorage?,
    var expressFortune: IsClickExpress? = null,
    val fortuneStatusClickEvent: FortuneStatusClickEvent,
    val sliderClickEvent: SliderClickEvent
) : RecyclerView.Adapter<FortuneStatusAdapter.ViewHolder>() {

    /**
     * Adapter-wide rather than per holder, so each bind overwrites the value left by the previous
     * bind.
     */
    var fortuneStatus: FortuneStatus = FortuneStatus.GettingReady
    /**
     * Also adapter-wide, and bind assigns it only when the row has a fortuneId, so a row without
     * one sees the value left by the last row bound.
     */
    var productType: ProductType? = null

    // Never shows less than one minute
    private fun calculateIconMinutes(secondsRemaining: Int): Int {
        // Returns a count of seconds, not minutes, raised to at least 60; callers divide by 60.
        // Examples: 45 gives 60, so 1 minute; 130 stays 130, so 2 minutes after integer division.
        val roundedMinutes = if (secondsRemaining < 60) {
            60
        } else {
            secondsRemaining
        }
        return roundedMinutes
    }

    inner class ViewHolder(val binding: ItemFortuneStatusNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Resource id of the product icon shown in imgCup, recomputed on every bind.
         */
        private var imgId: Int? = 0
        /**
         * The one running timer for this holder; bind cancels it first because holders are
         * recycled across positions.
         */
        private var countDownTimer: CountDownTimer? = null

        fun setFortuneCounter(secondsRemaining: Int) {
            // Integer division truncates, so 299 seconds shows 4 and anything from 1 to 119
            // seconds shows 1.
            val time = calculateIconMinutes(secondsRemaining) / 60
            // Both formats print the plain number, for example 7 gives "7" and 12 gives "12".
            val displayedTime = if (time < 10) String.format("%01d", time) else String.format("%02d", time)

            // The drawable name includes the minute count, for example "ic_status_counter_f_4".
            // getIdentifier returns 0 when no drawable has that name.
            var drawableResourceName = "ic_status_counter_f_$time" // Default for free users

            if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                drawableResourceName = "ic_status_counter_p_$time" // For premium users
            }

            // At zero seconds the subtitle keeps its last text and only the counter image changes.
            if (secondsRemaining != 0) {
                if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                    binding.tvFortuneStatusSubTitle.text = String.format(context.getString(R.string.statusBarPremiumTextRemaining), displayedTime)
                } else {
                    binding.tvFortuneStatusSubTitle.text = String.format(context.getString(R.string.statusBarFreeTextRemaining), displayedTime)
                }
            }

            val drawableResource = context.resources.getIdentifier(
                drawableResourceName,
                "drawable",
                context.packageName
            )
            binding.imgBgFortuneStatus.setImageResource(drawableResource)
        }

        /**
         * Builds the drawable name from the two-character product key. The id comes back null only
         * if context.resources is null; an unknown name gives 0.
         */
        private fun setFortuneIcon(dynamicString: String): Int? {
            val drawableResourceName = "ic_fortune_status_new_${dynamicString}"

            return context.resources?.getIdentifier(
                drawableResourceName,
                "drawable",
                context.packageName
            )
        }

        /**
         * Sets visibility, texts and images for one status. The position used here is the holder's
         * own position property, not a parameter.
         */
        private fun setUIFortuneStatusBar(fortuneStatus: FortuneStatus) {
            when (fortuneStatus) {
                FortuneStatus.GettingReady -> {

                    binding.rlRedDot.visibility = View.GONE
                    binding.btnFortuneStatus.visibility = View.VISIBLE
                    binding.btnFortuneStatusPremium.visibility = View.GONE
                    // Dream fortunes hide the subtitle while the reading is getting ready.
                    if (productType == ProductType.dream_fortune) binding.tvFortuneStatusSubTitle.visibility = View.GONE else binding.tvFortuneStatusSubTitle.visibility =
                        View.VISIBLE

                    binding.btnFortuneStatus.text = context.getString(R.string.readingPrepareBoxExpress)
                    binding.tvFortuneStatusTitle.text = if (productType == ProductType.dream_fortune) context.getString(R.string.statusBarFreeDreamTitleGettingReady)
                    else context.getString(R.string.statusBarFreeTitleGettingReady)
                    binding.imgBgFortuneStatus.visibility = View.VISIBLE
                    binding.imgCup.visibility = View.VISIBLE

                    binding.btnFortuneStatus.text = context.getString(R.string.statusBarFreeButtonExpress)
                    binding.tvFortuneStatusTitle.text = if (productType == ProductType.dream_fortune) context.getString(R.string.statusBarFreeDreamTitleGettingReady) else context.getString(R.string.statusBarFreeTitleGettingReady)
                    // Timer values are seconds, because startCountDownTimer multiplies by 1000. A
                    // missing saved value defaults to 900 seconds, and a non-positive one also
                    // restarts at 900.
                    val model = statusList?.get(position)?.fortuneModel
                    if (model != null) {
                        model.fortuneId?.let { fortuneTypeId ->
                            var remainingTimeInMinutes = preferenceStorage?.getRemainingTime(fortuneTypeId) ?: 15 * 60

                            if (remainingTimeInMinutes > 0) {
                                startCountDownTimer(fortuneTypeId, remainingTimeInMinutes)
                            } else {
                                startCountDownTimer(fortuneTypeId, 15 * 60)
                            }
                        }
                    }
                }

                // Accelerated means status 0 with isExpress 1, so the reading has been expressed
                // and is still counting down.
                FortuneStatus.Accelerated -> {
                    binding.rlRedDot.visibility = View.GONE
                    binding.imgCup.visibility = View.VISIBLE

                    binding.tvFortuneStatusSubTitle.visibility = View.VISIBLE
                    binding.tvFortuneStatusTitle.text = if (productType == ProductType.dream_fortune) context.getString(R.string.statusBarPremiumDreamTitleExpressed)
                    else context.getString(R.string.statusBarFreeTitleExpressed)

                    if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                        binding.btnFortuneStatusPremium.visibility = View.INVISIBLE
                    } else {
                        // bind sets click listeners before this runs, which makes the view
                        // clickable again, so this dimming and lock apply only while the row stays
                        // Accelerated. bind also resets the alpha to 1.
                        binding.btnFortuneStatus.alpha = 0.7f  // Set opacity to 70%
                        binding.btnFortuneStatus.isClickable = false
                        binding.btnFortuneStatus.visibility = View.VISIBLE
                        if (productType == ProductType.dream_fortune) binding.btnFortuneStatus.visibility = View.INVISIBLE
                    }

                    val model = statusList?.get(position)?.fortuneModel
                    if (model != null) {
                        model.fortuneId?.let {
                            // The default here is 360 seconds, which sits outside both ranges
                            // below, so a missing value starts a fresh 300-second timer.
                            var remainingTimeInMinutes = preferenceStorage?.getRemainingTime(it) ?: 6 * 60

                            val expressId = expressFortune?.fortuneId
                            val isClicked = expressFortune?.isClick

                            // This path is taken only right after an express click for this same
                            // fortune id. The flag is cleared at once, so a later rebind takes the
                            // else path and resumes the saved time. For example, 200 saved seconds
                            // become a 60-second timer, while 400 saved seconds become 300.
                            if ((expressId == it) && (isClicked == true)) {
                                expressFortune?.isClick = false
                                if (remainingTimeInMinutes in 1 until 6 * 60) {
                                    startCountDownTimer(it, 60)
                                } else {
                                    startCountDownTimer(it, 5 * 60)
                                }
                            } else {
                                // Without a fresh click, a saved value from 1 to 299 resumes as
                                // is, for example 200 continues at 200. Zero, negative values and
                                // values of 300 or more start at 300.
                                if (remainingTimeInMinutes in 1 until 5 * 60) {
                                    startCountDownTimer(it, remainingTimeInMinutes)
                                } else {
                                    startCountDownTimer(it, 5 * 60)
                                }
                            }
                        }
                    }
                }

                // Ready is also the fallback for rows with no fortune model, such as slider rows,
                // and for any status other than 0.
                FortuneStatus.Ready -> {
                    binding.rlRedDot.visibility = View.VISIBLE

                    binding.btnFortuneStatus.text = context.getString(R.string.readingPrepareBoxRead)
                    binding.tvFortuneStatusTitle.text = if (productType == ProductType.dream_fortune)
                        context.getString(R.string.statusBarFreeDreamTitleReady)
                    else
                        if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) context.getString(R.string.statusBarPremiumTitleReady)
                        else context.getString(R.string.statusBarFreeTitleReady)

                    binding.imgCup.visibility = View.VISIBLE

                    if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                        binding.btnFortuneStatus.text = context.getString(R.string.statusBarPremiumButtonRead)
                        binding.tvFortuneStatusSubTitle.text = context.getString(R.string.statusBarPremiumTextReady)
                        binding.btnFortuneStatusPremium.visibility = View.VISIBLE
                        binding.btnFortuneStatus.visibility = View.GONE
                        // Premium and free users get different button views and counter-0 artwork.
                        binding.imgBgFortuneStatus.setImageResource(R.drawable.ic_status_counter_p_0)
                    } else {
                        binding.btnFortuneStatus.text = context.getString(R.string.statusBarFreeButtonRead)
                        binding.tvFortuneStatusSubTitle.text = context.getString(R.string.statusBarFreeTextReady)
                        binding.btnFortuneStatus.visibility = View.VISIBLE
                        binding.btnFortuneStatusPremium.visibility = View.GONE
                        binding.imgBgFortuneStatus.setImageResource(R.drawable.ic_status_counter_f_0)
                    }

                    val model = statusList?.get(position)?.fortuneModel
                    if (model != null) {
                        model.fortuneId?.let {
                            // Dropping the saved seconds means a later GettingReady or Accelerated
                            // bind for this id starts from its default instead of a stale count.
                            preferenceStorage?.removeRemainingTime(it)
                        }
                    }
                }

                // Manifesto is chosen from the product key alone, before status or isExpress are
                // checked.
                FortuneStatus.Manifesto -> {
                    binding.rlRedDot.visibility = View.GONE
                    binding.imgCup.visibility = View.GONE
                    binding.btnFortuneStatus.text = context.getString(R.string.manifestStatusBarButton)
                    binding.tvFortuneStatusTitle.text = context.getString(R.string.manifestStatusBarTitle)
                    binding.tvFortuneStatusSubTitle.text = context.getString(R.string.manifestStatusBarText)
                    binding.imgBgFortuneStatus.setImageResource(R.drawable.ic_fortune_status_m)

                    if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                        binding.btnFortuneStatusPremium.visibility = View.VISIBLE
                        binding.btnFortuneStatus.visibility = View.GONE
                    } else {
                        binding.btnFortuneStatus.visibility = View.VISIBLE
                        binding.btnFortuneStatusPremium.visibility = View.GONE
                    }

                    val model = statusList?.get(position)?.fortuneModel
                    if (model != null) {
                        model.fortuneId?.let {
                            preferenceStorage?.removeRemainingTime(it)
                        }
                    }
                }
            }
        }

        /**
         * The parameter holds seconds. For example, 300 gives a 300000 ms timer ticking every 1000
         * ms, and the first tick shows 5. It does not cancel a previous timer itself; bind handles
         * that.
         */
        private fun startCountDownTimer(fortuneTypeId: String, remainingTimeInMinutes: Int) {
            countDownTimer = object : CountDownTimer(remainingTimeInMinutes * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsRemaining = (millisUntilFinished / 1000).toInt()
                    setFortuneCounter(secondsRemaining)
                    // Saving every tick is what lets a recycled or recreated row resume close to
                    // the same second.
                    preferenceStorage?.setRemainingTime(fortuneTypeId, secondsRemaining)
                }

                // Finishing only deletes the saved time; the card keeps its last drawn state until
                // the next bind.
                override fun onFinish() {
                    preferenceStorage?.removeRemainingTime(fortuneTypeId)
                }
            }.start()
        }

        fun bind(position: Int) {
            // Cancel before anything else so a timer started for the previous position stops
            // writing into this recycled view.
            countDownTimer?.cancel()
            val model = statusList?.get(position)?.fortuneModel
            val sliderModel = statusList?.get(position)?.sliderModel

            // A row can carry a slider, a fortune model, or both. When both are present, the model
            // block runs second and its visibility settings win.
            sliderModel?.let {
                binding.imgSlider.visibility = View.VISIBLE
                binding.rlFortuneStatus.visibility = View.INVISIBLE
                context.let { context1 ->
                    Glide.with(context1)
                        .load(it.url)
                        .transform(RoundedCorners(24))
                        .into(binding.imgSlider)
                }
            }

            model?.let {
                binding.imgSlider.visibility = View.GONE
                binding.rlFortuneStatus.visibility = View.VISIBLE
            }

            // Each listener captures this bind's model and position, replacing those from earlier
            // binds. Clicks with a null link or fortuneId do nothing.
            binding.imgSlider.setOnClickListener {
                sliderModel?.link?.let { link ->
                    sliderClickEvent.click(link, position)
                }
            }
            binding.btnFortuneStatus.setOnClickListener {
                model?.fortuneId?.let { fortuneId ->
                    fortuneStatusClickEvent.click(fortuneId, position)
                }
            }
            binding.btnFortuneStatusPremium.setOnClickListener {
                model?.fortuneId?.let { fortuneId ->
                    fortuneStatusClickEvent.click(fortuneId, position)
                }
            }
            binding.rlFortuneStatus.setOnClickListener {
                model?.fortuneId?.let { fortuneId ->
                    fortuneStatusClickEvent.click(fortuneId, position)
                }
            }

            // The first two characters of fortuneId select the icon and the Manifesto check. They
            // stay empty when there is no fortuneId, which gives the name
            // "ic_fortune_status_new_".
            var productKey = ""
            model?.fortuneId?.let {
                productKey = it.take(2)
                productType = ProductTypeManager.getProductById(it)
            }

            // Premium and free differ only in card background and diamond badges; the icon lookup
            // is the same in both branches.
            if (preferenceStorage?.getUserLevel() == UserTypes.PREMIUM.value) {
                binding.rlFortuneStatus.background = context?.getDrawable(R.drawable.bg_fortune_status_purple)
                binding.imgPremiumDiamond.visibility = View.VISIBLE
                binding.imgDiamond.visibility = View.VISIBLE
                imgId = setFortuneIcon("$productKey")
                imgId?.let { binding.imgCup.setImageResource(it) }
            } else {
                binding.rlFortuneStatus.background = context?.getDrawable(R.drawable.bg_fortune_status_yellow)
                binding.imgPremiumDiamond.visibility = View.GONE
                binding.imgDiamond.visibility = View.GONE
                imgId = setFortuneIcon("${productKey}")
                imgId?.let { binding.imgCup.setImageResource(it) }
            }

            // Branch order matters: the Manifesto key wins over status fields, the key comparison
            // is case-sensitive, and anything not matched falls through to Ready.
            fortuneStatus = when {
                productKey.equals(ProductTypeManager.FortuneTypeForID.Manifesto.value, false) -> FortuneStatus.Manifesto
                model != null && model.status == 0 && model.isExpress == 0 -> FortuneStatus.GettingReady
                model != null && model.status == 0 && model.isExpress == 1 -> FortuneStatus.Accelerated
                else -> FortuneStatus.Ready
            }

            // Restores full opacity in case this holder last showed a dimmed Accelerated button.
            binding.btnFortuneStatus.alpha = 1f
            setUIFortuneStatusBar(fortuneStatus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = ItemFortuneStatusNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so bind never indexes a null list through this adapter.
        return statusList?.size ?: 0
    }
}
