/*
 * Holds fifteen view references for the complete-generation layout and a MatchViewModel, and
 * provides ways to create the binding. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_social_complete_generation, and bind wraps a view that is already inflated. A
 * subclass supplies setViewModel and the binding logic; getViewModel returns the protected field.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentSocialCompleteGenerationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView compatibilityBar;
    @NonNull
    public final ImageView compatibilityBarBackground;
    @NonNull
    public final TextView completeDateView;
    @NonNull
    public final FrameLayout completeHeader;
    @NonNull
    public final LinearLayout completeHoroscopeView;
    @NonNull
    public final ConstraintLayout completeMatchView;
    @NonNull
    public final TextView completeTitle;
    @NonNull
    public final AppCompatButton downloadButton;
    @NonNull
    public final ShapeableImageView kismetImageView;
    @NonNull
    public final LinearLayout kismetShareView;
    @NonNull
    public final TextView matchText;
    @NonNull
    public final TextView reportButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView shareCompatibility;
    /**
     * Read by getViewModel. This class never assigns it, so it stays null unless a subclass sets
     * it.
     */
    protected MatchViewModel mViewModel;

    public FragmentSocialCompleteGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView compatibilityBar
        , ImageView compatibilityBarBackground
        , TextView completeDateView
        , FrameLayout completeHeader
        , LinearLayout completeHoroscopeView
        , ConstraintLayout completeMatchView
        , TextView completeTitle
        , AppCompatButton downloadButton
        , ShapeableImageView kismetImageView
        , LinearLayout kismetShareView
        , TextView matchText
        , TextView reportButton
        , ImageView shareButton
        , ImageView shareCompatibility
    ) {
        // _localFieldCount sizes the superclass's observed-field slots, and each view arrives
        // already resolved from the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.compatibilityBar = compatibilityBar;
        this.compatibilityBarBackground = compatibilityBarBackground;
        this.completeDateView = completeDateView;
        this.completeHeader = completeHeader;
        this.completeHoroscopeView = completeHoroscopeView;
        this.completeMatchView = completeMatchView;
        this.completeTitle = completeTitle;
        this.downloadButton = downloadButton;
        this.kismetImageView = kismetImageView;
        this.kismetShareView = kismetShareView;
        this.matchText = matchText;
        this.reportButton = reportButton;
        this.shareButton = shareButton;
        this.shareCompatibility = shareCompatibility;
    }

    public abstract void setViewModel(@Nullable MatchViewModel viewModel);

    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialCompleteGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component to the deprecated four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSocialCompleteGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only if attachToRoot is true, and returns
        // the typed binding.
        return ViewDataBinding.<FragmentSocialCompleteGenerationBinding>inflateInternal(inflater, R.layout.fragment_social_complete_generation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialCompleteGenerationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With a null second argument this resolves to the (LayoutInflater, Object) overload,
        // which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSocialCompleteGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentSocialCompleteGenerationBinding>inflateInternal(inflater, R.layout.fragment_social_complete_generation, null, false, component);
    }

    public static FragmentSocialCompleteGenerationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSocialCompleteGenerationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view as this layout and casts the result to this type.
        return (FragmentSocialCompleteGenerationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_social_complete_generation);
    }
}
