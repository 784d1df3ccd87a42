/*
 * Holds the views of the social filter screen and wires two of its clickable views to a
 * FilterViewModel. The constructor finds every view through mapBindings and passes most of them to
 * the base class. It then marks the initial bind as pending. The first executeBindings attaches
 * debounced click listeners and sets the minimum and maximum distance label texts. Clicks come
 * back through _internalCallbackOnClick, which calls the view model current at that moment.
 * mDirtyFlags is the shared state: setters raise bits under a lock, and executeBindings reads the
 * bits and clears them.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialFilterBindingImpl extends FragmentSocialFilterBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each layout view id to its slot in the 49-entry bindings array that mapBindings
		// fills. Slots 0 through 4 have no entry here, so those views are found by their binding
		// tags instead. The constructor clears those tags afterwards.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.melvolio.app.R.id.profileLayout, 5);
		sViewsWithIds.put(com.melvolio.app.R.id.closeButton, 6);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterTitle, 7);
		sViewsWithIds.put(com.melvolio.app.R.id.clearButton, 8);
		sViewsWithIds.put(com.melvolio.app.R.id.line1, 9);
		sViewsWithIds.put(com.melvolio.app.R.id.llGender, 10);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterGenderTitle, 11);
		sViewsWithIds.put(com.melvolio.app.R.id.rvGender, 12);
		sViewsWithIds.put(com.melvolio.app.R.id.line2, 13);
		sViewsWithIds.put(com.melvolio.app.R.id.llDistance, 14);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterDistanceTitle, 15);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterDistance, 16);
		sViewsWithIds.put(com.melvolio.app.R.id.distanceSlider, 17);
		sViewsWithIds.put(com.melvolio.app.R.id.ban_distance_view, 18);
		sViewsWithIds.put(com.melvolio.app.R.id.line3, 19);
		sViewsWithIds.put(com.melvolio.app.R.id.llAge, 20);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterAgeTitle, 21);
		sViewsWithIds.put(com.melvolio.app.R.id.ageSlider, 22);
		sViewsWithIds.put(com.melvolio.app.R.id.ban_age_view, 23);
		sViewsWithIds.put(com.melvolio.app.R.id.min_label, 24);
		sViewsWithIds.put(com.melvolio.app.R.id.max_label, 25);
		sViewsWithIds.put(com.melvolio.app.R.id.line4, 26);
		sViewsWithIds.put(com.melvolio.app.R.id.llInterest, 27);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterInterestTitle, 28);
		sViewsWithIds.put(com.melvolio.app.R.id.interestRecyclerView, 29);
		sViewsWithIds.put(com.melvolio.app.R.id.line5, 30);
		sViewsWithIds.put(com.melvolio.app.R.id.llZodiac, 31);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterZodiacTitle, 32);
		sViewsWithIds.put(com.melvolio.app.R.id.rvZodiacSign, 33);
		sViewsWithIds.put(com.melvolio.app.R.id.line6, 34);
		sViewsWithIds.put(com.melvolio.app.R.id.llRising, 35);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterRisingTitle, 36);
		sViewsWithIds.put(com.melvolio.app.R.id.rvRisingSign, 37);
		sViewsWithIds.put(com.melvolio.app.R.id.line7, 38);
		sViewsWithIds.put(com.melvolio.app.R.id.llMoon, 39);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterMoonTitle, 40);
		sViewsWithIds.put(com.melvolio.app.R.id.rvMoonSign, 41);
		sViewsWithIds.put(com.melvolio.app.R.id.line8, 42);
		sViewsWithIds.put(com.melvolio.app.R.id.llProfilePhoto, 43);
		sViewsWithIds.put(com.melvolio.app.R.id.socialFilterProfilePhotoTitle, 44);
		sViewsWithIds.put(com.melvolio.app.R.id.switchFilterProfilePhotos, 45);
		sViewsWithIds.put(com.melvolio.app.R.id.ban_switch_view, 46);
		sViewsWithIds.put(com.melvolio.app.R.id.bottomLine, 47);
		sViewsWithIds.put(com.melvolio.app.R.id.filterSubmit, 48);
	}
	// views
	@NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
	/**
	 * The button in slot 4 is kept here because the base constructor takes no parameter for slot 4
	 * or slot 0. Its click is routed through mCallback2.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatButton mboundView4;
	/**
	 * Each callback wraps this binding together with a source id, and its clicks come back into
	 * _internalCallbackOnClick with that id. Id 1 is attached to interestAll and id 2 to
	 * mboundView4.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;

	public FragmentSocialFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 49 is the slot count: indices 0 through 48, as used by the id map and by the casts
		// below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
	}
	private FragmentSocialFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means no observable fields are tracked, which is why
		// onFieldChange always returns false. The casts pass each slot in the base class's
		// parameter order, so a wrong index binds the wrong view or throws ClassCastException.
		super(bindingComponent, root, 0
            , (com.melvolio.app.social.ui.home.people.filter.adapters.CustomRangeSlider) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[17]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            );
		// These views were located by tag, so their tags are cleared once they are captured.
		// setRootTag then links the root view back to this binding.
		this.interestAll.setTag(null);
		this.maxKmLabel.setTag(null);
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
		this.mboundView4.setTag(null);
		this.minKmLabel.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
		mCallback1 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value and leaves only
                // 0x2. That is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, the same id that setViewModel reports. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type for id 27 fails at the cast.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.people.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.people.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only records that the view model changed, and executeBindings reads nothing
            // from it. Because the click handlers read mViewModel at click time, a new view model
            // takes effect without any view being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the same lock the setters use. A setViewModel that
        // runs meanwhile sets its bit after the reset and requests another pass, so its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work, so listeners and label texts are applied once per invalidateAll.
        // A pass triggered only by setViewModel (bit 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.interestAll, mCallback1, 0);
            // Each label joins a fixed number with the socialFilterDistanceValue string, read from
            // that label's own resources: "200+ " comes first for the maximum label and "1 " for
            // the minimum label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxKmLabel, ("200+ " + maxKmLabel.getResources().getString(R.string.socialFilterDistanceValue)));
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView4, mCallback2, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minKmLabel, ("1 " + minKmLabel.getResources().getString(R.string.socialFilterDistanceValue)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.home.people.filter.FilterViewModel viewModel = mViewModel;

        // Source id 1 forwards to onAllInterestsEvent and id 2 to onApplyFilter. A click while no
        // view model is set does nothing, and so does any other id.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAllInterestsEvent();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onApplyFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
