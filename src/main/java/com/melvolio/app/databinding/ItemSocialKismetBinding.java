/*
 * Declares the typed holder for the item_social_kismet layout: six view references fixed at
 * construction and three bindable variables, a KismetData item, its Integer list position and a
 * MatchViewModel. The setters are abstract so a subclass can store each value and schedule a
 * rebind, while the getters here only return the stored field. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in bind with the same layout id, so the
 * concrete binding object is chosen from that id rather than by the caller.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.KismetData;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialKismetBinding extends ViewDataBinding {
    @NonNull
    public final TextView kismetDate;
    @NonNull
    public final LinearLayout kismetDateView;
    @NonNull
    public final ShapeableImageView kismetImage;
    @NonNull
    public final ImageView kismetImageBackground;
    @NonNull
    public final ConstraintLayout kismetImageView;
    @NonNull
    public final TextView kismetSeeDetails;
    /**
     * Written only by the subclass setters and read when the views are rebound or a tap arrives;
     * each getter returns null until its setter has run.
     */
    protected KismetData mKismet;
    protected Integer mKismetPosition;
    protected MatchViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * are stored as given, so the subclass must pass them in this parameter order.
     */
    public ItemSocialKismetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView kismetDate, LinearLayout kismetDateView, ShapeableImageView kismetImage,
            ImageView kismetImageBackground, ConstraintLayout kismetImageView,
            TextView kismetSeeDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kismetDate = kismetDate;
        this.kismetDateView = kismetDateView;
        this.kismetImage = kismetImage;
        this.kismetImageBackground = kismetImageBackground;
        this.kismetImageView = kismetImageView;
        this.kismetSeeDetails = kismetSeeDetails;
    }
    public abstract void setKismet(@Nullable KismetData kismet);
    @Nullable
    public KismetData getKismet() {
        return mKismet;
    }
    public abstract void setKismetPosition(@Nullable Integer kismetPosition);
    @Nullable
    public Integer getKismetPosition() {
        return mKismetPosition;
    }
    public abstract void setViewModel(@Nullable MatchViewModel viewModel);
    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSocialKismetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes a null binding component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemSocialKismetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so LayoutInflater resolves no layout
        // params from a parent.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemSocialKismetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag are fixed here, whatever the caller's component is.
        return ViewDataBinding.<ItemSocialKismetBinding>inflateInternal(inflater, R.layout.item_social_kismet, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialKismetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSocialKismetBinding>inflateInternal(inflater, R.layout.item_social_kismet, root, attachToRoot, component);
    }
    public static ItemSocialKismetBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one; no binding component is
        // passed.
        return bind(view, null);
    }
    @Deprecated
    public static ItemSocialKismetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_social_kismet, since the layout id passed in is
        // fixed.
        return (ItemSocialKismetBinding)bind(component, view, R.layout.item_social_kismet);
    }
}
