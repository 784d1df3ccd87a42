/*
 * Home layout binding whose only expression attaches a click handler to profileButton. A click
 * goes through mCallback55 to _internalCallbackOnClick, which calls openProfile on whatever view
 * model is stored at that moment. setViewModel marks bit 1 and requests a rebind. executeBindings
 * sets the listener only when bit 2, the full refresh, is present.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.generated.callback.OnClickListener;
import com.melvolio.app.social.ui.home.SocialHomeViewModel;
import com.melvolio.app.social.util.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSocialHomeBindingImpl extends FragmentSocialHomeBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd views fill slots 2 to 9; slot 0 is the CoordinatorLayout root and slot 1 is
        // profileButton.
        sViewsWithIds.put(com.melvolio.app.R.id.appBar, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBack, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.tvBack, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.socialHeader, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.socialViewPager, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.clBottom, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.adContainer, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.bottomNavigationView, 9);
    }

    /**
     * Built once in the constructor and reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    private long mDirtyFlags = -1L;

    public FragmentSocialHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSocialHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (AppBarLayout) bindings[2], (BottomNavigationView) bindings[9], (ConstraintLayout) bindings[7], (ImageView) bindings[3], (CircleImageView) bindings[1], (ImageView) bindings[5], (CoordinatorLayout) bindings[0], (ViewPager2) bindings[6], (TextView) bindings[4]);
        this.profileButton.setTag(null);
        this.socialHomeView.setTag(null);
        setRootTag(root);
        // The listener is created with this binding and source id 1; this class implements its
        // Listener, so clicks land in _internalCallbackOnClick.
        this.mCallback55 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests.
            mDirtyFlags = 2;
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
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.SocialHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so a new view model does not re-attach the
            // listener; the click callback reads mViewModel itself.
            mDirtyFlags |= 1;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setViewModel alone the flags are 1, and 1 & 0x2 is 0, so nothing is rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdaptersKt.onClickWithDebounce(this.profileButton, this.mCallback55, 0L);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SocialHomeViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.openProfile();
        }
    }


}
