/*
 * Wires the selection item layout to its binding: mapBindings collects the root FrameLayout and
 * the two id-mapped image views into a three-slot array, and the constructor hands the images to
 * the parent. The MatchViewModel is only held for getViewModel. executeBindings writes nothing to
 * the views and only clears the dirty mask set by invalidateAll, which ends the pending state that
 * hasPendingBindings reports.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class ItemSocialSelectionBindingImpl extends ItemSocialSelectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The item view is slot 1 and the box view is slot 2, the reverse of the parent constructor's
    // parameter order.
    sViewsWithIds.put(R.id.selectionItemView, 1);
    sViewsWithIds.put(R.id.selectionBoxView, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemSocialSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSocialSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] goes first because the parent takes the box view before the item view; swapping
    // these would bind each field to the other image.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id gives false, so the caller can tell the variable is not part of this layout.
    if (27 == variableId) {
      setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
