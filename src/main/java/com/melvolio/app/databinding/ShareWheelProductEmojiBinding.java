/*
 * Gives typed, non-null references to the views of the share_wheel_product_emoji layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and throws if any one is absent, so a binding that is returned always holds every field. The
 * root ConstraintLayout also serves as shareEmojiMainLayout, so it is cast rather than looked up
 * as a child.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ShareWheelProductEmojiBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final ImageView imgQuatationMarksBottom;

  @NonNull
  public final ImageView imgQuatationMarksTop;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching the children for
   * it.
   */
  @NonNull
  public final ConstraintLayout shareEmojiMainLayout;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvFortuneTitle;

  private ShareWheelProductEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMelvolioLogo, @NonNull ImageView imgQuatationMarksBottom,
      @NonNull ImageView imgQuatationMarksTop, @NonNull ConstraintLayout shareEmojiMainLayout,
      @NonNull TextView tvEmoji, @NonNull TextView tvFortuneTitle) {
    this.rootView = rootView;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.imgQuatationMarksBottom = imgQuatationMarksBottom;
    this.imgQuatationMarksTop = imgQuatationMarksTop;
    this.shareEmojiMainLayout = shareEmojiMainLayout;
    this.tvEmoji = tvEmoji;
    this.tvFortuneTitle = tvFortuneTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWheelProductEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWheelProductEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root, while attaching is left to the explicit addView below. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_wheel_product_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWheelProductEmojiBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. For example, if the three images are found but tvEmoji is not, id is
    // R.id.tvEmoji when control leaves the block.
    int id;
    missingId: {
      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMelvolioLogo);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksBottom;
      ImageView imgQuatationMarksBottom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgQuatationMarksBottom);
      if (imgQuatationMarksBottom == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksTop;
      ImageView imgQuatationMarksTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgQuatationMarksTop);
      if (imgQuatationMarksTop == null) {
        break missingId;
      }

      // No null check here: the root itself is the main layout. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before the text views are
      // searched.
      ConstraintLayout shareEmojiMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvEmoji;
      TextView tvEmoji = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmoji);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvFortuneTitle;
      TextView tvFortuneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFortuneTitle);
      if (tvFortuneTitle == null) {
        break missingId;
      }

      return new ShareWheelProductEmojiBinding((ConstraintLayout) rootView, imgMelvolioLogo,
          imgQuatationMarksBottom, imgQuatationMarksTop, shareEmojiMainLayout, tvEmoji,
          tvFortuneTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
