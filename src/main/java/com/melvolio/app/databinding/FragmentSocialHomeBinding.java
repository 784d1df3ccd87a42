/*
 * Declares the view fields and the view model slot for the fragment_social_home layout, along with
 * static inflate and bind helpers. The helpers funnel into inflateInternal or ViewDataBinding.bind
 * with that layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent. A concrete subclass implements setViewModel and stores into
 * mViewModel, which getViewModel returns. Each view field is final and assigned once in the
 * constructor from the views the subclass finds.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.SocialHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentSocialHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CircleImageView profileButton;
    @NonNull
    public final ImageView socialHeader;
    @NonNull
    public final CoordinatorLayout socialHomeView;
    @NonNull
    public final ViewPager2 socialViewPager;
    @NonNull
    public final TextView tvBack;
    /**
     * Stays null until a subclass setter stores a view model.
     */
    protected SocialHomeViewModel mViewModel;

    public FragmentSocialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adContainer, AppBarLayout appBar, BottomNavigationView bottomNavigationView,
            ConstraintLayout clBottom, ImageView imgBack, CircleImageView profileButton, ImageView socialHeader,
            CoordinatorLayout socialHomeView, ViewPager2 socialViewPager, TextView tvBack) {
        // The subclass passes its observed-field count, and the base class sizes its change
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.appBar = appBar;
        this.bottomNavigationView = bottomNavigationView;
        this.clBottom = clBottom;
        this.imgBack = imgBack;
        this.profileButton = profileButton;
        this.socialHeader = socialHeader;
        this.socialHomeView = socialHomeView;
        this.socialViewPager = socialViewPager;
        this.tvBack = tvBack;
    }

    @NonNull
    public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach choice together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root; false only uses root for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_home, null, false, component);
    }

    public static FragmentSocialHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSocialHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_social_home.
        return (FragmentSocialHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_social_home);
    }

    /**
     * Subclasses decide whether storing a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SocialHomeViewModel ViewModel);

    @Nullable
    public SocialHomeViewModel getViewModel() {
        return mViewModel;
    }
}
