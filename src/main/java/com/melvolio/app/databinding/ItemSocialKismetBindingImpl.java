/*
 * Fills a kismet list item from its KismetData and turns taps on the root layout into
 * MatchViewModel.onDetail calls carrying the item's position. Each setter stores its value, ORs
 * its bit into mDirtyFlags and requests a rebind, and executeBindings later takes and clears the
 * mask under the lock and rebinds only the views whose inputs changed. The bits are 1 kismet, 2
 * position, 4 view model and 8 full refresh, set by invalidateAll. The click listener is installed
 * once through mCallback57 and reads the position and view model when the tap happens, so changing
 * either needs no new listener.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class ItemSocialKismetBindingImpl extends ItemSocialKismetBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 3 to 6; slots 0 to
        // 2, the root, image and date, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kismetImageView, 3);
        sViewsWithIds.put(R.id.kismetImageBackground, 4);
        sViewsWithIds.put(R.id.kismetDateView, 5);
        sViewsWithIds.put(R.id.kismetSeeDetails, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    public ItemSocialKismetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the root, the two bound views and the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSocialKismetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number and not in parameter order, so the date is bindings[2] and the
        // image is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on these views were used only while mapping bindings; clearing them leaves the
        // views' tags unset.
        this.kismetDate.setTag(null);
        this.kismetImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback57 is created, so the first bind, which installs that listener under
        // bit 8, never sees it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 is part of every mask tested in executeBindings,
                // so on its own it refreshes all bound views.
                mDirtyFlags = 8L;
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
        // Ids 17, 18 and 27 are the kismet, position and view model; any other id returns false.
        if (17 == variableId) {
            setKismet((com.melvolio.app.social.model.api.home.KismetData) variable);
        }
        else if (18 == variableId) {
            setKismetPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKismet(@Nullable com.melvolio.app.social.model.api.home.KismetData Kismet) {
        this.mKismet = Kismet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind schedules executeBindings for a later frame instead of binding at once.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setKismetPosition(@Nullable java.lang.Integer KismetPosition) {
        this.mKismetPosition = KismetPosition;
        synchronized(this) {
            // No mask in executeBindings tests bit 2, so a new position only changes the value the
            // click handler reads later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is likewise tested by no mask; the view model is used only at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kismetImageLocation = null;
        java.lang.String kismetCreatedAt = null;
        com.melvolio.app.social.model.api.home.KismetData kismet = mKismet;

        // 0x9 is the kismet bit or the refresh bit. With a null kismet both strings stay null and
        // are still passed to the adapters below, so the views never keep values from an earlier
        // item.
        if ((dirtyFlags & 0x9L) != 0) {
                if (kismet != null) {
                    // read kismet.imageLocation
                    kismetImageLocation = kismet.getImageLocation();
                    // read kismet.createdAt
                    kismetCreatedAt = kismet.getCreatedAt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setDate(this.kismetDate, kismetCreatedAt);
            // The placeholder drawable is resolved from the image view's context on each pass that
            // rebinds the image.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.kismetImage, kismetImageLocation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.kismetImage.getContext(), R.drawable.ic_social_dummy_friend_photo));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the refresh bit attaches the listener, so it is set once after construction or
            // after invalidateAll; 0 is passed as the debounce argument.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView0, mCallback57, (long) 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // kismetPosition
        java.lang.Integer kismetPosition = mKismetPosition;
        // viewModel
        com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;
        // viewModel.onDetail(kismetPosition)
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model does nothing; a null position is passed to onDetail as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDetail(kismetPosition);
        }
    }
}
