/*
 * Connects the social what's-new layout to a WhatsNewViewModel and keeps the views in step with
 * it. The constructor finds the views through a 12-slot bindings array, creates two click
 * callbacks and calls invalidateAll, so the first executeBindings runs every branch. Setting the
 * view model, or a change in its isPremium LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes those bits under the lock, reads isPremium, and uses it to pick
 * the upper-button text and the highlight views' visibility. Clicks reach _internalCallbackOnClick
 * with a source id, which calls onDismiss or onButtonClicked.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolio.app.R;

public class ActivitySocialWhatsNewBindingImpl extends ActivitySocialWhatsNewBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no binding expressions, and they take fixed slots 6 to 11.
        // Slots 0 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.socialHeader, 6);
        sViewsWithIds.put(R.id.whatsNewMainTitle, 7);
        sViewsWithIds.put(R.id.whatsNewLine, 8);
        sViewsWithIds.put(R.id.switchOpeningPremium, 9);
        sViewsWithIds.put(R.id.divider_layout_highlight, 10);
        sViewsWithIds.put(R.id.bottom_price_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySocialWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the length of the bindings array, indices 0 to 11, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySocialWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one LiveData this binding watches, which
        // executeBindings registers at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their layout tags. Once the references are held, the
        // tags are set back to null.
        this.closeButton.setTag(null);
        this.layoutHighlight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textUpperButton.setTag(null);
        this.whatsNewDoneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x4, which falls inside the 0x7 mask, so the first executeBindings
        // evaluates isPremium and also attaches the click listeners. Only that bit causes the
        // listeners to be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Because 0x4 lies inside every mask
                // that executeBindings tests, no binding is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it stores the view model. Any other id returns
        // false to report that this binding has no such variable.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference as changed. The next pass then reads
            // isPremium from the new instance and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isPremium LiveData registered in executeBindings. No other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremium((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(MutableLiveData ViewModelIsPremium, int fieldId) {
        // Only fieldId 0 counts as a change. Setting bit 0x1 makes the next pass recompute the
        // premium-dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsPremium = null;
        com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel viewModel = mViewModel;
        LiveData viewModelIsPremium1 = null;
        java.lang.String viewModelIsPremiumStrSocialWelcomePaywallOverButtonText2TextViewStringStrSocialWelcomePaywallOverButtonText1 = null;
        boolean viewModelIsPremiumViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null view model, the LiveData and its value stay null and safeUnbox
                    // gives false. The result is the non-premium text, and the highlight views are
                    // passed true.
                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium1 = viewModel.isPremium();
                    }
                    // Slot 0 is registered to the current view model's LiveData, so later value
                    // changes arrive in onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsPremium1);


                    if (viewModelIsPremium1 != null) {
                        // read viewModel.isPremium.getValue()
                        viewModelIsPremium = (java.lang.Boolean) viewModelIsPremium1.getValue();
                    }


                    // read safeUnbox(viewModel.isPremium.getValue())
                    boolean viewModelIsPremiumJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsPremium);


                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelIsPremiumJavaLangBooleanFalse) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // Example: isPremium true selects socialWelcomePaywallOverButtonText2; false
                    // or null selects socialWelcomePaywallOverButtonText1.
                    if(viewModelIsPremiumJavaLangBooleanFalse) {
                        // read safeUnbox(viewModel.isPremium.getValue()) ? @string/socialWelcomePaywallOverButtonText2 : @string/socialWelcomePaywallOverButtonText1
                        viewModelIsPremiumStrSocialWelcomePaywallOverButtonText2TextViewStringStrSocialWelcomePaywallOverButtonText1 = textUpperButton.getResources().getString(R.string.socialWelcomePaywallOverButtonText2);
                    }
                    else {
                        // read safeUnbox(viewModel.isPremium.getValue()) ? @string/socialWelcomePaywallOverButtonText2 : @string/socialWelcomePaywallOverButtonText1
                        viewModelIsPremiumStrSocialWelcomePaywallOverButtonText2TextViewStringStrSocialWelcomePaywallOverButtonText1 = textUpperButton.getResources().getString(R.string.socialWelcomePaywallOverButtonText1);
                    }


                    // read safeUnbox(!(safeUnbox(viewModel.isPremium.getValue())))
                    viewModelIsPremiumViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsPremiumJavaLangBooleanFalse));
        }
        // Only bit 0x4, set by invalidateAll, attaches the click listeners. A new view model or a
        // premium change leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.closeButton, mCallback50, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.whatsNewDoneButton, mCallback51, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both highlight views receive the negated flag. A premium user passes false, and a
            // non-premium or unknown state passes true.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.layoutHighlight, viewModelIsPremiumViewGONEViewVISIBLE);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView3, viewModelIsPremiumViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpperButton, viewModelIsPremiumStrSocialWelcomePaywallOverButtonText2TextViewStringStrSocialWelcomePaywallOverButtonText1);
        }
    }
    /**
     * Both callbacks are created once in the constructor and are final, so rebinding reuses the
     * same listener objects.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the close button. The view model is copied to a local before the null
            // check, so a concurrent setViewModel cannot change it between the check and the call.
            // A click with no view model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismiss();
                }
                break;
            }
            // Source id 2 is the done button. It calls onButtonClicked under the same local-copy
            // and null-check rule.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
