/*
 * Drives the member-list screen from a GroupMemberViewModel. Pending work is tracked as bits in
 * mDirtyFlags, and executeBindings turns those bits into updates for the title, the people-count
 * subtitle and the two click targets. Setting the view model, or a change in its memberCount
 * LiveData, sets bits and requests a rebind. executeBindings then snapshots and clears the bits
 * and refreshes only the views those bits cover. Clicks on the back image and the filter button
 * come back through _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialMemberBindingImpl extends FragmentSocialMemberBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id. The value is their slot in the array
        // that mapBindings fills, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.memberList, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.lnEmpty, 6);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentSocialMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: five tagged views plus memberList and lnEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for the memberCount LiveData as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared and the tag returns to normal use.
        this.filterButton.setTag(null);
        this.memberBackButton.setTag(null);
        this.memberSubtitle.setTag(null);
        this.memberTitle.setTag(null);
        this.socialMemberListView.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x8 alone is enough because it falls inside every
                // mask executeBindings checks (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only LiveData slot 0 is registered, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMemberCount, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the subtitle for refresh: 0x1 is inside 0xd but not 0xc, so the
                    // title is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: isEmpty, 27: viewModel
        if (9 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xc, so the next pass re-reads the title and re-registers
            // memberCount.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 27 on this binding, then schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMemberCount = null;
        java.lang.Integer viewModelMemberCountValue = null;
        boolean viewModelMemberCountValueNull = false;
        java.lang.String memberSubtitleText = null;
        com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel = mViewModel;
        java.lang.String viewModelGroupTitle = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning a memberCount change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            // The title depends only on the view model, so a memberCount update alone (0x1) skips
            // it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelGroupTitle = viewModel.getGroupTitle();
                }
            }

            if (viewModel != null) {
                viewModelMemberCount = viewModel.getMemberCount();
            }
            // Moves observation to the current view model's LiveData; passing null drops the old
            // observer. LiveData updates only arrive while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelMemberCount);

            if (viewModelMemberCount != null) {
                viewModelMemberCountValue = viewModelMemberCount.getValue();
            }
            viewModelMemberCountValueNull = viewModelMemberCountValue == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMemberCountValueNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A missing LiveData or a null value formats as 0. For example, a value of 12 is
            // passed as 12 into socialListingPeopleText.
            memberSubtitleText = memberSubtitle.getResources().getString(R.string.socialListingPeopleText,
                viewModelMemberCountValueNull ? 0 : viewModelMemberCountValue.intValue());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate. The callbacks are fixed for the binding's life
            // and look up mViewModel when clicked, so swapping the view model needs no re-attach.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.filterButton, mCallback28, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.memberBackButton, mCallback27, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberSubtitle, memberSubtitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberTitle, viewModelGroupTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Read at click time so the click reaches the current view model; with none set,
                // the click is dropped.
                com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Filter button click; as above, nothing happens while no view model is set.
                com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.memberCount.getValue() != null
        flag 5 (0x20L): viewModel.memberCount.getValue() == null
    flag mapping end*/
}
