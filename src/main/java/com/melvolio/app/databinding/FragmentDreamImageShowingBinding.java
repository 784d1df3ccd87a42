/*
 * Provides typed fields for the fragment_dream_image_showing layout, covering a rounded dream
 * image, download and share buttons, date, title, report texts and two LinearLayout rows.
 * Construction always goes through bind. bind checks ten required children in a fixed order and
 * creates an immutable instance only if all of them exist. If any is missing, the first absent one
 * is reported by resource name in a NullPointerException, so no field of a built binding is ever
 * null.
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

public final class FragmentDreamImageShowingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * The root layout itself, shared with rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgClose;

  /**
   * A RoundedImageView from the makeramen library; the lookup in bind is typed to this class, so a
   * plain ImageView under imgDream would fail with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgDream;

  @NonNull
  public final LinearLayout lnButtons;

  @NonNull
  public final LinearLayout lnReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsThereProblem;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private FragmentDreamImageShowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull AppCompatButton btnShare,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgClose,
      @NonNull RoundedImageView imgDream, @NonNull LinearLayout lnButtons,
      @NonNull LinearLayout lnReport, @NonNull TextView tvDate,
      @NonNull TextView tvIsThereProblem, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.clMain = clMain;
    this.imgClose = imgClose;
    this.imgDream = imgDream;
    this.lnButtons = lnButtons;
    this.lnReport = lnReport;
    this.tvDate = tvDate;
    this.tvIsThereProblem = tvIsThereProblem;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamImageShowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamImageShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below, and only when asked, so
    // parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dream_image_showing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamImageShowingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a break happens it still names the view that
    // failed. For example, if tvDate is missing, the six earlier lookups succeed, the seventh
    // returns null, and the message reports tvDate's resource name.
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; this is why id is not set for it and why no break
      // can occur at this step.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDream;
      RoundedImageView imgDream = ViewBindings.findChildViewById(rootView, R.id.imgDream);
      if (imgDream == null) {
        break missingId;
      }

      id = R.id.lnButtons;
      LinearLayout lnButtons = ViewBindings.findChildViewById(rootView, R.id.lnButtons);
      if (lnButtons == null) {
        break missingId;
      }

      id = R.id.lnReport;
      LinearLayout lnReport = ViewBindings.findChildViewById(rootView, R.id.lnReport);
      if (lnReport == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      // Lookups follow field order, not screen position, so the first missing view in this
      // sequence is the one reported, even if several are absent.
      id = R.id.tvIsThereProblem;
      TextView tvIsThereProblem = ViewBindings.findChildViewById(rootView, R.id.tvIsThereProblem);
      if (tvIsThereProblem == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for the private field; both references end up as the same
      // ConstraintLayout.
      return new FragmentDreamImageShowingBinding((ConstraintLayout) rootView, btnDownload, btnShare,
          clMain, imgClose, imgDream, lnButtons, lnReport, tvDate, tvIsThereProblem, tvReport,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a readable package:type/name string, so the failure shows which
    // layout id is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
