/*
 * Fills FragmentProfileBinding for the fragment_profile layout. One mapBindings pass puts
 * id-mapped views into their slots and creates the premium include's binding in its own slot; the
 * detail and stats includes are then bound from their raw views. The premium binding is registered
 * as a child, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to it. This layout declares no variables of its own, so a rebind here only clears the
 * pending flag and then runs the child's bindings.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include named include_layout_profile_premium sits under slot 0, the root, and its
        // binding object goes into slot 11. That is why slot 11 is cast to
        // IncludeLayoutProfilePremiumBinding rather than wrapped with bind.
        sIncludes.setIncludes(0, new String[] {"include_layout_profile_premium"}, new int[] {11}, new int[] {R.layout.include_layout_profile_premium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.changeAccount, 2);
        sViewsWithIds.put(R.id.circleImageProfile, 3);
        sViewsWithIds.put(R.id.creditRecyclerView, 4);
        sViewsWithIds.put(R.id.imageViewDiamondProfile, 5);
        sViewsWithIds.put(R.id.imgBtnBack, 6);
        sViewsWithIds.put(R.id.imgBtnEdit, 7);
        sViewsWithIds.put(R.id.imgBtnSettings, 8);
        sViewsWithIds.put(R.id.imgUserLevel, 9);
        // Slots run 1 to 10 and then 12 to 17, skipping 11, which the premium include occupies.
        sViewsWithIds.put(R.id.incProfileDetail, 10);
        sViewsWithIds.put(R.id.incProfileStats, 12);
        sViewsWithIds.put(R.id.lnProfileInfo, 13);
        sViewsWithIds.put(R.id.lottieCoinDropProfile, 14);
        sViewsWithIds.put(R.id.tvCategories, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvShortName, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at 0, sixteen id-mapped views at 1 to 10 and 12 to 17, and the
        // premium include's binding at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 12 hold the root views of the detail and stats includes, each wrapped with
        // its own bind when present, while slot 0 becomes mainLayoutProfile.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (bindings[10] != null) ? com.melvolio.app.databinding.LayoutProfileDetailBinding.bind((android.view.View) bindings[10]) : null
            , (com.melvolio.app.databinding.IncludeLayoutProfilePremiumBinding) bindings[11]
            , (bindings[12] != null) ? com.melvolio.app.databinding.LayoutProfileStatsBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Sets this binding as the premium binding's container, so the child's own rebind requests
        // are passed up to this binding.
        setContainedBinding(this.incProfilePremium);
        // Clears the root's layout tag that mapBindings read; setRootTag then stores this binding
        // on the root.
        this.mainLayoutProfile.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the premium include.
        incProfilePremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child still has work, even when this binding's
        // own flag is clear.
        if (incProfilePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the premium include observes with the same lifecycle owner as this binding.
        incProfilePremium.setLifecycleOwner(lifecycleOwner);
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
        // Runs the premium include's pending bindings as part of this pass, after this binding's
        // own flag has been cleared.
        executeBindingsOn(incProfilePremium);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
