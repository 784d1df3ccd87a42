/*
 * Wires the notification-permission layout to an InboxViewModel. It binds no data, only two click
 * callbacks, so the full-invalidate bit that attaches them is the one bit in mDirtyFlags that
 * executeBindings acts on. Clicks on the close button and the submit button return through
 * _internalCallbackOnClick, which forwards them to the view model current at click time. Setting a
 * view model marks a bit and requests a rebind but changes no view.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialNotificationPermissionBindingImpl extends FragmentSocialNotificationPermissionBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, so it is found by id and placed in slot 3, after
        // the tagged views in slots 0 to 2.
        sViewsWithIds.put(com.melvolio.app.R.id.socialContactPermissionTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentSocialNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame, two buttons and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSocialNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because no LiveData or observable field is bound here;
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.closeButton.setTag(null);
        // The root frame is kept in a private field because the base class has none for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.socialLocationPermissionSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this alone triggers attaching the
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
        // 27: viewModel
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.inbox.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1, so the pass that follows clears this bit without
            // touching any view. Clicks still reach the new model because they read mViewModel
            // when they happen.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached once per full invalidate; they need no refresh when the view
            // model changes.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.closeButton, mCallback16, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialLocationPermissionSubmit, mCallback17, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Read when clicked; with no view model set, the click is ignored.
                com.melvolio.app.social.ui.home.inbox.InboxViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Submit button: forwards to onNotificationPermission only when a view model is
                // set.
                com.melvolio.app.social.ui.home.inbox.InboxViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNotificationPermission();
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
