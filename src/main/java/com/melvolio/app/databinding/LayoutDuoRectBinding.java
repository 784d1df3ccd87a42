/*
 * Binds a product tile layout whose root is a LinearLayout holding an overlay view, border, lock
 * and product images, an inner ConstraintLayout and six text views. The inflate methods create the
 * tree and pass it to bind. bind looks up each child by id in a fixed order, checks for null, and
 * builds an immutable holder of public final fields. A missing child stops binding with an
 * exception that names the id, so a binding that exists always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutDuoRectBinding {
    /**
     * Top-level LinearLayout, reached through getRoot or getRootLayout; bind also stores it in
     * linearDuoRect.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View because bind never casts it, so any view type under this id is
     * accepted.
     */
    @NonNull
    public final View filter;

    @NonNull
    public final ImageView imgBorder;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final RoundedImageView imgViewProduct;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Filled from the root view rather than by id lookup, so it is the same object as
     * getRootLayout().
     */
    @NonNull
    public final LinearLayout linearDuoRect;

    @NonNull
    public final TextView tvDailyUse;

    @NonNull
    public final TextView tvHasTag;

    @NonNull
    public final TextView tvJustForYou;

    @NonNull
    public final TextView tvNewTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleOver;

    /**
     * Private constructor; bind is the only caller and passes it views already checked for null.
     */
    private LayoutDuoRectBinding(@NonNull LinearLayout rootView, @NonNull View filter,
        @NonNull ImageView imgBorder, @NonNull ImageView imgLock,
        @NonNull RoundedImageView imgViewProduct, @NonNull ConstraintLayout layout,
        @NonNull LinearLayout linearDuoRect, @NonNull TextView tvDailyUse,
        @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou, @NonNull TextView tvNewTag,
        @NonNull TextView tvTitle, @NonNull TextView tvTitleOver) {
        this.rootView = rootView;
        this.filter = filter;
        this.imgBorder = imgBorder;
        this.imgLock = imgLock;
        this.imgViewProduct = imgViewProduct;
        this.layout = layout;
        this.linearDuoRect = linearDuoRect;
        this.tvDailyUse = tvDailyUse;
        this.tvHasTag = tvHasTag;
        this.tvJustForYou = tvJustForYou;
        this.tvNewTag = tvNewTag;
        this.tvTitle = tvTitle;
        this.tvTitleOver = tvTitleOver;
    }

    /**
     * Delegates to getRootLayout, so the View and LinearLayout getters never disagree.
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
    public static LayoutDuoRectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDuoRectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because the root is inflated unattached;
        // addView below attaches it only when asked to.
        View root = inflater.inflate(R.layout.layout_duo_rect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children of an inflated tree in declaration order, updating i before each
     * lookup so the error path knows which id was being sought.
     */
    @NonNull
    public static LayoutDuoRectBinding bind(@NonNull View rootView) {
        int i = R.id.filter;
        // Any missing required child leaves the block and reports its id.
        missingId: {
            View filter = ViewBindings.findChildViewById(rootView, i);
            if (filter == null){
                break missingId;
            }
            i = R.id.imgBorder;
            ImageView imgBorder = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgBorder == null){
                break missingId;
            }
            i = R.id.imgLock;
            ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgLock == null){
                break missingId;
            }
            i = R.id.imgViewProduct;
            RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgViewProduct == null){
                break missingId;
            }
            i = R.id.layout;
            // This inner ConstraintLayout is a separate child found by id, unlike linearDuoRect,
            // which is the root.
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (layout == null){
                break missingId;
            }

            // Direct cast of the root with no null check; a root of any other type fails here with
            // ClassCastException.
            LinearLayout linearDuoRect = (LinearLayout)rootView;
            i = R.id.tvDailyUse;
            TextView tvDailyUse = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvDailyUse == null){
                break missingId;
            }

            i = R.id.tvHasTag;
            TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvHasTag == null){
                break missingId;
            }

            i = R.id.tvJustForYou;
            TextView tvJustForYou = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvJustForYou == null){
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

            i = R.id.tvTitleOver;
            TextView tvTitleOver = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTitleOver == null){
                break missingId;
            }

            return new LayoutDuoRectBinding((LinearLayout) rootView, filter, imgBorder, imgLock,
                    imgViewProduct, layout, linearDuoRect, tvDailyUse, tvHasTag, tvJustForYou, tvNewTag,
                    tvTitle, tvTitleOver);
        }
        // Example: if filter through tvDailyUse are found but tvHasTag is not, i is R.id.tvHasTag
        // when the block is left, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
