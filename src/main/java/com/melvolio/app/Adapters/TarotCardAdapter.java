/*
 * Shows one tarot card image per mDataset entry, with each entry setting the image's selected
 * state, and lets the user drag a card up or down onto a drop target. The touch listener measures
 * the gesture direction with getAngle, starts a platform drag with an enlarged MyDragShadowBuilder
 * shadow, hides the card and installs a drag listener on dragTarget. When the drag ends, that
 * listener targets either the chosen slot in imageViews or the card's own position and calls
 * animateCard2. animateCard2 flies a temporary copy there and, for an add, hands the holder to
 * addCardListener. State is shared through the static isAdd flag and
 * TarotCardChooseActivity.self.chooseTarotCard.
 */
package com.melvolio.app.Adapters;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvolio.app.Activities.TarotCardChooseActivity;
import com.melvolio.app.Interfaces.TarotCardAddInterface;
import com.melvolio.app.R;
import com.melvolio.app.Utils.SwipeAndDragHelper;

import java.util.ArrayList;

public class TarotCardAdapter extends RecyclerView.Adapter<TarotCardAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    /**
     * Static, so every adapter instance shares it; it is set to true just before the add animation
     * and cleared when that animation ends and the card is handed to addCardListener.
     */
    public static boolean isAdd = false;
    public Context context;
    TarotCardAddInterface addCardListener;
    RecyclerView recyclerView;
    LinearLayout dragTarget;
    /**
     * Half-width in degrees of the vertical bands that count as a drag: with 45, only moves
     * between 45 and 135 degrees (down) or between 225 and 315 degrees (up) start one.
     */
    int angleThreshold = 45;
    /**
     * Indexed by TarotCardChooseActivity.self.chooseTarotCard to find the screen position an added
     * card flies to.
     */
    ArrayList<ImageView> imageViews;
    RelativeLayout container;
    MyDragShadowBuilder dragShadowBuilder;
    public ArrayList<Boolean> mDataset;
    /**
     * When false, onCreateViewHolder attaches no touch listener, so the cards can't be dragged.
     */
    private boolean isTouchable;

    // Provide a suitable constructor (depends on the kind of dataset)
    public TarotCardAdapter(Context context, ArrayList<Boolean> mDataset,
                            TarotCardAddInterface addCardListener, RecyclerView recyclerView,
                            RelativeLayout container, LinearLayout dragTarget,
                            ArrayList<ImageView> imageViews, boolean isTouchable) {
        this.mDataset = mDataset;
        this.context = context;
        this.addCardListener = addCardListener;
        this.recyclerView = recyclerView;
        this.dragTarget = dragTarget;
        this.imageViews = imageViews;
        this.container = container;
        this.isTouchable = isTouchable;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // not required as of now
    }

    @Override
    public void onViewSwiped(int position) {
        // The entry is removed and the same position is notified so that RecyclerView positions
        // stay in step with mDataset; position must be inside the list.
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public TarotCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tarot_image, parent, false);

        ViewHolder vh = new ViewHolder(v);
        if (isTouchable) {
            vh.imageViewTarot.setOnTouchListener(new View.OnTouchListener() {
                // These fields belong to one listener object per view holder, so each card tracks
                // its own gesture across touch events.
                boolean dragStarted = false;
                Point downPoint = new Point();
                Point movePoint = new Point();
                float currentAngle = 0;

                @Override
                public boolean onTouch(final View view, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downPoint.set((int) event.getX(), (int) event.getY());
                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Only the first qualifying move starts a drag; later moves do nothing
                        // until ACTION_DRAG_ENDED resets dragStarted.
                        if (!dragStarted) {
                            movePoint.set((int) event.getX(), (int) event.getY());
                            // Example: a press at (100,200) and a move to (100,150) give dy=-50
                            // and dx=0, so atan2 returns -90 degrees, normalised to 270, which
                            // falls in the upward band.
                            currentAngle = getAngle(downPoint, movePoint);

                            Log.d("ANGLE", "angle = " + currentAngle);
                            final Point targetPoint = new Point();
                            final Point dropPoint = new Point();
                            // A new listener is built for each drag and placed on dragTarget,
                            // replacing any earlier one; it captures this view and holder for the
                            // end animation.
                            View.OnDragListener dragListener = (v, event1) -> {
                                switch (event1.getAction()) {

                                    case DragEvent.ACTION_DRAG_STARTED:
                                        Log.d("DRAG/DROP", "-- ACTION_DRAG_STARTED = "
                                                + event1.getX() + " / " + event1.getY());
                                        break;
                                    case DragEvent.ACTION_DROP:
                                        Log.d("DRAG/DROP", "-- DROP AT = "
                                                + event1.getX() + " / " + event1.getY());

                                        // dropPoint stays (0,0) unless ACTION_DROP reaches
                                        // dragTarget; a drag ending without a drop returns the card.
                                        dropPoint.set((int) event1.getX(), (int) event1.getY());
                                        break;
                                    case DragEvent.ACTION_DRAG_ENDED:
                                        Log.d("DRAG/DROP", "-- ENDED AT = "
                                                + event1.getX() + " / " + event1.getY());
                                        // dragStarted is cleared here so the next move on this
                                        // card can start a new drag.
                                        dragStarted = false;
                                        int[] target = new int[2];
                                        int chooseTarotCard = TarotCardChooseActivity.self.chooseTarotCard;
                                        imageViews.get(chooseTarotCard).getLocationOnScreen(target);
                                        targetPoint.set(target[0], target[1]);


                                        // An add needs both a successful drop reported by the
                                        // system and a drop y of at most 400; otherwise the target
                                        // becomes the card's own item position and the copy flies
                                        // back there.
                                        if (event1.getResult() && dropPoint.y <= 400) {
                                            // add
                                            isAdd = true;
                                            animateCard2(view, dropPoint, targetPoint, vh);
                                        } else {
                                            int[] dropLocation = new int[2];
                                            int chooseTarotCard2 = TarotCardChooseActivity.self.chooseTarotCard;
                                            vh.itemView.getLocationOnScreen(dropLocation);
                                            targetPoint.set(dropLocation[0], dropLocation[1]);

                                            animateCard2(view, dropPoint, targetPoint, vh);

                                        }

                                        break;
                                    default:
                                        break;

                                }
                                return true;
                            };
                            if ((currentAngle > 180 + angleThreshold) && (currentAngle < 360 - angleThreshold)) {
                                // dragging up

                            } else if ((currentAngle > 0 + angleThreshold) && (currentAngle < 180 - angleThreshold)) {
                                // dragging down

                            } else {
                                // Near-horizontal moves, or moves exactly on a band edge, consume
                                // the event without starting a drag, and the next move measures
                                // again from the same press point.
                                return true;
                            }

                            dragStarted = true;

                            // The clip data is empty; the drag supplies only the shadow and the
                            // drop coordinates.
                            ClipData data = ClipData.newPlainText("", "");

                            dragShadowBuilder = new MyDragShadowBuilder(view,
                                    ContextCompat.getDrawable(context, R.drawable.tarot_card_choose));

                            view.startDrag(data, dragShadowBuilder, null, View.DRAG_FLAG_OPAQUE);

                            // The original card stays hidden while its shadow is dragged;
                            // animateCard2 decides whether it is shown again.
                            view.setVisibility(View.INVISIBLE);

                            // Only dragTarget gets this listener, so the drop coordinates are
                            // relative to dragTarget.
                            dragTarget.setOnDragListener(dragListener);
                        }
                    }


                    return true;
                }
            });
        }
        return vh;
    }

    /**
     * Draws the tarot_card_choose drawable instead of a snapshot of the view, scaled from that
     * view's size.
     */
    private static class MyDragShadowBuilder extends View.DragShadowBuilder {

        // The drag shadow image, defined as a drawable object.
        public Drawable shadow;
        /**
         * Static, so each drag overwrites the size seen by every instance.
         */
        public static int width, height;

        // Constructor
        public MyDragShadowBuilder(View v, Drawable drawable) {
            super(v);
            this.shadow = drawable;

        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            // Draws the drawable in the Canvas passed in from the system.
            shadow.draw(canvas);

        }

        @Override
        public void onProvideShadowMetrics(Point size, Point touch) {
            // Example: a 100x160 card yields a 150x240 shadow, with the touch point at (75,120).
            width = getView().getWidth() * 3 / 2;
            height = getView().getHeight() * 3 / 2;

            // The shadow is one and a half times the size of the original View

            shadow.setBounds(0, 0, width, height);


            // Sets the size parameter's width and height values.
            // These get back to the system through the size parameter.
            size.set(width, height);

            // Sets the touch point's position to be in the middle of the drag shadow
            touch.set(width / 2, height / 2);

        }


    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.imageViewTarot.setSelected(mDataset.get(position));


    }

    /**
     * Creates a temporary ImageView at 1.5 times the card's size, centred on startPoint inside
     * container, and animates it toward endPoint over 500 ms. isAdd selects the add path or the
     * return path, and both remove the copy when it finishes.
     */
    public void animateCard2(final View view, final Point startPoint, final Point endPoint, final ViewHolder holder) {

        final ImageView cardView = new ImageView(context);
        int originalViewWidth = view.getWidth() * 3 / 2;
        int originalViewHeight = view.getHeight() * 3 / 2;

        // Example: for a 100x160 card the copy is 150x240, so a drop at (300,200) places it at
        // (225,80).
        cardView.setX(startPoint.x - (originalViewWidth) / 2);
        cardView.setY(startPoint.y - (originalViewHeight) / 2);


        Drawable d = context.getResources().getDrawable(R.drawable.tarot_card_choose);
        // The bounds use the same 1.5x size as the drag shadow.
        d.setBounds(0, 0, originalViewWidth, originalViewHeight);
        cardView.setImageDrawable(d);


        container.addView(cardView);

        if (isAdd) {
            // On the add path the vertical target is raised by five sixths of the copy's width,
            // which is 125 px for a copy 150 px wide.
            cardView.animate()
                    .translationX(endPoint.x)
                    .translationY((endPoint.y - ((originalViewWidth) * 5 / 6)))
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // isAdd is static and shared, so it is checked again here; the holder
                            // goes to addCardListener and the flag is reset.
                            if (isAdd && addCardListener != null) {
                                addCardListener.addCard(holder);
                                isAdd = false;
                            }
                            // After an add the original card stays hidden.
                            view.setVisibility(View.INVISIBLE);
                            container.removeView(cardView);


                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();


        } else {
            //scale
            cardView.animate()
                    .translationX(endPoint.x)
                    .translationY((endPoint.y - ((originalViewWidth))))
                    .setDuration(500)
                    .scaleXBy(-0.2f)
                    .scaleYBy(-0.2f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // On the return path the copy also shrinks from scale 1.0 to 0.8 and
                            // its target is raised by its full width; only after it lands is the
                            // original card shown again.
                            view.setVisibility(View.VISIBLE);
                            container.removeView(cardView);


                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageViewTarot;
        public ViewHolder self = this;
        public View.OnTouchListener listener;

        public ViewHolder(View v) {
            super(v);
            imageViewTarot = v.findViewById(R.id.imageViewTarot);
        }
    }

    /**
     * Returns the direction from center to touchedPoint in degrees within [0, 360); screen y grows
     * downward, so 90 is straight down and 270 straight up.
     */
    public float getAngle(Point center, Point touchedPoint) {
        float angle = (float) Math.toDegrees(Math.atan2(touchedPoint.y - center.y,
                touchedPoint.x - center.x));
        if (angle < 0) {
            // atan2 returns values in (-180, 180], so negative results are shifted by a full turn.
            angle += 360;
        }
        return angle;
    }


}
