/*
 * Concrete binding for the people list item, driven by a bitmask of pending changes: 0x1 marks the
 * view model, 0x2 the person and 0x4 a full refresh. Setters and setVariable store a value, raise
 * its bit and request a rebind, and executeBindings later copies person fields into the views.
 * Clicks on the item layout come back through _internalCallbackOnClick, which forwards the current
 * person to the view model. The flag word is read and cleared under the object lock, so a change
 * that arrives during a rebind stays marked for the next pass.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;
import com.melvolio.app.social.model.api.home.People;
import com.melvolio.app.social.ui.home.people.PeopleViewModel;

public class ItemSocialPeopleBindingImpl extends ItemSocialPeopleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but have no expressions get fixed slots in the bindings array:
        // profileInfo goes to 4 and distancePeople to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileInfo, 4);
        sViewsWithIds.put(R.id.distancePeople, 5);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces this
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSocialPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree; slots 0 to 3 hold views with
        // expressions and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSocialPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor is given slots 5, 0, 1, 4 and 2 in the order of its parameters,
        // with 0 local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the click listener and any values already set reach
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone still passes
                // both the 0x6 and the 0x4 checks in executeBindings, so every view is refreshed.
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
        if (27 == variableId) {
            setViewModel((PeopleViewModel) variable);
        }
        else if (21 == variableId) {
            setPeople((People) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPeople(@Nullable People People) {
        this.mPeople = People;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a bit set by a setter after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peopleUserName = null;
        com.melvolio.app.social.model.api.home.People people = mPeople;
        boolean peopleVerified = false;
        java.lang.String peopleProfileImage = null;

        // Mask 0x6 covers a person change (0x2) and a full refresh (0x4); with a null person the
        // defaults remain: a null name, a null image and verified false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (people != null) {
                    // read people.nickName
                    peopleUserName = people.getNickName();
                    // read people.verified
                    peopleVerified = safeUnbox(people.isVerified());
                    // read people.avatar
                    peopleProfileImage = people.getAvatar();
                }
        }
        // The listener is attached only on a full refresh, because mCallback29 itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView3, peopleVerified);
            // The dummy friend drawable is resolved from the image view's context on each pass and
            // handed to setImage along with the avatar.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.profileImage, peopleProfileImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_social_dummy_friend_photo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, peopleUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // people
        com.melvolio.app.social.model.api.home.People people = mPeople;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.home.people.PeopleViewModel viewModel = mViewModel;



        // Fields are read at click time, so a click sees the latest setters even before a rebind
        // runs; without a view model the click does nothing, while a null person is still
        // forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSocialProfileClicked(people);
        }
    }
}
