/*
 * Concrete binding for the biorhytm layout. Ten view ids map to slots 2 to 11, mapBindings fills a
 * twelve-slot array, and the constructor hands each slot to the parent in field order, binding
 * slot 2 as the included banner layout. Slots 0 and 1, the root and rlChatBotBanner, are placed by
 * their tags, which the constructor then clears. The remaining overrides form an empty rebind
 * cycle driven only by the dirty flag.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentBiorhytmBindingImpl extends FragmentBiorhytmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the included layout's root View, which the constructor wraps in its own
        // binding.
        sViewsWithIds.put(R.id.incChatBotBanner, 2);
        sViewsWithIds.put(R.id.imgBtnClose, 3);
        sViewsWithIds.put(R.id.imgQuestion, 4);
        sViewsWithIds.put(R.id.mainLayout2, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvCreatedAt, 7);
        sViewsWithIds.put(R.id.layoutBirthChart, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tripleRateBiorhythm, 10);
        sViewsWithIds.put(R.id.imgAd, 11);
    }

    public FragmentBiorhytmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBiorhytmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is checked before LayoutChatBotBannerBinding.bind, so a missing banner yields a
        // null incChatBotBanner instead of a bind call on nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutChatBotBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings place these two views in slots 0 and 1.
        this.mainLayout.setTag(null);
        this.rlChatBotBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending flag. The field starts with all bits set, so
                // hasPendingBindings is true even before this runs.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, executing only clears the flag, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
