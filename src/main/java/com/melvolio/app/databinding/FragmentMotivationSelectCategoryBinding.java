/*
 * Declares the typed view fields for fragment_motivation_select_category on top of
 * ViewDataBinding, together with the static entry points that create instances. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload
 * ends in ViewDataBinding.bind; the object built there is cast to this abstract type. The four
 * view fields are final and set only by the constructor, which subclasses call with views they
 * have already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentMotivationSelectCategoryBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the number of observed local fields to ViewDataBinding
     * before it stores the four views.
     */
    public FragmentMotivationSelectCategoryBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView imgBackMotivation,
                                                   ConstraintLayout mainLayoutSelectMoti,
                                                   RecyclerView rvMotivationalCategories,
                                                   TextView tvHowDoYouFeel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackMotivation = imgBackMotivation;
        this.mainLayoutSelectMoti = mainLayoutSelectMoti;
        this.rvMotivationalCategories = rvMotivationalCategories;
        this.tvHowDoYouFeel = tvHowDoYouFeel;
    }

    @NonNull
    public static FragmentMotivationSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches the shared mapper so it is initialised before inflating.
        DataBindingUtil.getDefaultComponent();
        // The result of getDefaultComponent above is discarded; null is what goes on as the
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMotivationSelectCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast succeeds only if the object built for this layout id extends this class;
        // otherwise it throws ClassCastException.
        return (FragmentMotivationSelectCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_motivation_select_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMotivationSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches the shared mapper so it is initialised before inflating.
        DataBindingUtil.getDefaultComponent();
        // With a lone null argument this resolves to the (LayoutInflater, Object) overload, so the
        // layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMotivationSelectCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed to a null parent with attachToRoot false, matching the no-container case of the
        // three-argument inflate.
        return (FragmentMotivationSelectCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_motivation_select_category, null, false, component);
    }

    public static FragmentMotivationSelectCategoryBinding bind(@NonNull View view) {
        // Touches the shared mapper so it is initialised before binding.
        DataBindingUtil.getDefaultComponent();
        // Hands on a null component; ViewDataBinding.bind then matches view against this layout's
        // id.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMotivationSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMotivationSelectCategoryBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_motivation_select_category);
    }

    /**
     * Final and set once in the constructor; in the Impl below mainLayoutSelectMoti is the
     * layout's root, taken from binding slot 0.
     */
    @NonNull
    public final ImageView imgBackMotivation;

    @NonNull
    public final ConstraintLayout mainLayoutSelectMoti;

    @NonNull
    public final RecyclerView rvMotivationalCategories;

    @NonNull
    public final TextView tvHowDoYouFeel;
}
