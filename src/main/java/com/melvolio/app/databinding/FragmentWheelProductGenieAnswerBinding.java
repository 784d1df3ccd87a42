/*
 * View binding for the genie answer layout. It inflates the layout detached, adds it to the parent
 * only when asked, and passes the root to bind. bind finds four views and one included header by
 * id, and wraps the header in an IncWheelProductsHeaderBinding through that class's bind. The
 * first id that cannot be found stops bind with a NullPointerException naming that resource.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvolio.app.R;

public final class FragmentWheelProductGenieAnswerBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the inflated root to ConstraintLayout, which must
   * match the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final ImageView imgQuatationMarksBottom;

  @NonNull
  public final ImageView imgQuatationMarksTop;

  /**
   * This is a nested binding for the included header, whose views are reached through this field.
   */
  @NonNull
  public final IncWheelProductsHeaderBinding incHeader;

  @NonNull
  public final LinearLayout rlWheelProductGenieRate;

  /**
   * The constructor is private, so every instance comes from bind with all five references
   * present.
   */
  private FragmentWheelProductGenieAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMelvolioLogo, @NonNull ImageView imgQuatationMarksBottom, @NonNull ImageView imgQuatationMarksTop, @NonNull IncWheelProductsHeaderBinding incHeader, @NonNull LinearLayout rlWheelProductGenieRate) {
    this.rootView = rootView;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.imgQuatationMarksBottom = imgQuatationMarksBottom;
    this.imgQuatationMarksTop = imgQuatationMarksTop;
    this.incHeader = incHeader;
    this.rlWheelProductGenieRate = rlWheelProductGenieRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelProductGenieAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelProductGenieAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; addView then attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wheel_product_genie_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelProductGenieAnswerBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this labelled block with id naming the view that was
    // searched.
    missingId: {
      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksBottom;
      ImageView imgQuatationMarksBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuatationMarksBottom == null) {
        break missingId;
      }

      id = R.id.imgQuatationMarksTop;
      ImageView imgQuatationMarksTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuatationMarksTop == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // The include's root is looked up as a plain View, then bound by
      // IncWheelProductsHeaderBinding, which checks its own children.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      IncWheelProductsHeaderBinding binding_incHeader = IncWheelProductsHeaderBinding.bind(incHeader);

      id = R.id.rlWheelProductGenieRate;
      LinearLayout rlWheelProductGenieRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWheelProductGenieRate == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed.
      return new FragmentWheelProductGenieAnswerBinding((ConstraintLayout) rootView, imgMelvolioLogo, imgQuatationMarksBottom, imgQuatationMarksTop, binding_incHeader, rlWheelProductGenieRate);
    }
    // The resource name for the failing id, such as the one for R.id.incHeader, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
