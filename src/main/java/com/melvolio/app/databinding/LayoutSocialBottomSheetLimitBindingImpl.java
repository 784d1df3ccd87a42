/*
 * Completes the limit sheet binding by locating its views and connecting two click sources to the
 * LimitViewModel. mCallback1 on the image in slot 1 calls onClose, and mCallback2 on premiumSubmit
 * calls onBePremium. Both routes go through _internalCallbackOnClick using source ids 1 and 2.
 * Listeners are attached in executeBindings only when bit 0x4, the full-invalidate bit, is set.
 * setViewModel sets only 0x2, so it never reattaches them. Instead, each click reads mViewModel at
 * the moment it happens. mDirtyFlags is the shared state and is always accessed under the instance
 * lock.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSocialBottomSheetLimitBindingImpl extends LayoutSocialBottomSheetLimitBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 7. Slots 0 to 2 hold the root, the slot-1 image and the
        // submit button, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.premiumTitle, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.premiumDescription, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.image1, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.image2, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.image3, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutSocialBottomSheetLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: slots 0 to 7, covering the three tagged views and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSocialBottomSheetLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags on the three views located by tag, so only their ids remain.
        this.limitLayout.setTag(null);
        // This image has no public field; it is kept privately because executeBindings attaches
        // mCallback1 to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.premiumSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        // Comes after the final callback fields are assigned, because the pass it queues attaches
        // those fields to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, and it is the only bit that makes executeBindings
                // attach listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x4 from invalidateAll or 0x2 from
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setDataManager and id 27 to setViewModel; any other id leaves variableSet
        // false.
        if (3 == variableId) {
            setDataManager((com.melvolio.app.social.util.SocialDataManager) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.dialogs.LimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataManager(@Nullable com.melvolio.app.social.util.SocialDataManager DataManager) {
        // Not marked dirty and not read by executeBindings; it is held only for getDataManager.
        this.mDataManager = DataManager;
    }
    public void setViewModel(@Nullable com.melvolio.app.social.ui.dialogs.LimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so a pending 0x4 from invalidateAll is kept. For example, 0x4 | 0x2 gives
            // 0x6, and the next pass still attaches listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that the view model changed. requestRebind then queues a pass,
        // which finds only 0x2 unless 0x4 was already pending.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setViewModel on another thread
            // during this pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x4, so the listeners are attached. A
        // later setViewModel leaves 0x2, and 0x2 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            // The same onClickWithDebounce call, with 0L, is made for each clickable view.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView1, this.mCallback1, 0L);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.premiumSubmit, this.mCallback2, 0L);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback1 or mCallback2 was built; unknown ids fall
        // through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.dialogs.LimitViewModel viewModel = mViewModel;

                // mViewModel is copied to a local first, so the null check and the call see the
                // same reference even if another thread replaces it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A click before any view model is set does nothing.
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.dialogs.LimitViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // As with case 1, a click with no view model set is ignored instead of
                    // throwing.
                    viewModel.onBePremium();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
