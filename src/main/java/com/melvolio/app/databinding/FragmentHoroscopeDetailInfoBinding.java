/*
 * Binds the fragment_horoscope_detail_info layout, a ScrollView holding four ImageViews, seven
 * TextViews and two plain Views. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent and then calls bind. bind looks up all thirteen views in a
 * fixed order. It either returns a binding that holds every one or throws with the name of the
 * first absent view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHoroscopeDetailInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imgViewCloseSignInfo;

    @NonNull
    public final ImageView imgViewSignMoon;

    @NonNull
    public final ImageView imgViewSignRising;

    @NonNull
    public final ImageView imgViewSignSun;

    /**
     * Typed only as View, so bind accepts any widget carrying this id without a cast.
     */
    @NonNull
    public final View line;

    /**
     * Also held as a plain View and looked up without a cast.
     */
    @NonNull
    public final View lineSecond;

    @NonNull
    public final TextView tvSignMoon;

    @NonNull
    public final TextView tvSignMoonInfo;

    @NonNull
    public final TextView tvSignRising;

    @NonNull
    public final TextView tvSignRisingInfo;

    @NonNull
    public final TextView tvSignSun;

    @NonNull
    public final TextView tvSignSunInfo;

    @NonNull
    public final TextView tvTitleSignInfo;

    private FragmentHoroscopeDetailInfoBinding(@NonNull ScrollView rootView,
            @NonNull ImageView imgViewCloseSignInfo, @NonNull ImageView imgViewSignMoon,
            @NonNull ImageView imgViewSignRising, @NonNull ImageView imgViewSignSun,
            @NonNull View line, @NonNull View lineSecond, @NonNull TextView tvSignMoon,
            @NonNull TextView tvSignMoonInfo, @NonNull TextView tvSignRising,
            @NonNull TextView tvSignRisingInfo, @NonNull TextView tvSignSun,
            @NonNull TextView tvSignSunInfo, @NonNull TextView tvTitleSignInfo) {
        this.rootView = rootView;
        this.imgViewCloseSignInfo = imgViewCloseSignInfo;
        this.imgViewSignMoon = imgViewSignMoon;
        this.imgViewSignRising = imgViewSignRising;
        this.imgViewSignSun = imgViewSignSun;
        this.line = line;
        this.lineSecond = lineSecond;
        this.tvSignMoon = tvSignMoon;
        this.tvSignMoonInfo = tvSignMoonInfo;
        this.tvSignRising = tvSignRising;
        this.tvSignRisingInfo = tvSignRisingInfo;
        this.tvSignSun = tvSignSun;
        this.tvSignSunInfo = tvSignSunInfo;
        this.tvTitleSignInfo = tvTitleSignInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The returned ScrollView is the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentHoroscopeDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the new tree detached, with no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHoroscopeDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the new ScrollView instead of the parent, which bind
        // depends on.
        View root = inflater.inflate(R.layout.fragment_horoscope_detail_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHoroscopeDetailInfoBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives for the error
        // path.
        int id;
        missingId: {
            // Each step first records the id it is about to look up, then nests the next step
            // inside a successful lookup; the first null falls through all remaining braces to the
            // throw below.
            id = R.id.imgViewCloseSignInfo;
            // The casts rely on the layout's element types: a view with the right id but another
            // class throws ClassCastException here instead of the NullPointerException below.
            ImageView imgViewCloseSignInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewCloseSignInfo);
            if (imgViewCloseSignInfo != null) {
                id = R.id.imgViewSignMoon;
                ImageView imgViewSignMoon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewSignMoon);
                if (imgViewSignMoon != null) {
                    id = R.id.imgViewSignRising;
                    ImageView imgViewSignRising = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewSignRising);
                    if (imgViewSignRising != null) {
                        id = R.id.imgViewSignSun;
                        ImageView imgViewSignSun = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewSignSun);
                        if (imgViewSignSun != null) {
                            id = R.id.line;
                            // line is not cast, matching its View field type.
                            View line = ViewBindings.findChildViewById(rootView, R.id.line);
                            if (line != null) {
                                id = R.id.lineSecond;
                                View lineSecond = ViewBindings.findChildViewById(rootView, R.id.lineSecond);
                                if (lineSecond != null) {
                                    id = R.id.tvSignMoon;
                                    TextView tvSignMoon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignMoon);
                                    if (tvSignMoon != null) {
                                        id = R.id.tvSignMoonInfo;
                                        TextView tvSignMoonInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignMoonInfo);
                                        if (tvSignMoonInfo != null) {
                                            id = R.id.tvSignRising;
                                            TextView tvSignRising = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignRising);
                                            if (tvSignRising != null) {
                                                id = R.id.tvSignRisingInfo;
                                                TextView tvSignRisingInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignRisingInfo);
                                                if (tvSignRisingInfo != null) {
                                                    id = R.id.tvSignSun;
                                                    TextView tvSignSun = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignSun);
                                                    if (tvSignSun != null) {
                                                        id = R.id.tvSignSunInfo;
                                                        TextView tvSignSunInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignSunInfo);
                                                        if (tvSignSunInfo != null) {
                                                            id = R.id.tvTitleSignInfo;
                                                            TextView tvTitleSignInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleSignInfo);
                                                            if (tvTitleSignInfo != null) {
                                                                // Reached only after all thirteen lookups returned
                                                                // non-null; the root must itself be a ScrollView for
                                                                // this cast.
                                                                return new FragmentHoroscopeDetailInfoBinding((ScrollView) rootView, imgViewCloseSignInfo, imgViewSignMoon, imgViewSignRising, imgViewSignSun, line, lineSecond, tvSignMoon, tvSignMoonInfo, tvSignRising, tvSignRisingInfo, tvSignSun, tvSignSunInfo, tvTitleSignInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSignRising is absent after the four images, both plain views,
        // tvSignMoon and tvSignMoonInfo were found, id stays R.id.tvSignRising, and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
