/*
 * Holds direct references to the views of one monthly calendar cell so callers avoid repeated
 * lookups. inflate creates item_monthly_astrology_calendar and passes it to bind, which looks up
 * each required child by id. It builds the holder only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root ConstraintLayout is stored twice, as
 * rootView for getRoot and as the public itemCalendar.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMonthlyAstrologyCalendarBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgSpecialDayIcon;
    @NonNull
    public final ImageView imgTodayFrame;
    @NonNull
    public final ConstraintLayout itemCalendar;
    @NonNull
    public final TextView tvDayNumber;

    private ItemMonthlyAstrologyCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSpecialDayIcon, @NonNull ImageView imgTodayFrame, @NonNull ConstraintLayout itemCalendar, @NonNull TextView tvDayNumber) {
        this.rootView = rootView;
        this.imgSpecialDayIcon = imgSpecialDayIcon;
        this.imgTodayFrame = imgTodayFrame;
        this.itemCalendar = itemCalendar;
        this.tvDayNumber = tvDayNumber;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthlyAstrologyCalendarBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a failed lookup it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.imgSpecialDayIcon;
            ImageView imgSpecialDayIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSpecialDayIcon);
            if (imgSpecialDayIcon != null) {
                id = R.id.imgTodayFrame;
                ImageView imgTodayFrame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTodayFrame);
                if (imgTodayFrame != null) {
                    // The root itself plays the itemCalendar role, so it needs no lookup or null
                    // check; a root of another type fails this cast.
                    ConstraintLayout itemCalendar = (ConstraintLayout) rootView;

                    id = R.id.tvDayNumber;
                    TextView tvDayNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayNumber);
                    if (tvDayNumber != null) {
                        return new ItemMonthlyAstrologyCalendarBinding((ConstraintLayout) rootView, imgSpecialDayIcon,
                                imgTodayFrame, itemCalendar, tvDayNumber);
                    }
                    // Only a missing tvDayNumber gets here; earlier failures leave the block by
                    // skipping their if bodies. For example, with imgTodayFrame absent, id is
                    // R.id.imgTodayFrame and the message names that resource.
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMonthlyAstrologyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthlyAstrologyCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent only supplies layout parameters; attaching is done
        // by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_monthly_astrology_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
