/*
 * Binds a horoscope compatibility tile whose LinearLayout root contains a rounded image, a lock
 * icon and six text views. Both inflate methods create the tree and hand it to bind. bind finds
 * each required child by id in a set order and builds an immutable holder, reusing the root for
 * layoutHoroscopeProduct. If a child is absent, bind throws with that id's name instead of
 * returning, so every field of a returned binding is set.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutDuoRectHoroscopeBinding {
    /**
     * The inflated root; exposed through getRoot and getRootLayout and also held in
     * layoutHoroscopeProduct.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imgBtnHoroscopeDuo;

    @NonNull
    public final ImageView imgCompatibilityLock;

    /**
     * Not found by id: bind assigns the root itself, so this and getRootLayout() are one instance.
     */
    @NonNull
    public final LinearLayout layoutHoroscopeProduct;

    @NonNull
    public final TextView tvComingSoon;

    @NonNull
    public final TextView tvCompatibilityMessage;

    @NonNull
    public final TextView tvCompatibilityTitle;

    @NonNull
    public final TextView tvHasTag;

    @NonNull
    public final TextView tvNewTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after confirming that each view argument is non-null.
     */
    private LayoutDuoRectHoroscopeBinding(@NonNull LinearLayout rootView,
        @NonNull RoundedImageView imgBtnHoroscopeDuo, @NonNull ImageView imgCompatibilityLock,
        @NonNull LinearLayout layoutHoroscopeProduct, @NonNull TextView tvComingSoon,
        @NonNull TextView tvCompatibilityMessage, @NonNull TextView tvCompatibilityTitle,
        @NonNull TextView tvHasTag, @NonNull TextView tvNewTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBtnHoroscopeDuo = imgBtnHoroscopeDuo;
        this.imgCompatibilityLock = imgCompatibilityLock;
        this.layoutHoroscopeProduct = layoutHoroscopeProduct;
        this.tvComingSoon = tvComingSoon;
        this.tvCompatibilityMessage = tvCompatibilityMessage;
        this.tvCompatibilityTitle = tvCompatibilityTitle;
        this.tvHasTag = tvHasTag;
        this.tvNewTag = tvNewTag;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRootLayout, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutDuoRectHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDuoRectHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only shapes layout params; attaching, if requested,
        // is the separate addView step.
        View root = inflater.inflate(R.layout.layout_duo_rect_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is set to each id just before its lookup, so when a lookup fails the code after the block
     * still knows which id was missing.
     */
    @NonNull
    public static LayoutDuoRectHoroscopeBinding bind(@NonNull View rootView) {
        int i = R.id.imgBtnHoroscopeDuo;
        // Any missing required child leaves the block and reports its id.
        missingId: {
            RoundedImageView imgBtnHoroscopeDuo = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgBtnHoroscopeDuo == null){
                break missingId;
            }
            i = R.id.imgCompatibilityLock;
            // A view found under this id but of another type fails the cast with
            // ClassCastException rather than the missing-view error.
            ImageView imgCompatibilityLock = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgCompatibilityLock == null){
                break missingId;
            }

            // Cast of the root with no lookup and no null check; a non-LinearLayout root throws
            // ClassCastException here.
            LinearLayout layoutHoroscopeProduct = (LinearLayout)rootView;
            i = R.id.tvComingSoon;
            TextView tvComingSoon = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvComingSoon == null){
                break missingId;
            }

            i = R.id.tvCompatibilityMessage;
            TextView tvCompatibilityMessage = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvCompatibilityMessage == null){
                break missingId;
            }

            i = R.id.tvCompatibilityTitle;
            TextView tvCompatibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvCompatibilityTitle == null){
                break missingId;
            }

            i = R.id.tvHasTag;
            TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvHasTag == null){
                break missingId;
            }

            i = R.id.tvNewTag;
            TextView tvNewTag = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvNewTag == null){
                break missingId;
            }

            i = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null){
                break missingId;
            }

            return new LayoutDuoRectHoroscopeBinding((LinearLayout) rootView, imgBtnHoroscopeDuo,
                    imgCompatibilityLock, layoutHoroscopeProduct, tvComingSoon, tvCompatibilityMessage,
                    tvCompatibilityTitle, tvHasTag, tvNewTag, tvTitle);
        }
        // Example: with the two images found but tvComingSoon absent, i equals R.id.tvComingSoon
        // and getResourceName turns it into the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
