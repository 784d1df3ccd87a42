/*
 * Holds typed references to the views of the fragment_wheel_product_genie layout. The inflate
 * overloads build the view tree detached, attach it themselves if asked, and then hand the root to
 * bind. bind looks up each required child by ID and throws on the first one it cannot find. The
 * included header is wrapped in its own IncWheelProductsHeaderBinding through that class's bind,
 * so the header's children are required as well. mainLayout and the private root are the same
 * ConstraintLayout object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWheelProductGenieBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGenieAnimation;

  /**
   * Binding built over the included header view, so the close and share buttons and the title are
   * reached through it rather than through this class.
   */
  @NonNull
  public final IncWheelProductsHeaderBinding incHeader;

  @NonNull
  public final LinearLayout lnGenieQuestion;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TextView tvMainQuestion;

  private FragmentWheelProductGenieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGenieAnimation, @NonNull IncWheelProductsHeaderBinding incHeader,
      @NonNull LinearLayout lnGenieQuestion, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvQuestionList, @NonNull TextView tvMainQuestion) {
    this.rootView = rootView;
    this.imgGenieAnimation = imgGenieAnimation;
    this.incHeader = incHeader;
    this.lnGenieQuestion = lnGenieQuestion;
    this.mainLayout = mainLayout;
    this.rvQuestionList = rvQuestionList;
    this.tvMainQuestion = tvMainQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelProductGenieBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelProductGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root and not the
    // parent. The next lines do the attaching. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wheel_product_genie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelProductGenieBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgGenieAnimation;
      ImageView imgGenieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgGenieAnimation == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header's own bind throws its own NullPointerException, naming the header child, if one
      // of that layout's views is absent.
      IncWheelProductsHeaderBinding binding_incHeader = IncWheelProductsHeaderBinding.bind(incHeader);

      id = R.id.lnGenieQuestion;
      LinearLayout lnGenieQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lnGenieQuestion == null) {
        break missingId;
      }

      // Takes the root itself with no lookup, so id is not updated here. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tvMainQuestion;
      TextView tvMainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMainQuestion == null) {
        break missingId;
      }

      return new FragmentWheelProductGenieBinding((ConstraintLayout) rootView, imgGenieAnimation,
          binding_incHeader, lnGenieQuestion, mainLayout, rvQuestionList, tvMainQuestion);
    }
    // Reached only by a break, since the block otherwise returns. For example, if rvQuestionList
    // is absent, id still holds R.id.rvQuestionList, and getResourceName turns it into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
