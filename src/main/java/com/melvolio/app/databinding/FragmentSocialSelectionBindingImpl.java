/*
 * Concrete binding for the selection layout. It wires two debounced clicks to a MatchViewModel:
 * the image in slot 1 calls onClose, and the continue button calls onNext. The constructor maps
 * twelve slots, passes eleven views to the superclass, keeps slot 1 in a private field, creates
 * one listener per source id and calls invalidateAll. The first executeBindings, selected by the
 * 0x4 bit, attaches both listeners. A later setViewModel sets only 0x1, which executeBindings does
 * not act on, because the handlers read mViewModel at click time.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialSelectionBindingImpl extends FragmentSocialSelectionBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table covers slots 3 to 11. Slots 0 to 2 (the root, the close image and the continue
        // button) are found separately, and the count 12 below covers slots 0 through 11.
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.selectionBackground, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.bubbleView, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.bubbleText, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.selectionTabs, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.line, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.backLine, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.selectionViewPager, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.buttonBox, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentSocialSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, continueButton
        // comes from slot 2 and backLine from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.continueButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.socialSelectionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the bit executeBindings tests before attaching
                // the click listeners.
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
        // 27 and 16 are the only ids this layout accepts. Any other id returns false, and both
        // setters accept null.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
        }
        else if (16 == variableId) {
            setKey((com.melvolio.app.social.util.MatchNavigationKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so the rebind only clears it. The new model
            // still takes effect because the click handlers read mViewModel when invoked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setKey(@Nullable com.melvolio.app.social.util.MatchNavigationKeys Key) {
        this.mKey = Key;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets 0x4, so the listeners are attached on the first
        // pass. After a lone setViewModel the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // The continue button gets the source-2 listener, which reaches onNext. The slot-1
            // image on the next line gets source 1, which reaches onClose.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.continueButton, mCallback31, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView1, mCallback30, 0);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



        // The model is read once per click. A source id other than 1 or 2 falls through without
        // any call.
        switch(sourceId) {
            case 1: {

                // With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
