/*
 * Binds the liked-me screen: it shows or hides the empty-state layout from isEmpty, routes the
 * empty-state button to the view model through a numbered click callback, and drives an included
 * premium-button binding named onBePremium. Setters record a dirty bit and request a rebind;
 * executeBindings later reads and clears the bits under the object's lock and updates only what
 * they mark. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to onBePremium, which keeps the include in step with this binding.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentSocialLikedMeBindingImpl extends FragmentSocialLikedMeBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the LinearLayout at 1 that hosts the include, the include's
        // root at 8, and the seven IDs below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include layout_social_likes_premium_button sits inside slot 1 and is stored at slot
        // 8, which the constructor reads back as a LayoutSocialLikesPremiumButtonBinding.
        sIncludes.setIncludes(1, new String[] {"layout_social_likes_premium_button"}, new int[] {8}, new int[] {R.layout.layout_social_likes_premium_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLikedMeLayout, 2);
        sViewsWithIds.put(R.id.emptyLikesButton, 3);
        sViewsWithIds.put(R.id.emptyLikesDescription, 4);
        sViewsWithIds.put(R.id.emptyLikesImage, 5);
        sViewsWithIds.put(R.id.emptyLikesTitle, 6);
        sViewsWithIds.put(R.id.likesRecyclerView, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentSocialLikedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSocialLikedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.melvolio.app.databinding.LayoutSocialLikesPremiumButtonBinding) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.onBePremium);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; on its own it makes executeBindings run both update
                // blocks, and the include is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        onBePremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onBePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.isEmpty or BR.viewModel returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            // Bit 0x1 falls within the 0x5 mask, so the next executeBindings refreshes the
            // empty-state visibility but not the listener: after setIsEmpty(true) on a bound
            // instance the flags are 0x1, 0x1 & 0x5 is nonzero and 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No update block tests 0x2, so a new view model changes no view; the click callback
            // reads mViewModel only when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onBePremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5: isEmpty or a full rebind. The empty state shows while the list is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null mIsEmpty into false, so an unset value is passed as false.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.emptyLikedMeLayout,
                    androidx.databinding.ViewDataBinding.safeUnbox(mIsEmpty));
        }
        // The listener never changes, so it is set on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyLikesButton.setOnClickListener(mCallback1);
        }
        // The include's pending bindings run after this binding's own updates.
        executeBindingsOn(onBePremium);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onMyProfileClicked(): the empty state's button
        com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel viewModel = mViewModel;
        // With no view model set, the click is dropped; because the reference is read at click
        // time, a view model set later still receives clicks.
        if (viewModel != null) {
            viewModel.onMyProfileClicked();
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
