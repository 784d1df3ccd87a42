/*
 * Binds a Card's title, image and label into three views and sends clicks on the whole card to the
 * match view model. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the lock, then updates only the views
 * whose bits were set. The click listener is attached on a full refresh, which invalidateAll
 * triggers from the constructor. The view model is read only when a click happens, so its bit is
 * never tested against a view.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.melvolio.app.R;
import com.melvolio.app.generated.callback.OnClickListener;

public class ItemSocialCardBindingImpl extends ItemSocialCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The filter view is found by id into slot 4 so the base class can expose it; no data is
        // bound to it here.
        sViewsWithIds.put(R.id.filter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemSocialCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, slots 1 to 3 are the image,
        // tag and title views cast below, and slot 4 is the filter view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSocialCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.cardImageView.setTag(null);
        this.cardTag.setTag(null);
        this.cardTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so a freshly built card shows empty text and the listener is
        // attached even before setCard is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending card or view model bits are
                // dropped. That is harmless, because 0x4 alone still matches both masks in
                // executeBindings and every view is refreshed.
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
        // Only ids 1 (card) and 27 (viewModel) are accepted; any other id returns false. A value
        // of the wrong type makes the cast throw ClassCastException, while null passes through.
        if (1 == variableId) {
            setCard((com.melvolio.app.social.model.api.home.Card) variable);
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
    public void setCard(@Nullable com.melvolio.app.social.model.api.home.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change is either seen by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the bind sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.model.api.home.Card card = mCard;
        java.lang.String cardTitle = null;
        java.lang.String cardImage = null;
        java.lang.String cardLabel = null;

        // Mask 0x5 is card (0x1) plus full refresh (0x4). Example: after setCard only, the flags
        // are 0x1 and 0x1 & 0x5 = 1, so all three fields are reread. After setViewModel only, 0x2
        // & 0x5 = 0 and nothing is reread.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null card leaves all three strings null: both text views are cleared, and
                    // setImage gets a null image alongside the bg_social_card drawable.
                    if (card != null) {
                        // read card.title
                        cardTitle = card.getTitle();
                        // read card.image
                        cardImage = card.getImage();
                        // read card.label
                        cardLabel = card.getLabel();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.cardImageView, cardImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImageView.getContext(), com.melvolio.app.R.drawable.bg_social_card));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTag, cardLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, cardTitle);
        }
        // The listener object is fixed at construction, so it is only re-set on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // card
        com.melvolio.app.social.model.api.home.Card card = mCard;
        // viewModel
        com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The card and view model are read when the click happens, not at bind time. A null view
        // model makes the click do nothing, and the card is passed on even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCardClicked(card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
