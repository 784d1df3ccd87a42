/*
 * Holds references to the views of one natal chart info row: two icons, two name labels and two
 * inner LinearLayouts, inside a LinearLayout root. inflate creates item_natal_info_astrology and
 * hands it to bind. bind looks up six children by id in a fixed order and builds the holder only
 * when each one is found. The first failed lookup stops the search and turns into a
 * NullPointerException whose message names that id's resource. The root is kept both as rootView
 * for getRoot and as the public linearNatalInfoItem.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNatalInfoAstrologyBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgNatalChartInfoPlanet;
    @NonNull
    public final ImageView imgNatalChartInfoSign;
    @NonNull
    public final LinearLayout linearNatalChartOne;
    @NonNull
    public final LinearLayout linearNatalChartSecond;
    @NonNull
    public final LinearLayout linearNatalInfoItem;
    @NonNull
    public final TextView tvNatalChartInfoPlanetName;
    @NonNull
    public final TextView tvNatalChartInfoSignName;

    private ItemNatalInfoAstrologyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNatalChartInfoPlanet, @NonNull ImageView imgNatalChartInfoSign, @NonNull LinearLayout linearNatalChartOne, @NonNull LinearLayout linearNatalChartSecond, @NonNull LinearLayout linearNatalInfoItem, @NonNull TextView tvNatalChartInfoPlanetName, @NonNull TextView tvNatalChartInfoSignName) {
        this.rootView = rootView;
        this.imgNatalChartInfoPlanet = imgNatalChartInfoPlanet;
        this.imgNatalChartInfoSign = imgNatalChartInfoSign;
        this.linearNatalChartOne = linearNatalChartOne;
        this.linearNatalChartSecond = linearNatalChartSecond;
        this.linearNatalInfoItem = linearNatalInfoItem;
        this.tvNatalChartInfoPlanetName = tvNatalChartInfoPlanetName;
        this.tvNatalChartInfoSignName = tvNatalChartInfoSignName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNatalInfoAstrologyBinding bind(@NonNull View rootView) {
        // id is set before each lookup, and the nested ifs fall out of the labelled block on the
        // first null, leaving id at the missing view. For example, if both images are found but
        // linearNatalChartOne is not, id is R.id.linearNatalChartOne and the later lookups never
        // run.
        int id;
        missingId: {
            id = R.id.imgNatalChartInfoPlanet;
            // findChildViewById searches below rootView, not rootView itself.
            ImageView imgNatalChartInfoPlanet = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNatalChartInfoPlanet);
            if (imgNatalChartInfoPlanet != null) {
                id = R.id.imgNatalChartInfoSign;
                ImageView imgNatalChartInfoSign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNatalChartInfoSign);
                if (imgNatalChartInfoSign != null) {
                    id = R.id.linearNatalChartOne;
                    LinearLayout linearNatalChartOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearNatalChartOne);
                    if (linearNatalChartOne != null) {
                        id = R.id.linearNatalChartSecond;
                        LinearLayout linearNatalChartSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearNatalChartSecond);
                        if (linearNatalChartSecond != null) {
                            // The root serves as linearNatalInfoItem without a lookup; a root that
                            // is not a LinearLayout fails this cast.
                            LinearLayout linearNatalInfoItem = (LinearLayout) rootView;

                            id = R.id.tvNatalChartInfoPlanetName;
                            TextView tvNatalChartInfoPlanetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNatalChartInfoPlanetName);
                            if (tvNatalChartInfoPlanetName != null) {
                                id = R.id.tvNatalChartInfoSignName;
                                TextView tvNatalChartInfoSignName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNatalChartInfoSignName);
                                if (tvNatalChartInfoSignName != null) {
                                    // Only reached when all six lookups succeed.
                                    return new ItemNatalInfoAstrologyBinding((LinearLayout) rootView, imgNatalChartInfoPlanet,
                                            imgNatalChartInfoSign, linearNatalChartOne, linearNatalChartSecond,
                                            linearNatalInfoItem, tvNatalChartInfoPlanetName, tvNatalChartInfoSignName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNatalInfoAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNatalInfoAstrologyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added by hand below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_natal_info_astrology, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
