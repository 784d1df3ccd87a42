/*
 * Declares the binding for the user-profile layout. It exposes 31 views from
 * fragment_social_user_profile as non-null final fields: twelve TextViews, image views and
 * buttons, a ViewPager2 with a CircleIndicator3, two RecyclerViews and several containers. A
 * subclass receives the mapped views through the constructor and implements setViewModel, and
 * getViewModel reads the stored model back. The inflate overloads build the tree and its binding,
 * and bind wraps an existing tree.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentSocialUserProfileBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding always refers to the
     * views of the tree it was made for.
     */
    @NonNull
    public final ConstraintLayout about;
    @NonNull
    public final TextView aboutDescription;
    @NonNull
    public final ImageView aboutEditButton;
    @NonNull
    public final TextView aboutTitle;
    @NonNull
    public final View aboutTooltipPlacer;
    @NonNull
    public final ImageView ageDot;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton buttonPhotoUpload;
    @NonNull
    public final ImageButton buttonSettings;
    @NonNull
    public final ImageView dummyProfilePicture;
    @NonNull
    public final ConstraintLayout fortuneStats;
    @NonNull
    public final TextView fortuneStatsTitle;
    @NonNull
    public final ViewPager2 galleryUserPicture;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView hideStats;
    /**
     * CircleIndicator3 is the circleindicator library's indicator for ViewPager2, the type of
     * galleryUserPicture; this class only holds both references and does not connect them.
     */
    @NonNull
    public final CircleIndicator3 indicatorGallery;
    @NonNull
    public final TextView interestDescription;
    @NonNull
    public final ImageView interestEditButton;
    @NonNull
    public final FrameLayout interestFrame;
    @NonNull
    public final RecyclerView interestRecyclerView;
    @NonNull
    public final TextView interestTitle;
    @NonNull
    public final ConstraintLayout interests;
    @NonNull
    public final TextView profileAge;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final RecyclerView rvStats;
    @NonNull
    public final TextView signAscendant;
    @NonNull
    public final TextView signMoon;
    @NonNull
    public final TextView signSun;
    @NonNull
    public final LinearLayout userInfo;
    @NonNull
    public final ImageView userInfoEditButton;
    /**
     * Protected so the subclass's setViewModel can assign it; it stays null until that is called.
     */
    protected UserProfileViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names. Twelve are TextViews, five
     * ImageViews, three ImageButtons and four ConstraintLayouts, so swapping two arguments of the
     * same type still compiles but points a field at the wrong view.
     */
    public FragmentSocialUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout about, TextView aboutDescription, ImageView aboutEditButton, TextView aboutTitle
        , View aboutTooltipPlacer, ImageView ageDot, ImageButton backButton, ImageButton buttonPhotoUpload
        , ImageButton buttonSettings, ImageView dummyProfilePicture, ConstraintLayout fortuneStats
        , TextView fortuneStatsTitle, ViewPager2 galleryUserPicture, TextView genderText
        , TextView hideStats, CircleIndicator3 indicatorGallery, TextView interestDescription
        , ImageView interestEditButton, FrameLayout interestFrame, RecyclerView interestRecyclerView
        , TextView interestTitle, ConstraintLayout interests, TextView profileAge
        , ConstraintLayout profileLayout, TextView profileName, RecyclerView rvStats
        , TextView signAscendant, TextView signMoon, TextView signSun, LinearLayout userInfo
        , ImageView userInfoEditButton
    ) {
        // _localFieldCount sets how many observable fields the parent can track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.aboutDescription = aboutDescription;
        this.aboutEditButton = aboutEditButton;
        this.aboutTitle = aboutTitle;
        this.aboutTooltipPlacer = aboutTooltipPlacer;
        this.ageDot = ageDot;
        this.backButton = backButton;
        this.buttonPhotoUpload = buttonPhotoUpload;
        this.buttonSettings = buttonSettings;
        this.dummyProfilePicture = dummyProfilePicture;
        this.fortuneStats = fortuneStats;
        this.fortuneStatsTitle = fortuneStatsTitle;
        this.galleryUserPicture = galleryUserPicture;
        this.genderText = genderText;
        this.hideStats = hideStats;
        this.indicatorGallery = indicatorGallery;
        this.interestDescription = interestDescription;
        this.interestEditButton = interestEditButton;
        this.interestFrame = interestFrame;
        this.interestRecyclerView = interestRecyclerView;
        this.interestTitle = interestTitle;
        this.interests = interests;
        this.profileAge = profileAge;
        this.profileLayout = profileLayout;
        this.profileName = profileName;
        this.rvStats = rvStats;
        this.signAscendant = signAscendant;
        this.signMoon = signMoon;
        this.signSun = signSun;
        this.userInfo = userInfo;
        this.userInfoEditButton = userInfoEditButton;
    }
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);
    @Nullable
    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSocialUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A non-null root with attachToRoot false gives the
        // new root that parent's layout parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSocialUserProfileBinding>inflateInternal(inflater, R.layout.fragment_social_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSocialUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<FragmentSocialUserProfileBinding>inflateInternal(inflater, R.layout.fragment_social_user_profile, null, false, bindingComponent);
    }
    public static FragmentSocialUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialUserProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gives the existing view and this layout's id to the parent's bind, then narrows the
        // result to this type; nothing is inflated.
        return (FragmentSocialUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_social_user_profile);
    }
}
