/*
 * Concrete natal chart item binding that maps the views, tracks item model changes with dirty
 * bits, and writes the model's text into tvItemDescription. Bit 0x1 marks a new item model and bit
 * 0x4 marks a full invalidation. setItemModel and invalidateAll each set their bit and call
 * requestRebind, which later runs executeBindings. executeBindings copies and clears the bits
 * under the lock, then updates the description when either bit was set. The view model is stored
 * but never read, so setting it changes nothing on screen.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.coreApi.NatalChartItemModel;
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel;

public class LayoutNatalChartListItemBindingImpl extends LayoutNatalChartListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlanet, 2);
        sViewsWithIds.put(R.id.tvItemTitle, 3);
        sViewsWithIds.put(R.id.imgZodiacSign, 4);
        sViewsWithIds.put(R.id.imgLock, 5);
    }

    public LayoutNatalChartListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the description view and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNatalChartListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clNatalChartItem.setTag(null);
        // The description view carries a binding expression, so it was tagged for mapping; the tag
        // is cleared once the view is captured.
        this.tvItemDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 15 is the id this binding notifies when the item model changes; 27 routes to the view
        // model.
        if (15 == variableId) {
            setItemModel((NatalChartItemModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((AstrologyViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable NatalChartItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property 15 of this binding changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AstrologyViewModel ViewModel) {
        // No dirty bit is set here because no view expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the update
            // sets a fresh bit and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelText = null;
        com.melvolio.app.model.coreApi.NatalChartItemModel itemModel = mItemModel;

        // 0x5 combines the item model bit 0x1 and the invalidate bit 0x4. After setItemModel the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is read.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves itemModelText null, which sets the description to empty
                // text.
                if (itemModel != null) {
                    // read itemModel.text
                    itemModelText = itemModel.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDescription, itemModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
