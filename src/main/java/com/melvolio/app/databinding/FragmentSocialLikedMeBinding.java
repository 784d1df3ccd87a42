/*
 * Declares the view references and two variables for the liked-me layout: a nullable Boolean
 * isEmpty and a LikedMeViewModel. Static factories inflate or bind fragment_social_liked_me
 * through the data binding library. A subclass supplies the views through the constructor and
 * implements both setters, which write the protected fields that the getters return. onBePremium
 * holds the binding of an included layout rather than a plain view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel;

public abstract class FragmentSocialLikedMeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyLikedMeLayout;

    @NonNull
    public final AppCompatButton emptyLikesButton;

    @NonNull
    public final TextView emptyLikesDescription;

    @NonNull
    public final ImageView emptyLikesImage;

    @NonNull
    public final TextView emptyLikesTitle;

    @NonNull
    public final RecyclerView likesRecyclerView;

    /**
     * Binding of the included premium-button layout; that layout's own views are reached through
     * this object.
     */
    @NonNull
    public final LayoutSocialLikesPremiumButtonBinding onBePremium;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A boxed Boolean, so null is possible and distinct from false. getIsEmpty returns whatever
     * the subclass stored, or null before any value is set.
     */
    protected Boolean mIsEmpty;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    protected LikedMeViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's mapped bindings array. _localFieldCount is
     * the number of observable fields the subclass registers.
     */
    public FragmentSocialLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout emptyLikedMeLayout, AppCompatButton emptyLikesButton, TextView emptyLikesDescription,
                                           ImageView emptyLikesImage, TextView emptyLikesTitle, RecyclerView likesRecyclerView,
                                           LayoutSocialLikesPremiumButtonBinding onBePremium, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLikedMeLayout = emptyLikedMeLayout;
        this.emptyLikesButton = emptyLikesButton;
        this.emptyLikesDescription = emptyLikesDescription;
        this.emptyLikesImage = emptyLikesImage;
        this.emptyLikesTitle = emptyLikesTitle;
        this.likesRecyclerView = likesRecyclerView;
        this.onBePremium = onBePremium;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setViewModel(@Nullable LikedMeViewModel viewModel);

    @Nullable
    public LikedMeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take an explicit component in place of the default one.
        return ViewDataBinding.<FragmentSocialLikedMeBinding>inflateInternal(inflater, R.layout.fragment_social_liked_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialLikedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialLikedMeBinding>inflateInternal(inflater, R.layout.fragment_social_liked_me, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_social_liked_me, using the default component.
     */
    public static FragmentSocialLikedMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSocialLikedMeBinding)bind(component, view, R.layout.fragment_social_liked_me);
    }
}
