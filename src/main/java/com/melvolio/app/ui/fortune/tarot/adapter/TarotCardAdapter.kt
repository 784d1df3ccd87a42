/*
 * Shows a row of tarot cards from a list of flags and lets the user drag one into a drop zone.
 * Each card's touch listener records the press point. On the first mostly vertical move, it starts
 * a system drag and gives linCardDropZone a drag listener. When the drag ends, that listener picks
 * a target point and calls animateCard2. For an accepted drop high enough, the target is the
 * screen location of cardTargets[chooseCard]; otherwise it is the card's own item location. Only
 * when isAdd is set does animateCard2 fly a temporary image to the target and then report the card
 * through tarotCardAddInterface.
 */
package com.melvolio.app.ui.fortune.tarot.adapter

import android.animation.Animator
import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import kotlin.math.atan2

class TarotCardAdapter(
    var context: Context,
    var mDataset: ArrayList<Boolean>,
    var relTarot: LinearLayout? = null,
    var linCardDropZone: LinearLayout? = null,
    var tarotCardAddInterface: TarotCardAddInterface? = null,
    var cardTargets: ArrayList<ImageView>? = null,
) : RecyclerView.Adapter<TarotCardAdapter.ViewHolder>() {
    /**
     * Index into cardTargets read at drag end. If it is out of range, the exception is caught and
     * the target location stays at 0,0.
     */
    var chooseCard = 0
    /**
     * Set just before an accepted drop is animated and cleared after addCard, so each accepted
     * drop reports once.
     */
    var isAdd = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewTarot: ImageView

        init {
            imageViewTarot = itemView.findViewById<View>(R.id.tarotCard) as ImageView
        }
    }

    private var shadowBuilder: MyDragShadowBuilder? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        eventType: Int,
    ): ViewHolder {
        val liSingleProduct = parent.context
        val v = LayoutInflater.from(liSingleProduct)
            .inflate(R.layout.item_tarot_card, parent, false)
        val vh = ViewHolder(v)

        // State is per view holder. isDragging blocks further drags until the current one ends,
        // and returning true consumes every touch event.
        vh.imageViewTarot.setOnTouchListener(object : View.OnTouchListener {
            var start = Point()
            var move = Point()
            var angle = 0f
            var isDragging = false
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) start.set(
                    event.x.toInt(),
                    event.y.toInt()
                ) else if (event?.action == MotionEvent.ACTION_MOVE && !isDragging) {
                    move.set(event.x.toInt(), event.y.toInt())
                    angle = getAngle(start, move)
                    val dropTouch = Point()
                    val cardPosition = Point()
                    // A fresh drag listener is built per started drag, capturing its own
                    // cardPosition and dropTouch.
                    val mDragListener = View.OnDragListener { v, event ->
                        when (event.action) {
                            // Drop coordinates are relative to the drop zone view, so
                            // cardPosition.y is in that view's pixels.
                            DragEvent.ACTION_DROP -> cardPosition.set(
                                event.x.toInt(),
                                event.y.toInt()
                            )
                            // Clearing isDragging lets the next move on this card start a new
                            // drag.
                            DragEvent.ACTION_DRAG_ENDED -> {
                                isDragging = false
                                var location = IntArray(2)
                                val i = chooseCard
                                try {
                                    cardTargets?.get(i)?.getLocationOnScreen(location)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                dropTouch.set(location[0], location[1])
                                // Drops in the upper area go to the chosen target slot, others fly back to the card
                                if (event.result && cardPosition.y <= 1000) {
                                    isAdd = true
                                    animateCard2(view!!, cardPosition, dropTouch, vh)
                                } else {
                                    var lastLocation = IntArray(2)
                                    vh.itemView.getLocationOnScreen(lastLocation)
                                    dropTouch.set(lastLocation[0], lastLocation[1])
                                    animateCard2(view!!, cardPosition, dropTouch, vh)
                                }

                            }
                            else -> {
                            }
                        }
                        true
                    }

                    // With dropAngle 45, a drag starts only for angles 45–135 or 225–315. For
                    // example, start (100,100) and move (105,160) give about 85°, so a drag
                    // starts; a move to (160,105) gives about 5°, so it does not.
                    if (angle > 180 + dropAngle &&
                        angle < 360 - dropAngle || angle > dropAngle &&
                        angle < 180 - dropAngle
                    ) {
                        isDragging = true
                        val data = ClipData.newPlainText("", "")
                        shadowBuilder = MyDragShadowBuilder(
                            view!!,
                            ContextCompat.getDrawable(context, R.drawable.ic_tarot_cards)!!
                        )
                        view.startDrag(data, shadowBuilder, null, 512)
                        // Set after the drag starts, replacing any listener left by an earlier
                        // drag.
                        linCardDropZone?.setOnDragListener(mDragListener)
                    }
                }

                return true
            }
        })

        return vh
    }

    /**
     * The shadow is 1.5 times the card with the touch point at its center; a 100x160 card gives
     * 150x240, touched at 75,120. width and height live in the companion, so all builders share
     * them.
     */
    class MyDragShadowBuilder(v: View?, var shadow: Drawable) :
        View.DragShadowBuilder(v) {
        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            width = view.width * 3 / 2
            height = view.height * 3 / 2
            shadow.setBounds(0, 0, width, height)
            size[width] = height
            touch[width / 2] = height / 2
        }

        override fun onDrawShadow(canvas: Canvas) {
            shadow.draw(canvas)
        }

        companion object {
            var width = 0
            var height = 0
        }
    }

    /**
     * A true flag hides the card with INVISIBLE, keeping its slot in the row. The view id becomes
     * the position and the description is 1-based.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageViewTarot.isSelected = mDataset[position]
        when (mDataset[position]) {
            true -> holder.imageViewTarot?.visibility = View.INVISIBLE
            false -> holder.imageViewTarot?.visibility = View.VISIBLE
        }
        holder.imageViewTarot.id = position
        holder.imageViewTarot.contentDescription = "tarotcard${position + 1}"

    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * atan2 yields -180..180 degrees, which is shifted into 0..360; dx 0 and dy -50 give -90,
     * which becomes 270.
     */
    fun getAngle(start: Point, end: Point): Float {
        var angle = Math.toDegrees(
            atan2(
                end.y - start.y.toDouble(),
                end.x - start.x.toDouble()
            )
        ).toFloat()
        if (angle < 0) {
            angle += 360f
        }
        return angle
    }

    /**
     * Creates a temporary card the same 1.5x size as the drag shadow, centered on start. The x and
     * y setters store that offset as translation, which the animation then replaces with end over
     * 500 ms. Without isAdd, the card is added and removed at once.
     */
    fun animateCard2(v: View, start: Point, end: Point, vh: ViewHolder) {
        val animCard = ImageView(context)
        val cardWidth = 3 * v.width / 2
        val cardHeight = 3 * v.height / 2
        animCard.x = start.x.toFloat() - cardWidth / 2
        animCard.y = start.y.toFloat() - cardHeight / 2
        val cardDrawable = context.resources.getDrawable(R.drawable.ic_tarot_cards)
        cardDrawable.setBounds(0, 0, cardWidth, cardHeight)
        animCard.setImageDrawable(cardDrawable)
        animCard.scaleX = 1.3f
        animCard.scaleY = 1.3f
        linCardDropZone?.addView(animCard)
        if (isAdd) {
            animCard.animate()
                .translationX(end.x.toFloat())
                .translationY(end.y.toFloat())
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // addCard runs once because isAdd is then cleared. The temporary card is
                        // removed either way.
                        if (isAdd && tarotCardAddInterface != null) {
                            tarotCardAddInterface!!.addCard(vh)
                            isAdd = false
                        }
                        linCardDropZone?.removeView(animCard)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        } else
            linCardDropZone?.removeView(animCard)

    }

    /**
     * Margin in degrees that keeps near-horizontal moves from starting a drag.
     */
    var dropAngle = 45
}
