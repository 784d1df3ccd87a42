/*
 * Binds the social friends layout's views to a FriendsViewModel and a permission flag, then pushes
 * their values into two views. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. The SwipeRefreshLayout follows the view model's
 * swipeRefreshing LiveData. The LinearLayout held in mboundView2 is shown or hidden from
 * isPermissionNotGiven.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel;
import com.melvolio.app.social.util.ViewBindingAdaptersKt;

public class FragmentSocialFriendsBindingImpl extends FragmentSocialFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 3 to 8 of the
        // bindings array; slots 0 to 2 hold the tagged views that do take expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.searchRefresh, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.searchTitle, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.search_bar, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.refresh_button, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.friends_recycler_view, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.btnAllowContact, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Bit 1 marks a swipeRefreshing value change, 2 the permission flag, 4 a new view model, and 8
     * a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSocialFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSocialFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, 0, that holds the
        // swipeRefreshing LiveData.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[8], (RecyclerView) bindings[7], (ImageView) bindings[6], (SearchView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[4], (SwipeRefreshLayout) bindings[1]);
        // The binding tags are cleared once the views are captured, so the tags are not mistaken
        // for layout data later.
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but both masks used in executeBindings include it, so every view
            // is refreshed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id; for any id not handled here it returns false and stores
        // nothing.
        if (12 == variableId) {
            setIsPermissionNotGiven((boolean) variable);
        } else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPermissionNotGiven(boolean IsPermissionNotGiven) {
        this.mIsPermissionNotGiven = IsPermissionNotGiven;
        synchronized (this) {
            // Bit 2 is checked only by the 0xa mask, so a permission change leaves the refresh
            // state alone.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside mask 0xd, so a new view model re-reads and re-registers its
            // swipeRefreshing LiveData.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registered through updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelSwipeRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSwipeRefreshing(MutableLiveData ViewModelSwipeRefreshing, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed, which marks bit 1; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPermissionNotGiven = mIsPermissionNotGiven;
        FriendsViewModel viewModel = mViewModel;
        boolean androidxLifecycleLiveDataBuilderMapBooleanSwipeRefresh8 = false;
        LiveData viewModelSwipeRefreshing = null;

        // 0xd is 1|4|8, so this runs on a LiveData change, a new view model or a full refresh;
        // after setViewModel alone, flags are 4 and 4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeRefreshing
                    viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                }
                // Runs even when the view model is null, so slot 0 then holds null and the
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelSwipeRefreshing);

                if (viewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue(), a null value counts as false
                    androidxLifecycleLiveDataBuilderMapBooleanSwipeRefresh8 = safeUnbox((Boolean) viewModelSwipeRefreshing.getValue());
                }
        }
        // 0xa is 2|8, so the permission view updates only after setIsPermissionNotGiven or
        // invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView2, isPermissionNotGiven);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdaptersKt.refreshing(this.swipeRefreshLayout, androidxLifecycleLiveDataBuilderMapBooleanSwipeRefresh8);
        }
    }

}
