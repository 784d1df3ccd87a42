/*
 * Declares the view fields and the bound state for the fragment_social_inbox layout. The state is
 * an InboxViewModel and three flags: isEmpty, isMatchUp and isRequestAvailable. Static inflate
 * overloads build the view through inflateInternal with that layout id, and bind overloads attach
 * to an existing view through ViewDataBinding.bind. The four setters are abstract, so a subclass
 * writes the protected fields and decides what gets rebound. The getters return those fields as
 * last stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;

public abstract class FragmentSocialInboxBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView inboxRecyclerView;
    @NonNull
    public final ImageView matchImage;
    @NonNull
    public final TextView matchMessage;
    @NonNull
    public final RecyclerView matchRecyclerView;
    @NonNull
    public final TextView matchTitle;
    @NonNull
    public final ConstraintLayout matchup;
    @NonNull
    public final ConstraintLayout messageRequest;
    @NonNull
    public final ImageView messageRequestRedDot;
    @NonNull
    public final TextView requestTitle;
    @NonNull
    public final ConstraintLayout socialInboxView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Each flag defaults to false until its subclass setter runs.
     */
    protected boolean mIsEmpty;
    protected boolean mIsMatchUp;
    protected boolean mIsRequestAvailable;
    protected InboxViewModel mViewModel;

    public FragmentSocialInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView inboxRecyclerView, ImageView matchImage, TextView matchMessage,
            RecyclerView matchRecyclerView, TextView matchTitle, ConstraintLayout matchup,
            ConstraintLayout messageRequest, ImageView messageRequestRedDot, TextView requestTitle,
            ConstraintLayout socialInboxView, SwipeRefreshLayout swipeRefreshLayout) {
        // The view references must be in the order of the parameter list, since each one is
        // assigned straight to its like-named field.
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxRecyclerView = inboxRecyclerView;
        this.matchImage = matchImage;
        this.matchMessage = matchMessage;
        this.matchRecyclerView = matchRecyclerView;
        this.matchTitle = matchTitle;
        this.matchup = matchup;
        this.messageRequest = messageRequest;
        this.messageRequestRedDot = messageRequestRedDot;
        this.requestTitle = requestTitle;
        this.socialInboxView = socialInboxView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_inbox, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_inbox, null, false, component);
    }

    public static FragmentSocialInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSocialInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from fragment_social_inbox.
        return (FragmentSocialInboxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_social_inbox);
    }

    /**
     * Each of these setters is abstract, so storing the value and requesting a rebind is up to the
     * subclass.
     */
    public abstract void setIsEmpty(boolean IsEmpty);

    public abstract void setIsMatchUp(boolean IsMatchUp);

    public abstract void setIsRequestAvailable(boolean IsRequestAvailable);

    public abstract void setViewModel(@Nullable InboxViewModel ViewModel);

    /**
     * Returns the value last stored by setIsEmpty, false if never set.
     */
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    /**
     * Returns the value last stored by setIsMatchUp, false if never set.
     */
    public boolean getIsMatchUp() {
        return mIsMatchUp;
    }

    /**
     * Returns the value last stored by setIsRequestAvailable, false if never set.
     */
    public boolean getIsRequestAvailable() {
        return mIsRequestAvailable;
    }

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public InboxViewModel getViewModel() {
        return mViewModel;
    }
}
