/*
 * View binding for the tarot card item. bind finds the single tarotCard image view under the root
 * and pairs it with the root LinearLayout. The inflate overloads inflate the layout, attach it to
 * a parent only on request, and delegate to bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTarotCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tarotCard;

  private ItemTarotCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView tarotCard) {
    this.rootView = rootView;
    this.tarotCard = tarotCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params
    // and attaches only when attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.item_tarot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarotCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tarotCard;
      ImageView tarotCard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tarotCard);
      if (tarotCard == null) {
        break missingId;
      }

      // Reached only when tarotCard was found; the root must be a LinearLayout or the cast throws.
      return new ItemTarotCardBinding((LinearLayout) rootView, tarotCard);
    }
    // Only tarotCard can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
