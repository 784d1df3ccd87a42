/*
 * Gives typed access to the views of the layout_chat_bot_banner layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and delegate to bind, which looks
 * up six children in order and builds the instance only when every one is present. The root is not
 * searched for but reused as chatBotBanner. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a built instance never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutChatBotBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView buttonText;

  /**
   * bind fills this with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout chatBotBanner;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMelvolio;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageView;

  private LayoutChatBotBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView buttonText,
      @NonNull ConstraintLayout chatBotBanner, @NonNull ImageView imgArrow,
      @NonNull ImageView imgMelvolio, @NonNull TextView messageText,
      @NonNull LinearLayout messageView) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.chatBotBanner = chatBotBanner;
    this.imgArrow = imgArrow;
    this.imgMelvolio = imgMelvolio;
    this.messageText = messageText;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotBannerBinding bind(@NonNull View rootView) {
      int id;
      // Each step sets id before searching, so a break leaves id naming the failed view; with
      // button and imgArrow both absent, the message names button because it is checked first.
      missingId: {
        id = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
          break missingId;
        }

        id = R.id.buttonText;
        TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonText);
        if (buttonText == null) {
          break missingId;
        }

        // The root cast comes after the button and buttonText lookups, so those can be reported
        // missing before a wrongly typed root throws a ClassCastException.
        ConstraintLayout chatBotBanner = (ConstraintLayout) rootView;
        id = R.id.imgArrow;
        ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgArrow);
        if (imgArrow == null) {
          break missingId;
        }

        id = R.id.imgMelvolio;
        ImageView imgMelvolio = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMelvolio);
        if (imgMelvolio == null) {
          break missingId;
        }

        // The id's name is written differently from the field name, so a failure here reports
        // message_text, not messageText.
        id = R.id.message_text;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_text);
        if (messageText == null) {
          break missingId;
        }

        id = R.id.messageView;
        LinearLayout messageView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.messageView);
        if (messageView == null) {
          break missingId;
        }

        // Reached only after all six lookups succeed; the root appears twice, as rootView and
        // chatBotBanner.
        return new LayoutChatBotBannerBinding((ConstraintLayout) rootView, button, buttonText,
            chatBotBanner, imgArrow, imgMelvolio, messageText, messageView);
      }
      // The message carries a name such as "com.melvolio.app:id/messageView".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
