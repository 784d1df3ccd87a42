/*
 * Connects a MatchViewModel to the two buttons of the fragment_social_decribe layout. The
 * constructor maps ten views, keeps the root and creates two click callbacks, and executeBindings
 * attaches them. No view takes data from the model: setViewModel stores it and raises flag 0x1,
 * which executeBindings clears without acting on. At click time _internalCallbackOnClick reads the
 * stored model and calls onBack for the back button or onShowAd for the continue button.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialDecribeBindingImpl extends FragmentSocialDecribeBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 for views found by id; slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.describeHeader, 3);
        sViewsWithIds.put(R.id.counterView, 4);
        sViewsWithIds.put(R.id.describeBackground, 5);
        sViewsWithIds.put(R.id.bubbleView, 6);
        sViewsWithIds.put(R.id.bubbleText, 7);
        sViewsWithIds.put(R.id.describeListView, 8);
        sViewsWithIds.put(R.id.payBox, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSocialDecribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9; the highest is payBox at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSocialDecribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        // The two buttons and the root fill slots 0 to 2, and their tags are cleared once mapped.
        this.backButton.setTag(null);
        this.describeContinueButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Id 1 (mCallback3) belongs to backButton and id 2 (mCallback4) to describeContinueButton.
        // _internalCallbackOnClick switches on these ids.
        mCallback4 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x2 and requests the first rebind, which
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this alone reattaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only id 27 is accepted. A value of another type throws ClassCastException; any other id
        // returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
        // Takes effect at the next click, since the callbacks read mViewModel when they fire; the
        // 0x1 flag leads to no view changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the model triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag raised during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the first pass and after invalidateAll, not after
        // setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets its callback through onClickWithDebounce with a third argument of
            // 0.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.backButton, mCallback3, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.describeContinueButton, mCallback4, 0);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and acts only when a model is set. Clicks before
        // setViewModel, or after it is given null, are dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowAd();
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
