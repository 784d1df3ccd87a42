/*
 * Declares the data-binding type for fragment_horoscope_harmony, exposing its fifteen views as
 * final typed fields. Instances come from inflate, whose overloads all route to
 * ViewDataBinding.inflateInternal with that layout id, or from bind on a view that already roots
 * that layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so these methods return a concrete subclass chosen by DataBindingUtil for the
 * layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHoroscopeHarmonyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSeeHarmony;

    @NonNull
    public final EditText editTextFriendName;

    @NonNull
    public final ImageView imgBackHarmony;

    /**
     * A CircleImageView from the de.hdodenhof library, unlike the plain ImageViews around it.
     */
    @NonNull
    public final CircleImageView imgHoroscope;

    @NonNull
    public final ImageView imgHoroscopeSelected;

    @NonNull
    public final ImageView imgYourSign;

    @NonNull
    public final LinearLayout lnItemHoroscopeList;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout rlHarmonyYourSign;

    @NonNull
    public final TextView tvTitleFriendName;

    @NonNull
    public final TextView tvTitleFriendSign;

    @NonNull
    public final TextView tvTitleHarmonySelect;

    @NonNull
    public final TextView tvYourSign;

    @NonNull
    public final TextView tvYourSignName;

    /**
     * A ViewPager2, so its pages come from a RecyclerView adapter rather than from child views in
     * the layout.
     */
    @NonNull
    public final ViewPager2 vpSignList;

    /**
     * Public so that a concrete subclass can pass in the views it located; the base class keeps
     * the component, the root and the number of observed fields.
     */
    public FragmentHoroscopeHarmonyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSeeHarmony, EditText editTextFriendName,
            ImageView imgBackHarmony, CircleImageView imgHoroscope, ImageView imgHoroscopeSelected,
            ImageView imgYourSign, LinearLayout lnItemHoroscopeList, ConstraintLayout mainLayout,
            RelativeLayout rlHarmonyYourSign, TextView tvTitleFriendName,
            TextView tvTitleFriendSign, TextView tvTitleHarmonySelect, TextView tvYourSign,
            TextView tvYourSignName, ViewPager2 vpSignList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeHarmony = btnSeeHarmony;
        this.editTextFriendName = editTextFriendName;
        this.imgBackHarmony = imgBackHarmony;
        this.imgHoroscope = imgHoroscope;
        this.imgHoroscopeSelected = imgHoroscopeSelected;
        this.imgYourSign = imgYourSign;
        this.lnItemHoroscopeList = lnItemHoroscopeList;
        this.mainLayout = mainLayout;
        this.rlHarmonyYourSign = rlHarmonyYourSign;
        this.tvTitleFriendName = tvTitleFriendName;
        this.tvTitleFriendSign = tvTitleFriendSign;
        this.tvTitleHarmonySelect = tvTitleHarmonySelect;
        this.tvYourSign = tvYourSign;
        this.tvYourSignName = tvYourSignName;
        this.vpSignList = vpSignList;
    }

    @NonNull
    public static FragmentHoroscopeHarmonyBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the component overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHoroscopeHarmonyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; with attachToRoot true the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHoroscopeHarmonyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms take an explicit component; the other overloads reach here with the
        // default one.
        return ViewDataBinding.<FragmentHoroscopeHarmonyBinding>inflateInternal(inflater, R.layout.fragment_horoscope_harmony, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHoroscopeHarmonyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentHoroscopeHarmonyBinding>inflateInternal(inflater, R.layout.fragment_horoscope_harmony, null, false, component);
    }

    public static FragmentHoroscopeHarmonyBinding bind(@NonNull View view) {
        // The view must root a fragment_horoscope_harmony tree for the cast in the component
        // overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHoroscopeHarmonyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by this layout id, and the result is cast down
        // to this type.
        return (FragmentHoroscopeHarmonyBinding)bind(component, view, R.layout.fragment_horoscope_harmony);
    }
}
