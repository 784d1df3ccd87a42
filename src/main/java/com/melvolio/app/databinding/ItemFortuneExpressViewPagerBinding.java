/*
 * Holds direct references to the views of the item_fortune_express_view_pager layout, whose root
 * is a RelativeLayout. inflate builds the view tree and passes it to bind. bind finds the button,
 * background image and title by id and fails on the first one it cannot find, while the root
 * itself doubles as rlFortuneExpressProduct. No state is kept beyond the view references, which
 * the constructor sets once.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFortuneExpressViewPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnItemExpressPopup;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout rlFortuneExpressProduct;

  @NonNull
  public final TextView tvProductTitleExpress;

  private ItemFortuneExpressViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnItemExpressPopup, @NonNull ImageView imgBackground,
      @NonNull RelativeLayout rlFortuneExpressProduct, @NonNull TextView tvProductTitleExpress) {
    this.rootView = rootView;
    this.btnItemExpressPopup = btnItemExpressPopup;
    this.imgBackground = imgBackground;
    this.rlFortuneExpressProduct = rlFortuneExpressProduct;
    this.tvProductTitleExpress = tvProductTitleExpress;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemFortuneExpressViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneExpressViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // parameters while the item's own root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fortune_express_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneExpressViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view when the message is
    // built below.
    missingId: {
      id = R.id.btnItemExpressPopup;
      AppCompatButton btnItemExpressPopup = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnItemExpressPopup);
      if (btnItemExpressPopup == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root view itself. A root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-id error.
      RelativeLayout rlFortuneExpressProduct = (RelativeLayout) rootView;

      id = R.id.tvProductTitleExpress;
      TextView tvProductTitleExpress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProductTitleExpress);
      if (tvProductTitleExpress == null) {
        break missingId;
      }

      return new ItemFortuneExpressViewPagerBinding((RelativeLayout) rootView, btnItemExpressPopup,
          imgBackground, rlFortuneExpressProduct, tvProductTitleExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
