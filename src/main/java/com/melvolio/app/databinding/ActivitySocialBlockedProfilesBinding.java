/*
 * Declares the typed binding for the blocked-profiles layout. It holds four final view fields and
 * two bound variables, isEmpty and viewModel, whose setters a subclass must supply. The inflate
 * overloads all end in inflateInternal with the activity_social_blocked_profiles layout. The bind
 * overloads attach to a view that is already inflated. The overloads taking a component are
 * deprecated, and the others pass null for it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel;

public abstract class ActivitySocialBlockedProfilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView blockedProfilesRecyclerView;
    @NonNull
    public final TextView blockedProfilesTitle;
    @NonNull
    public final ConstraintLayout blockedProfilesView;
    /**
     * Defaults to false until setIsEmpty runs. The getters below only return the stored values and
     * trigger no binding work.
     */
    protected boolean mIsEmpty;
    protected BlockedProfilesViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass from its mapped array. _localFieldCount
     * tells the superclass how many observable fields to track.
     */
    public ActivitySocialBlockedProfilesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, RecyclerView blockedProfilesRecyclerView,
            TextView blockedProfilesTitle, ConstraintLayout blockedProfilesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.blockedProfilesRecyclerView = blockedProfilesRecyclerView;
        this.blockedProfilesTitle = blockedProfilesTitle;
        this.blockedProfilesView = blockedProfilesView;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setViewModel(@Nullable BlockedProfilesViewModel viewModel);

    @Nullable
    public BlockedProfilesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySocialBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySocialBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the inflater-and-component overload, so the view is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySocialBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialBlockedProfilesBinding>inflateInternal(inflater, R.layout.activity_social_blocked_profiles, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySocialBlockedProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialBlockedProfilesBinding>inflateInternal(inflater, R.layout.activity_social_blocked_profiles, null, false, component);
    }

    public static ActivitySocialBlockedProfilesBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySocialBlockedProfilesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; a view from another layout
        // resolves to a different binding type.
        return (ActivitySocialBlockedProfilesBinding)bind(component, view, R.layout.activity_social_blocked_profiles);
    }
}
