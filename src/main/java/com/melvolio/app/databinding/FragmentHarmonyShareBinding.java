/*
 * Holds typed references to the views of the fragment_harmony_share layout, whose root is a
 * ConstraintLayout. Most children fall into seven name stems (Career, Family, Friends, General,
 * Job, Love, Sex), each with one ProgressBar, one label TextView and one rate TextView; the rest
 * are four images and five further texts. inflate builds the tree from the layout resource and
 * passes its root to bind. bind casts the root, looks up the thirty children by ID in a fixed
 * order, and hands them to the private constructor. The first missing child ends binding with a
 * NullPointerException naming its ID. No child is an included layout, so every field is a plain
 * view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * All thirty-one public fields are final and set only by the private constructor. There is no
 * setter or rebind, so a fresh view tree needs a new bind call.
 */
public final class FragmentHarmonyShareBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(). bind casts the same root object for both this field and
   * clHarmonyShare, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHarmonyShare;

  /**
   * The four ImageView fields are all looked up before any ProgressBar, so a missing image is
   * reported ahead of any other missing child.
   */
  @NonNull
  public final ImageView imgBackgroundHarmonyShare;

  @NonNull
  public final ImageView imgFriendSignReadShare;

  @NonNull
  public final ImageView imgHeartHarmonyReadShare;

  @NonNull
  public final ImageView imgYourSignReadShare;

  /**
   * First of the seven ProgressBars, one per stem. bind requires all seven, so a layout without
   * any one of them fails to bind.
   */
  @NonNull
  public final ProgressBar progressCareerShare;

  @NonNull
  public final ProgressBar progressFamilyShare;

  @NonNull
  public final ProgressBar progressFriendsShare;

  @NonNull
  public final ProgressBar progressGeneralShare;

  @NonNull
  public final ProgressBar progressJobShare;

  @NonNull
  public final ProgressBar progressLoveShare;

  @NonNull
  public final ProgressBar progressSexShare;

  /**
   * Fields are declared in alphabetical order of their names, which places each stem's rate field
   * directly before its label field. bind checks them in that same order.
   */
  @NonNull
  public final TextView tvCareerRateShare;

  @NonNull
  public final TextView tvCareerShare;

  @NonNull
  public final TextView tvFamilyRateShare;

  @NonNull
  public final TextView tvFamilyShare;

  /**
   * One of the five TextViews outside the seven stem groups. Like every other child, it is still
   * required, and bind fails if it is absent.
   */
  @NonNull
  public final TextView tvFriendNameReadShare;

  @NonNull
  public final TextView tvFriendSignNameReadShare;

  @NonNull
  public final TextView tvFriendsRateShare;

  @NonNull
  public final TextView tvFriendsShare;

  @NonNull
  public final TextView tvGeneralRateShare;

  @NonNull
  public final TextView tvGeneralShare;

  @NonNull
  public final TextView tvJobRateShare;

  @NonNull
  public final TextView tvJobShare;

  @NonNull
  public final TextView tvLoveRateShare;

  @NonNull
  public final TextView tvLoveShare;

  @NonNull
  public final TextView tvSexRateShare;

  @NonNull
  public final TextView tvSexShare;

  /**
   * Checked near the end of bind. A missing title is reported only if every child checked before
   * it was found.
   */
  @NonNull
  public final TextView tvTitleHarmonyShare;

  @NonNull
  public final TextView tvYourNameReadShare;

  @NonNull
  public final TextView tvYourSignNameReadShare;

  /**
   * Private, so instances come only from bind, after all thirty lookups have returned non-null.
   * The thirty-two parameters follow the field declaration order.
   */
  private FragmentHarmonyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHarmonyShare, @NonNull ImageView imgBackgroundHarmonyShare,
      @NonNull ImageView imgFriendSignReadShare, @NonNull ImageView imgHeartHarmonyReadShare,
      @NonNull ImageView imgYourSignReadShare, @NonNull ProgressBar progressCareerShare,
      @NonNull ProgressBar progressFamilyShare, @NonNull ProgressBar progressFriendsShare,
      @NonNull ProgressBar progressGeneralShare, @NonNull ProgressBar progressJobShare,
      @NonNull ProgressBar progressLoveShare, @NonNull ProgressBar progressSexShare,
      @NonNull TextView tvCareerRateShare, @NonNull TextView tvCareerShare,
      @NonNull TextView tvFamilyRateShare, @NonNull TextView tvFamilyShare,
      @NonNull TextView tvFriendNameReadShare, @NonNull TextView tvFriendSignNameReadShare,
      @NonNull TextView tvFriendsRateShare, @NonNull TextView tvFriendsShare,
      @NonNull TextView tvGeneralRateShare, @NonNull TextView tvGeneralShare,
      @NonNull TextView tvJobRateShare, @NonNull TextView tvJobShare,
      @NonNull TextView tvLoveRateShare, @NonNull TextView tvLoveShare,
      @NonNull TextView tvSexRateShare, @NonNull TextView tvSexShare,
      @NonNull TextView tvTitleHarmonyShare, @NonNull TextView tvYourNameReadShare,
      @NonNull TextView tvYourSignNameReadShare) {
    this.rootView = rootView;
    this.clHarmonyShare = clHarmonyShare;
    this.imgBackgroundHarmonyShare = imgBackgroundHarmonyShare;
    this.imgFriendSignReadShare = imgFriendSignReadShare;
    this.imgHeartHarmonyReadShare = imgHeartHarmonyReadShare;
    this.imgYourSignReadShare = imgYourSignReadShare;
    this.progressCareerShare = progressCareerShare;
    this.progressFamilyShare = progressFamilyShare;
    this.progressFriendsShare = progressFriendsShare;
    this.progressGeneralShare = progressGeneralShare;
    this.progressJobShare = progressJobShare;
    this.progressLoveShare = progressLoveShare;
    this.progressSexShare = progressSexShare;
    this.tvCareerRateShare = tvCareerRateShare;
    this.tvCareerShare = tvCareerShare;
    this.tvFamilyRateShare = tvFamilyRateShare;
    this.tvFamilyShare = tvFamilyShare;
    this.tvFriendNameReadShare = tvFriendNameReadShare;
    this.tvFriendSignNameReadShare = tvFriendSignNameReadShare;
    this.tvFriendsRateShare = tvFriendsRateShare;
    this.tvFriendsShare = tvFriendsShare;
    this.tvGeneralRateShare = tvGeneralRateShare;
    this.tvGeneralShare = tvGeneralShare;
    this.tvJobRateShare = tvJobRateShare;
    this.tvJobShare = tvJobShare;
    this.tvLoveRateShare = tvLoveRateShare;
    this.tvLoveShare = tvLoveShare;
    this.tvSexRateShare = tvSexRateShare;
    this.tvSexShare = tvSexShare;
    this.tvTitleHarmonyShare = tvTitleHarmonyShare;
    this.tvYourNameReadShare = tvYourNameReadShare;
    this.tvYourSignNameReadShare = tvYourSignNameReadShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHarmonyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHarmonyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent argument still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_harmony_share, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but it searches only the subtree under root, so attaching
    // does not change what is found.
    return bind(root);
  }

  @NonNull
  public static FragmentHarmonyShareBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each lookup in this block sets id, searches the root's subtree, and breaks out on null. Only
    // a full pass reaches the return; any break falls through to the exception after the block.
    missingId: {
      // The root cast runs before any lookup. A root of the wrong type therefore throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clHarmonyShare = (ConstraintLayout) rootView;

      id = R.id.imgBackgroundHarmonyShare;
      // If a view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view NullPointerException.
      ImageView imgBackgroundHarmonyShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundHarmonyShare == null) {
        break missingId;
      }

      id = R.id.imgFriendSignReadShare;
      ImageView imgFriendSignReadShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFriendSignReadShare == null) {
        break missingId;
      }

      id = R.id.imgHeartHarmonyReadShare;
      ImageView imgHeartHarmonyReadShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeartHarmonyReadShare == null) {
        break missingId;
      }

      id = R.id.imgYourSignReadShare;
      ImageView imgYourSignReadShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgYourSignReadShare == null) {
        break missingId;
      }

      id = R.id.progressCareerShare;
      // The ProgressBar lookups run in alphabetical stem order, Career through Sex, and all come
      // before any TextView. A missing ProgressBar is therefore reported ahead of any missing
      // text.
      ProgressBar progressCareerShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCareerShare == null) {
        break missingId;
      }

      id = R.id.progressFamilyShare;
      ProgressBar progressFamilyShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFamilyShare == null) {
        break missingId;
      }

      id = R.id.progressFriendsShare;
      ProgressBar progressFriendsShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFriendsShare == null) {
        break missingId;
      }

      id = R.id.progressGeneralShare;
      ProgressBar progressGeneralShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressGeneralShare == null) {
        break missingId;
      }

      id = R.id.progressJobShare;
      ProgressBar progressJobShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressJobShare == null) {
        break missingId;
      }

      id = R.id.progressLoveShare;
      ProgressBar progressLoveShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoveShare == null) {
        break missingId;
      }

      id = R.id.progressSexShare;
      ProgressBar progressSexShare = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSexShare == null) {
        break missingId;
      }

      id = R.id.tvCareerRateShare;
      // From here on the TextViews are checked in field order. Within each stem, the rate view is
      // looked up before its label.
      TextView tvCareerRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareerRateShare == null) {
        break missingId;
      }

      id = R.id.tvCareerShare;
      TextView tvCareerShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareerShare == null) {
        break missingId;
      }

      id = R.id.tvFamilyRateShare;
      TextView tvFamilyRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRateShare == null) {
        break missingId;
      }

      id = R.id.tvFamilyShare;
      TextView tvFamilyShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyShare == null) {
        break missingId;
      }

      // The friend name and sign-name texts are checked between the Family and Friends stems,
      // because their names sort there alphabetically.
      id = R.id.tvFriendNameReadShare;
      TextView tvFriendNameReadShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNameReadShare == null) {
        break missingId;
      }

      id = R.id.tvFriendSignNameReadShare;
      TextView tvFriendSignNameReadShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSignNameReadShare == null) {
        break missingId;
      }

      id = R.id.tvFriendsRateShare;
      TextView tvFriendsRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsRateShare == null) {
        break missingId;
      }

      id = R.id.tvFriendsShare;
      TextView tvFriendsShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsShare == null) {
        break missingId;
      }

      id = R.id.tvGeneralRateShare;
      TextView tvGeneralRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralRateShare == null) {
        break missingId;
      }

      id = R.id.tvGeneralShare;
      TextView tvGeneralShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralShare == null) {
        break missingId;
      }

      id = R.id.tvJobRateShare;
      TextView tvJobRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobRateShare == null) {
        break missingId;
      }

      id = R.id.tvJobShare;
      TextView tvJobShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobShare == null) {
        break missingId;
      }

      id = R.id.tvLoveRateShare;
      TextView tvLoveRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveRateShare == null) {
        break missingId;
      }

      id = R.id.tvLoveShare;
      TextView tvLoveShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveShare == null) {
        break missingId;
      }

      id = R.id.tvSexRateShare;
      TextView tvSexRateShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSexRateShare == null) {
        break missingId;
      }

      id = R.id.tvSexShare;
      TextView tvSexShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSexShare == null) {
        break missingId;
      }

      // The remaining three lookups are the title and the two your-name texts, which are the last
      // requirements before construction.
      id = R.id.tvTitleHarmonyShare;
      TextView tvTitleHarmonyShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHarmonyShare == null) {
        break missingId;
      }

      id = R.id.tvYourNameReadShare;
      TextView tvYourNameReadShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourNameReadShare == null) {
        break missingId;
      }

      id = R.id.tvYourSignNameReadShare;
      TextView tvYourSignNameReadShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourSignNameReadShare == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The root cast here repeats the one at the
      // top of the block, so it cannot fail.
      return new FragmentHarmonyShareBinding((ConstraintLayout) rootView, clHarmonyShare,
          imgBackgroundHarmonyShare, imgFriendSignReadShare, imgHeartHarmonyReadShare,
          imgYourSignReadShare, progressCareerShare, progressFamilyShare, progressFriendsShare,
          progressGeneralShare, progressJobShare, progressLoveShare, progressSexShare,
          tvCareerRateShare, tvCareerShare, tvFamilyRateShare, tvFamilyShare, tvFriendNameReadShare,
          tvFriendSignNameReadShare, tvFriendsRateShare, tvFriendsShare, tvGeneralRateShare,
          tvGeneralShare, tvJobRateShare, tvJobShare, tvLoveRateShare, tvLoveShare, tvSexRateShare,
          tvSexShare, tvTitleHarmonyShare, tvYourNameReadShare, tvYourSignNameReadShare);
    }
    // Example: if only tvLoveShare and tvSexShare are missing, the tvLoveShare lookup breaks first
    // and id stays R.id.tvLoveShare. The message names that ID, and tvSexShare is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a bad layout must catch NullPointerException. A
    // ClassCastException from a wrong view type passes through without this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
