/*
 * Turns a Category into the state of the category item's views: icon tint and image, the selected
 * flag on the root layout, and the title's text, font and color. setViewData stores the value and
 * sets a dirty bit, invalidateAll sets another, and each then requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock. If either bit is set, it reads the
 * Category once and writes every view. A null Category yields the unselected look, icon 0 and null
 * text.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.api.Category;
import com.melvolio.app.util.ExtensionsKt;
import com.melvolio.app.util.enums.FontsTypes;

public class ItemFortuneCategoryBindingImpl extends ItemFortuneCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the Category changed and bit 0x2 means everything must be redrawn. The field
   * starts at -1, so every bit is set until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ItemFortuneCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings looks up three views in the inflated tree. As the private constructor casts
    // them, index 0 is the root layout, 1 the icon and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFortuneCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);
    this.imageViewIcon.setTag(null);
    this.layout.setTag(null);
    this.textViewTitle.setTag(null);

    setRootTag(root);
    // Marks the binding dirty so that the first pass fills all views.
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
    // 26 is the same id that setViewData reports through notifyPropertyChanged. Any other id is
    // refused with false.
    if (26 == variableId) {
      setViewData((Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(@Nullable Category ViewData) {
    this.mViewData = ViewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means a setViewData on another thread during
      // this pass sets a fresh bit and triggers a further pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean viewDataIsSelected = false;
    int viewDataIcon = 0;
    int viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGray = 0;
    int viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGrayImageViewIconAndroidColorColorGenderChooseImageViewIconAndroidColorColorGenderLightGrayPlaceholder = 0;
    java.lang.String viewDataTitle = null;
    FontsTypes viewDataIsSelectedFontsTypesBOLDFontsTypesREGULAR = null;

    // Both 0x1 and 0x2 fall under mask 0x3, so a changed Category and a full invalidation take the
    // same path. Example: after setViewData with isSelected true, dirtyFlags is 0x1 and the mask
    // test passes. The title then gets the color_gender_choose color and FontsTypes.BOLD.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mViewData != null) {
          // read viewData.isSelected
          viewDataIsSelected = mViewData.isSelected();
          // read viewData.icon
          viewDataIcon = mViewData.getIcon();
          // read viewData.title
          viewDataTitle = mViewData.getTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewDataIsSelected) {
                  dirtyFlags |= 0xa8L;
          }
          else {
                  dirtyFlags |= 0x54L;
          }
        }
            // read viewData.isSelected ? FontsTypes.BOLD : FontsTypes.REGULAR
            viewDataIsSelectedFontsTypesBOLDFontsTypesREGULAR = ((viewDataIsSelected) ? (FontsTypes.BOLD) : (FontsTypes.REGULAR));
            // read viewData.isSelected ? @color/color_gender_choose : @color/color_gender_light_gray
            viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGray = ((viewDataIsSelected) ? (getColorFromResource(textViewTitle, R.color.color_gender_choose)) : (getColorFromResource(textViewTitle, R.color.color_gender_light_gray)));
            // read viewData.isSelected ? @color/color_gender_choose : @color/color_gender_light_gray
            viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGrayImageViewIconAndroidColorColorGenderChooseImageViewIconAndroidColorColorGenderLightGrayPlaceholder = ((viewDataIsSelected) ? (getColorFromResource(imageViewIcon, R.color.color_gender_choose)) : (getColorFromResource(imageViewIcon, R.color.color_gender_light_gray)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ExtensionsKt.colorFilter(this.imageViewIcon, viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGrayImageViewIconAndroidColorColorGenderChooseImageViewIconAndroidColorColorGenderLightGrayPlaceholder);
      // With a null Category the icon value stays at its default of 0 and is passed on unchanged.
      ExtensionsKt.setImageResource(this.imageViewIcon, viewDataIcon);
      this.layout.setSelected(viewDataIsSelected);
      ExtensionsKt.font(this.textViewTitle, viewDataIsSelectedFontsTypesBOLDFontsTypesREGULAR);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewDataTitle);
      this.textViewTitle.setTextColor(viewDataIsSelectedViewColorGenderChooseViewColorGenderLightGray);
    }
  }
}
