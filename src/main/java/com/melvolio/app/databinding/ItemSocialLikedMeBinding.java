/*
 * Declares the typed holder for the item_social_liked_me layout: seven view references and four
 * bindable variables, two Boolean flags (isNew, isPremium), a People entry and a LikedMeViewModel.
 * The setters are abstract so a subclass stores each value and schedules a rebind, and the getters
 * return the stored field, which is null until its setter runs. The inflate overloads resolve
 * through ViewDataBinding.inflateInternal and the bind overloads through bind, each with the
 * item_social_liked_me id, and the non-deprecated overloads pass no binding component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.People;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialLikedMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView distancePeople;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ShapeableImageView profileImage;
    @NonNull
    public final TextView profileInfo;
    @NonNull
    public final LinearLayout profileInfoBlurLayout;
    @NonNull
    public final LinearLayout profileInfoLayout;
    @NonNull
    public final TextView username;
    /**
     * The flags are Boolean wrappers, so an unset flag is null rather than false; the subclass
     * reads them through safeUnbox, which turns null into false.
     */
    protected Boolean mIsNew;
    protected Boolean mIsPremium;
    protected People mPeople;
    protected LikedMeViewModel mViewModel;
    /**
     * The views are stored in parameter order, so the subclass must pass them in this order from
     * its binding slots.
     */
    public ItemSocialLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView distancePeople, ConstraintLayout itemLayout, ShapeableImageView profileImage,
            TextView profileInfo, LinearLayout profileInfoBlurLayout,
            LinearLayout profileInfoLayout, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distancePeople = distancePeople;
        this.itemLayout = itemLayout;
        this.profileImage = profileImage;
        this.profileInfo = profileInfo;
        this.profileInfoBlurLayout = profileInfoBlurLayout;
        this.profileInfoLayout = profileInfoLayout;
        this.username = username;
    }
    public abstract void setIsNew(@Nullable Boolean isNew);
    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }
    public abstract void setIsPremium(@Nullable Boolean isPremium);
    @Nullable
    public Boolean getIsPremium() {
        return mIsPremium;
    }
    public abstract void setPeople(@Nullable People people);
    @Nullable
    public People getPeople() {
        return mPeople;
    }
    public abstract void setViewModel(@Nullable LikedMeViewModel viewModel);
    @Nullable
    public LikedMeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the parent and attach flag with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params are resolved from a
        // parent.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag are fixed here regardless of the component passed.
        return ViewDataBinding.<ItemSocialLikedMeBinding>inflateInternal(inflater, R.layout.item_social_liked_me, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSocialLikedMeBinding>inflateInternal(inflater, R.layout.item_social_liked_me, root, attachToRoot, component);
    }
    public static ItemSocialLikedMeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; no binding component is passed.
        return bind(view, null);
    }
    @Deprecated
    public static ItemSocialLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_social_liked_me, since the layout id passed in
        // is fixed.
        return (ItemSocialLikedMeBinding)bind(component, view, R.layout.item_social_liked_me);
    }
}
