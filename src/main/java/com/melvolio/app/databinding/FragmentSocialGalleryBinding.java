/*
 * Declares the view fields and the view model slot for the fragment_social_gallery layout, plus
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with that
 * layout, and every bind overload ends in ViewDataBinding.bind. A subclass supplies setViewModel
 * and writes mViewModel, which getViewModel reads back.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel;

public abstract class FragmentSocialGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout galleryLayout;
    @NonNull
    public final RecyclerView galleryRecyclerView;
    @NonNull
    public final TextView gallerySubtitle;
    @NonNull
    public final TextView galleryTitle;
    /**
     * Written only by a subclass setter; it stays null until one is called.
     */
    protected GalleryViewModel mViewModel;

    public FragmentSocialGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ConstraintLayout galleryLayout, RecyclerView galleryRecyclerView,
            TextView gallerySubtitle, TextView galleryTitle) {
        // The local field count sets how many observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.galleryLayout = galleryLayout;
        this.galleryRecyclerView = galleryRecyclerView;
        this.gallerySubtitle = gallerySubtitle;
        this.galleryTitle = galleryTitle;
    }

    @NonNull
    public static FragmentSocialGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component, with no parent and no attach, to the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component and leaves parenting to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the new view is not added to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_gallery, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSocialGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_gallery, null, false, component);
    }

    public static FragmentSocialGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSocialGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_social_gallery.
        return (FragmentSocialGalleryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_social_gallery);
    }

    /**
     * Abstract so each layout variant decides how a new view model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable GalleryViewModel ViewModel);

    @Nullable
    public GalleryViewModel getViewModel() {
        // Returns the last value stored by setViewModel, or null if none was set.
        return mViewModel;
    }
}
