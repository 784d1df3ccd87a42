/*
 * View binding for the emoji result layout. inflate always inflates detached and adds the root to
 * the parent itself only when asked. bind looks up each of ten required views by id under the root
 * and stores them in a holder with final fields. The included share layout is wrapped in a
 * ShareWheelProductEmojiBinding by calling that class's bind on the found view. If any lookup
 * returns null, bind stops at that id and throws NullPointerException naming the resource, so the
 * layout must keep these ids and view types.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvolio.app.R;

public final class FragmentWheelProductEmojiBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. The cast in bind assumes the root is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * This holds a nested binding for the included layout rather than a bare View, so the included
   * children are reached through it.
   */
  @NonNull
  public final ShareWheelProductEmojiBinding incShareEmoji;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final NestedScrollView nsEmoji;

  @NonNull
  public final RelativeLayout rlShareOther;

  @NonNull
  public final RelativeLayout rlShareWhatsapp;

  @NonNull
  public final LinearLayout rlWheelProductEmojiRate;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentWheelProductEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnShare, @NonNull ShareWheelProductEmojiBinding incShareEmoji, @NonNull LinearLayout lnShare, @NonNull NestedScrollView nsEmoji, @NonNull RelativeLayout rlShareOther, @NonNull RelativeLayout rlShareWhatsapp, @NonNull LinearLayout rlWheelProductEmojiRate, @NonNull TextView tvEmoji, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.incShareEmoji = incShareEmoji;
    this.lnShare = lnShare;
    this.nsEmoji = nsEmoji;
    this.rlShareOther = rlShareOther;
    this.rlShareWhatsapp = rlShareWhatsapp;
    this.rlWheelProductEmojiRate = rlWheelProductEmojiRate;
    this.tvEmoji = tvEmoji;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelProductEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout is inflated as a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelProductEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_wheel_product_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelProductEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches under rootView. A view of another class under this id would
      // fail the cast with ClassCastException.
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.incShareEmoji;
      // The included layout's root is fetched as a plain View and handed to the nested binding's
      // bind, which checks its own children.
      View incShareEmoji = ViewBindings.findChildViewById(rootView, id);
      if (incShareEmoji == null) {
        break missingId;
      }
      ShareWheelProductEmojiBinding binding_incShareEmoji = ShareWheelProductEmojiBinding.bind(incShareEmoji);

      id = R.id.lnShare;
      LinearLayout lnShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.nsEmoji;
      NestedScrollView nsEmoji = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsEmoji == null) {
        break missingId;
      }

      id = R.id.rlShareOther;
      RelativeLayout rlShareOther = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareOther == null) {
        break missingId;
      }

      id = R.id.rlShareWhatsapp;
      RelativeLayout rlShareWhatsapp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.rlWheelProductEmojiRate;
      LinearLayout rlWheelProductEmojiRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWheelProductEmojiRate == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TextView tvEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view.
      return new FragmentWheelProductEmojiBinding((ConstraintLayout) rootView, btnClose, btnShare, binding_incShareEmoji, lnShare, nsEmoji, rlShareOther, rlShareWhatsapp, rlWheelProductEmojiRate, tvEmoji, tvProductTitle);
    }
    // For example, if tvEmoji is absent, id is R.id.tvEmoji here and getResourceName returns its
    // full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
