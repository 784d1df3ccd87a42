/*
 * Connects a MatchViewModel to the views of its layout. At construction it locates the views once.
 * On each rebind it copies one item of the view model's kismet list into two groups of text and
 * image views and attaches four button callbacks. All state changes pass through one bit mask,
 * mDirtyFlags, under this object's lock: invalidateAll and setViewModel set bits and request a
 * rebind, and executeBindings snapshots and clears the mask, then redraws what the snapshot names.
 * Clicks return through _internalCallbackOnClick, which reads the current view model and calls
 * onClose, onShare, onDownload or onReport.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.melvolio.app.R;

/**
 * Implements Listener so each click callback built in the constructor can call back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentSocialCompleteGenerationBindingImpl extends FragmentSocialCompleteGenerationBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views located by id rather than by binding tag, each with the slot of the
        // bindings array it lands in. These are slots 18 to 25; the tagged views fill slots 0 to
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completeHeader, 18);
        sViewsWithIds.put(R.id.completeTitle, 19);
        sViewsWithIds.put(R.id.kismetShareView, 20);
        sViewsWithIds.put(R.id.shareCompatibility, 21);
        sViewsWithIds.put(R.id.completeMatchView, 22);
        sViewsWithIds.put(R.id.completeHoroscopeView, 23);
        sViewsWithIds.put(R.id.compatibilityBar, 24);
        sViewsWithIds.put(R.id.compatibilityBarBackground, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views the base class does not expose. The number in each name is the bindings slot it was
     * taken from, and mboundView0 above is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * One click callback per button. Each is created with an id that _internalCallbackOnClick
     * switches on: mCallback22 is 1 (close), 23 is 2 (share), 24 is 3 (download) and 25 is 4
     * (report).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentSocialCompleteGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots cover indexes 0 to 25. The highest is compatibilityBarBackground at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSocialCompleteGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the fifteen exposed views, cast to their layout types. A slot number that points
        // at the wrong view would make its cast fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the tag on each of the 18 views in slots 0 to 17 once they are mapped, leaving
        // those tags free.
        this.closeButton.setTag(null);
        this.completeDateView.setTag(null);
        this.downloadButton.setTag(null);
        this.kismetImageView.setTag(null);
        this.matchText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        // Records this binding on the root view, so later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.melvolio.app.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.melvolio.app.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist. It replaces the all-ones starting mask with 0x2 and
        // requests the first rebind, which both attaches the listeners and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. A pending 0x1 is not lost: executeBindings tests data
                // with 0x3, so 0x2 alone redoes the listeners and the data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag-setting call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. The cast means a value of another type throws
        // ClassCastException, while null is stored as no model. Any other id returns false and
        // changes nothing.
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
        // The model is stored before flag 0x1 is raised, so a rebind that sees the flag also sees
        // the new model. Flag 0x1 reruns only the data bindings, because clicks read mViewModel at
        // the moment they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked. Changes inside the view model never mark this binding
     * dirty; only setViewModel or invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a flag raised while views are being
        // updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;
        java.lang.String viewModelKismetCreatedAt = null;
        java.lang.String viewModelKismetImageLocation = null;
        java.lang.String viewModelKismetAscSign = null;
        java.lang.String viewModelKismetSunSign = null;
        java.lang.String viewModelKismetMoonSign = null;
        java.lang.String matchPointText = null;
        java.lang.String matchPointTextAlt = null;
        java.lang.Integer viewModelKismetPosition = null;
        java.lang.Integer viewModelKismetListMatchTextViewModelKismetPositionGetMatchPoint = null;
        java.util.List<com.melvolio.app.social.model.api.home.KismetData> viewModelKismetList = null;
        java.lang.String viewModelKismetListMatchTextViewModelKismetPositionGetMatchText = null;
        com.melvolio.app.social.model.api.home.KismetData viewModelKismetListViewModelKismetPosition = null;

        // Either flag 0x1 or 0x2 reloads the item. With no model, every value stays null and the
        // text views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.kismetList
                    viewModelKismetList = viewModel.getKismetList();
                    // read viewModel.kismetPosition
                    viewModelKismetPosition = viewModel.getKismetPosition();
                }


                // read viewModel.kismetPosition == null
                boolean viewModelKismetPositionNull0 = (viewModelKismetPosition) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelKismetPositionNull0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition
                int viewModelKismetPositionNullViewModelKismetPosition = (viewModelKismetPositionNull0) ? (0) : (viewModelKismetPosition);


                // A null position means the first item: with three items, null selects index 0 and
                // 2 selects index 2. getFromList returns null for a null list or an index outside
                // 0 to size-1, so a position of 5 or -1 leaves every field null.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelKismetList != null) {
                        // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition]
                        viewModelKismetListViewModelKismetPosition = androidx.databinding.ViewDataBinding.getFromList(viewModelKismetList, viewModelKismetPositionNullViewModelKismetPosition);
                    }

                    // Every value shown comes from this one item. Both match-point strings below
                    // are formatted from socialKismetPhotoMatchText with getMatchPoint() as the
                    // argument, even when the item is missing and that argument is null.
                    if(viewModelKismetListViewModelKismetPosition != null) {
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].sunSign
                            viewModelKismetSunSign = viewModelKismetListViewModelKismetPosition.getSunSign();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].imageLocation
                            viewModelKismetImageLocation = viewModelKismetListViewModelKismetPosition.getImageLocation();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].createdAt
                            viewModelKismetCreatedAt = viewModelKismetListViewModelKismetPosition.getCreatedAt();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].getMatchPoint()
                            viewModelKismetListMatchTextViewModelKismetPositionGetMatchPoint = viewModelKismetListViewModelKismetPosition.getMatchPoint();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].ascSign
                            viewModelKismetAscSign = viewModelKismetListViewModelKismetPosition.getAscSign();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].matchText
                            viewModelKismetListMatchTextViewModelKismetPositionGetMatchText = viewModelKismetListViewModelKismetPosition.getMatchText();
                            // read viewModel.kismetList[viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition].moonSign
                            viewModelKismetMoonSign = viewModelKismetListViewModelKismetPosition.getMoonSign();
                    }

                    // read @string/socialKismetPhotoMatchText
                    matchPointTextAlt = mboundView8.getResources().getString(R.string.socialKismetPhotoMatchText, viewModelKismetListMatchTextViewModelKismetPositionGetMatchPoint);
                    // read @string/socialKismetPhotoMatchText
                    matchPointText = mboundView14.getResources().getString(R.string.socialKismetPhotoMatchText, viewModelKismetListMatchTextViewModelKismetPositionGetMatchPoint);
                }}
        // Only invalidateAll sets 0x2. The callbacks are therefore attached on the first pass and
        // after full invalidations, but not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets its callback through onClickWithDebounce with a third argument of
            // 0.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.closeButton, mCallback22, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.downloadButton, mCallback24, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.reportButton, mCallback25, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.shareButton, mCallback23, 0);
        }
        // The same item goes to two groups of views. The sun, asc and moon signs go to
        // mboundView11-13 and mboundView5-7, and the match-point text goes to mboundView14 and
        // mboundView8. The match text goes to matchText and mboundView9, and the image to
        // kismetImageView and mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.setDate(this.completeDateView, viewModelKismetCreatedAt);
            // The third argument is the ic_social_dummy_friend_photo drawable, resolved through
            // AppCompatResources from each image view's own context.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.kismetImageView, viewModelKismetImageLocation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.kismetImageView.getContext(), R.drawable.ic_social_dummy_friend_photo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchText, viewModelKismetListMatchTextViewModelKismetPositionGetMatchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelKismetSunSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelKismetAscSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelKismetMoonSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, matchPointText);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.setImage(this.mboundView4, viewModelKismetImageLocation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_social_dummy_friend_photo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelKismetSunSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelKismetAscSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelKismetMoonSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, matchPointTextAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelKismetListMatchTextViewModelKismetPositionGetMatchText);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with; an id outside 1 to 4 does nothing.
        switch(sourceId) {
            // Id 1, closeButton. Each case acts only when a model is set, so clicks before
            // setViewModel, or after it is given null, are dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            // Id 2, shareButton.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShare();
                }
                break;
            }
            // Id 3, downloadButton.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownload();
                }
                break;
            }
            // Id 4, reportButton.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReport();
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
        flag 2 (0x4L): viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition (position set)
        flag 3 (0x8L): viewModel.kismetPosition == null ? 0 : viewModel.kismetPosition (position null)
    flag mapping end*/
}
