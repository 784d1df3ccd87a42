/*
 * Gives typed access to the fragment_horoscope layout, whose root is a MotionLayout. inflate
 * creates the tree, attaches it to the parent only on request and passes it to bind. bind finds
 * four required views below the root one by one and throws with the missing view's resource name
 * if any is absent.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHoroscopeBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final NestedScrollView nestedScrollView3;

    @NonNull
    public final RecyclerView rvHoroscopeLanding;

    @NonNull
    public final TextView tvHeader;

    private FragmentHoroscopeBinding(@NonNull MotionLayout rootView,
            @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView nestedScrollView3,
            @NonNull RecyclerView rvHoroscopeLanding, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.nestedScrollView3 = nestedScrollView3;
        this.rvHoroscopeLanding = rvHoroscopeLanding;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        // Returns the MotionLayout root, the view a caller adds to a container after inflating
        // without attaching.
        return rootView;
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the new MotionLayout itself, which bind must cast;
        // attaching is done separately with addView.
        View root = inflater.inflate(R.layout.fragment_horoscope, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike fragment_home, mainLayout here is a child ConstraintLayout found by id rather
            // than the root.
            id = R.id.mainLayout;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout != null) {
                id = R.id.nestedScrollView3;
                NestedScrollView nestedScrollView3 = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView3);
                if (nestedScrollView3 != null) {
                    id = R.id.rvHoroscopeLanding;
                    RecyclerView rvHoroscopeLanding = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvHoroscopeLanding);
                    if (rvHoroscopeLanding != null) {
                        id = R.id.tvHeader;
                        TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
                        if (tvHeader != null) {
                            // The root cast requires the layout's top element to be a
                            // MotionLayout; any other root type throws ClassCastException.
                            return new FragmentHoroscopeBinding((MotionLayout) rootView, mainLayout, nestedScrollView3, rvHoroscopeLanding, tvHeader);
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed lookup; for instance, a missing tvHeader
        // leaves id at R.id.tvHeader, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
