/*
 * Binds the social inbox layout to three boolean flags (isEmpty, isMatchUp, isRequestAvailable)
 * and to an InboxViewModel whose isPremium and swipeRefreshing LiveData it observes. Each setter
 * or LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose masks intersect them.
 * Clicks on matchup and requestTitle arrive through two OnClickListener objects carrying source
 * ids 1 and 2, and _internalCallbackOnClick routes them to the view model. The constructor ends
 * with invalidateAll so the first pass binds everything.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolio.app.R;

public class FragmentSocialInboxBindingImpl extends FragmentSocialInboxBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding tag to their slots 9, 10 and 11 in the
        // bindings array. The constructor casts them by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.socialInboxView, 9);
        sViewsWithIds.put(R.id.matchTitle, 10);
        sViewsWithIds.put(R.id.messageRequest, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Pending work as bits: 0x1 isPremium value, 0x2 swipeRefreshing value, 0x4 isEmpty, 0x8
     * isRequestAvailable, 0x10 viewModel, 0x20 isMatchUp, 0x40 full rebind. The initial -1 (all
     * bits) is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSocialInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array: slots 0 to 8 come from the layout's binding tags
        // and slots 9 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSocialInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. These are the isPremium and
        // swipeRefreshing LiveData, which executeBindings registers under ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the binding tags left on each mapped view, then setRootTag ties the root view
        // back to this binding.
        this.inboxRecyclerView.setTag(null);
        this.matchImage.setTag(null);
        this.matchMessage.setTag(null);
        this.matchRecyclerView.setTag(null);
        this.matchup.setTag(null);
        // mboundView8 has no public field in the base binding, so this class keeps its own
        // reference for the isEmpty visibility binding.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRequestRedDot.setTag(null);
        this.requestTitle.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings sets every view, including the
        // click handlers, which are attached only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x40 alone is enough because every mask tested in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits. executeBindings is the only place the flags return to
        // zero.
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
            if (9 == variableId) {
                setIsEmpty((boolean) variable);
            }
            else if (14 == variableId) {
                setIsRequestAvailable((boolean) variable);
            }
            else if (27 == variableId) {
                setViewModel((com.melvolio.app.social.ui.home.inbox.InboxViewModel) variable);
            }
            else if (10 == variableId) {
                setIsMatchUp((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. For example, setIsEmpty(true) sets
        // 0x4, which matches only mask 0x44, so the next pass updates just the inboxRecyclerView
        // and mboundView8 visibility.
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsRequestAvailable(boolean isRequestAvailable) {
        this.mIsRequestAvailable = isRequestAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.InboxViewModel Model) {
        // Bit 0x10 is in both 0x51 and 0x52, so a new model makes executeBindings re-read both
        // LiveData and move both registrations to them. A null model leaves both reads null, which
        // clears the registrations and makes the premium flag and refreshing state fall back to
        // false.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsMatchUp(boolean isMatchUp) {
        this.mIsMatchUp = isMatchUp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremium((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(MutableLiveData ViewModelIsPremium, int fieldId) {
        // Only fieldId 0, the LiveData's value, marks the binding dirty. Bit 0x1 later selects the
        // premium-text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(MutableLiveData ViewModelSwipeRefreshing, int fieldId) {
        // Bit 0x2 selects the swipeRefreshing read and the refreshing update in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        java.lang.String viewModelIsPremiumViewSocialInboxNoMatchTextViewSocialInboxNoMatchText2 = null;
        java.lang.Boolean viewModelIsPremiumGetValue = null;
        boolean isMatchUp = mIsMatchUp;
        boolean viewModelIsPremiumInflag = false;
        boolean isRequestAvailable = mIsRequestAvailable;
        LiveData viewModelIsPremium = null;
        LiveData viewModelSwipeRefreshing = null;
        boolean isMatchUpInflag = false;
        boolean isEmptyInflag = false;
        boolean viewModelSwipeRefreshingGetValue = false;
        com.melvolio.app.social.ui.home.inbox.InboxViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSwipeRefreshingGetValueObject = null;

        if ((dirtyFlags & 0x44L) != 0) {
                // read !isEmpty
                isEmptyInflag = !isEmpty;
        }
        // 0x53 is the union of the inner masks 0x51 and 0x52. The view-model reads are therefore
        // skipped entirely when only the plain flags changed.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium = viewModel.isPremium();
                    }
                    // Registers even when the LiveData is null, so any observer on a replaced
                    // model's LiveData is dropped and the old model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelIsPremium);

                    if (viewModelIsPremium != null) {
                        // read viewModel.isPremium.getValue()
                        viewModelIsPremiumGetValue = (java.lang.Boolean) viewModelIsPremium.getValue();
                    }

                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset value counts as not premium and selects socialInboxNoMatchText2.
                        viewModelIsPremiumInflag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumGetValue);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(viewModelIsPremiumInflag) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // premium users get a different empty-match text
                    if (viewModelIsPremiumInflag) {
                            viewModelIsPremiumViewSocialInboxNoMatchTextViewSocialInboxNoMatchText2 = matchMessage.getResources().getString(R.string.socialInboxNoMatchText);
                    }
                    else {
                            viewModelIsPremiumViewSocialInboxNoMatchTextViewSocialInboxNoMatchText2 = matchMessage.getResources().getString(R.string.socialInboxNoMatchText2);
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshing
                        viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                    }
                    // Uses local id 1 so that onFieldChange routes this LiveData's changes to
                    // onChangeViewModelSwipeRefreshing.
                    updateLiveDataRegistration(1, viewModelSwipeRefreshing);

                    if (viewModelSwipeRefreshing != null) {
                        // read viewModel.swipeRefreshing.getValue()
                        viewModelSwipeRefreshingGetValueObject = (java.lang.Boolean) viewModelSwipeRefreshing.getValue();
                    }

                    // A null value unboxes to false, and that false is what refreshing receives.
                    viewModelSwipeRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValueObject);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read !isMatchUp
                isMatchUpInflag = !isMatchUp;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // The list gets !isEmpty and mboundView8 gets isEmpty, so exactly one of the two views
            // is passed true.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.inboxRecyclerView, isEmptyInflag);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView8, isEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // matchImage and matchMessage follow isMatchUp, while matchRecyclerView gets its
            // negation.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.matchImage, isMatchUp);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.matchMessage, isMatchUp);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.matchRecyclerView, isMatchUpInflag);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Runs only when the premium state or the model changes, because the text does not
            // depend on isMatchUp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchMessage, viewModelIsPremiumViewSocialInboxNoMatchTextViewSocialInboxNoMatchText2);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Handlers are attached once, on the full-rebind pass. They read mViewModel at click
            // time, so replacing the model needs no reattachment.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.matchup, this.mCallback38, 0L);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.requestTitle, this.mCallback39, 0L);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.messageRequestRedDot, isRequestAvailable);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Reached on the swipeRefreshing bit, a new model, or a full rebind.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.refreshing(this.swipeRefreshLayout, viewModelSwipeRefreshingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.home.inbox.InboxViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmptyMatchup();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMessageRequestClicked();
                }
                break;
            }
        }
    }
}
