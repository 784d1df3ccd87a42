/*
 * Binds a generated-image card layout that has a ConstraintLayout root, a create button, three
 * rounded images, a share icon, three linear groups and six text views. Either inflate method
 * builds the view tree and then passes it to bind, which looks up each required child by id in a
 * fixed order and returns an immutable holder. Callers then read the public final fields instead
 * of searching the tree again. If any child is absent, bind throws instead of returning a partial
 * holder, so every field is set in any binding that exists.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutDreamGenerateImageBinding {
    /**
     * Top-level view of the layout, readable only through getRoot and getRootLayout; bind stores
     * the same object in clDreamImage.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCreate;

    /**
     * Not looked up by id: bind fills it with the root view itself, so clDreamImage and
     * getRootLayout() are the same instance.
     */
    @NonNull
    public final ConstraintLayout clDreamImage;

    @NonNull
    public final RoundedImageView imgBgDreamImage;

    @NonNull
    public final RoundedImageView imgDreamPhoto;

    @NonNull
    public final RoundedImageView imgRightCornerImage;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout lnCreateButton;

    @NonNull
    public final LinearLayout lnSocialShare;

    @NonNull
    public final LinearLayout lnText;

    @NonNull
    public final TextView tvDreamGenerateSmallTitle;

    @NonNull
    public final TextView tvDreamGenerateTitle;

    @NonNull
    public final TextView tvFortunePhotoGenerateSmallTitle;

    @NonNull
    public final TextView tvFortunePhotoGenerateTitle;

    @NonNull
    public final TextView tvFortunePhotoGeneratedText;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * argument is non-null.
     */
    private LayoutDreamGenerateImageBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton btnCreate, @NonNull ConstraintLayout clDreamImage,
        @NonNull RoundedImageView imgBgDreamImage, @NonNull RoundedImageView imgDreamPhoto,
        @NonNull RoundedImageView imgRightCornerImage, @NonNull ImageView imgShare,
        @NonNull LinearLayout lnCreateButton, @NonNull LinearLayout lnSocialShare,
        @NonNull LinearLayout lnText, @NonNull TextView tvDreamGenerateSmallTitle,
        @NonNull TextView tvDreamGenerateTitle, @NonNull TextView tvFortunePhotoGenerateSmallTitle,
        @NonNull TextView tvFortunePhotoGenerateTitle,
        @NonNull TextView tvFortunePhotoGeneratedText, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.clDreamImage = clDreamImage;
        this.imgBgDreamImage = imgBgDreamImage;
        this.imgDreamPhoto = imgDreamPhoto;
        this.imgRightCornerImage = imgRightCornerImage;
        this.imgShare = imgShare;
        this.lnCreateButton = lnCreateButton;
        this.lnSocialShare = lnSocialShare;
        this.lnText = lnText;
        this.tvDreamGenerateSmallTitle = tvDreamGenerateSmallTitle;
        this.tvDreamGenerateTitle = tvDreamGenerateTitle;
        this.tvFortunePhotoGenerateSmallTitle = tvFortunePhotoGenerateSmallTitle;
        this.tvFortunePhotoGenerateTitle = tvFortunePhotoGenerateTitle;
        this.tvFortunePhotoGeneratedText = tvFortunePhotoGeneratedText;
        this.tvPrice = tvPrice;
    }

    /**
     * Returns the root typed as a plain View by delegating to getRootLayout, so both getters
     * always give the same object.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build layout params from, so the root's
     * layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static LayoutDreamGenerateImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDreamGenerateImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout params; attaching, when asked
        // for, happens through addView below, and bind runs on the same root in both cases.
        View root = inflater.inflate(R.layout.layout_dream_generate_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a hierarchy that is already inflated. The local i always holds the id being looked
     * up at that moment, so the code after the block can name whichever child failed.
     */
    @NonNull
    public static LayoutDreamGenerateImageBinding bind(@NonNull View rootView) {
        int i = R.id.btnCreate;
        // Any missing required child leaves the block and reports its id.
        missingId: {
            // Each cast assumes the view found under that id has the stated type; a view of
            // another type raises ClassCastException here, not the missing-view error.
            AppCompatButton btnCreate = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
            if (btnCreate == null){
                break missingId;
            }
            // The root is cast directly, with no lookup and no null check; a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            ConstraintLayout clDreamImage = (ConstraintLayout)rootView;
            i = R.id.imgBgDreamImage;
            RoundedImageView imgBgDreamImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgBgDreamImage == null){
                break missingId;
            }

            i = R.id.imgDreamPhoto;
            RoundedImageView imgDreamPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgDreamPhoto == null){
                break missingId;
            }

            i = R.id.imgRightCornerImage;
            RoundedImageView imgRightCornerImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgRightCornerImage == null){
                break missingId;
            }

            i = R.id.imgShare;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgShare == null){
                break missingId;
            }

            i = R.id.lnCreateButton;
            LinearLayout lnCreateButton = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (lnCreateButton == null){
                break missingId;
            }

            i = R.id.lnSocialShare;
            LinearLayout lnSocialShare = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (lnSocialShare == null){
                break missingId;
            }

            i = R.id.lnText;
            LinearLayout lnText = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (lnText == null){
                break missingId;
            }

            i = R.id.tvDreamGenerateSmallTitle;
            TextView tvDreamGenerateSmallTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvDreamGenerateSmallTitle == null){
                break missingId;
            }

            i = R.id.tvDreamGenerateTitle;
            TextView tvDreamGenerateTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvDreamGenerateTitle == null){
                break missingId;
            }

            i = R.id.tvFortunePhotoGenerateSmallTitle;
            TextView tvFortunePhotoGenerateSmallTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvFortunePhotoGenerateSmallTitle == null){
                break missingId;
            }

            i = R.id.tvFortunePhotoGenerateTitle;
            TextView tvFortunePhotoGenerateTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvFortunePhotoGenerateTitle == null){
                break missingId;
            }

            i = R.id.tvFortunePhotoGeneratedText;
            TextView tvFortunePhotoGeneratedText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvFortunePhotoGeneratedText == null){
                break missingId;
            }

            i = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvPrice == null){
                break missingId;
            }

            // Reached only after every lookup has returned a non-null view; the root is cast again
            // to fill the private rootView field.
            return new LayoutDreamGenerateImageBinding((ConstraintLayout) rootView, btnCreate, clDreamImage, imgBgDreamImage,
                    imgDreamPhoto, imgRightCornerImage, imgShare, lnCreateButton, lnSocialShare, lnText,
                    tvDreamGenerateSmallTitle, tvDreamGenerateTitle, tvFortunePhotoGenerateSmallTitle,
                    tvFortunePhotoGenerateTitle, tvFortunePhotoGeneratedText, tvPrice);
        }
        // Worked case: if every view up to imgShare is found but imgShare is not, i still holds
        // R.id.imgShare, so getResourceName gives its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        // Failure is an exception, never a null return, so a caller gets either a complete binding
        // or this error naming the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
